/*
 * Lists MoneyNewsDataBean entries, each shown as a title line plus the details of one order:
 * platform, order number, order amount and promotion amount. getView recycles rows through a
 * ViewHolder stored in the view tag. On each call it rewrites every text view it touches, since a
 * recycled view still shows the previous row. The list is kept by reference and read on each
 * getCount and getView.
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
import com.lorrabex.bbpig.databean.base.MoneyNewsDataBean;
import com.lorrabex.bbpig.databean.base.MoneyNewsOrderBean;

import java.util.List;

import mylibrary.myuntil.StringUtil;

/**
 * 赚钱啦
 */
public class MoneyNewsAdapter extends BaseAdapter {

    public Context mContext;
    private List<MoneyNewsDataBean> list;
    private LayoutInflater inflater;

    public MoneyNewsAdapter(Context mContext, List<MoneyNewsDataBean> list) {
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
        ViewHolder viewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.money_news_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        MoneyNewsDataBean tempMonsyNewsBean = list.get(i);
        // A null entry is skipped, and the recycled row keeps its old text.
        if (tempMonsyNewsBean != null) {
            // The title is set before the order check, so it shows even when the entry carries no
            // order.
            viewHolder.titleTextView.setText(tempMonsyNewsBean.getContent() + "");
            //订单
            MoneyNewsOrderBean moneyNewsOrderBean = tempMonsyNewsBean.getData();
            if (moneyNewsOrderBean != null) {
                String order_amount = moneyNewsOrderBean.getOrder_amount();
                String order_sn = moneyNewsOrderBean.getOrder_sn();
                String platform = moneyNewsOrderBean.getPlatform();
                // Only the promotion amount goes through StringUtil.string_to_price and gets the 元
                // suffix. The other three fields are shown as they come, with "" + turning each
                // into text.
                String promotion_amount = StringUtil.string_to_price(moneyNewsOrderBean.getPromotion_user_amount());
                viewHolder.orderTypeTextView.setText("" + platform);
                viewHolder.orderMoneyTextView.setText(promotion_amount + "元");
                viewHolder.orderNoTextView.setText("" + order_sn);
                viewHolder.orderPriceTextView.setText("" + order_amount);
            } else {
                viewHolder.orderTypeTextView.setText("");
                viewHolder.orderMoneyTextView.setText("");
                viewHolder.orderNoTextView.setText("");
                viewHolder.orderPriceTextView.setText("");
            }
        }

        return view;
    }


    static class ViewHolder {
        @BindView(R.id.title_TextView)
        TextView titleTextView;
        @BindView(R.id.order_no_TextView)
        TextView orderNoTextView;
        @BindView(R.id.order_type_TextView)
        TextView orderTypeTextView;
        @BindView(R.id.order_price_TextView)
        TextView orderPriceTextView;
        @BindView(R.id.order_money_TextView)
        TextView orderMoneyTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
