/*
 * Feeds an AdapterView with banner rows built from a list of BannerItemBean, each row being one
 * image view. getView inflates a row only when no recycled view is offered and keeps its
 * ViewHolder in the view's tag, so reused rows skip the view lookup. Each bean's image string is
 * loaded from its URL when non-empty, otherwise a bundled default picture is shown. The list is
 * kept by reference and read on every call, so the owner sees its later edits on the next refresh.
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

public class ELEBannerAdapter extends BaseAdapter {

    /**
     * Not copied; getCount, getItem and getView all read this list directly, so it must be
     * non-null before the adapter is queried.
     */
    public List<BannerItemBean> list_datas;
    public Context mContext;

    private LayoutInflater inflater;

    public ELEBannerAdapter(Context mContext, List<BannerItemBean> list_datas) {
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
        // The row id is just its position, so ids shift when items are inserted or removed.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ele_banner_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BannerItemBean bean = list_datas.get(position);
        // A null entry skips image loading, so a reused row keeps whatever picture it showed
        // before.
        if (bean != null) {
            // Concatenating with an empty string always yields a non-null String for the emptiness
            // check.
            String picUrl = "" + bean.getImg();
            if (!StringUtil.isEmpty(picUrl)) {
                ImageLoaderUtils.getInstance().setImage(holder.mSimpleDraweeView, picUrl, 2);
            } else {
                ImageLoaderUtils.getInstance().loadResPic(holder.mSimpleDraweeView, R.mipmap.deafult_img3_1);
            }

        }

        return convertView;
    }

    /**
     * Holds the bound image view so getView does not search the row again on each reuse.
     */
    static class ViewHolder {
        @BindView(R.id.m_SimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
