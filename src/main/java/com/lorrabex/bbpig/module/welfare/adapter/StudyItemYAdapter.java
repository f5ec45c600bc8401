/*
 * Shows study items in a list, with each row holding a cover, an optional video marker, a title
 * and a study count. getView reuses recycled rows through the ViewHolder in the row tag and sets a
 * fresh body click listener each time. A tap logs the video URL, then opens the video player route
 * when that URL is not empty. Otherwise it passes the item's link, target and uitype to
 * PushArouterUntil.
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
import com.lorrabex.bbpig.databean.welfare.StudyDataItemBean;
import com.lorrabex.bbpig.module.welfare.activity.PlayVideoActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.StringUtil;

public class StudyItemYAdapter extends BaseAdapter {
    private LayoutInflater mInflater;//得到一个LayoutInfalter对象用来导入布局
    private Context mContext;
    /**
     * The list is read on every getCount and getView call, as it was passed to the constructor.
     */
    private List<StudyDataItemBean> list;

    public StudyItemYAdapter(Context context, List<StudyDataItemBean> list) {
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
        // The position serves as the id.
        return position;
    }//条目id


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            //导入布局并赋值给convertview
            convertView = mInflater.inflate(R.layout.study_second_item_y, null);
            holder = new ViewHolder(convertView);
            // The holder rides in the tag so that a recycled row reuses its bound views.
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

            String img_url = "" + mTagBean.getCover_img();
            // An empty cover URL falls back to the bundled default image.
            if (!StringUtil.isEmpty(img_url)) {
                ImageLoaderUtils.getInstance().setImage(holder.mSimpleDraweeView, img_url, 3);
            } else {
                ImageLoaderUtils.getInstance().loadResPic(holder.mSimpleDraweeView, R.mipmap.deafult_img3_1);
            }

            // One string controls both the video marker and the click branch, so a row shows the
            // marker exactly when a tap opens the player.
            final String video_url = "" + mTagBean.getVideo_url();
            if (StringUtil.isEmpty(video_url)) {
                holder.videoImageView.setVisibility(View.GONE);
            } else {
                holder.videoImageView.setVisibility(View.VISIBLE);
            }

            // The listener is replaced on every call so that a recycled row acts on the item at
            // its new position. It holds the final mTagBean and video_url.
            holder.bodyLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is logged on every tap, including when the URL is empty.
                    MyLog.i("video_url======"+video_url);
                    if (!StringUtil.isEmpty(video_url)) {
                        Bundle bundle = new Bundle();
                        bundle.putString(PlayVideoActivity.VIDEOURL, "" + video_url);
                        // The URL goes to the player under the PlayVideoActivity.VIDEOURL key.
                        MyArouterUntil.start(mContext, "/welfare/PlayVideoActivity", bundle);
                    } else {
                        // Items without a video use their link, target and uitype for navigation
                        // instead.
                        PushArouterUntil.startIntent(mContext, mTagBean.getLink(),
                                mTagBean.getTarget(), mTagBean.getUitype());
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
        @BindView(R.id.body_LinearLayout)
        LinearLayout bodyLinearLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
