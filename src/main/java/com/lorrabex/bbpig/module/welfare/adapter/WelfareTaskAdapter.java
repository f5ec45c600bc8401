/*
 * Fills a ListView of welfare tasks, with one row per WelfareTaskDataBean. getView reuses a row's
 * ViewHolder through the view tag and shows or hides the money, equity, red-bag, tag and button
 * views from the item's fields. The row button has two modes. A claim button calls getTaskReward.
 * A go button either posts a sign-in dialog event or opens the item's link. The action field, set
 * through setAction, decides which events those paths post. The adapter reads the caller's list
 * directly and does not copy it.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.RewardDataBean;
import com.lorrabex.bbpig.databean.welfare.WelfareTaskButtonBean;
import com.lorrabex.bbpig.databean.welfare.WelfareTaskDataBean;

import java.util.List;

import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.mydialogview.LoadingDialog;

public class WelfareTaskAdapter extends BaseAdapter {


    private Context mContext;
    private List<WelfareTaskDataBean> list;
    private LayoutInflater mInflater;


    /**
     * Affects two paths. It is sent as the payload of the sign-in dialog event, and when it equals
     * 1 a claimed reward goes to the welfare dialog instead of the sign-in dialog.
     */
    private int action = 0;


    public void setAction(int action) {
        this.action = action;
    }

    /**
     * The list is stored by reference, so changes the caller makes show up after
     * notifyDataSetChanged.
     */
    public WelfareTaskAdapter(Context mContext, List<WelfareTaskDataBean> list) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    public int getCount() {
        // Throws if the list passed to the constructor was null.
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

    /**
     * Sets or hides every view on each call, because a recycled row still holds the previous
     * item's text and visibility.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so the root's layout params from the XML are not applied.
            convertView = mInflater.inflate(R.layout.welfare_task_item, null);//加载布局
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final WelfareTaskDataBean item = list.get(position);
        // A null item leaves the recycled row showing whatever it held before.
        if (item != null) {

            holder.nameTextView.setText("" + item.getTitle());
            holder.desTextView.setText("" + item.getDesc());

            //金额
            double price = StringUtil.string_to_double(item.getMoney());
            // Example: a money value that parses to 12.5 shows a "+" amount with the "元" suffix. A
            // value that parses to 0 or less hides the view.
            if (price > 0) {
                holder.moneyTextView.setVisibility(View.VISIBLE);
                holder.moneyTextView.setText("+" + StringUtil.string_to_price("" + price) + "元");
            } else {
                holder.moneyTextView.setVisibility(View.GONE);
            }
            //权益
            int equity = StringUtil.string_to_int(item.getEquity());
            // Example: an equity of "30" shows "+30". Any value that parses to 0 or less hides the
            // view.
            if (equity > 0) {
                holder.equityTextView.setVisibility(View.VISIBLE);
                holder.equityTextView.setText("+" + equity);
            } else {
                holder.equityTextView.setVisibility(View.GONE);
            }

            //小红包
            if (StringUtil.isEmpty(item.getRedbag())) {
                holder.littleRebbagImageView.setVisibility(View.GONE);
            } else {
                holder.littleRebbagImageView.setVisibility(View.VISIBLE);
            }

            //标签
            String tag = item.getTag();
            if (StringUtil.isEmpty(tag)) {
                holder.tagTextView.setVisibility(View.GONE);
            } else {
                holder.tagTextView.setVisibility(View.VISIBLE);
                holder.tagTextView.setText("" + tag);
            }


            //按钮
            WelfareTaskButtonBean button = item.getButton();
            if (button != null) {
                // Prefixing with "" turns a null field into the text "null". That text fails the
                // "#" check and never equals "1", so a null status falls through to the go branch.
                String color = "" + button.getColor();
                String status = "" + button.getStatus();//0前往1领取
                String receive = "" + button.getReceive(); //1已经领取

                // Color.parseColor throws on a malformed string that starts with "#".
                if (!StringUtil.isEmpty(color) && color.startsWith("#")) {
                    holder.gotoTextView.setBackground(MyViewUntil.getRoundRectDrawable(Color.parseColor(color), true, 0));
                }
                // These two defaults are set first so that only the claimed case below has to
                // change them.
                holder.gotoTextView.setVisibility(View.VISIBLE);
                holder.finishedTagImageView.setVisibility(View.GONE);
                if (status.equals("1")) { //领取按钮
                    holder.gotoTextView.setText("领取");
                    // An already claimed reward hides the button and shows the finished badge
                    // instead.
                    if (receive.equals("1")) {
                        holder.gotoTextView.setVisibility(View.GONE);
                        holder.finishedTagImageView.setVisibility(View.VISIBLE);
                    } else {
                        holder.gotoTextView.setEnabled(true);
                        holder.gotoTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String type = "" + item.getType();
                                String equity = "" + item.getEquity();
                                // The type gets a "" prefix, so it is never empty and the claim
                                // request is always sent.
                                if (!StringUtil.isEmpty(type)) {
                                    getTaskReward(type, equity);
                                }
                            }
                        });
                    }
                } else {//前往按钮
                    holder.gotoTextView.setEnabled(true);
                    String buttonName = "" + button.getName();
                    holder.gotoTextView.setText(buttonName);
                    holder.gotoTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String link = "" + item.getLink();
                            if (!StringUtil.isEmpty(link)) {
                                // This exact link opens the sign-in selection dialog through the
                                // event bus, with action as its payload. Any other link first
                                // posts a new-user status refresh and then starts navigation.
                                if (link.equals("link://goto/user/sigin")) {
                                    MyEventUntil.post(MyEventConfig.SHOW_sgin_select_dialog, action);
                                } else {
                                    MyEventUntil.post(MyEventConfig.REFRESH_newpeople_status);
                                    PushArouterUntil.startIntent(mContext, link, item.getTarget(), item.getUitype());
                                }

                            }
                        }
                    });

                }

            } else {
                holder.gotoTextView.setVisibility(View.GONE);
                holder.finishedTagImageView.setVisibility(View.GONE);
            }

        }
        return convertView;
    }


    /**
     * Requests the reward for one task type. equity is used only as the "+" text in the reward
     * dialog.
     */
    public void getTaskReward(final String taskType, final String equity) {

        // Each of the three callbacks below calls Dialogcancel, so whatever getInstance shows is
        // dismissed on success, error and failure alike.
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().getTaskReward(mContext, taskType, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                LoadingDialog.Dialogcancel();
                RewardDataBean bean = new RewardDataBean();
                bean.setTitle("获得金币奖励");
                bean.setContent("+" + equity);
                bean.setAction(2);
                // With action 1 only the welfare dialog is shown. Any other value shows the
                // sign-in dialog and also asks the welfare page to refresh.
                if (action == 1) {
                    MyEventUntil.post(MyEventConfig.SHOW_welfare_dialog, bean);
                } else {
                    MyEventUntil.post(MyEventConfig.SHOW_sgin_dialog, bean);
                    MyEventUntil.post(MyEventConfig.REFRESH_welfare_page);
                }

                // These two refreshes are posted after every successful claim, whatever the value
                // of action.
                MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);
                MyEventUntil.post(MyEventConfig.REFRESH_newpeople_task_list);
            }

            @Override
            public void onError(String code, String message) {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() {
                LoadingDialog.Dialogcancel();
            }

        });

    }


    /**
     * Holds the row's views. It is created once per inflated row and kept in the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.little_rebbag_ImageView)
        ImageView littleRebbagImageView;
        @BindView(R.id.equity_TextView)
        TextView equityTextView;
        @BindView(R.id.money_TextView)
        TextView moneyTextView;
        @BindView(R.id.tag_TextView)
        TextView tagTextView;
        @BindView(R.id.des_TextView)
        TextView desTextView;
        @BindView(R.id.goto_TextView)
        TextView gotoTextView;
        @BindView(R.id.finished_tag_ImageView)
        ImageView finishedTagImageView;

        ViewHolder(View view) {
            // Fills the annotated fields through the matching binding class. The holder is usable
            // only after this call returns.
            ButterKnife.bind(this, view);
        }
    }

}
