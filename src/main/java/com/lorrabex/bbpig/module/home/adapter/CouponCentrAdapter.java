/*
 * Adapts a list of CouponCentrDataBean into rows built from coupon_tag_item. getView inflates a
 * row only when there is no view to recycle and caches its ViewHolder in the view's tag. It then
 * writes the title, a "<months>张" count and a selected or unselected background chosen by
 * isChecked. The list is held by reference, so the caller's changes appear after
 * notifyDataSetChanged.
 */
package com.lorrabex.bbpig.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.CouponCentrDataBean;

import java.util.List;

public class CouponCentrAdapter extends BaseAdapter {
   public Context mContext;
   public List<CouponCentrDataBean> list_datas;
   private LayoutInflater inflater;

   public CouponCentrAdapter(Context context, List<CouponCentrDataBean> list_datas) {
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
      // Ids are just positions, so they do not identify an item across list changes.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder;
      if (convertView == null) {
         // Inflating with a null parent means the layout's root layout parameters are not applied.
         convertView = inflater.inflate(R.layout.coupon_tag_item, null);
         viewHolder = new ViewHolder(convertView);
         convertView.setTag(viewHolder);
      } else {
         viewHolder = (ViewHolder) convertView.getTag();
      }

      CouponCentrDataBean dataItem = list_datas.get(position);
      // A null item leaves the row showing whatever the recycled view held before.
      if (dataItem != null) {
         String titleStr = dataItem.getTitle() + "";
         // For example, months 3 becomes "3" and is shown as "3张". A null value would read
         // "null张".
         String monthsStr = dataItem.getMonths() + "";

         viewHolder.titleTextView.setText(titleStr);
         viewHolder.contentTextView.setText(monthsStr + "张");
         // Both branches set a background, because a recycled row would otherwise keep the
         // previous item's selection look.
         if (dataItem.isChecked()) {
            viewHolder.bodyLinearLayout.setBackgroundResource(R.mipmap.coupon_selected_item_bac);
         } else {
            viewHolder.bodyLinearLayout.setBackgroundResource(R.mipmap.coupon_unselect_item_bac);
         }
      }
      return convertView;
   }

   /**
    * Holds the row's views so recycled rows skip the view lookups.
    */
   static class ViewHolder {
      @BindView(R.id.title_TextView)
      TextView titleTextView;
      @BindView(R.id.content_TextView)
      TextView contentTextView;
      @BindView(R.id.body_LinearLayout)
      LinearLayout bodyLinearLayout;

      ViewHolder(View view) {
         ButterKnife.bind(this, view);
      }
   }

}
