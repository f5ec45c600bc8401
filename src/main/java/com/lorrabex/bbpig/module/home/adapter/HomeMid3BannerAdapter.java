/*
 * Adapts a list of BannerItemBean into image rows built from home_mid3_banner_item, reusing views
 * through a ViewHolder kept in each row's tag. getView loads the item's img through
 * ImageLoaderUtils, or shows the local deafult_img3_1 picture when img is empty. The list is
 * shared by reference with the caller and read on every getCount and getView.
 */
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
主页中3的图片轮播
 */
public class HomeMid3BannerAdapter extends BaseAdapter {

   public Context mContext;
   public List<BannerItemBean> list_datas;
   private LayoutInflater inflater;

   public HomeMid3BannerAdapter(Context context, List<BannerItemBean> list_datas) {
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
      // Position-based ids change whenever the list changes.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder;
      if (convertView == null) {
         convertView = inflater.inflate(R.layout.home_mid3_banner_item, null);
         viewHolder = new ViewHolder(convertView);
         convertView.setTag(viewHolder);
      } else {
         viewHolder = (ViewHolder) convertView.getTag();
      }

      BannerItemBean dataItem = list_datas.get(position);
      // A null item leaves whatever image the recycled row already showed.
      if (dataItem != null) {
         // A null img becomes the text "null" through the "" concatenation.
         String img = dataItem.getImg() + "";
         if (!StringUtil.isEmpty(img)) {
            // Both branches assign an image, so recycled rows drop the previous banner's picture.
            ImageLoaderUtils.getInstance().setImage(viewHolder.mSimpleDraweeView, img, 1);
         } else {
            ImageLoaderUtils.getInstance().loadResPic(viewHolder.mSimpleDraweeView, R.mipmap.deafult_img3_1);
         }
      }
      return convertView;
   }

   /**
    * Holds the row's image view so recycling avoids a new lookup.
    */
   static class ViewHolder {
      @BindView(R.id.m_SimpleDraweeView)
      SimpleDraweeView mSimpleDraweeView;

      ViewHolder(View view) {
         ButterKnife.bind(this, view);
      }
   }

}
