package com.lorrabex.bbpig.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.SystemNewsDataBean;

import java.util.List;

import mylibrary.myuntil.StringUtil;

/**
 * 新增会员消息（点击由页面处理）
 */
public class NewFriendsNewsAdapter extends BaseAdapter {

    public Context mContext;
    private List<SystemNewsDataBean> list;
    private LayoutInflater inflater;

    public NewFriendsNewsAdapter(Context mContext, List<SystemNewsDataBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.new_friends_news_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        SystemNewsDataBean dataBean = list.get(i);
        if (dataBean != null) {
            viewHolder.contentTextView.setText(dataBean.getContent() + "");
            //有链接的消息显示查看详情
            if (!StringUtil.isEmpty(dataBean.getLink())) {
                viewHolder.moreTextView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.moreTextView.setVisibility(View.GONE);
            }
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.content_TextView)
        TextView contentTextView;
        @BindView(R.id.more_TextView)
        TextView moreTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
