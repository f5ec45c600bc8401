/*
 * Lists TagBean titles and marks the checked entries with an image. Rows are recycled through a
 * ViewHolder kept in the view's tag. Each bind reads the checked flag and the title from the bean
 * at that position.
 */
package com.lorrabex.bbpig.module.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.shop.TagBean;

import java.util.List;

public class GoodsPlatfromAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<TagBean> list_datas;
    private Context mContext;
    public GoodsPlatfromAdapter(Context mContext, List<TagBean> list_datas) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.list_datas = list_datas;
    }

    @Override
    public int getCount() {
        return list_datas.size();
    }

    @Override
    public Object getItem(int i) {
        return list_datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mHolder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.goods_platfrom_item, null);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }

        // There is no null check here, so every entry in the list must be non-null.
        final TagBean tagBean = list_datas.get(i);
        // Checked entries show the mark. Unchecked ones use INVISIBLE rather than GONE, so the
        // mark's space is kept and titles stay aligned across rows.
        if(tagBean.isChecked()){
            mHolder.titleImageView.setVisibility(View.VISIBLE);
        }else{
            mHolder.titleImageView.setVisibility(View.INVISIBLE);
        }
        mHolder.nameTextView.setText(tagBean.getTitle());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.title_ImageView)
        ImageView titleImageView;
        @BindView(R.id.name_TextView)
        TextView nameTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
