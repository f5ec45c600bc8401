/*
 * Fills each row of a video task strip from VideoTaskDataItemBean items, showing the equity text,
 * a status line and two side views around it. The colours depend on the finish flag, where "1"
 * means finished. The left side follows this item's flag and the right side follows the next
 * item's flag. getView reuses recycled rows through the ViewHolder in the tag, so visibility is
 * reset before the first and last rows hide their outer sides.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.welfare.VideoTaskDataItemBean;

import java.util.List;

/**
 * 视频任务表
 */
public class VideoTaskAdapter extends BaseAdapter {
    private LayoutInflater mInflater;//得到一个LayoutInfalter对象用来导入布局
    private Context mContext;
    /**
     * The list is read on each call as passed in, and getView also looks one item ahead in it.
     */
    private List<VideoTaskDataItemBean> list;

    public VideoTaskAdapter(Context context, List<VideoTaskDataItemBean> list) {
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
        // The position is used as the id.
        return position;
    }//条目id


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            //导入布局并赋值给convertview
            convertView = mInflater.inflate(R.layout.video_task_item, null);
            holder = new ViewHolder(convertView);
            // The holder is stored in the tag so that recycled rows skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VideoTaskDataItemBean mTagBean = list.get(position);
        if (mTagBean != null) {

            String equity = "" + mTagBean.getEquity();
            holder.nameTextView.setText(equity);

            String finishType = "" + mTagBean.getFinish();

            // Both sides are made visible first because a recycled row may still hide one from its
            // last position. With a single item, both sides end up hidden.
            holder.leftView.setVisibility(View.VISIBLE);
            holder.rightView.setVisibility(View.VISIBLE);
            if (position == 0) {
                //第一个
                holder.leftView.setVisibility(View.INVISIBLE);
            }
            if (position == (list.size() - 1)) {
                //最后一个
                holder.rightView.setVisibility(View.INVISIBLE);
            }

            // The right side takes its colour from the next item's state, and the left side below
            // takes this item's, so the segment between two rows matches on both sides. For
            // example, finish values 1, 1, 0 give row 0 a grey right side, row 1 a grey left side
            // and a yellow right side, and row 2 a yellow left side.
            if (position + 1 < list.size()) {
                VideoTaskDataItemBean mVideoTaskDataItemBean = list.get(position + 1);
                String finish = "" + mVideoTaskDataItemBean.getFinish();
                if (!finish.equals("1")) {//完成情况，1：已完成 0:未完成
                    //下一个未完成
                    holder.rightView.setBackgroundResource(R.color.yellow_ffee);
                } else {
                    holder.rightView.setBackgroundResource(R.color.gray_ee);
                }
            }

            // This text is set before the branch, and a finished item then replaces it with a
            // fixed status text.
            holder.statusTextView.setText("看第" + mTagBean.getCurrentIndex() + "个");

            if (!finishType.equals("1")) {//完成情况，1：已完成 0:未完成
                // 未完成状态
                holder.nameTextView.setBackgroundResource(R.mipmap.task_video_checked);
                holder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_ff8));
                holder.leftView.setBackgroundResource(R.color.yellow_ffee);
                holder.statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99));
            } else {
                //完成状态
                holder.nameTextView.setBackgroundResource(R.mipmap.task_video_unchecked);
                holder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99));
                holder.leftView.setBackgroundResource(R.color.gray_ee);
                holder.statusTextView.setText("已领取");
                holder.statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66));
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.left_view)
        View leftView;
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.right_view)
        View rightView;
        @BindView(R.id.status_TextView)
        TextView statusTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
