/*
 * Shows a row of VIP video tiles, one cover image per entry, and plays the entry's video when its
 * cover is tapped. getView recycles tiles through the ViewHolder in the view tag. It loads the
 * cover from its URL, or a bundled placeholder image when the cover is empty. A tap opens the
 * video player screen through the router path, with the video URL in a bundle.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.VipConfigDataBean;
import com.lorrabex.bbpig.module.welfare.activity.PlayVideoActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;

public class VipBannerBottom002Adapter extends BaseAdapter {
    private Context mContext;
    private List<VipConfigDataBean.VideosBean> list;

    public VipBannerBottom002Adapter(Context context, List<VipConfigDataBean.VideosBean> list_datas) {
        this.mContext = context;
        this.list = list_datas;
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
            // The inflater is obtained from the context on each new tile, since this adapter keeps
            // none in a field.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.vip_banner_bottom_item002, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final VipConfigDataBean.VideosBean item = list.get(position);
        if (item != null) {
            // A non-empty cover URL is loaded over the network with mode 2, while an empty one
            // shows the local placeholder. Because of this, a recycled tile does not keep a
            // previous tile's image when both cases are covered.
            if (!StringUtil.isEmpty(item.getCover())) {
                ImageLoaderUtils.getInstance().setImage(holder.ggSimpleDraweeView, "" + item.getCover(), 2);
            } else {
                ImageLoaderUtils.getInstance().loadResPic(holder.ggSimpleDraweeView, R.mipmap.deafult_img4_1);
            }

            // The listener captures this tile's item, and setting it again on reuse replaces the
            // old one.
            holder.ggSimpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tiles without a video URL ignore taps, so the player never opens with an
                    // empty address.
                    if (!StringUtil.isEmpty(item.getVideo_url())) {
                        Bundle bundle = new Bundle();
                        bundle.putString(PlayVideoActivity.VIDEOURL, item.getVideo_url());
                        MyArouterUntil.start(mContext, "/welfare/PlayVideoActivity", bundle);
                    }
                }
            });
        }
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
