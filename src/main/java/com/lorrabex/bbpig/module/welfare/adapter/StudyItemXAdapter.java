/*
 * Shows study items in a list, with each row holding a cover image, an optional video marker, a
 * title, study and view counts and a post time. getView reuses recycled rows through the
 * ViewHolder in the row tag and attaches fresh click listeners on every call. Tapping the row body
 * opens a video player route when the item has a video URL, and otherwise hands the item's link,
 * target and uitype to PushArouterUntil. Tapping the view count builds a SendDataBean and posts it
 * on the event bus under SHARE_IMG_URL.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.userinfobean.SendDataBean;
import com.lorrabex.bbpig.databean.welfare.StudyDataItemBean;
import com.lorrabex.bbpig.module.welfare.activity.PlayVideoActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.mydialogview.LoadingDialog;

public class StudyItemXAdapter extends BaseAdapter {
    private LayoutInflater mInflater;//得到一个LayoutInfalter对象用来导入布局
    private Context mContext;
    /**
     * The list is stored as passed, and getCount and getView read it on each call.
     */
    private List<StudyDataItemBean> list;

    public StudyItemXAdapter(Context context, List<StudyDataItemBean> list) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }//返回数量

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }//条目对象

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow list order rather than item identity.
        return position;
    }//条目id


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            //导入布局并赋值给convertview
            convertView = mInflater.inflate(R.layout.study_second_item_x, null);
            holder = new ViewHolder(convertView);
            // The tag keeps the holder so that recycled rows skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final StudyDataItemBean mTagBean = list.get(position);
        if (mTagBean != null) {
            //标题
            holder.titleTextView.setText("" + mTagBean.getTitle());
            //学习数
            holder.studyNumTextView.setText("" +StringUtil.string_to_wan(mTagBean.getStudy_num()));
            //浏览数
            holder.shareNumTextView.setText("" + StringUtil.string_to_wan(mTagBean.getView_num()));
            //发表时间
            holder.timeDescTextView.setText("" + StringUtil.getStrTime_md0(mTagBean.getAdd_time()));

            // An empty cover URL loads the bundled default picture instead.
            String img_url = "" + mTagBean.getCover_img();
            if (!StringUtil.isEmpty(img_url)) {
                ImageLoaderUtils.getInstance().setImage(holder.mSimpleDraweeView, img_url, 3);
            } else {
                ImageLoaderUtils.getInstance().loadResPic(holder.mSimpleDraweeView, R.mipmap.deafult_img3_1);
            }

            // The same string drives both the video marker here and the click branch below, so the
            // two always agree.
            final String video_url = "" + mTagBean.getVideo_url();
            if (StringUtil.isEmpty(video_url)) {
                holder.videoImageView.setVisibility(View.GONE);
            } else {
                holder.videoImageView.setVisibility(View.VISIBLE);
            }

            // A new listener is set on each call so that a recycled row never keeps the previous
            // item's action. It captures the final mTagBean and video_url of this position.
            holder.bodyLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtil.isEmpty(video_url)) {
                        Bundle bundle = new Bundle();
                        bundle.putString(PlayVideoActivity.VIDEOURL, "" + video_url);
                        // Opens the player route and passes the URL under the
                        // PlayVideoActivity.VIDEOURL key.
                        MyArouterUntil.start(mContext, "/welfare/PlayVideoActivity", bundle);
                    } else {
                        PushArouterUntil.startIntent(mContext, mTagBean.getLink(),
                                mTagBean.getTarget(), mTagBean.getUitype());
                    }

                }
            });
            // A tap on the view count starts a share, and nothing happens when the item has no
            // share URL.
            holder.shareNumTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String share_url = mTagBean.getShare_url();
                    if(!StringUtil.isEmpty(share_url)){
                        // LoadingDialog.getInstance is called with the context before the event is
                        // posted, and its return value is not used.
                        LoadingDialog.getInstance(mContext);
                        String share_image_url = "" + mTagBean.getCover_img();

                        SendDataBean mm = new SendDataBean();
                        mm.setTitle("" + mTagBean.getTitle());
                        // A missing share text falls back to the fixed description string.
                        if (StringUtil.isEmpty( mTagBean.getShare_content())) {
                            mm.setDescription("示例课堂");
                        } else {
                            mm.setDescription("" + mTagBean.getShare_content());
                        }
                        // The share thumbnail reuses the same cover URL that the row displays.
                        mm.setSmallImgUrl("" + share_image_url);
                        mm.setWebpageUrl("" + share_url);

                        // The bean is posted on the event bus under SHARE_IMG_URL, and this
                        // adapter does no sharing itself.
                        MyEventUntil.post(MyEventConfig.SHARE_IMG_URL, mm);
                    }
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.m_SimpleDraweeView)
        SimpleDraweeView mSimpleDraweeView;
        @BindView(R.id.video_ImageView)
        ImageView videoImageView;
        @BindView(R.id.title_TextView)
        TextView titleTextView;
        @BindView(R.id.study_num_TextView)
        TextView studyNumTextView;
        @BindView(R.id.share_num_TextView)
        TextView shareNumTextView;
        @BindView(R.id.time_desc_TextView)
        TextView timeDescTextView;
        @BindView(R.id.body_LinearLayout)
        LinearLayout bodyLinearLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
