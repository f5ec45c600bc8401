/*
 * Renders home tabs from HomeTabDataBean entries, each with a name and a tag text, and styles
 * checked entries differently. getView recycles rows through a ViewHolder kept in the view tag and
 * reads each bean's isChecked flag on every call. The adapter never changes that flag itself. A
 * new selection shows once the beans are updated and the list is redrawn, for example through
 * notifyDataSetChanged.
 */
package com.lorrabex.bbpig.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.shop.HomeTabDataBean;

import java.util.List;

public class HomeTabAdapter extends BaseAdapter {
    public Context mContext;
    public List<HomeTabDataBean> list_datas;
    private LayoutInflater inflater;

    public HomeTabAdapter(Context mContext, List<HomeTabDataBean> list_datas) {
        this.mContext = mContext;
        this.list_datas = list_datas;
        inflater = LayoutInflater.from(mContext);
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_tab_home, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeTabDataBean mDataBean = list_datas.get(position);
        // A null bean leaves the recycled row's texts and colours unchanged.
        if (mDataBean != null) {
            String name = mDataBean.getName() + "";
            String tag = mDataBean.getTag() + "";
            holder.nameTextView.setText(name);
            holder.tagTextView.setText(tag);
            // Both branches set the name colour, the tag colour and the tag background, so a row
            // recycled from a checked tab doesn't keep its red styling. For example, a checked tab
            // shows its name in red_ff2 and its tag in white on the red background. An unchecked
            // tab gets black_33 and gray_99 on the trspanet colour.
            if (mDataBean.isChecked()) {
                holder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_ff2));
                holder.tagTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.tagTextView.setBackgroundResource(R.drawable.line_empty_fill_redff2_big);

            } else {
                holder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
                holder.tagTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99));
                holder.tagTextView.setBackgroundResource(R.color.trspanet);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.tag_TextView)
        TextView tagTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
