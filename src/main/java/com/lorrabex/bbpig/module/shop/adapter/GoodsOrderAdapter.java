/*
 * Shows orders as list rows with the platform and order number, the order time, the goods image
 * and name, the paid amount, the commission and a predicted settle time. getView recycles rows
 * through a ViewHolder kept in the view's tag. It then sets each view from the GoodsOrderBean at
 * that position. The commission shows the settled amount once the settle status is "1", and the
 * estimated promotion amount before that.
 */
package com.lorrabex.bbpig.module.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.shop.GoodsOrderBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;

public class GoodsOrderAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Stored as passed and read on every call, so it must not be null.
     */
    List<GoodsOrderBean> list;
    private Context mContext;

    public GoodsOrderAdapter(Context mContext, List<GoodsOrderBean> list) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(this.mContext);

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GoodsOrderBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mHolder = null;
        // With no recycled row, order_item is inflated and the new holder is stored in the tag for
        // later reuse.
        if (view == null) {
            view = mInflater.inflate(R.layout.order_item, null);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }

        final GoodsOrderBean item = list.get(i);
        // A null entry skips binding, which leaves a recycled row with its previous content.
        if (item != null) {

            String newer = "" + item.getNewer_order();
            // Only the exact string "1" shows the new-order tag. Both branches set visibility
            // because rows are reused.
            if (newer.equals("1")) {
                mHolder.newerTagImageView.setVisibility(View.VISIBLE);
            } else {
                mHolder.newerTagImageView.setVisibility(View.GONE);
            }

            String orderid = item.getOrder_sn();
            orderid = "" + orderid;

            String type = "" + item.getPlatform();
            // The title is the platform's display name, two spaces, then the order number. "other"
            // and any unrecognised or missing platform share the same label.
            switch (type) {
                case "pdd":
                    mHolder.titleTextView.setText("拼多多" + "  " + orderid);
                    break;

                case "vip":
                    mHolder.titleTextView.setText("唯品会" + "  " + orderid);
                    break;

                case "tbk":
                    mHolder.titleTextView.setText("淘宝" + "  " + orderid);
                    break;

                case "jd":
                    mHolder.titleTextView.setText("京东" + "  " + orderid);
                    break;

                case "suning":
                    mHolder.titleTextView.setText("苏宁" + "  " + orderid);
                    break;

                case "kaola":
                    mHolder.titleTextView.setText("考拉" + "  " + orderid);
                    break;

                case "other":
                    mHolder.titleTextView.setText("其他" + "  " + orderid);
                    break;

                default:
                    mHolder.titleTextView.setText("其他" + "  " + orderid);
                    break;

            }
            String payprice = "" + item.getOrder_amount();
            payprice = StringUtil.string_to_price(payprice);
            mHolder.payPriceTextView.setText("￥" + payprice);


            String status = "" + item.getSettle_status();
            // Any status other than "1", a missing one included, counts as unsettled and shows the
            // estimated promotion_user_amount. Status "1" shows the settled settle_amount under a
            // different label.
            if (!status.equals("1")) {

                mHolder.incomeDescTextView.setText("预估佣金");
                String earn = "" + item.getPromotion_user_amount();
                earn = StringUtil.string_to_price(earn);
                mHolder.incomeTextView.setText("￥" + earn);

            } else {
                mHolder.incomeDescTextView.setText("佣金");
                String earn = "" + item.getSettle_amount();
                earn = StringUtil.string_to_price(earn);
                mHolder.incomeTextView.setText("￥" + earn);
            }

            String name = "" + item.getGoods_name();
            mHolder.nameTextView.setText("" + name);

            String settime = "" + item.getPredict_settle_time();
            // The status view shows the predicted settle time text exactly as given.
            mHolder.statusTextView.setText("" + settime);


            // StringUtil.stampToDate turns the creation time into a date string before display.
            String date = StringUtil.stampToDate(item.getOrder_create_time());
            mHolder.timeTextView.setText("" + date);

            String mpic = "" + item.getGoods_img();
            // An empty image URL hides the image view. A present URL makes the view visible again,
            // which matters for recycled rows.
            if (StringUtil.isEmpty(mpic)) {
                mHolder.mSimpleDraweeView.setVisibility(View.GONE);
            } else {

                mHolder.mSimpleDraweeView.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(mpic)) {
                    ImageLoaderUtils.getInstance().setImage(mHolder.mSimpleDraweeView, mpic, 3);
                } else {
                    ImageLoaderUtils.getInstance().loadResPic(mHolder.mSimpleDraweeView, R.mipmap.deafult_img);
                }
            }


        }

        return view;
    }

    /**
     * ButterKnife.bind fills these fields through GoodsOrderAdapter$ViewHolder_ViewBinding, so
     * each id must exist in order_item.
     */
    static class ViewHolder {
        @BindView(R.id.newer_tag_ImageView)
        ImageView newerTagImageView;
        @BindView(R.id.title_TextView)
        TextView titleTextView;
        @BindView(R.id.time_TextView)
        TextView timeTextView;
        @BindView(R.id.m_SimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView;
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.status_TextView)
        TextView statusTextView;
        @BindView(R.id.pay_price_TextView)
        TextView payPriceTextView;
        @BindView(R.id.income_desc_TextView)
        TextView incomeDescTextView;
        @BindView(R.id.income_TextView)
        TextView incomeTextView;
        @BindView(R.id.body_LinearLayout)
        LinearLayout bodyLinearLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
