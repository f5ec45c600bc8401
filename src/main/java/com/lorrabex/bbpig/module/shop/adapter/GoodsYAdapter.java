/*
 * Fills a ListView with goods rows from a list of GoodsListItemBean, reusing inflated rows through
 * a ViewHolder kept in the row's tag. For each position, getView draws the thumbnail, the name,
 * the price split into whole and fractional parts, a commission chosen by the stored user role, a
 * monthly sales line and the coupon state. It also wires a click on the row body that opens the
 * goods detail route with the item's ids and its JSON form. The list is kept by reference, so
 * callers change it and then call notifyDataSetChanged.
 */
package com.lorrabex.bbpig.module.shop.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.module.shop.activity.GoodsDetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.UserDataSave;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;

public class GoodsYAdapter extends BaseAdapter {
	/**
	 * The caller's list itself, not a copy; getCount and getView read it directly, so a null list
	 * throws on the first call.
	 */
	List<GoodsListItemBean> list;
	private Context mContext;//上下文对象
	/**
	 * Passed unchanged to MyArouterUntil.start on each row click; stays false when the
	 * two-argument constructor is used.
	 */
	private boolean isFinish = false;
	private LayoutInflater mInflater;//任意界面布局生成view对象
	public GoodsYAdapter(Context context, List<GoodsListItemBean> regions) {
		this.mContext = context;
		this.list = regions;
		this.mInflater = LayoutInflater.from(mContext);
	}

	public GoodsYAdapter(Context context, List<GoodsListItemBean> regions, boolean isFinish) {
		this.mContext = context;
		this.list = regions;
		this.isFinish = isFinish;
		this.mInflater = LayoutInflater.from(mContext);
	}

	// 获得集合数据的个数，即告诉系统有多少个条目
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public GoodsListItemBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		//如果检测到convertView是空的
		if (convertView == null){
			//定义配置view对象
			convertView = mInflater.inflate(R.layout.goods_y_item, null);
			// Views are looked up only once per inflated row; recycled rows get the same holder
			// back from the tag.
			viewHolder = new ViewHolder(convertView);
			//绑定viewHolder
			convertView.setTag(viewHolder);
		} else {
			//获取绑定的viewHolder对象
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final GoodsListItemBean bean = list.get(position);
		// A null entry skips all binding, so a recycled row keeps whatever it showed before.
		if(bean != null){
			String head_url = ""+ bean.getGoods_thumbnail_url();
			if (!StringUtil.isEmpty(head_url)){
				ImageLoaderUtils.getInstance().setImage(viewHolder.mSimpleDraweeView, head_url, 3);
			} else {
				// Falls back to the bundled default image when the thumbnail URL is empty.
				ImageLoaderUtils.getInstance().loadResPic(viewHolder.mSimpleDraweeView, R.mipmap.deafult_img);
			}
			String name = bean.getGoods_name()+"";
			viewHolder.nameTextView.setText(name+"");
			String price = StringUtil.string_to_price(""+bean.getMin_price());
			// The formatted price must contain a dot, since index 1 is read below; for example,
			// "12.50" shows "12" in priceTextView and ".50" in priceNextTextView.
			String[] p_array = price.split("\\.");
			viewHolder.priceTextView.setText(p_array[0]+"");
			viewHolder.priceNextTextView.setText( "." + p_array[1]);
			String income = bean.getCommission()+"";
			String up_income = bean.getUpcommission()+"";
			// The role is read from UserDataSave on every row bind; role 1 or higher shows
			// upcommission, and any lower value shows commission.
			int role_type = StringUtil.string_to_int(new UserDataSave().get_role_type());
			if (role_type >= 1){
				viewHolder.incomeTextView.setText(StringUtil.string_to_price(up_income)+"元");
			} else {
				viewHolder.incomeTextView.setText(StringUtil.string_to_price(income)+"元");
			}
			String num = bean.getSales_tip();
			// An empty sales tip hides the line; otherwise it is shown with the 月销 prefix.
			if(StringUtil.isEmpty(num)){
				viewHolder.numTextView.setVisibility(View.GONE);
			} else {
				viewHolder.numTextView.setVisibility(View.VISIBLE);
				viewHolder.numTextView.setText("月销"+num);
			}
			String coupon = bean.getCoupon_discount();
			// The coupon block is hidden when the discount is empty or exactly "0", and the price
			// label switches between 折后 and 券后 to match.
			if(StringUtil.isEmpty(coupon) || coupon.equals("0")){
				viewHolder.couponLinearLayout.setVisibility(View.GONE);
				viewHolder.priceTagTextView.setText("折后");
			} else {
				viewHolder.couponLinearLayout.setVisibility(View.VISIBLE);
				viewHolder.priceTagTextView.setText("券后");
				viewHolder.couponDescTextView.setText(coupon+"元");
			}
			//点击事件
			viewHolder.bodyLinearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Bundle bundle = new Bundle();
					bundle.putString(GoodsDetailActivity.GOODSID, bean.getGoods_id());
					bundle.putString(GoodsDetailActivity.PLATFROM, bean.getPlatform());
					bundle.putString(GoodsDetailActivity.MALLID, bean.getMall_id());
					// The whole bean is also sent as Gson JSON, next to the separate id, platform
					// and mall id strings.
					bundle.putString(GoodsDetailActivity.GOODSBEAN, ""+new Gson().toJson(bean));
					MyArouterUntil.start(mContext, "/shop/GoodsDetailActivity", bundle, isFinish);
				}
			});
		}
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.m_SimpleDraweeView)
		SimpleDraweeView mSimpleDraweeView;
		@BindView(R.id.name_TextView)
		TextView nameTextView;
		@BindView(R.id.price_tag_TextView)
		TextView priceTagTextView;
		@BindView(R.id.price_TextView)
		TextView priceTextView;
		@BindView(R.id.price_next_TextView)
		TextView priceNextTextView;
		@BindView(R.id.num_TextView)
		TextView numTextView;
		@BindView(R.id.income_TextView)
		TextView incomeTextView;
		@BindView(R.id.coupon_desc_TextView)
		TextView couponDescTextView;
		@BindView(R.id.coupon_LinearLayout)
		LinearLayout couponLinearLayout;
		@BindView(R.id.body_LinearLayout)
		LinearLayout bodyLinearLayout;
		ViewHolder(View view){
			// Fills the annotated fields from the view; a required id missing from goods_y_item
			// throws here.
			ButterKnife.bind(this, view);
		}
	}
}
