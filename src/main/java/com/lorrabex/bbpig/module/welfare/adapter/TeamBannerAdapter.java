/*
 * Reuses BannerAdapter unchanged for the invite page's banner list, passing the context and banner
 * items straight to its constructor.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.content.Context;

import com.lorrabex.bbpig.databean.base.BannerItemBean;
import com.lorrabex.bbpig.module.home.adapter.BannerAdapter;

import java.util.List;

/*
邀请好友页的广告图列表：与话费充值页的相同，点击图片打开其链接
 */
public class TeamBannerAdapter extends BannerAdapter {

    public TeamBannerAdapter(Context context, List<BannerItemBean> list_datas) {
        super(context, list_datas);
    }
}
