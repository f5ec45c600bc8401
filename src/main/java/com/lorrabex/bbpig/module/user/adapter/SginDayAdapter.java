/*
 * Renders sign-in day cells from a list of day entries, each cell being one text view that shows
 * the day's name. getView recycles cells through the ViewHolder in the view tag, then picks the
 * background and text color from the entry's integer status. Count, item and id all come straight
 * from the list by position.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import com.lorrabex.bbpig.databean.userinfobean.SginDayDataBean;

import java.util.List;

public class SginDayAdapter extends BaseAdapter {
    private Context mContext;
    private List<SginDayDataBean> list;
    private LayoutInflater mInflater;

    public SginDayAdapter(Context context, List<SginDayDataBean> list_datas) {
        // The inflater is created once here and reused for every new cell.
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.list = list_datas;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New cells are inflated and tagged with their holder. Recycled cells return that holder
        // from the tag, which avoids a fresh id lookup.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.sgin_day_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SginDayDataBean info = list.get(position);
        if (info != null) {
            // Concatenating with "" keeps a null name from reaching setText; it is shown as "null"
            // instead.
            holder.nameTextView.setText("" + info.getName());
            // Status 0 gets a transparent background with dark text, and 1 gets the today icon as
            // background with white text. Status 2 gets a transparent background with gray text.
            // Any other value matches no case, so the cell keeps the background and color it had
            // before.
            switch (info.getStatus()) {
                case 0:
                    holder.nameTextView.setBackgroundResource(R.color.trspanet);
                    holder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
                    break;
                case 1:
                    holder.nameTextView.setBackgroundResource(R.mipmap.sgin_today_icon);
                    holder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case 2:
                    holder.nameTextView.setBackgroundResource(R.color.trspanet);
                    holder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99));
                    break;
            }
        }
        return convertView;
    }

    private void startanim(ImageView view) {
        ObjectAnimator ani = ObjectAnimator.ofFloat(view, "translationY", -10.0F, 10.0F, -10.0F);
        ani.setRepeatMode(ValueAnimator.REVERSE); // 逆转模式
        ani.setRepeatCount(ValueAnimator.INFINITE); // 无限重复
        ani.setDuration(2000);
        ani.start();
    }

    static class ViewHolder {
        @BindView(R.id.name_TextView)
        TextView nameTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
