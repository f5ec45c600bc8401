package com.lorrabex.bbpig.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.PayTypeBean;

import java.util.List;

/**
 * 支付方式列表（点击由SelectedPayDialog处理）
 */
public class RechargePayTypeAdapter extends BaseAdapter {

    public Context mContext;
    private List<PayTypeBean> list;
    private LayoutInflater inflater;

    public RechargePayTypeAdapter(Context mContext, List<PayTypeBean> list) {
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
            view = inflater.inflate(R.layout.recharge_pay_type_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        PayTypeBean payTypeBean = list.get(i);
        if (payTypeBean != null) {
            viewHolder.nameTextView.setText(payTypeBean.getName() + "");
            //wxpay.app 微信，alipay.app 支付宝
            String code = "" + payTypeBean.getCode();
            if (code.startsWith("wxpay")) {
                viewHolder.iconImageView.setImageResource(R.mipmap.pay_wx);
            } else {
                viewHolder.iconImageView.setImageResource(R.mipmap.pay_alipay);
            }
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.icon_ImageView)
        ImageView iconImageView;
        @BindView(R.id.name_TextView)
        TextView nameTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
