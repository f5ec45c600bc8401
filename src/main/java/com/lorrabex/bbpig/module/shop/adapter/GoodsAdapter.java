/*
 * Shows goods as list rows, each with an image, a platform logo, prices, commission, sales and a
 * coupon, and opens a detail screen when a row's body is tapped. getView reuses a recycled row
 * when one is passed in and keeps its ViewHolder in the view's tag. It then rewrites every bound
 * view from the GoodsListItemBean at that position. The list given to the constructor is stored as
 * passed and read on each call, so the count and the rows follow later changes to it. The
 * commission shown depends on the role type read from UserDataSave on every bind.
 */
package com.lorrabex.bbpig.module.shop.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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

public class GoodsAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Backing list, visible within the package. getCount, getItem and getView index into it
     * directly, so it must not be null.
     */
    List<GoodsListItemBean> list;
    private Context mContext;

    public GoodsAdapter(Context mContext, List<GoodsListItemBean> list) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(this.mContext);

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GoodsListItemBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mHolder = null;
        // A null view means no recycled row is available. A new row is inflated and its holder is
        // stored in the tag, so later reuse skips the view lookups.
        if (view == null) {
            view = mInflater.inflate(R.layout.goods_x_item, null);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }

        // A null entry skips binding, which leaves a recycled row showing whatever it was last
        // bound to.
        final GoodsListItemBean item = list.get(i);
        if (item!=null){

            String logo = ""+item.getGoods_thumbnail_url();
            if(!StringUtil.isEmpty(logo)){
                ImageLoaderUtils.getInstance().setImage(mHolder.mSimpleDraweeView ,logo ,3);
            }else{
                ImageLoaderUtils.getInstance().loadResPic(mHolder.mSimpleDraweeView ,R.mipmap.deafult_img);
            }

            String name = item.getGoods_name();
            mHolder.nameTextView.setText("       "+name);

            String money = ""+item.getMin_price();
            money = StringUtil.string_to_price(money);
            // The formatted price is split at its dot into whole and fractional parts, which go to
            // two text views. For example, "12.50" gives "12" and ".50". Reading index 1 requires
            // the formatted string to contain a dot.
            String[] moneys =  money.split("\\.");
            mHolder.priceTextView.setText(""+moneys[0]);
            mHolder.priceNextTextView.setText("."+moneys[1]);

            String act_money = item.getOriginal_price();
            act_money = StringUtil.string_to_price(act_money);
            mHolder.actPriceTextView.setText("￥"+act_money);

            String earn = ""+item.getCommission();
            String upearn = ""+item.getUpcommission();

            UserDataSave userDataSave = new UserDataSave();
            String role_type = userDataSave.get_role_type();
            int role_typeint = StringUtil.string_to_int(role_type);

            // A role type of 1 or higher shows the upcommission value, and any lower value shows
            // the ordinary commission. Both are formatted by string_to_price and suffixed with 元.
            if(role_typeint>=1){
                upearn = StringUtil.string_to_price(upearn);
                mHolder.incomeTextView.setText(upearn+"元");
            }else{
                earn = StringUtil.string_to_price(earn);
                mHolder.incomeTextView.setText(earn+"元");
            }


            String store = ""+item.getMall_name();
            mHolder.storeTextView.setText(""+store);

            String num = item.getSales_tip();
            // Rows without a sales tip hide the count entirely. Each branch sets visibility
            // because a recycled row may come from the other state.
            if (StringUtil.isEmpty(num)) {
                mHolder.numTextView.setVisibility(View.GONE);
            } else {
                mHolder.numTextView.setVisibility(View.VISIBLE);
                mHolder.numTextView.setText("月销" + num);
            }

            String couponmoney = item.getCoupon_discount();
            // A missing coupon, or a coupon of "0", hides the coupon box and switches the price
            // label. Otherwise the box shows the amount in 元. Both branches set the label and the
            // visibility because recycled rows keep their old values.
            if(StringUtil.isEmpty(couponmoney)||couponmoney.equals("0")){
                mHolder.couponLinearLayout.setVisibility(View.GONE);
                mHolder.priceTagTextView.setText("折后");
            }else{
                mHolder.priceTagTextView.setText("券后");
                mHolder.couponLinearLayout.setVisibility(View.VISIBLE);
                mHolder.couponDescTextView.setText(couponmoney+"元");
            }


            // The platform code is mapped to an index first, and the index to a logo below. A
            // missing or unknown code keeps -1 and falls to the default logo. For example, "jd"
            // gives 3 and so the jd logo.
            String market_id = ""+item.getPlatform();
            int market_idint = -1;
            switch (market_id) {
                case "pdd":
                    market_idint = 0;
                    break;

                case "vip":
                    market_idint = 1;
                    break;

                case "tbk":
                    market_idint = 2;
                    break;

                case "jd":
                    market_idint = 3;
                    break;

                case "suning":
                    market_idint = 4;
                    break;

                case "kaola":
                    market_idint = 5;
                    break;

            }

            switch (market_idint) {
                case 0:
                    mHolder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_pdd));
                    break;

                case 1:
                    mHolder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_vip));
                    break;

                case 2:
                    // For tbk items, a user_type of "1" selects the tm logo. Any other value, null
                    // included, selects the tb logo.
                    String user_type = ""+item.getUser_type();
                    if(user_type.equals("1")){
                        mHolder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_tm));
                    }else{
                        mHolder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_tb));
                    }
                    break;

                case 3:
                    mHolder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_jd));
                    break;

                case 4:
                    mHolder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_suning));
                    break;

                case 5:
                    mHolder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_kaola));
                    break;

                default:
                    mHolder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_defualt));
                    break;
            }

            // A new listener is set on each bind so that it captures this position's item. Keeping
            // the old one would open the goods previously shown in a recycled row.
            mHolder.bodyLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives the goods id, the platform and the mall id, plus
                    // the whole item serialized by Gson. It is started by route path through
                    // MyArouterUntil.
                    bundle.putString(GoodsDetailActivity.GOODSID,item.getGoods_id());
                    bundle.putString(GoodsDetailActivity.PLATFROM,item.getPlatform());
                    bundle.putString(GoodsDetailActivity.MALLID,item.getMall_id());
                    bundle.putString(GoodsDetailActivity.GOODSBEAN,""+new Gson().toJson(item));
                    MyArouterUntil.start(mContext,"/shop/GoodsDetailActivity",bundle);
                }
            });
        }

        return view;
    }

    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields through
     * GoodsAdapter$ViewHolder_ViewBinding, so each id here must exist in the goods_x_item layout.
     */
    static class ViewHolder {
        @BindView(R.id.m_SimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView;
        @BindView(R.id.shop_logo_ImageView)
        ImageView shopLogoImageView;

        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.income_TextView)
        TextView incomeTextView;
        @BindView(R.id.coupon_desc_TextView)
        TextView couponDescTextView;
        @BindView(R.id.coupon_LinearLayout)
        LinearLayout couponLinearLayout;
        @BindView(R.id.price_tag_TextView)
        TextView priceTagTextView;
        @BindView(R.id.price_TextView)
        TextView priceTextView;
        @BindView(R.id.price_next_TextView)
        TextView priceNextTextView;
        @BindView(R.id.act_price_TextView)
        TextView actPriceTextView;
        @BindView(R.id.store_TextView)
        TextView storeTextView;
        @BindView(R.id.num_TextView)
        TextView numTextView;
        @BindView(R.id.body_LinearLayout)
        LinearLayout bodyLinearLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
