/*
 * Shows money records as list rows inflated from my_money_cords_item, one per MyMoneyCordItemBean.
 * getView reuses rows through a holder kept in the view tag, then writes the message, the
 * formatted time and a signed amount whose sign and colour depend on the income flag. The same row
 * layout is also used by both point-record adapters, and of the three only the exchange adapter
 * shows the status view.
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
import com.lorrabex.bbpig.databean.userinfobean.MyMoneyCordItemBean;

import java.util.List;

import mylibrary.myuntil.StringUtil;

public class MyMoneyCordsAdapter extends BaseAdapter {

    public List<MyMoneyCordItemBean> list;
    private Context mContext;
    private LayoutInflater inflater;

    public MyMoneyCordsAdapter(Context context, List<MyMoneyCordItemBean> list) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return list.size();
    }

    /**
     * Returns the bean type instead of Object, which Java allows as a covariant override of
     * BaseAdapter.getItem.
     */
    public MyMoneyCordItemBean getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == contentView) {
            contentView = inflater.inflate(R.layout.my_money_cords_item, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        final MyMoneyCordItemBean dataBean = list.get(i);
        holder.nameTextView.setText(""+dataBean.getMessage());
        // mtime is turned into a string before StringUtil.stampToDate formats it.
        holder.dateTextView.setText(""+ StringUtil.stampToDate(dataBean.getMtime()+""));
        // This unsigned text is always overwritten by one of the signed texts below.
        holder.moneyTextView.setText(""+StringUtil.string_to_price(dataBean.getMoney()));
        holder.statusTextView.setVisibility(View.GONE);
        // Income "1" shows a plus sign in red_ff3; any other value shows a minus sign in black_33.
        // Both branches set the colour, so a recycled row never keeps the other record's colour.
        if (dataBean.getIncome().equals("1")){
            holder.moneyTextView.setText("+"+StringUtil.string_to_price(dataBean.getMoney()));
            holder.moneyTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_ff3));
        }else {
            holder.moneyTextView.setText("-"+StringUtil.string_to_price(dataBean.getMoney()));
            holder.moneyTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
        }
        return contentView;
    }

    static class ViewHolder {
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.date_textView)
        TextView dateTextView;
        @BindView(R.id.money_TextView)
        TextView moneyTextView;
        @BindView(R.id.status_TextView)
        TextView statusTextView;
        @BindView(R.id.main_layout)
        LinearLayout mainLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
