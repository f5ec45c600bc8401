/*
 * Backs a list of friend rows, one per MyFriendsItemBean, each inflated from my_friends_item with
 * its views reached through a ButterKnife-bound ViewHolder. getView reuses rows by keeping the
 * holder in the row's tag, then fills the name, phone, fan count, role, inviter or account line,
 * last-visit time and avatar. The current user's id is read once at construction, and it decides
 * per row whether the account or the inviter's name is shown.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.userinfobean.ImageItem1Bean;
import com.lorrabex.bbpig.databean.userinfobean.MyFriendsItemBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mylibrary.dataSave.UserDataSave;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;

public class MyFriendsAdapter extends BaseAdapter {

    /**
     * The constructor stores the caller's reference, and getCount and getView read it directly, so
     * caller changes appear once the list is redrawn.
     */
    public List<MyFriendsItemBean> list;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Read once in the constructor; if the stored id changes later, this adapter keeps the old
     * value.
     */
    private String userid="";

    public MyFriendsAdapter(Context context, List<MyFriendsItemBean> list) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        userid=new UserDataSave().getid();
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the friend when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null contentView means a new row is inflated and its holder stored as the tag; a
        // recycled row already carries the holder from an earlier call.
        if (null == contentView) {
            contentView = inflater.inflate(R.layout.my_friends_item, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        final MyFriendsItemBean dataBean = list.get(i);
        String nickname=dataBean.getNickname();
        String mobile=dataBean.getMobile();
        holder.phoneTextView.setText("手机号："+mobile);
        // Name fallback order: nickname, then the mobile passed through StringUtil.PhonePassword4,
        // then the app name with a fixed suffix when both are empty.
        if (StringUtil.isEmpty(nickname)){
            if (StringUtil.isEmpty(mobile)){
                holder.nameTextView.setText(mContext.getString(R.string.app_name)+"会员");
            }else {
                holder.nameTextView.setText(""+StringUtil.PhonePassword4(mobile));
            }
        }else {
            holder.nameTextView.setText(nickname);
        }

        String fan_num=dataBean.getFans();
        holder.numTextView.setText(""+fan_num);
        holder.roleTypeTextView.setText(dataBean.getRole_name());
        // When this friend's inviter is the current user, the row shows the wx_account value or a
        // placeholder if it is blank; otherwise it shows the inviter's name.
        if (dataBean.getInviter().equals(userid)){
            String wx_account=dataBean.getWx_account();
            if (StringUtil.isEmpty(wx_account)){
                holder.inviterTextView.setText("微信号："+"未填写");
            }else {
                holder.inviterTextView.setText("微信号："+wx_account);
            }
        }else {
            String inviter_name=""+dataBean.getInviter_name();
            holder.inviterTextView.setText("邀请人："+inviter_name);
        }

        // Times are treated as seconds: a last visit that parses to zero or less falls back to the
        // join time, and the value is multiplied by 1000 before formatting, e.g. 1000 becomes
        // 1000000 milliseconds.
        long last_visit_timea=StringUtil.string_to_long(dataBean.getLast_visit_time());
        if (last_visit_timea<=0){
            last_visit_timea=StringUtil.string_to_long(dataBean.getJoined_at());
        }
        holder.timeTextView.setText("最近访问："+ StringUtil.getTimeFormatText_onweek(last_visit_timea * 1000));
        ImageItem1Bean avatarBean=dataBean.getAvatar();
        // Both branches set the image, so a recycled row never keeps the previous friend's avatar.
        if (avatarBean != null ) {
            ImageLoaderUtils.getInstance().setImage(holder.userSimpleDraweeView,""+avatarBean.getThumb(),5);
        }else {
            ImageLoaderUtils.getInstance().loadResPic(holder.userSimpleDraweeView,R.mipmap.deafult_header);
        }
        return contentView;
    }

    /**
     * Fields are package-private so the binding class in this package can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.user_SimpleDraweeView)
        SimpleDraweeView userSimpleDraweeView;
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.role_type_TextView)
        TextView roleTypeTextView;
        @BindView(R.id.phone_TextView)
        TextView phoneTextView;
        @BindView(R.id.detail_TextView)
        TextView detailTextView;
        @BindView(R.id.num_TextView)
        TextView numTextView;
        @BindView(R.id.inviter_TextView)
        TextView inviterTextView;
        @BindView(R.id.time_TextView)
        TextView timeTextView;
        ViewHolder(View view) {
            // Fills every @BindView field from the row; the holder must not be used before this
            // returns.
            ButterKnife.bind(this, view);
        }
    }
}
