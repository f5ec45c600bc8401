/*
 * Lists withdrawal records, one row per MyWithdrawalCordItemBean with its type text, formatted
 * time, amount and status, and opens the detail screen when a row is tapped. getView reuses rows
 * through a ViewHolder kept in the view tag and fills the texts. It then attaches a new click
 * listener that captures that position's item; a tap puts the item id in a Bundle under
 * MyWithdrawalDetailActivity.RID and starts the route "/user/MyWithdrawalDetailActivity" through
 * MyArouterUntil.start.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.userinfobean.MyWithdrawalCordItemBean;
import com.lorrabex.bbpig.module.user.activity.MyWithdrawalDetailActivity;

import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.myuntil.StringUtil;

/**
 * 提现记录，点击进入提现明细
 */
public class MyWithdrawalCordsAdapter extends BaseAdapter {

    /**
     * Also serves as the context for starting the detail route when a row is tapped.
     */
    public Context mContext;
    private List<MyWithdrawalCordItemBean> list;
    private LayoutInflater inflater;

    public MyWithdrawalCordsAdapter(Context mContext, List<MyWithdrawalCordItemBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_withdrawal_cords_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the click listener below can capture it.
        final MyWithdrawalCordItemBean item = list.get(position);
        if (item != null) {
            holder.nameTextView.setText("" + item.getType_text());
            // addtime is turned into a string before StringUtil.stampToDate formats it as a date.
            holder.dateTextView.setText("" + StringUtil.stampToDate("" + item.getAddtime()));
            holder.moneyTextView.setText("" + StringUtil.string_to_price(item.getMoney()));
            holder.statusTextView.setText("" + item.getStatus_text());
        }

        // The listener is replaced on every getView call, so a reused row opens the item it shows
        // now and not the one it showed before.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null item makes the tap do nothing.
                if (item != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(MyWithdrawalDetailActivity.RID, item.getId());
                    MyArouterUntil.start(mContext, "/user/MyWithdrawalDetailActivity", bundle);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.main_Layout)
        LinearLayout mainLayout;
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.date_TextView)
        TextView dateTextView;
        @BindView(R.id.money_TextView)
        TextView moneyTextView;
        @BindView(R.id.status_TextView)
        TextView statusTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
