/*
 * Shows a list of MyCouponDataBean entries as my_coupon_item rows. Each row displays the amount,
 * threshold, validity period, a badge for coupon type 1 and a look chosen by coupon status. Rows
 * are recycled through a ViewHolder stored in the view's tag. Every per-row setting is written on
 * each getView call, so a reused row does not keep values from the previous coupon.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.MyCouponDataBean;

import java.util.List;

import mylibrary.myuntil.StringUtil;

public class MyCouponAdapter extends BaseAdapter {

	/**
	 * The list is kept by reference, and the owner must notify the adapter after changing it.
	 */
	public List<MyCouponDataBean> list_datas;
	public Context mContext;
	private LayoutInflater inflater;

	public MyCouponAdapter(Context context, List<MyCouponDataBean> list_datas) {
		this.mContext = context;
		this.list_datas = list_datas;
		inflater = LayoutInflater.from(this.mContext);
	}

	@Override
	public int getCount() {
		// The list must not be null.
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

	static class ViewHolder {
		@BindView(R.id.amount_tag_TextView)
		TextView amountTagTextView;
		@BindView(R.id.amount_TextView)
		TextView amountTextView;
		@BindView(R.id.enough_TextView)
		TextView enoughTextView;
		@BindView(R.id.title_TextView)
		TextView titleTextView;
		@BindView(R.id.use_tag_TextView)
		TextView useTagTextView;
		@BindView(R.id.date_TextView)
		TextView dateTextView;
		@BindView(R.id.coupon_status_ImageView)
		ImageView couponStatusImageView;
		@BindView(R.id.new_people_ImageView)
		ImageView newPeopleImageView;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {

			// Inflating without a parent means the item's root layout parameters are not applied.
			convertView = inflater.inflate(R.layout.my_coupon_item, null);

			holder = new ViewHolder(convertView);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MyCouponDataBean bean = list_datas.get(position);
		if (bean != null) {
			// Appending "" lets each field be handled as text whatever its bean type. The amount
			// is then parsed to a double and formatted by StringUtil for display.
			double amount = StringUtil.string_to_double(bean.getAmount()+"");
			String enough= bean.getEnough()+"";
			String couponType= bean.getCoupon_type()+"";
			String start_time=StringUtil.getStrTime_ymd_point(bean.getStart_time())+"";
			String end_time=StringUtil.getStrTime_ymd_point(bean.getEnd_time())+"";

			//面额显示
			holder.amountTextView.setText(StringUtil.doubleToString_clear0(amount));
			holder.enoughTextView.setText(enough);
			// The start and end times are formatted by StringUtil before they are joined into the
			// validity line.
			holder.dateTextView.setText("有效期:"+start_time+"-"+end_time);

			// Comparing text means coupon type 1 matches whether the bean holds it as a number or
			// as a string. Only that type shows the badge.
			if (couponType.equals("1")){
				holder.newPeopleImageView.setVisibility(View.VISIBLE);
			}else {
				holder.newPeopleImageView.setVisibility(View.GONE);
			}

			// Status 1 shows the first status image, red amounts, dark labels and the use tag.
			// Status 2 keeps the same colours but hides the tag. Statuses 3 and 4 turn all four
			// labels gray and hide the tag, each with its own status image. Every case sets all
			// four text colours, so a recycled row fully takes on the new status.
			switch (bean.getCoupon_status()+""){
				case "1":

					holder.couponStatusImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.coupon_status001));

					holder.amountTagTextView.setTextColor(ContextCompat.getColor(mContext,R.color.red_ff3));
					holder.amountTextView.setTextColor(ContextCompat.getColor(mContext,R.color.red_ff3));
					holder.enoughTextView.setTextColor(ContextCompat.getColor(mContext,R.color.black_33));
					holder.titleTextView.setTextColor(ContextCompat.getColor(mContext,R.color.black_33));

					holder.useTagTextView.setVisibility(View.VISIBLE);

					break;
				case "2":

					holder.couponStatusImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.coupon_status002));

					holder.amountTextView.setTextColor(ContextCompat.getColor(mContext,R.color.red_ff3));
					holder.enoughTextView.setTextColor(ContextCompat.getColor(mContext,R.color.black_33));
					holder.amountTagTextView.setTextColor(ContextCompat.getColor(mContext,R.color.red_ff3));
					holder.titleTextView.setTextColor(ContextCompat.getColor(mContext,R.color.black_33));

					holder.useTagTextView.setVisibility(View.GONE);
					break;
				case "3":

					holder.couponStatusImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.coupon_status003));

					holder.amountTextView.setTextColor(ContextCompat.getColor(mContext,R.color.gray_99));
					holder.enoughTextView.setTextColor(ContextCompat.getColor(mContext,R.color.gray_99));
					holder.amountTagTextView.setTextColor(ContextCompat.getColor(mContext,R.color.gray_99));
					holder.titleTextView.setTextColor(ContextCompat.getColor(mContext,R.color.gray_99));

					holder.useTagTextView.setVisibility(View.GONE);

					break;
				case "4":

					holder.couponStatusImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.coupon_status004));

					holder.amountTextView.setTextColor(ContextCompat.getColor(mContext,R.color.gray_99));
					holder.enoughTextView.setTextColor(ContextCompat.getColor(mContext,R.color.gray_99));
					holder.amountTagTextView.setTextColor(ContextCompat.getColor(mContext,R.color.gray_99));
					holder.titleTextView.setTextColor(ContextCompat.getColor(mContext,R.color.gray_99));

					holder.useTagTextView.setVisibility(View.GONE);
					break;
			}
		}

		return convertView;
	}

}
