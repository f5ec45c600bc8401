/*
 * Fills each row of a sign-in task strip from a list of SginListItemBean, with one row per item.
 * getView reuses a recycled row through the ViewHolder stored in its tag. It then picks the icon,
 * the date text and the colour by comparing the row's position with the item's current index and
 * checking the item's status. The list is kept as the reference passed in, so its size and
 * contents at call time decide the rows.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.welfare.SginListItemBean;

import java.util.List;

import mylibrary.myuntil.StringUtil;

/**
 * 签到任务表
 */
public class SginTaskAdapter extends BaseAdapter {
    private LayoutInflater mInflater;//得到一个LayoutInfalter对象用来导入布局
    private Context mContext;
    private List<SginListItemBean> list;

    public SginTaskAdapter(Context context, List<SginListItemBean> list) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list passed to the constructor makes this throw.
        return list.size();
    }//返回数量

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }//条目对象

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }//条目id


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            //导入布局并赋值给convertview
            convertView = mInflater.inflate(R.layout.sgin_task_item, null);
            holder = new ViewHolder(convertView);
            // The holder is kept in the tag so that later calls for a recycled row skip the view
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SginListItemBean mTagBean = list.get(position);
        if (mTagBean != null) {
            // Both sides are set on every call because a recycled row keeps the visibility from
            // its last position. With a single item, both sides are hidden.
            holder.leftView.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.rightView.setVisibility(position == (list.size() - 1) ? View.INVISIBLE : View.VISIBLE);

            // current is read from the item at this position and compared with the row position.
            // With current 2, rows 0 and 1 take the past branch, row 2 takes the today branch, and
            // rows 3 and later take the future branch.
            int currentValue = StringUtil.string_to_int(mTagBean.getCurrent());
            // Concatenation turns a null status into "null", which falls into the not-signed
            // branches below.
            String statusType = "" + mTagBean.getStatus();//（当前签到任务状态0-未签到，1-已签到，）
            if (currentValue == position) {
                //当前任务

                if (statusType.equals("1")) {
                    holder.tagImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.sgin_status01));
                } else {
                    holder.tagImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.sgin_status00));
                }
                // The today row replaces the date with a fixed label in red, while the other rows
                // show show_date in grey.
                holder.dateTextView.setText("今日");
                holder.dateTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_ff3));
            } else if (currentValue > position) {
                //已完成
                if (statusType.equals("1")) {
                    holder.tagImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.sgin_status01));
                } else {
                    // A past row whose status is not "1" gets a third icon, sgin_status02, unlike
                    // the today row, which falls back to sgin_status00.
                    holder.tagImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.sgin_status02));
                }

                holder.dateTextView.setText("" + mTagBean.getShow_date());
                holder.dateTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99));
            } else if (currentValue < position) {
                //未完成

                holder.tagImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.sgin_status00));
                // Future rows ignore the status and always use sgin_status00.
                holder.dateTextView.setText("" + mTagBean.getShow_date());
                holder.dateTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99));
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.left_view)
        View leftView;
        @BindView(R.id.tag_ImageView)
        ImageView tagImageView;
        @BindView(R.id.right_view)
        View rightView;
        @BindView(R.id.date_TextView)
        TextView dateTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
