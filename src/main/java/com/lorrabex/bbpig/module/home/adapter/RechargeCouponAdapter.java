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
import com.lorrabex.bbpig.databean.base.RechargeConfigCouponBean;

import java.util.List;

import mylibrary.myuntil.StringUtil;

/**
 * 充值页可领取的话费券（点击领取由RechargeCouponDialog处理）
 */
public class RechargeCouponAdapter extends BaseAdapter {

    public Context mContext;
    private List<RechargeConfigCouponBean> list;
    private LayoutInflater inflater;

    public RechargeCouponAdapter(Context mContext, List<RechargeConfigCouponBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.recharge_coupon_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        RechargeConfigCouponBean couponBean = list.get(i);
        if (couponBean != null) {
            viewHolder.amountTextView.setText(StringUtil.string_to_price(couponBean.getAmount()));
            viewHolder.enoughTextView.setText("满" + StringUtil.string_to_price(couponBean.getEnough()) + "元可用");
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.amount_TextView)
        TextView amountTextView;
        @BindView(R.id.enough_TextView)
        TextView enoughTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
