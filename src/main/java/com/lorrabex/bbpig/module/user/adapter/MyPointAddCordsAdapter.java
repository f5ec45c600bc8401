/*
 * Lists point-gain records, one per MyPointCordDataBean, reusing the money-record row layout
 * my_money_cords_item. getView keeps a holder in the row's tag, writes the message and formatted
 * add time, then parses equity_val to an int and picks the sign and colour from its value. The
 * status view in the shared layout is hidden on every bind.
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

public class MyPointAddCordsAdapter extends BaseAdapter {

    public List<MyPointCordDataBean> list;
    private Context mContext;
    private LayoutInflater inflater;

    public MyPointAddCordsAdapter(Context context, List<MyPointCordDataBean> list) {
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
            // Shares the money-record layout, so its ids must match those bound in the ViewHolder
            // below.
            contentView = inflater.inflate(R.layout.my_money_cords_item, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        final MyPointCordDataBean dataBean = list.get(i);
        holder.nameTextView.setText(""+dataBean.getMessage());
        holder.dateTextView.setText(""+ StringUtil.stampToDate(dataBean.getAdd_time()+""));
        // Sign cases: "15" shows "+15" in red_ff3, "0" also shows "+0" because zero counts as
        // non-negative, and "-15" shows "-15" in black_33 via Math.abs.
        int price=StringUtil.string_to_int(dataBean.getEquity_val());
        if (price>=0){
            holder.moneyTextView.setText("+"+price);
            holder.moneyTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_ff3));
        }else {
            holder.moneyTextView.setText("-"+Math.abs(price));
            holder.moneyTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
        }
        // Hidden on every bind because this adapter has no status to show.
        holder.statusTextView.setVisibility(View.GONE);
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
