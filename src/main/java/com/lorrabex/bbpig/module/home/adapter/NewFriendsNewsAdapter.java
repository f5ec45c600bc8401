package com.lorrabex.bbpig.module.home.adapter;

import android.content.Context;

import com.lorrabex.bbpig.databean.base.SystemNewsDataBean;

import java.util.List;

/**
 * 新增会员消息：与系统通知的列表相同（点击由页面处理）
 */
public class NewFriendsNewsAdapter extends SystemNewsAdapter {

    public NewFriendsNewsAdapter(Context mContext, List<SystemNewsDataBean> list) {
        super(mContext, list);
    }
}
