/*
 * Turns a list of GoodsListItemBean records into goods_y0_item rows showing a picture, name, price
 * and platform logo. Rows are recycled through a ViewHolder kept in each row's tag, just as
 * GoodsShareAdapter does. The constructor also reads newer_order from a new UserDataSave. Unlike
 * GoodsShareAdapter, getView attaches no click handling and writes one formatted price into two
 * views.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mylibrary.dataSave.UserDataSave;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;

public class GoodsY0Adapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Backing rows, kept by reference. Every position given to getCount, getItem or getView must
     * index into it.
     */
    List<GoodsListItemBean> list;
    private boolean isFinish = false;
    private String newer_order = "";

    public GoodsY0Adapter(Context _context, List<GoodsListItemBean> _list) {
        this.mContext = _context;
        this.list = _list;
        mInflater = LayoutInflater.from(this.mContext);
        UserDataSave userDataSave = new UserDataSave();
        newer_order = userDataSave.get_newer_union_order();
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
        // The row id is simply the position, so it changes when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is created and tagged only for freshly inflated rows; recycled rows recover
        // it with getTag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.goods_y0_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsListItemBean item = list.get(position);
        // A null entry leaves the row's views untouched, so they keep whatever they already hold.
        if (item != null) {
            String pic_url = "" + item.getGoods_thumbnail_url();
            // Falls back to the placeholder drawable when no URL text is present, so a recycled
            // row's old picture is replaced.
            if (!StringUtil.isEmpty(pic_url)) {
                ImageLoaderUtils.getInstance().setImage(holder.mSimpleDraweeView, pic_url,3);
            } else {
                ImageLoaderUtils.getInstance().loadResPic(holder.mSimpleDraweeView,R.mipmap.deafult_img);
            }
            String name = item.getGoods_name();
            // Unlike GoodsShareAdapter, the name is shown with no leading padding.
            holder.nameTextView.setText("" + name);

            // min_price is formatted once, and the same string goes into both incomeTextView and
            // payPriceTextView, so the two always match.
            String income = StringUtil.string_to_price("" + item.getMin_price());
            holder.incomeTextView.setText("" + income);

            holder.payPriceTextView.setText("" + income);

            String shopName = "" + item.getPlatform();
            // Same mapping as GoodsShareAdapter but with one fewer case: the code that has its own
            // logo there falls to shop_logo_defualt here.
            switch (shopName){
                case "tbk":
                    // The string "1" in user_type picks shop_logo_tm. Any other value, null
                    // included, picks shop_logo_tb.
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
                default:
                    holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_defualt));
                    break;
            }

        }
        return convertView;
    }


    /**
     * One row's views. ButterKnife.bind fills the six annotated fields in the constructor, and all
     * six ids must exist in goods_y0_item.
     */
    static class ViewHolder{
        @BindView(R.id.m_SimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView;
        @BindView(R.id.shop_logo_ImageView)
        ImageView shopLogoImageView;
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.pay_price_TextView)
        TextView payPriceTextView;
        @BindView(R.id.income_TextView)
        TextView incomeTextView;
        @BindView(R.id.body_LinearLayout)
        LinearLayout bodyLinearLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
