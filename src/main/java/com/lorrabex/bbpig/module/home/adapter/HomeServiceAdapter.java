/*
 * Feeds a list of BannerItemBean entries to a list or grid, one row per entry, each showing an
 * icon, an optional tag image and a name. getView inflates home_service_item only when no view is
 * passed in for reuse and keeps a ViewHolder in the view's tag. It then refills the holder's views
 * from the bean at that position on every call. The list is held by reference, so the caller's
 * later changes show on the next redraw.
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

public class HomeServiceAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    public Context mContext;
    public List<BannerItemBean> list_datas;

    public HomeServiceAdapter(Context mContext, List<BannerItemBean> list_datas) {
        this.mContext = mContext;
        this.list_datas = list_datas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // getCount reads the list directly, so list_datas must not be null.
        return list_datas.size();
    }

    @Override
    public Object getItem(int i) {
        return list_datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A view passed in was made by this adapter earlier, so its tag already holds the matching
        // ViewHolder; only new views are inflated and bound.
        ViewHolder viewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.home_service_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        BannerItemBean tempBean = list_datas.get(i);
        // A null entry leaves the row's views as the recycled view last showed them.
        if (tempBean != null) {
            String url = tempBean.getIcon() + "";
            String tag = tempBean.getTagimg() + "";
            // An empty icon URL falls back to the bundled default image.
            if (!StringUtil.isEmpty(url)) {
                ImageLoaderUtils.getInstance().setImage(viewHolder.mSimpleDraweeView, url, 4);
            } else {
                ImageLoaderUtils.getInstance().loadResPic(viewHolder.mSimpleDraweeView, R.mipmap.deafult_img);
            }
            // Visibility is set in both branches because a recycled row may still carry the
            // previous row's setting. INVISIBLE keeps the tag image's space in the layout.
            if (!StringUtil.isEmpty(tag)) {
                viewHolder.tagSimpleDraweeView.setVisibility(View.VISIBLE);
                ImageLoaderUtils.getInstance().setImage(viewHolder.tagSimpleDraweeView, tag, 5);
            } else {
                viewHolder.tagSimpleDraweeView.setVisibility(View.INVISIBLE);
            }
            viewHolder.nameTextView.setText(tempBean.getName() == null ? "" : "" + tempBean.getName());
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.m_SimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView;
        @BindView(R.id.tag_SimpleDraweeView)
        SimpleDraweeView tagSimpleDraweeView;
        @BindView(R.id.name_TextView)
        TextView nameTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
