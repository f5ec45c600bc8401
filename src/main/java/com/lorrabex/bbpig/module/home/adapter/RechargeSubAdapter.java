/*
 * Shows recharge options from RechargeConfigSubBean entries as cards with a face value, an
 * optional description and a checked or unchecked look. getView recycles cards through a
 * ViewHolder stored in the view tag. On every call it sets text, visibility, background and
 * colours, so nothing carries over from the card a view showed before. Selection is read from each
 * bean's isChecked flag and is not changed here.
 */
package com.lorrabex.bbpig.module.home.adapter;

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
import com.lorrabex.bbpig.databean.base.RechargeConfigSubBean;

import java.util.List;

import mylibrary.myuntil.StringUtil;

public class RechargeSubAdapter extends BaseAdapter {
    public Context mContext;
    private List<RechargeConfigSubBean> list;
    private LayoutInflater inflater;

    public RechargeSubAdapter(Context mContext, List<RechargeConfigSubBean> list) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.recharge_service_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Entries must be non-null, because the bean is used without a check.
        RechargeConfigSubBean rechargeConfigSubBean = list.get(i);
        // The face value gets the 元 suffix, so a face value of 50 shows as 50元.
        viewHolder.titleTextView.setText(rechargeConfigSubBean.getFace_value() + "元");
        String desc = rechargeConfigSubBean.getDesc() + "";
        //没有描述时不显示描述信息
        if (StringUtil.isEmpty(desc)) {
            viewHolder.contentTextView.setVisibility(View.GONE);
        } else {
            viewHolder.contentTextView.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so the view always holds the current
        // entry's description.
        viewHolder.contentTextView.setText(desc);
        // Checked cards get one background and white text on both lines. Unchecked cards get the
        // other background and a black_33 title.
        if (rechargeConfigSubBean.isChecked()) {
            viewHolder.bodyLinearLayout.setBackgroundResource(R.drawable.line_tran_fill_redfc_5dp);
            viewHolder.titleTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.contentTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            viewHolder.bodyLinearLayout.setBackgroundResource(R.drawable.line_reded_fill_tran_5dp);
            viewHolder.titleTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
            // Unchecked descriptions that contain 券 use main_color, and all others use gray_66.
            // For example, 送10元券 is highlighted but 9.5折 is not.
            if (desc.contains("券")) {
                viewHolder.contentTextView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            } else {
                viewHolder.contentTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66));
            }
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.title_TextView)
        TextView titleTextView;
        @BindView(R.id.content_TextView)
        TextView contentTextView;
        @BindView(R.id.body_LinearLayout)
        LinearLayout bodyLinearLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
