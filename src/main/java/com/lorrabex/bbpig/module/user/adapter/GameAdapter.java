/*
 * Shows a list of BannerItemBean entries as game_service_item rows, each with an icon and a name.
 * getView inflates a row only when no recycled view is offered and keeps its bound holder in the
 * view's tag, so later reuse skips the lookups.
 */
package com.lorrabex.bbpig.module.user.adapter;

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

public class GameAdapter extends BaseAdapter {

	/**
	 * The list is kept by reference, so changes to it appear only after the owner notifies the
	 * adapter.
	 */
	public List<BannerItemBean> list_datas;
	public Context mContext;
	private LayoutInflater inflater;

	public GameAdapter(Context context, List<BannerItemBean> list_datas) {
		this.mContext = context;
		this.list_datas = list_datas;
		inflater = LayoutInflater.from(this.mContext);
	}

	@Override
	public int getCount() {
		// The list must not be null, or this and getView throw.
		return list_datas.size();
	}

	@Override
	public Object getItem(int position) {
		return list_datas.get(position);

	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they are not stable across list changes.
		return position;
	}

	static class ViewHolder {
		@BindView(R.id.m_SimpleDraweeView)
		SimpleDraweeView mSimpleDraweeView;
		@BindView(R.id.name_TextView)
		TextView nameTextView;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {

			// Inflating without a parent means the item's root layout parameters are not applied.
			convertView = inflater.inflate(R.layout.game_service_item, null);

			holder = new ViewHolder(convertView);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		BannerItemBean bean = list_datas.get(position);
		if (bean != null) {
			String imgUrl = bean.getIcon() + "";
			// A non-empty icon text is loaded as an image URL. An empty one falls back to the
			// bundled default picture.
			if (!StringUtil.isEmpty(imgUrl)) {
				ImageLoaderUtils.getInstance().setImage(holder.mSimpleDraweeView, imgUrl, 5);
			} else {
				ImageLoaderUtils.getInstance().loadResPic(holder.mSimpleDraweeView, R.mipmap.deafult_img);
			}
			holder.nameTextView.setText(bean.getName() + "");
		}

		return convertView;
	}

}
