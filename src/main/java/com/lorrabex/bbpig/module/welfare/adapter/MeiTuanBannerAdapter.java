/*
 * Supplies banner rows that each show one image for a BannerItemBean. getView reuses rows through
 * a holder kept in the row's tag, then loads the item's image URL, or a default picture when the
 * URL is empty. The list is a public field held by reference, so callers may replace or change it
 * directly.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.BannerItemBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;

public class MeiTuanBannerAdapter extends BaseAdapter {
    public Context mContext;
    /**
     * Public and shared with the caller, not copied. getCount reads its size on every call.
     */
    public List<BannerItemBean> list_datas;
    private LayoutInflater inflater;


    public MeiTuanBannerAdapter(Context mContext, List<BannerItemBean> list_datas) {
        this.mContext = mContext;
        this.list_datas = list_datas;
        inflater = LayoutInflater.from(this.mContext);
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
            // A new row is inflated only when no recycled view is offered. The holder is kept in
            // the tag so later reuses skip the lookup.
            convertView = inflater.inflate(R.layout.meituan_banner_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BannerItemBean bean = list_datas.get(position);

        // A null entry leaves the reused image view showing whatever it last showed.
        if (bean != null) {
            String url = "" + bean.getImg();
            if (!StringUtil.isEmpty(url)) {
                // A non-empty URL is loaded with mode 1. An empty one falls back to the
                // R.mipmap.deafult_img resource.
                ImageLoaderUtils.getInstance().setImage(holder.mSimpleDraweeView, url, 1);
            } else {
                ImageLoaderUtils.getInstance().loadResPic(holder.mSimpleDraweeView, R.mipmap.deafult_img);
            }

        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.m_SimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
