/*
 * Shows withdrawal amount options as list rows, one for each bean in the list passed in. getView
 * reuses a recycled row when it is offered one, keeping the row's ViewHolder in the view tag. It
 * then writes the amount with a 元 suffix and the tip text, and styles the row by state. The
 * adapter keeps the caller's list by reference, so changes to that list show up once the adapter
 * is told its data changed.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.userinfobean.WithdrawalConfigMoneyBean;

import java.util.List;

public class WithdrawalServiceAdapter extends BaseAdapter {
    public Context mContext;
    private LayoutInflater inflater;
    private List<WithdrawalConfigMoneyBean> list;

    public WithdrawalServiceAdapter(Context mContext, List<WithdrawalConfigMoneyBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is also used as the id, so an item's id changes whenever rows before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A row is inflated only when none is offered for reuse; the holder stored in the tag
        // spares recycled rows from looking up their views again.
        if (convertView == null) {
            // With a null parent, the layout parameters set on the item layout's root are not
            // applied.
            convertView = inflater.inflate(R.layout.wirhdrawal_service_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final WithdrawalConfigMoneyBean money_bean = list.get(position);
        //显示名称
        viewHolder.nameTextView.setText(money_bean.getMoney() + "元");
        // Adding to an empty string turns a null tip into the text "null" rather than throwing.
        String desc = "" + money_bean.getTips();
        viewHolder.descTextView.setText("" + desc);
        //选中，选中的是红色
        if (money_bean.isChecked()) {
            // Checked is tested before disabled, so a row that is both shows red. Every branch
            // sets the background and both text colours, because a recycled row still carries the
            // styling of the item it last showed.
            viewHolder.bodyLinearLayout.setBackgroundResource(R.drawable.line_redff3_fill_white_5dp);
            viewHolder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_fc));
            viewHolder.descTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_fc));
        } else {
            //是否被禁用，被禁用的是灰色
            if (("" + money_bean.getDisabled()).equals("1")) {
                // Reached only when the disabled value, converted to text, equals "1"; a null
                // value becomes "null" and gets the normal style below.
                viewHolder.bodyLinearLayout.setBackgroundResource(R.drawable.line_empty_fill_white_10dp);
                viewHolder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99));
                viewHolder.descTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99));
            } else {
                viewHolder.bodyLinearLayout.setBackgroundResource(R.drawable.line_empty_fill_white_10dp);
                viewHolder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
                viewHolder.descTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99));
            }
        }

        return convertView;
    }

    /**
     * The binding class assigns these fields directly, so they must not be private.
     */
    static class ViewHolder {
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.desc_TextView)
        TextView descTextView;
        @BindView(R.id.body_LinearLayout)
        LinearLayout bodyLinearLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
