/*
 * Lists ZongHeBaseBean options, reusing rows through a tagged ViewHolder. Each row shows the
 * option name, and the checked flag of its bean controls both the check mark's visibility and the
 * name's colour. Which option is checked lives only in the beans, so callers update the flags and
 * then call notifyDataSetChanged.
 */
package com.lorrabex.bbpig.module.shop.adapter;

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
import com.lorrabex.bbpig.databean.shop.ZongHeBaseBean;

import java.util.List;

public class GoodsZongheAdapter extends BaseAdapter {
    /**
     * Kept by reference from the constructor; changes to it show after notifyDataSetChanged.
     */
    List<ZongHeBaseBean> list_regions;
    private Context mContext;//上下文对象
    private LayoutInflater mInflater;//任意界面布局生成view对象
    public GoodsZongheAdapter(Context context, List<ZongHeBaseBean> regions) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.list_regions = regions;
    }

    // 获得集合数据的个数，即告诉系统有多少个条目
    @Override
    public int getCount() { return list_regions.size(); }

    @Override
    public Object getItem(int position) { return list_regions.get(position); }

    /**
     * The position doubles as the id, so it is not stable across list changes.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        //如果检测到convertView是空的
        if (convertView == null){
            //定义配置view对象
            convertView = mInflater.inflate(R.layout.goods_zonghe_item, null);
            viewHolder = new ViewHolder(convertView);
            //绑定viewHolder
            convertView.setTag(viewHolder);
        } else {
            //获取绑定的viewHolder对象
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //根据position获取对应的数据源
        ZongHeBaseBean bean = list_regions.get(position);
        //给对象赋值
        boolean checked = bean.isChecked();
        // Both branches set the visibility and the colour, so a recycled row never keeps the
        // previous option's checked look; checked rows are red_e12 with the mark, the others
        // gray_66 without it.
        if(checked){
            viewHolder.checkImageView.setVisibility(View.VISIBLE);
            viewHolder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_e12));
        } else {
            viewHolder.checkImageView.setVisibility(View.GONE);
            viewHolder.nameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66));
        }
        viewHolder.nameTextView.setText(bean.getName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.check_ImageView)
        ImageView checkImageView;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
