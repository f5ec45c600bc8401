package com.lorrabex.bbpig.module.home.adapter;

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

/*
主页中2的图片宫格（点击由HomeFragment处理）
 */
public class HomeMid2BannerAdapter extends BaseAdapter {
   public Context mContext;
   public List<BannerItemBean> list_datas;
   private LayoutInflater inflater;

   public HomeMid2BannerAdapter(Context context, List<BannerItemBean> list_datas) {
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
      ViewHolder viewHolder;
      if (convertView == null) {
         convertView = inflater.inflate(R.layout.home_mid2_banner_item, null);
         viewHolder = new ViewHolder(convertView);
         convertView.setTag(viewHolder);
      } else {
         viewHolder = (ViewHolder) convertView.getTag();
      }

      BannerItemBean dataItem = list_datas.get(position);
      if (dataItem != null) {
         String img = dataItem.getImg() + "";
         if (!StringUtil.isEmpty(img)) {
            ImageLoaderUtils.getInstance().setImage(viewHolder.mSimpleDraweeView, img, 1);
         } else {
            ImageLoaderUtils.getInstance().loadResPic(viewHolder.mSimpleDraweeView, R.mipmap.deafult_img);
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
