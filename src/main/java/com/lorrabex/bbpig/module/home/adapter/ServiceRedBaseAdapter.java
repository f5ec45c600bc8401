/*
 * Feeds a list of BannerItemBean entries to an AdapterView and builds each row from the
 * service_red_item layout: an icon, a name, and a red marker shown only when the bean's red value
 * reads "1". Rows are recycled through the view tag, which holds a ViewHolder whose fields
 * ButterKnife.bind fills once per inflated row. getCount and getView read the caller's list
 * directly, so the list must be set before the adapter is first asked for rows.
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
import com.lorrabex.bbpig.databean.base.BannerItemBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;

public class ServiceRedBaseAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    public Context mContext;
    public List<BannerItemBean> list_datas;

    public ServiceRedBaseAdapter(Context context, List<BannerItemBean> list) {
        this.mContext = context;
        this.list_datas = list;
        this.inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return this.list_datas.size();
    }

    @Override
    public Object getItem(int i) {
        return this.list_datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // When there is no recycled view, a new row is inflated and its holder is stored in
            // the tag. Later calls then cast the tag back to a holder and skip the view lookups.
            view = this.inflater.inflate(R.layout.service_red_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BannerItemBean bean = this.list_datas.get(i);
        if (bean != null) {
            String iconurl = "" + bean.getIcon();
            // Concatenating with "" makes red a string even when getRed returns null, in which
            // case it reads "null". Only the exact text "1" shows the marker, and any other value
            // hides it.
            String red = "" + bean.getRed();
            if (!StringUtil.isEmpty(iconurl)) {
                ImageLoaderUtils.getInstance().setImage(holder.mSimpleDraweeView, iconurl, 4);
            } else {
                ImageLoaderUtils.getInstance().loadResPic(holder.mSimpleDraweeView, R.mipmap.deafult_img);
            }
            // A null name shows as empty text rather than the word "null".
            holder.nameTextView.setText(bean.getName() == null ? "" : "" + bean.getName());
            if (red.equals("1")) {
                holder.redView.setVisibility(View.VISIBLE);
            } else {
                holder.redView.setVisibility(View.GONE);
            }
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.m_SimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView;
        @BindView(R.id.red_View)
        View redView;
        @BindView(R.id.name_TextView)
        TextView nameTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
