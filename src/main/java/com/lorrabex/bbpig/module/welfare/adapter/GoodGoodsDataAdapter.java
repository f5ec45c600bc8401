/*
 * Supplies rows for a list of GoodGoodsItemBean entries, each showing an author, a view count,
 * text, a publish time, a tag, an optional comment block, an optional video cover and an image
 * area. getView reuses rows through a ViewHolder kept in the row's tag, then initData writes every
 * piece of state for the current item. initData picks the image layout by image count: one large
 * image whose aspect ratio getImgRatio reads from the URL, a 2×2 set of cells for four images, or
 * rows of three otherwise. Click listeners are attached again on each bind; they copy text, post a
 * share event, open a video dialog or the video player, or open a zoomable image viewer by router
 * path. The list is held by reference, and the adapter reads it again on every call.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.goodgoods.GoodGoodsItemBean;
import com.lorrabex.bbpig.databean.userinfobean.ImageItem1Bean;
import com.lorrabex.bbpig.databean.userinfobean.ImageItemBean;
import com.lorrabex.bbpig.module.welfare.activity.PlayVideoActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.mydialogview.LoadVideoDialog;

/**
 * Backs a ListView-style widget through BaseAdapter. Row count and items come straight from the
 * caller's list.
 */
public class GoodGoodsDataAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * This is the caller's list object, not a copy, so changes made by the caller are seen on the
     * next getCount or getView. A null list makes getCount throw.
     */
    private List<GoodGoodsItemBean> list;
    private Context mContext;


    public GoodGoodsDataAdapter(Context context, List<GoodGoodsItemBean> list) {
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

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the layout's root layout params are not applied
            // against the list.
            convertView = mInflater.inflate(R.layout.good_goods_data_item, null);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets recycled rows skip the view lookups in the else
            // branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row still carries the previous item's texts, visibility and listeners, so
        // initData must set or overwrite each of them for the current item.
        initData(holder, position);
        return convertView;
    }

    /**
     * 将数据显示到view
     *
     * @param holder
     * @param position
     */
    public void initData(ViewHolder holder, final int position) {
        // For a null entry the whole body is skipped and the row's views are left untouched.
        final GoodGoodsItemBean bean = list.get(position);
        if (bean != null) {

            holder.nameTextView.setText("" + bean.getNickname());
            // The raw view count goes through StringUtil.string_to_wan before display. Tapping
            // this same view runs the share handler set further down.
            holder.sahreNumTextView.setText("" + StringUtil.string_to_wan(bean.getView_num()));

            final String videoUrl = bean.getVideo_url();
            // Concatenating with "" means content is never a null String; a null from the getter
            // becomes the text "null". The click listeners below capture content in this form.
            final String content = "" + bean.getContent();
            holder.contentTextView.setText("" + content);


            // The parsed add time is multiplied by 1000 before formatting, e.g. 1500 becomes
            // 1500000, and the word 发布 is appended to the formatted text.
            long myTime = StringUtil.string_to_long(bean.getAdd_time());

            holder.timeDescTextView.setText(StringUtil.getTimeFormatText(myTime * 1000L) + "发布");

            String tag = "" + bean.getUtag();

            // An empty tag only clears the text and does not change visibility. A non-empty tag
            // forces the view VISIBLE.
            if (StringUtil.isEmpty(tag)) {
                holder.tagDescTextView.setText("");
            } else {
                holder.tagDescTextView.setVisibility(View.VISIBLE);
                holder.tagDescTextView.setText(tag);
            }

            final String shop_content = "" + bean.getComment();

            // Here, unlike the tag, an empty comment hides the whole comment block, so
            // copyContentTextView is hidden with it.
            if (StringUtil.isEmpty(shop_content)) {
                holder.commentLinearLayout.setVisibility(View.GONE);
            } else {
                holder.commentLinearLayout.setVisibility(View.VISIBLE);
                holder.shopContentTextView.setText("" + shop_content);
            }


            ImageItem1Bean imageItem1Bean = bean.getAvatar();
            // The avatar falls back to R.mipmap.deafult_img both when the avatar object is missing
            // and when its thumb is empty.
            if (imageItem1Bean != null) {
                String headerImg = "" + imageItem1Bean.getThumb();
                if (!StringUtil.isEmpty(headerImg)) {
                    ImageLoaderUtils.getInstance().setImage(holder.headerSimpleDraweeView, headerImg, 3);
                } else {
                    ImageLoaderUtils.getInstance().loadResPic(holder.headerSimpleDraweeView, R.mipmap.deafult_img);
                }
            } else {
                ImageLoaderUtils.getInstance().loadResPic(holder.headerSimpleDraweeView, R.mipmap.deafult_img);
            }

            final List<ImageItemBean> images = bean.getImages();
            final String video_cover_url = "" + bean.getVideo_cover_url();

            // An empty cover URL hides the video area. Otherwise the area is made visible and the
            // cover is loaded into videoSimpleDraweeView.
            if (StringUtil.isEmpty(video_cover_url)) {
                holder.videoRelativeLayout.setVisibility(View.GONE);
            } else {
                if (holder.videoRelativeLayout.getVisibility() != View.VISIBLE) {
                    holder.videoRelativeLayout.setVisibility(View.VISIBLE);
                }
                if (!StringUtil.isEmpty(video_cover_url)) {
                    ImageLoaderUtils.getInstance().setImage(holder.videoSimpleDraweeView, video_cover_url, 2);
                } else {
                    ImageLoaderUtils.getInstance().loadResPic(holder.videoSimpleDraweeView, R.mipmap.deafult_img3_1);
                }

            }


            // The image area is chosen by count: 1 gives the large single view, 4 gives a 2×2 set
            // of grid cells, and every other count, including 0, goes to default.
            if (images != null) {
                int img_size = images.size();
                switch (img_size) {
                    case 1:
                        // Single image: only the large view is shown, and all three grid rows are
                        // hidden.
                        holder.imgLinearLayout.setVisibility(View.VISIBLE);
                        holder.mLinearLayouts[0].setVisibility(View.GONE);
                        holder.mLinearLayouts[1].setVisibility(View.GONE);
                        holder.mLinearLayouts[2].setVisibility(View.GONE);
                        ImageItemBean imageItemBean = images.get(0);
                        String img_url = "" + imageItemBean.getThumb();

                        // getImgRatio also toggles rightTextView as a side effect, so the ratio
                        // has to be set on each bind, before the image is loaded.
                        holder.mSimpleDraweeView.setAspectRatio(getImgRatio(img_url, holder.rightTextView));

                        ImageLoaderUtils.getInstance().setImage(holder.mSimpleDraweeView, img_url, 1);
                        break;
                    case 4:
                        holder.imgLinearLayout.setVisibility(View.GONE);
                        holder.mLinearLayouts[0].setVisibility(View.VISIBLE);
                        holder.mLinearLayouts[1].setVisibility(View.VISIBLE);
                        holder.mLinearLayouts[2].setVisibility(View.GONE);
                        // The four images go to grid cells 0, 1, 3 and 4, that is, the first two
                        // cells of rows one and two. For example, images[2] lands in cell ii[2] =
                        // 3. Row three is hidden.
                        int[] ii = {0, 1, 3, 4};
                        // Every cell is first set GONE, then switched back to VISIBLE only if its
                        // index appears in ii.
                        for (int i = 0; i < 9; i++) {
                            holder.mSimpleDraweeViews[i].setVisibility(View.GONE);
                            for (int i1 : ii) {
                                if (i == i1) {
                                    holder.mSimpleDraweeViews[i].setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        for (int i = 0; i < 4; i++) {
                            ImageItemBean imageItemBean_img = images.get(i);
                            String img_url_img = "" + imageItemBean_img.getThumb();
                            ImageLoaderUtils.getInstance().setImage(holder.mSimpleDraweeViews[ii[i]], img_url_img, 3);
                        }
                        // Listeners go only on the four used cells. The other cells are GONE and
                        // keep whatever listener an earlier bind gave them.
                        for (int i = 0; i < 4; i++) {
                            final int finalI = i;
                            holder.mSimpleDraweeViews[ii[i]].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int length = images.size();
                                    // The images list is read when the tap happens, so the index
                                    // is checked against its size at that moment.
                                    if (finalI < length) {
                                        // The viewer gets the full URLs from getUrl, while the
                                        // cells show the thumbnails from getThumb.
                                        ArrayList<String> img_list = new ArrayList<>();
                                        for (ImageItemBean imageItemBean1 : images) {
                                            img_list.add("" + imageItemBean1.getUrl());
                                        }

                                        Bundle bundle = new Bundle();
                                        // The viewer opens at the tapped image, so the index is
                                        // the image's position in the list, not the cell number
                                        // ii[i].
                                        bundle.putInt("extra_zoomable_index", finalI);
                                        bundle.putStringArrayList("extra_zoomable_paths", img_list);
                                        MyArouterUntil.start(mContext, "/other/ZoomableActivity", bundle);
                                    }
                                }
                            });
                        }


                        break;
                    default:
                        holder.imgLinearLayout.setVisibility(View.GONE);
                        holder.mLinearLayouts[0].setVisibility(View.VISIBLE);
                        holder.mLinearLayouts[1].setVisibility(View.VISIBLE);
                        holder.mLinearLayouts[2].setVisibility(View.VISIBLE);
                        // ceil(img_size / 3) is the number of grid rows needed. For example, 5
                        // images give ceil(1.67) = 2, so rows 0 and 1 are shown and row 2 is GONE.
                        // 0 images give 0 rows, and more than 9 give at least 3, so all three rows
                        // are shown.
                        int ceil_item = (int) Math.ceil((float) img_size / (float) 3);
                        for (int i = 0; i < 3; i++) {
                            if (i < ceil_item) {
                                holder.mLinearLayouts[i].setVisibility(View.VISIBLE);
                            } else {
                                holder.mLinearLayouts[i].setVisibility(View.GONE);
                            }
                        }

                        // Cells 0 to 8 take images in list order, three to a row. With 5 images,
                        // cells 0 to 4 are filled, and cell 5 is INVISIBLE so it still holds its
                        // place in row 1. Images beyond the ninth are not shown.
                        for (int i = 0; i < 9; i++) {
                            if (i < img_size) {
                                holder.mSimpleDraweeViews[i].setVisibility(View.VISIBLE);
                                ImageItemBean imageItemBean_img = images.get(i);
                                String img_url_img = "" + imageItemBean_img.getThumb();
                                ImageLoaderUtils.getInstance().setImage(holder.mSimpleDraweeViews[i], img_url_img, 4);
                            } else {
                                holder.mSimpleDraweeViews[i].setVisibility(View.INVISIBLE);
                            }

                        }
                        // All nine cells get a listener. Taps on cells past the image count fail
                        // the size check and do nothing.
                        for (int i = 0; i < 9; i++) {
                            final int finalI = i;
                            holder.mSimpleDraweeViews[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int length = images.size();
                                    if (finalI < length) {
                                        ArrayList<String> img_list = new ArrayList<>();
                                        for (ImageItemBean imageItemBean1 : images) {
                                            img_list.add("" + imageItemBean1.getUrl());
                                        }

                                        Bundle bundle = new Bundle();
                                        bundle.putInt("extra_zoomable_index", finalI);
                                        bundle.putStringArrayList("extra_zoomable_paths", img_list);
                                        MyArouterUntil.start(mContext, "/other/ZoomableActivity", bundle);
                                    }
                                }
                            });
                        }
                        break;
                }
            } else {
                // With no image list at all, the large view and the grid are all hidden.
                holder.imgLinearLayout.setVisibility(View.GONE);
                holder.mLinearLayouts[0].setVisibility(View.GONE);
                holder.mLinearLayouts[1].setVisibility(View.GONE);
                holder.mLinearLayouts[2].setVisibility(View.GONE);
            }


            // Tapping the body text copies content, passing 文案已复制 as the message.
            holder.contentTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringUtil.copy(mContext, content, "文案已复制");
                }
            });

            holder.sahreNumTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing prefers images: when any exist, the bean is posted as a SHARE_imgs
                    // event. Only when there are no images and a video URL is present does it open
                    // LoadVideoDialog for that URL. In every case the content text is copied
                    // afterwards.
                    if (images != null && images.size() > 0) {
                        MyEventUntil.post(MyEventConfig.SHARE_imgs, bean);
                    } else if (!StringUtil.isEmpty(videoUrl)) {

                        new LoadVideoDialog(mContext, videoUrl).show();
                    }
                    StringUtil.copy(mContext, content, "文案已复制");
                }
            });


            // The listener is attached even when the video area is hidden. The player is opened
            // only when a video URL is present, and the URL is passed under
            // PlayVideoActivity.VIDEOURL.
            holder.videoRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtil.isEmpty(videoUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putString(PlayVideoActivity.VIDEOURL, "" + videoUrl);
                        MyArouterUntil.start(mContext, "/welfare/PlayVideoActivity", bundle);
                    }
                }
            });
            holder.mSimpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The large view opens the viewer at index 0 with all image URLs. If the item
                    // has no image list, the tap does nothing.
                    if (images == null) {
                        return;
                    }
                    ArrayList<String> img_list = new ArrayList<>();
                    for (ImageItemBean imageItemBean : images) {
                        img_list.add("" + imageItemBean.getUrl());
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_zoomable_index", 0);
                    bundle.putStringArrayList("extra_zoomable_paths", img_list);
                    MyArouterUntil.start(mContext, "/other/ZoomableActivity", bundle);
                }
            });

            holder.copyContentTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the comment text shown in the comment block, not the body content.
                    StringUtil.copy(mContext, shop_content, "复制成功");
                }
            });

        }
    }

    /**
     * Returns width / height for setAspectRatio, parsed from the value named size in the URL in
     * the form W_H. For example, "800_600" gives 800 / 600 ≈ 1.33 and hides rightTextView, while
     * "600_800" gives 0.75 and shows it, as does a square "500_500", which gives 1.
     */
    private float getImgRatio(String url, View rightTextView) {
        String size = StringUtil.getValueByName(url, "size");
        if (!StringUtil.isEmpty(size) && size.contains("_")) {
            String[] s = size.split("_");
            float v0 = StringUtil.string_to_float(s[0]);
            float v1 = StringUtil.string_to_float(s[1]);
            // With no size value, no underscore, or any part that is not positive, the method
            // returns the default ratio of 1 and leaves rightTextView's visibility unchanged from
            // the row's last bind.
            if (v0 > 0 && v1 > 0) {
                float v = v0 / v1;
                if (v0 > v1) {
                    rightTextView.setVisibility(View.GONE);
                    return v;
                } else {
                    rightTextView.setVisibility(View.VISIBLE);
                    return v;
                }
            }
        }
        return 1;
    }


    /**
     * Holds one row's views so a recycled row can be refilled without looking them up again.
     * ButterKnife fills these fields from the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.m_SimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView;
        /**
         * initData treats the nine cells as a three-by-three grid, three per row in
         * mLinearLayouts, addressed by indexes 0 to 8 in this order.
         */
        @BindViews({R.id.m_SimpleDraweeView001, R.id.m_SimpleDraweeView002, R.id.m_SimpleDraweeView003,
                R.id.m_SimpleDraweeView004, R.id.m_SimpleDraweeView005, R.id.m_SimpleDraweeView006,
                R.id.m_SimpleDraweeView007, R.id.m_SimpleDraweeView008, R.id.m_SimpleDraweeView009})
        SimpleDraweeView[] mSimpleDraweeViews;
        @BindViews({R.id.img_LinearLayout001, R.id.img_LinearLayout002, R.id.img_LinearLayout003})
        LinearLayout[] mLinearLayouts;
        @BindView(R.id.header_SimpleDraweeView)
        SimpleDraweeView headerSimpleDraweeView;
        @BindView(R.id.video_SimpleDraweeView)
        SimpleDraweeView videoSimpleDraweeView;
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
        /**
         * Declared as a plain View. getImgRatio shows it for images that are not wider than they
         * are tall and hides it for wider ones.
         */
        @BindView(R.id.right_view)
        View rightTextView;
        @BindView(R.id.video_RelativeLayout)
        RelativeLayout videoRelativeLayout;
        @BindView(R.id.img_LinearLayout)
        LinearLayout imgLinearLayout;
        @BindView(R.id.shop_content_TextView)
        TextView shopContentTextView;
        @BindView(R.id.copy_content_TextView)
        TextView copyContentTextView;
        @BindView(R.id.comment_LinearLayout)
        LinearLayout commentLinearLayout;
        @BindView(R.id.time_desc_TextView)
        TextView timeDescTextView;

        ViewHolder(View view) {
            // Fills every annotated field, throwing if the row lacks any of the listed ids.
            ButterKnife.bind(this, view);
        }
    }
}
