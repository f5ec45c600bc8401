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

import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;

/*
邀请好友页的广告图列表，点击图片打开其链接
 */
public class TeamBannerAdapter extends BaseAdapter {
    public Context mContext;
    public List<BannerItemBean> list_datas;
    private LayoutInflater inflater;

    public TeamBannerAdapter(Context context, List<BannerItemBean> list_datas) {
        this.mContext = context;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.team_banner_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BannerItemBean item = list_datas.get(position);
        if (item != null) {
            String img = "" + item.getImg();
            if (!StringUtil.isEmpty(img)) {
                ImageLoaderUtils.getInstance().setImage(holder.mSimpleDraweeView, img, 2);
            } else {
                ImageLoaderUtils.getInstance().loadResPic(holder.mSimpleDraweeView, R.mipmap.deafult_img3_1);
            }
        }
        //每次绑定重设点击，复用的行打开自己的链接
        holder.mSimpleDraweeView.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.m_SimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
