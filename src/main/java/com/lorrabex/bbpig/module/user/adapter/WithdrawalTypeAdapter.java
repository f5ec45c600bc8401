/*
 * Shows the available withdrawal methods as list rows, one for each bean in the caller's list.
 * getView reuses recycled rows through a ViewHolder kept in the view tag. It then sets the method
 * name, colours the row red when it is checked and black otherwise, and picks an icon from the
 * method's type string.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.userinfobean.WithdrawalConfigTypesBean;

import java.util.List;

public class WithdrawalTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<WithdrawalConfigTypesBean> list;

    public WithdrawalTypeAdapter(Context mContext, List<WithdrawalConfigTypesBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (null == convertView) {
            // A fresh LayoutInflater lookup is made for each new row; recycled rows skip this
            // branch.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pay_type_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final WithdrawalConfigTypesBean type_bean = list.get(position);
        //显示名称
        viewHolder.nameTextView.setText(type_bean.getName());
        //选中
        if (type_bean.isChecked()) {
            // Both branches set the background and the text colour, so a recycled row drops the
            // style of its previous item.
            viewHolder.bodyLinearLayout.setBackgroundResource(R.drawable.line_redff3_fill_white_5dp);
            viewHolder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_fc));
        } else {
            viewHolder.bodyLinearLayout.setBackgroundResource(R.drawable.line_empty_fill_white_10dp);
            viewHolder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
        }
        // The icon is chosen by substring match, and alipay is tested first; for example, a type
        // such as "alipay_app" also gets the Alipay icon. For any other type the icon is left as
        // it is.
        String type = type_bean.getType();
        if (type.contains("alipay")) {
            viewHolder.payImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.pay_alipay));
        } else if (type.contains("weixin")) {
            viewHolder.payImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.pay_wx));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.pay_ImageView)
        ImageView payImageView;
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.body_LinearLayout)
        LinearLayout bodyLinearLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
