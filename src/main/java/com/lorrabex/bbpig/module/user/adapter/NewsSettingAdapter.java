/*
 * Lists notification settings from the public list_datas field, one row per entry, each showing a
 * name and a switch. getView recycles rows through the ViewHolder kept in the view tag and sets
 * the switch from the entry's status. The switch only displays state here: this adapter never lets
 * it take input and registers no listener for changes.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.NewsSettingDataBean;

import java.util.List;

import mylibrary.myview.UISwitchButton;

public class NewsSettingAdapter extends BaseAdapter {
    public Context mContext;
    /**
     * Public, and read on every getCount and getView call, so changes to it show the next time the
     * list redraws.
     */
    public List<NewsSettingDataBean> list_datas;
    private LayoutInflater inflater;

    public NewsSettingAdapter(Context mContext, List<NewsSettingDataBean> list_datas) {
        this.mContext = mContext;
        this.list_datas = list_datas;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return list_datas.size();
    }

    @Override
    public Object getItem(int position) {
        return list_datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.news_setting_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        NewsSettingDataBean info = list_datas.get(position);
        if (info != null) {
            // The status is turned into text first, so a null or numeric status can be compared as
            // a string. A null status becomes "null" and so counts as off.
            String status = "" + info.getStatus();

            // The switch is disabled and made unfocusable, so taps cannot flip it, and focus or
            // clicks are not taken away from the list row.
            holder.mSwitchButton.setEnabled(false);
            holder.mSwitchButton.setFocusable(false);
            // Only the text "1" checks the switch. Any other value, for example "0" or "null",
            // leaves it unchecked, and both branches run on every bind so a recycled row cannot
            // keep an old state.
            if (status.equals("1")){
                holder.mSwitchButton.setChecked(true);
            }else{
                holder.mSwitchButton.setChecked(false);
            }

            holder.nameTextView.setText(""+info.getName());
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.m_SwitchButton)
        UISwitchButton mSwitchButton;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
