/*
 * Turns a list of GoodsListItemBean records into goods rows for a list widget, showing a picture,
 * name, prices, coupon and platform logo. getView reuses a recycled row when one is offered and
 * finds its ViewHolder in the row's tag; otherwise it inflates goods_share_x_item and builds a
 * holder whose fields ButterKnife binds. It then fills those views from the item at the position.
 * It also attaches a click listener that opens the goods detail screen through MyArouterUntil,
 * passing the item's ids and its Gson JSON in a Bundle.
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
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;

public class GoodsShareAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The backing rows, held by reference and not copied. getCount, getItem and getView all index
     * into it, so every position passed in must be below its size.
     */
    List<GoodsListItemBean> list;

    public GoodsShareAdapter(Context _context, List<GoodsListItemBean> _list) {
        this.mContext = _context;
        this.list = _list;
        // Built once from the constructor's context and reused for every new row.
        mInflater = LayoutInflater.from(this.mContext);
    }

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
        // The position doubles as the row id, so ids follow list order, not item identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available. The new holder is stored as the
        // row's tag so that later reuses skip the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.goods_share_x_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For a null entry all binding is skipped, so the row keeps whatever its views already
        // hold.
        final GoodsListItemBean item = list.get(position);

        if (item != null) {
            String pic_url = "" + item.getGoods_thumbnail_url();
            // When there is no URL, the placeholder drawable is loaded instead, so a recycled row
            // does not keep the previous picture.
            if (!StringUtil.isEmpty(pic_url)) {
                ImageLoaderUtils.getInstance().setImage(holder.mSimpleDraweeView, pic_url,3);
            } else {
                ImageLoaderUtils.getInstance().loadResPic(holder.mSimpleDraweeView,R.mipmap.deafult_img);
            }

            String name = item.getGoods_name();
            holder.nameTextView.setText("       " + name);

            String originalPrice = item.getOriginal_price();
            // The original price passes through StringUtil.string_to_price before the currency
            // sign is prefixed.
            holder.actPriceTextView.setText("￥" + StringUtil.string_to_price(originalPrice));

            String income = "" + item.getMin_price();
            // The income line shows the item's min_price, formatted as a price and wrapped in
            // fixed prefix and suffix text; no separate income value is read.
            holder.incomeTextView.setText("补贴" + StringUtil.string_to_price(income) + "元");

            String couponDiscount = item.getCoupon_discount();
            // The coupon discount is shown as given, with no price formatting, followed by a fixed
            // suffix.
            holder.couponDescTextView.setText(couponDiscount + "元券");

            String shopName = "" + item.getPlatform();
            // Maps the platform code to a logo drawable. Each listed code has its own drawable.
            // Any other code goes to shop_logo_defualt, including a null platform, which the
            // concatenation turns into the text "null".
            switch (shopName){
                case "tbk":
                    // Here the logo also depends on user_type: the string "1" picks shop_logo_tm,
                    // and any other value, null included, picks shop_logo_tb.
                    if(("" + item.getUser_type()).equals("1")){
                        holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_tm));
                    }else{
                        holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_tb));
                    }
                    break;
                case "jd":
                    holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_jd));
                    break;
                case "suning":
                    holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_suning));
                    break;
                case "pdd":
                    holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_pdd));
                    break;
                case "vip":
                    holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_vip));
                    break;
                case "kaola":
                    holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_kaola));
                    break;
                default:
                    holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_defualt));
                    break;
            }
            // Each bind sets a new listener that replaces the row's previous one, so a recycled
            // row opens the item it now shows. item is final so that the anonymous class can
            // capture it.
            holder.bodyLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString(GoodsDetailActivity.GOODSID, item.getGoods_id());
                    bundle.putString(GoodsDetailActivity.PLATFROM, item.getPlatform());
                    bundle.putString(GoodsDetailActivity.MALLID, item.getMall_id());
                    // Besides the separate id, platform and mall fields, the whole item travels as
                    // Gson JSON under GOODSBEAN.
                    bundle.putString(GoodsDetailActivity.GOODSBEAN, "" + new Gson().toJson(item));
                    // Opens the detail screen by route path string rather than by class, using the
                    // context passed to the constructor.
                    MyArouterUntil.start(mContext, "/shop/GoodsDetailActivity", bundle);
                }
            });
        }

        return convertView;
    }


    /**
     * Holds one row's child views. ButterKnife.bind in the constructor fills the ten annotated
     * fields from the given view through the matching ViewHolder_ViewBinding class.
     */
    static class ViewHolder{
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
        @BindView(R.id.price_tag_TextView)
        TextView priceTagTextView;
        @BindView(R.id.price_TextView)
        TextView priceTextView;
        @BindView(R.id.price_next_TextView)
        TextView priceNextTextView;
        @BindView(R.id.act_price_TextView)
        TextView actPriceTextView;
        @BindView(R.id.body_LinearLayout)
        LinearLayout bodyLinearLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



}
