/*
 * Feeds a list view with posts, each row showing the author's avatar and name, the post text, an
 * optional video cover, up to nine images, an optional linked goods card and an optional comment.
 * getView reuses a row through a ViewHolder kept in the row's tag and rebinds every part of it
 * from the GoodGoodsItemBean at that position, hiding the parts the item lacks. Click handlers are
 * attached on every bind so they act on the row's current item. These handlers open an image
 * viewer, a video player or a goods detail screen through MyArouterUntil routes, copy text, post
 * share events, or call getTBKpwb, which fetches a code from ShopApi and copies it to the
 * clipboard. getImgRatio sizes the single-image case from a size value read from the image url.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.goodgoods.GoodGoodsItemBean;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.databean.shop.TBKpwdBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.ImageItem1Bean;
import com.lorrabex.bbpig.databean.userinfobean.ImageItemBean;
import com.lorrabex.bbpig.module.shop.activity.GoodsDetailActivity;
import com.lorrabex.bbpig.module.welfare.activity.PlayVideoActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.ShopApi;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.mydialogview.LoadingDialog3;

public class GoodGoodsAdapter extends BaseAdapter {

    /**
     * The list passed to the constructor, kept as the same reference rather than copied. getCount,
     * getItem and getView read it directly on each call, so it must not be null.
     */
    private List<GoodGoodsItemBean> list;
    private LayoutInflater mInflater;
    /**
     * Used to launch routes, load the shop logo drawables, copy text to the clipboard and show the
     * loading dialog.
     */
    private Context mContext;

    public GoodGoodsAdapter(Context context, List<GoodGoodsItemBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The row id is just the position, so ids do not stay with an item when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A fresh row is inflated, and its holder stored in the view tag, only when the list gives
        // no view to reuse. A reused view already carries its holder, which skips the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.good_goods_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GoodGoodsItemBean item = list.get(position);
        if (item != null) {
            holder.nameTextView.setText(item.getNickname() + "");
            holder.sahreNumTextView.setText("" + StringUtil.string_to_wan(item.getView_num()));
            String sahreText = "" + item.getContent();
            holder.contentTextView.setText(sahreText + "");
            // add_time is converted to milliseconds before formatting; for example, an add_time of
            // "90" becomes 90000.
            long time = StringUtil.string_to_long(item.getAdd_time());
            holder.timeDescTextView.setText(StringUtil.getTimeFormatText((time * 1000L)) + "发布");

            //标签
            String tagText = "" + item.getUtag();
            if (StringUtil.isEmpty(tagText)) {
                holder.tagDescTextView.setText("");
            } else {
                holder.tagDescTextView.setVisibility(View.VISIBLE);
                holder.tagDescTextView.setText(tagText);
            }
            //评论
            String comment = "" + item.getComment();
            if (StringUtil.isEmpty(comment)) {
                holder.commentLinearLayout.setVisibility(View.GONE);
            } else {
                holder.commentLinearLayout.setVisibility(View.VISIBLE);
                holder.shopContentTextView.setText("" + comment);
            }
            //设置头像
            ImageItem1Bean avatar = item.getAvatar();
            if (avatar != null) {
                String thumb = "" + avatar.getThumb();
                // The view tag holds the last URL loaded into this view. A recycled view given the
                // same avatar is not reloaded. When the avatar is null or empty, the default
                // image is shown.
                if (!StringUtil.isEmpty(thumb) && !thumb.equals((String) holder.headerSimpleDraweeView.getTag())) {
                    ImageLoaderUtils.getInstance().setImage((holder.headerSimpleDraweeView), "" + thumb, 3);
                    holder.headerSimpleDraweeView.setTag(thumb);
                }
            }
            // Clearing the tag after showing the default image makes the next non-empty avatar
            // load again, even if it equals the url this view showed before.
            if (avatar == null || StringUtil.isEmpty("" + avatar.getThumb())) {
                ImageLoaderUtils.getInstance().loadResPic(holder.headerSimpleDraweeView, R.mipmap.deafult_img);
                holder.headerSimpleDraweeView.setTag(null);
            }
            //视频
            String video_cover_url = "" + item.getVideo_cover_url();
            if (!StringUtil.isEmpty(video_cover_url)) {
                // The cover is loaded whenever its url differs from the one last loaded into this
                // view, so a recycled row shows the cover of the item it is bound to.
                if (!(holder.videoRelativeLayout.getVisibility() == View.VISIBLE)) {
                    holder.videoRelativeLayout.setVisibility(View.VISIBLE);
                }

                if (!StringUtil.isEmpty(video_cover_url) && !video_cover_url.equals((String) holder.videoSimpleDraweeView.getTag())) {
                    ImageLoaderUtils.getInstance().setImage((holder.videoSimpleDraweeView), "" + video_cover_url, 2);
                    holder.videoSimpleDraweeView.setTag(video_cover_url);
                }
            } else {
                holder.videoRelativeLayout.setVisibility(View.GONE);
            }

            //图片
            final List<ImageItemBean> list_imgs = item.getImages();
            // With a null image list, the image area is hidden.
            if (list_imgs != null) {
                // The image count picks a layout: 1 uses the single large image, 4 a two-by-two
                // layout, and every other count, including 0 and anything above 9, the
                // three-column grid.
                int size = list_imgs.size();
                switch (size) {
                    default:
                    case 9:

                    case 7:
                    case 8:

                    case 5:
                    case 6:

                    case 2:
                    case 3:
                        holder.imgLinearLayout.setVisibility(View.GONE);
                        holder.mLinearLayouts[0].setVisibility(View.VISIBLE);
                        holder.mLinearLayouts[1].setVisibility(View.VISIBLE);
                        holder.mLinearLayouts[2].setVisibility(View.VISIBLE);

                        // Number of grid rows needed at three images per row. For 5 images,
                        // ceil(5/3) is 2, so rows 0 and 1 show and row 2 hides; 0 images give 0
                        // rows, which hides the whole grid.
                        int h = (int) Math.ceil(size / 3f);
                        for (int i = 0; i < 3; i++) {
                            if (i < h) {
                                holder.mLinearLayouts[i].setVisibility(View.VISIBLE);
                            } else {
                                holder.mLinearLayouts[i].setVisibility(View.GONE);
                            }
                        }

                        // Only the first nine images are shown because there are nine cells.
                        // Unused cells are INVISIBLE rather than GONE, so the images in a partly
                        // filled row keep their positions.
                        for (int i = 0; i < 9; i++) {
                            if (i < size) {
                                holder.mSimpleDraweeViews[i].setVisibility(View.VISIBLE);
                                ImageLoaderUtils.getInstance().setImage((holder.mSimpleDraweeViews[i]), "" + list_imgs.get(i).getThumb(), 4);
                            } else {
                                holder.mSimpleDraweeViews[i].setVisibility(View.INVISIBLE);
                            }
                        }

                        // Every cell gets a new listener on each bind, so a reused row never keeps
                        // one from an earlier item. A tap on a cell at or past the image count
                        // does nothing because of the size check below.
                        for (int i = 0; i < 9; i++) {
                            final int finalI = i;
                            holder.mSimpleDraweeViews[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // In the grid the cell index equals the image index, so it is
                                    // passed as the viewer's starting position. The viewer gets
                                    // the list of getUrl values, not the thumbnails shown in the
                                    // cells.
                                    int position = finalI;
                                    int l = list_imgs.size();
                                    if (position < l) {
                                        ArrayList<String> listImg = new ArrayList<>();
                                        for (ImageItemBean itemBean : list_imgs) {
                                            listImg.add("" + itemBean.getUrl());
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("extra_zoomable_index", position);
                                        bundle.putStringArrayList("extra_zoomable_paths", listImg);
                                        MyArouterUntil.start(mContext, "/other/ZoomableActivity", bundle);
                                    }
                                }
                            });
                        }

                        break;
                    case 4:
                        holder.imgLinearLayout.setVisibility(View.GONE);
                        holder.mLinearLayouts[0].setVisibility(View.VISIBLE);
                        holder.mLinearLayouts[1].setVisibility(View.VISIBLE);
                        holder.mLinearLayouts[2].setVisibility(View.GONE);
                        // 四张图按 2x2 显示在第 0、1、3、4 格
                        int[] haveP = {0, 1, 3, 4};
                        // Hides every cell, then shows only the four listed in haveP. Cells 2 and
                        // 5, the third cells of the two visible rows, are GONE rather than
                        // INVISIBLE, so they take no space in their rows.
                        for (int k = 0; k < 9; k++) {
                            holder.mSimpleDraweeViews[k].setVisibility(View.GONE);
                            for (int p : haveP) {
                                if (k == p) {
                                    holder.mSimpleDraweeViews[k].setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // Image k goes into cell haveP[k], so image 2 lands in cell 3, the first
                        // cell of the second row. This reads exactly four entries, which a list
                        // size of 4 guarantees.
                        for (int k = 0; k < 4; k++) {
                            ImageLoaderUtils.getInstance().setImage((holder.mSimpleDraweeViews[(haveP[k])]), "" + list_imgs.get(k).getThumb(), 3);
                        }
                        // The listener keeps the image index, not the cell index, so tapping cell
                        // 3 opens the viewer at image 2.
                        for (int i = 0; i < 4; i++) {
                            final int finalI = i;
                            holder.mSimpleDraweeViews[(haveP[i])].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int position = finalI;
                                    int l = list_imgs.size();
                                    if (position < l) {
                                        ArrayList<String> listImg = new ArrayList<>();
                                        for (ImageItemBean itemBean : list_imgs) {
                                            listImg.add("" + itemBean.getUrl());
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("extra_zoomable_index", position);
                                        bundle.putStringArrayList("extra_zoomable_paths", listImg);
                                        MyArouterUntil.start(mContext, "/other/ZoomableActivity", bundle);
                                    }
                                }
                            });
                        }
                        break;
                    case 1:
                        holder.imgLinearLayout.setVisibility(View.VISIBLE);
                        holder.mLinearLayouts[0].setVisibility(View.GONE);
                        holder.mLinearLayouts[1].setVisibility(View.GONE);
                        holder.mLinearLayouts[2].setVisibility(View.GONE);
                        // Only the first image's thumbnail is shown. Its width-to-height ratio,
                        // read from the url by getImgRatio, is set as the aspect ratio before the
                        // load starts. getImgRatio also shows or hides rightTextView as a side
                        // effect.
                        String imgUrl = "" + list_imgs.get(0).getThumb();

                        holder.mSimpleDraweeView.setAspectRatio(getImgRatio(imgUrl, holder.rightTextView));
                        ImageLoaderUtils.getInstance().setImage((holder.mSimpleDraweeView), imgUrl, 1);
                        break;
                }

            } else {
                holder.imgLinearLayout.setVisibility(View.GONE);
                holder.mLinearLayouts[0].setVisibility(View.GONE);
                holder.mLinearLayouts[1].setVisibility(View.GONE);
                holder.mLinearLayouts[2].setVisibility(View.GONE);
            }
            //产品
            final GoodsListItemBean goodbean = item.getGoods();
            if (goodbean != null) {
                holder.goodsBodyLinearLayout.setVisibility(View.VISIBLE);
                String goodUrl = goodbean.getGoods_thumbnail_url();
                // Uses the same tag check as the avatar: the goods image loads only when its url
                // differs from the one last loaded into this view.
                if (!StringUtil.isEmpty(goodUrl) && !goodUrl.equals((String) holder.goodsSimpleDraweeView.getTag())) {
                    ImageLoaderUtils.getInstance().setImage((holder.goodsSimpleDraweeView), "" + goodUrl, 5);
                    holder.goodsSimpleDraweeView.setTag(goodUrl);
                }
                holder.goodsNameTextView.setText("" + goodbean.getGoods_name());
                String s = "" + goodbean.getMin_price();
                String s1 = StringUtil.string_to_price(s);
                holder.priceTextView.setText("" + s1);
                String commission = "" + goodbean.getCommission();
                String upcommission = "" + goodbean.getUpcommission();
                // The role type comes from saved user data and is parsed to an int. Any value of 1
                // or more shows upcommission, otherwise commission is shown; for example, a role
                // of "2" shows upcommission.
                int p = StringUtil.string_to_int(new UserDataSave().get_role_type());
                if (p >= 1) {
                    holder.incomeTextView.setText("" + StringUtil.string_to_price(upcommission));
                } else {
                    holder.incomeTextView.setText("" + StringUtil.string_to_price(commission));
                }
                String coupon_discount = goodbean.getCoupon_discount();

                // An empty or "0" coupon discount selects the first pair of price and button
                // labels; any other value selects the coupon pair.
                if (StringUtil.isEmpty(coupon_discount) || coupon_discount.equals("0")) {
                    holder.priceTagTextView.setText("折后价");
                    holder.couponTagTextView.setText("立即");
                } else {
                    holder.priceTagTextView.setText("券后价");
                    holder.couponTagTextView.setText("领券");
                }

                //设置图标
                String platform = "" + goodbean.getPlatform();
                // Picks the shop logo by platform. For "tbk" it splits on user_type, where "1"
                // gets one logo and anything else another; "pdd" and "jd" have their own logos.
                // Any other value, including a null platform that the concatenation turned into
                // "null", gets the default logo.
                switch (platform) {
                    case "tbk":
                        String user_type = "" + goodbean.getUser_type();
                        if (user_type.equals("1")) {
                            holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.shop_logo_tm));
                        } else {
                            holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.shop_logo_tb));
                        }
                        break;
                    case "pdd":
                        holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.shop_logo_pdd));
                        break;
                    case "jd":
                        holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.shop_logo_jd));
                        break;
                    default:
                        holder.shopLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.shop_logo_defualt));
                        break;
                }
                // Opens the goods detail route with the goods id, platform and mall id, plus the
                // whole goods bean serialized by Gson as a JSON string.
                holder.goodsBodyLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString(GoodsDetailActivity.GOODSID, goodbean.getGoods_id());
                        bundle.putString(GoodsDetailActivity.PLATFROM, goodbean.getPlatform());
                        bundle.putString(GoodsDetailActivity.MALLID, goodbean.getMall_id());
                        bundle.putString(GoodsDetailActivity.GOODSBEAN, "" + new Gson().toJson(goodbean));
                        MyArouterUntil.start(mContext, "/shop/GoodsDetailActivity", bundle);
                    }
                });


            } else {
                holder.goodsBodyLinearLayout.setVisibility(View.GONE);
            }
            // Copies the post text captured at bind time, so it is the text of the item this row
            // showed when it was last bound.
            holder.contentTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringUtil.copy(mContext, sahreText, "文案已复制");
                }
            });

            holder.copyContentTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The goods url, goods id and goods name must all be non-empty; otherwise the
                    // tap does nothing and no request is made.
                    String img_url = goodbean.getUrl();
                    String url = goodbean.getGoods_id();
                    String pwdText = goodbean.getGoods_name();
                    if (StringUtil.isEmpty(img_url) || StringUtil.isEmpty(url) || StringUtil.isEmpty(pwdText)) {
                        return;
                    }
                    getTBKpwb(img_url, url, pwdText);
                }
            });
            // Copies the post text, then posts a share event carrying the item, with the event
            // kind chosen by whether the item has goods. Last, it posts the item id as a string
            // with SEND_share_num.
            holder.sahreNumTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringUtil.copy(mContext, sahreText, "文案已复制");
                    if (goodbean != null) {
                        MyEventUntil.post(MyEventConfig.SHARE_GOOD_GOODS, item);
                    } else {
                        MyEventUntil.post(MyEventConfig.SHARE_imgs, item);
                    }
                    MyEventUntil.post(MyEventConfig.SEND_share_num, "" + item.getId());
                }
            });

            /*************播放视频****************/
            holder.videoRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video area's visibility depends on the cover url, but the tap depends on
                    // video_url, which is read and checked separately when the tap happens.
                    String video_url = item.getVideo_url();
                    if (!StringUtil.isEmpty(video_url)) {
                        Bundle bundle = new Bundle();
                        bundle.putString(PlayVideoActivity.VIDEOURL, "" + video_url);
                        MyArouterUntil.start(mContext, "/welfare/PlayVideoActivity", bundle);
                    }
                }
            });

            /*************查看图片****************/
            holder.mSimpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list_imgs == null) {
                        return;
                    }
                    // The single image always opens the viewer at index 0, with the getUrl values
                    // of every image in the list.
                    int position = 0;
                    ArrayList<String> listImg = new ArrayList<>();
                    for (ImageItemBean itemBean : list_imgs) {
                        listImg.add("" + itemBean.getUrl());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_zoomable_index", position);
                    bundle.putStringArrayList("extra_zoomable_paths", listImg);
                    MyArouterUntil.start(mContext, "/other/ZoomableActivity", bundle);
                }
            });
        }
        return convertView;
    }

    /**
     * Holds the views of one row so getView can rebind a reused row without looking the views up
     * again; the adapter stores it as the row view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.header_SimpleDraweeView)
        SimpleDraweeView headerSimpleDraweeView;
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.tag_desc_TextView)
        TextView tagDescTextView;

        @BindView(R.id.body_LinearLayout)
        LinearLayout bodyLinearLayout;

        @BindView(R.id.sahre_num_TextView)
        TextView sahreNumTextView;
        @BindView(R.id.content_TextView)
        TextView contentTextView;
        @BindView(R.id.right_view)
        View rightTextView;


        @BindView(R.id.video_SimpleDraweeView)
        SimpleDraweeView videoSimpleDraweeView;
        @BindView(R.id.video_RelativeLayout)
        RelativeLayout videoRelativeLayout;

        @BindView(R.id.m_SimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView;
        @BindView(R.id.img_LinearLayout)
        LinearLayout imgLinearLayout;

        @BindView(R.id.goods_SimpleDraweeView)
        SimpleDraweeView goodsSimpleDraweeView;
        @BindView(R.id.shop_logo_ImageView)
        ImageView shopLogoImageView;
        @BindView(R.id.goods_name_TextView)
        TextView goodsNameTextView;
        @BindView(R.id.price_TextView)
        TextView priceTextView;
        @BindView(R.id.price_tag_TextView)
        TextView priceTagTextView;
        @BindView(R.id.income_TextView)
        TextView incomeTextView;
        @BindView(R.id.coupon_tag_TextView)
        TextView couponTagTextView;
        @BindView(R.id.goods_body_LinearLayout)
        LinearLayout goodsBodyLinearLayout;
        @BindView(R.id.shop_content_TextView)
        TextView shopContentTextView;
        @BindView(R.id.copy_content_TextView)
        TextView copyContentTextView;
        @BindView(R.id.comment_LinearLayout)
        LinearLayout commentLinearLayout;
        @BindView(R.id.time_desc_TextView)
        TextView timeDescTextView;

        /**
         * Nine cells in id order 001 to 009. getView treats them as a three-column grid, with
         * three cells in each row of mLinearLayouts.
         */
        @BindViews({R.id.m_SimpleDraweeView001, R.id.m_SimpleDraweeView002, R.id.m_SimpleDraweeView003,
                R.id.m_SimpleDraweeView004, R.id.m_SimpleDraweeView005, R.id.m_SimpleDraweeView006,
                R.id.m_SimpleDraweeView007, R.id.m_SimpleDraweeView008, R.id.m_SimpleDraweeView009})
        SimpleDraweeView[] mSimpleDraweeViews;

        @BindViews({R.id.img_LinearLayout001, R.id.img_LinearLayout002, R.id.img_LinearLayout003})
        LinearLayout[] mLinearLayouts;


        /**
         * Fills every annotated field from the row view, so the row must contain all of these ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns width divided by height from a size value of the form W_H found in the url. It
     * returns 1.0 when that value is missing, has no underscore, or has a side that is not
     * positive. For size "600_400" the result is 1.5 and view is hidden; for "400_600" it is about
     * 0.67 and view is shown. In the fallback cases, view's visibility is left as it was.
     */
    private float getImgRatio(String imgUrl, View view) {
        String size = StringUtil.getValueByName(imgUrl, "size");
        if (StringUtil.isEmpty(size) || !size.contains("_")) {
            return 1.0f;
        }

        String[] sides = size.split("_");
        float w = StringUtil.string_to_float(sides[0]);
        float h = StringUtil.string_to_float(sides[1]);
        if (w <= 0 || h <= 0) {
            return 1.0f;
        }
        float r = w / h;
        if (w > h) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        return r;
    }

    /**
     * Shows a loading dialog, asks ShopApi for a code built from the goods url, id and name, and
     * copies the returned pwd to the clipboard. Each of the three callbacks calls Dialogcancel
     * first, so the dialog is closed on success, error and failure alike.
     */
    private void getTBKpwb(String img_url, String url, String pwdText) {
        LoadingDialog3.getInstance(mContext, "口令生成中");
        ShopApi.getInstance().getTBKpwb(mContext, img_url, url, pwdText, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog3.Dialogcancel();
                TBKpwdBaseBean bean = new Gson().fromJson(result, TBKpwdBaseBean.class);
                // A null parse result, which Gson gives for an empty response, ends the callback
                // without copying anything.
                if (bean == null) {
                    return;
                }
                String pwd = "" + bean.getPwd();
                StringUtil.copy(mContext, pwd, "已复制口令");
            }

            @Override
            public void onError(String code, String msg) throws Exception {
                LoadingDialog3.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog3.Dialogcancel();
            }
        });
    }

}
