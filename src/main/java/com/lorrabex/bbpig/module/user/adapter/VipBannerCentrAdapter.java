/*
 * Fills the middle banner strip with one image per entry and shows a tag badge on either the first
 * or the second slot, depending on the user's role. The role is read once, from saved user data,
 * when the adapter is built. getView recycles items through the ViewHolder in the view tag, and
 * for a null entry it loads a placeholder instead of the image. Tapping an image hands the entry's
 * link, target and UI type to PushArouterUntil, which decides where the tap leads.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.BannerItemBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.dataSave.UserDataSave;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;

/**
 * 中间广告
 */
public class VipBannerCentrAdapter extends BaseAdapter {
    private Context mContext;
    private List<BannerItemBean> list;
    /**
     * Set only in the constructor, so a role change made later is not picked up until a new
     * adapter is created.
     */
    private int role = 0;

    public VipBannerCentrAdapter(Context context, List<BannerItemBean> list_datas) {
        this.mContext = context;
        this.list = list_datas;
        // The saved role type is stored as text and converted to an int here. The comparisons
        // below only test whether it is at least 1.
        role = StringUtil.string_to_int(new UserDataSave().get_role_type());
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.vip_banner_centr_item001, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BannerItemBean item = list.get(position);
        // A null entry gets the bundled placeholder, while any other entry loads its image URL
        // with mode 2.
        if (item != null) {
            ImageLoaderUtils.getInstance().setImage(holder.ggSimpleDraweeView, "" + item.getImg(), 2);
        } else {
            ImageLoaderUtils.getInstance().loadResPic(holder.ggSimpleDraweeView, R.mipmap.deafult_img);
        }

        // The badge depends only on slot position and role. With role 0, slot 0 shows the badge
        // and slot 1 hides it; with role 2, slot 0 hides it and slot 1 shows it. Slots 2 and above
        // always hide it. Every branch sets the visibility, so recycled items never keep an
        // earlier badge.
        switch (position){
            case 0:
                if (role >= 1){
                    holder.tagImageView.setVisibility(View.GONE);
                }else{
                    holder.tagImageView.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (role >= 1){
                    holder.tagImageView.setVisibility(View.VISIBLE);
                }else{
                    holder.tagImageView.setVisibility(View.GONE);
                }
                break;
            default:
                holder.tagImageView.setVisibility(View.GONE);
                break;
        }


        holder.ggSimpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is checked again here because the listener is attached even for null
                // entries; for those, a tap does nothing.
                if (item != null) {
                    // Each field is concatenated with "", so null values reach the router as the
                    // text "null" instead of as null.
                    String link = "" + item.getLink();
                    String target = "" + item.getTarget();
                    String uiType = "" + item.getUitype();
                    PushArouterUntil.startIntent(mContext, link, target, uiType);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.gg_SimpleDraweeView)
        SimpleDraweeView ggSimpleDraweeView;
        @BindView(R.id.tag_ImageView)
        ImageView tagImageView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
