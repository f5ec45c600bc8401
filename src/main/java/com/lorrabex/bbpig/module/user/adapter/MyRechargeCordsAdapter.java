/*
 * Supplies rows for an AdapterView that lists recharge records, read by position from the public
 * list field. getView reuses a recycled row when it is given one and recovers its ViewHolder from
 * the view tag. It then fills in the order text, a formatted date, a formatted amount and a status
 * label whose text and color depend on the status code. Tapping a row opens the recharge detail
 * screen through the router path, passing the record's order id in a bundle.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.content.Context;
import android.os.Bundle;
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
import com.lorrabex.bbpig.databean.userinfobean.RechargeCordBean;
import com.lorrabex.bbpig.module.user.activity.MyRechargeDetailActivity;

import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.myuntil.StringUtil;

public class MyRechargeCordsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Public, and read directly by getCount and getView on every call, so changes to it appear the
     * next time the host view redraws its rows.
     */
    public List<RechargeCordBean> list;
    private LayoutInflater inflater;

    public MyRechargeCordsAdapter(Context context, List<RechargeCordBean> list) {
        this.mContext = context;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RechargeCordBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is only the position, so ids shift whenever records are inserted or removed
        // ahead of a row.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and gets a fresh holder stored as its tag. A recycled row already
        // carries that tag, so the id lookups are not repeated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_money_cords_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final RechargeCordBean item = list.get(position);
        // Concatenating with "" turns a null field into the text "null" rather than passing null
        // to setText.
        holder.nameTextView.setText("" + item.getOrder_body());
        holder.dateTextView.setText("" + StringUtil.stampToDate("" + item.getAdd_time()));
        holder.moneyTextView.setText("" + StringUtil.string_to_price(item.getPay_money()));
        // The amount color is set on every bind, so a recycled row always shows the same color.
        holder.moneyTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));

        String status = item.getStatus();
        // Status "2" gets the success label in red and "3" the refund label in gray. Every other
        // value, including unexpected codes, falls through to the closed label in gray.
        if (status.equals("2")) {
            holder.statusTextView.setText("交易成功");
            holder.statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_ff3));
        } else if (status.equals("3")) {
            holder.statusTextView.setText("交易退款");
            holder.statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99));
        } else {
            holder.statusTextView.setText("交易关闭");
            holder.statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99));
        }
        holder.statusTextView.setVisibility(View.VISIBLE);

        // Each bind sets a new listener that replaces the one on the recycled row. The listener
        // captures this row's item, so a click opens the record currently shown.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(MyRechargeDetailActivity.RID, item.getOrder_id());
                MyArouterUntil.start(mContext, "/user/MyRechargeDetailActivity", bundle);
            }
        });

        return convertView;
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
