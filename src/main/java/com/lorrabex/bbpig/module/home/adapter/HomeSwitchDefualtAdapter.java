/*
 * Shows a fixed set of five shortcut entries, each an icon resource with a label, using no outside
 * data. Position i indexes both imgs and txts, so getCount, getItem and getView all rely on the
 * two arrays keeping the same length and order. Rows reuse the home_service_item layout and the
 * same ViewHolder pattern as the service list.
 */
package com.lorrabex.bbpig.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

import mylibrary.myuntil.ImageLoaderUtils;

public class HomeSwitchDefualtAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    public Context mContext;
    /**
     * Icon resources, parallel to txts; an entry added here needs a matching label at the same
     * index.
     */
    private int[] imgs = {R.mipmap.home_s_tbk, R.mipmap.home_s_jd, R.mipmap.home_s_pdd, R.mipmap.home_s_sgin, R.mipmap.home_s_recharge};
    private String[] txts = {"淘宝", "京东", "拼多多", "签到赚钱", "特惠充值"};

    public HomeSwitchDefualtAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return imgs.length;
    }

    @Override
    public Object getItem(int i) {
        // The item is the drawable resource id, boxed as an Integer, not a bean.
        return imgs[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // This holder does not bind the layout's tag image view, so that view keeps whatever
            // the layout declares.
            view = inflater.inflate(R.layout.home_service_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ImageLoaderUtils.getInstance().loadResPic(viewHolder.mSimpleDraweeView, imgs[i]);
        viewHolder.nameTextView.setText(txts[i] + "");

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.m_SimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView;
        @BindView(R.id.name_TextView)
        TextView nameTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
