/*
 * Shows one image cell per BannerItemBean and opens the item's link when its image is tapped.
 * getView reuses rows through a ViewHolder kept in the view tag. It loads the item's img URL
 * through ImageLoaderUtils, or a default resource when img is empty. Each call sets a new click
 * listener that passes link, target and uitype to PushArouterUntil.startIntent.
 */
package com.lorrabex.bbpig.module.user.adapter;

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

import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;

/**
 * 会员中心底部的图片宫格，点击打开其链接
 */
public class VipBannerBottom001Adapter extends BaseAdapter {
    private Context mContext;
    private List<BannerItemBean> list;

    public VipBannerBottom001Adapter(Context mContext, List<BannerItemBean> list) {
        this.mContext = mContext;
        this.list = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // A new row is inflated only when no recycled one is passed in; the inflater is
            // fetched from the context each time.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.vip_banner_bottom_item001, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BannerItemBean item = list.get(position);
        if (item != null) {
            // An empty img falls back to the bundled default picture, so a reused cell with a
            // non-null item never keeps the last item's image.
            if (!StringUtil.isEmpty(item.getImg())) {
                ImageLoaderUtils.getInstance().setImage(holder.ggSimpleDraweeView, "" + item.getImg(), 2);
            } else {
                ImageLoaderUtils.getInstance().loadResPic(holder.ggSimpleDraweeView, R.mipmap.deafult_img);
            }
        }

        // Bound on every call so a reused cell opens the link of the item it shows now; for a null
        // item the tap does nothing.
        holder.ggSimpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    PushArouterUntil.startIntent(mContext, item.getLink(), item.getTarget(), item.getUitype());
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.gg_SimpleDraweeView)
        SimpleDraweeView ggSimpleDraweeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
