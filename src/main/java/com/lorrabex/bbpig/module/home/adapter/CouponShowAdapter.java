/*
 * Adapts a list of CouponShowDataBean into rows built from coupon_show_item, recycling views
 * through a ViewHolder stored in each row's tag. For each item it shows the amount, reformatted
 * through StringUtil, the enough text, and an effective-date line. isShowTag decides whether the
 * date line or the current-months tag is visible. The list is shared by reference with the caller.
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
import com.lorrabex.bbpig.databean.base.CouponShowDataBean;

import java.util.List;

import mylibrary.myuntil.StringUtil;

public class CouponShowAdapter extends BaseAdapter {
   public Context mContext;
   public List<CouponShowDataBean> list_datas;
   private LayoutInflater inflater;

   public CouponShowAdapter(Context context, List<CouponShowDataBean> list_datas) {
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
      // Position-based ids are not stable across list changes.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder;
      if (convertView == null) {
         convertView = inflater.inflate(R.layout.coupon_show_item, null);
         viewHolder = new ViewHolder(convertView);
         convertView.setTag(viewHolder);
      } else {
         viewHolder = (ViewHolder) convertView.getTag();
      }

      // A null item leaves the recycled row's old contents in place.
      CouponShowDataBean dataItem = list_datas.get(position);
      if (dataItem != null) {
         // The amount goes from its text form to a double and back to text through StringUtil,
         // rather than being shown as received.
         double amount = StringUtil.string_to_double(dataItem.getAmount() + "");
         String enough = dataItem.getEnough() + "";
         String effect_time = dataItem.getEffect_time() + "";

         viewHolder.amountTextView.setText(StringUtil.doubleToString_clear0(amount));
         viewHolder.enoughTextView.setText(enough);
         // The date text is set even when the line is about to be hidden, so it is current
         // whenever the line shows again.
         viewHolder.dateTextView.setText("生效日期" + StringUtil.getStrTime_ym(effect_time));
         // Exactly one of the tag and the date line is visible. Both are set every time, because
         // recycled rows carry the previous item's visibility.
         if (dataItem.isShowTag()) {
            viewHolder.currentMonthsTagTextView.setVisibility(View.VISIBLE);
            viewHolder.dateTextView.setVisibility(View.GONE);
         } else {
            viewHolder.currentMonthsTagTextView.setVisibility(View.GONE);
            viewHolder.dateTextView.setVisibility(View.VISIBLE);
         }
      }

      return convertView;
   }


   /**
    * Caches the row's four TextViews for reuse when the row is recycled.
    */
   static class ViewHolder {
      @BindView(R.id.amount_TextView)
      TextView amountTextView;
      @BindView(R.id.enough_TextView)
      TextView enoughTextView;
      @BindView(R.id.current_months_tag_TextView)
      TextView currentMonthsTagTextView;
      @BindView(R.id.date_TextView)
      TextView dateTextView;

      ViewHolder(View view) {
         ButterKnife.bind(this, view);
      }
   }

}
