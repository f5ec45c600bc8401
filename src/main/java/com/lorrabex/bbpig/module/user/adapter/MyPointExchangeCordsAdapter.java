/*
 * Lists point-exchange records, one per MyPointCordDataBean, in the shared my_money_cords_item
 * row. getView keeps a holder in the row's tag, writes the message and formatted add time, and
 * prefixes every amount with a minus sign in black_33. It also shows the status view with the
 * allot text, coloured red_ff3 when is_allot is "1" and green_42 otherwise.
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
import com.lorrabex.bbpig.databean.userinfobean.MyPointCordDataBean;

import java.util.List;

import mylibrary.myuntil.StringUtil;

public class MyPointExchangeCordsAdapter extends BaseAdapter {

    public List<MyPointCordDataBean> list;
    private Context mContext;
    private LayoutInflater inflater;

    public MyPointExchangeCordsAdapter(Context context, List<MyPointCordDataBean> list) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return list.size();
    }

    public MyPointCordDataBean getItem(int position) {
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
        final MyPointCordDataBean dataBean = list.get(i);
        holder.nameTextView.setText(""+dataBean.getMessage());
        holder.dateTextView.setText(""+ StringUtil.stampToDate(dataBean.getAdd_time()+""));
        int price=StringUtil.string_to_int(dataBean.getEquity_val());
        // The prefix is fixed rather than chosen from the value, so "20" shows as "-20".
        holder.moneyTextView.setText("-"+price);
        holder.moneyTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
        // Concatenating with "" turns a null is_allot into the text "null", so the comparison
        // cannot throw and falls through to green_42.
        if (("" + dataBean.getIs_allot()).equals("1")) {
            holder.statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_ff3));
        } else {
            holder.statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.green_42));
        }
        // Visibility, colour and text are all set on every bind, so a recycled row never keeps the
        // previous record's status.
        holder.statusTextView.setVisibility(View.VISIBLE);
        holder.statusTextView.setText(dataBean.getAllot_text());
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
