/*
 * Builds the welfare tab: a header with the cached profile and balances, a sign-in strip, a
 * video-ad task with a countdown, new-user and daily task lists, and a share income feed.
 * onCreateView binds views, registers for event-bus messages and sets up adapters and listeners.
 * The first visible pass requests every section, and later visible passes only redraw the sign-in
 * section. Gson parses each response into beans, which are copied into lists this fragment owns
 * and its adapters display. A Handler runs a one-second countdown (message 101) and a delayed
 * strip scroll (message 102), and event-bus messages trigger reloads or a sign-in.
 */
package com.lorrabex.bbpig.module.welfare.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.databean.base.IncomeInfoDataBean;
import com.lorrabex.bbpig.databean.base.RewardDataBean;
import com.lorrabex.bbpig.databean.welfare.SginListItemBean;
import com.lorrabex.bbpig.databean.welfare.SginSuccessBaseBean;
import com.lorrabex.bbpig.databean.welfare.SginSuccessDataBean;
import com.lorrabex.bbpig.databean.welfare.SginTaskBaseBean;
import com.lorrabex.bbpig.databean.welfare.ShareShowDataBaseBean;
import com.lorrabex.bbpig.databean.welfare.ShareShowDataBean;
import com.lorrabex.bbpig.databean.welfare.VideoPositionDataBean;
import com.lorrabex.bbpig.databean.welfare.VideoPositionItemDataBean;
import com.lorrabex.bbpig.databean.welfare.VideoTaskBaseBean;
import com.lorrabex.bbpig.databean.welfare.VideoTaskDataBean;
import com.lorrabex.bbpig.databean.welfare.VideoTaskDataItemBean;
import com.lorrabex.bbpig.databean.welfare.VideoTaskGroupBean;
import com.lorrabex.bbpig.databean.welfare.WelfareTaskBaseBean;
import com.lorrabex.bbpig.databean.welfare.WelfareTaskButtonBean;
import com.lorrabex.bbpig.databean.welfare.WelfareTaskDataBean;
import com.lorrabex.bbpig.module.user.activity.MyPointCordActivity;
import com.lorrabex.bbpig.module.welfare.adapter.SginTaskAdapter;
import com.lorrabex.bbpig.module.welfare.adapter.VideoTaskAdapter;
import com.lorrabex.bbpig.module.welfare.adapter.WelfareTaskAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.AdBannerView;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyListView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.MyViewFlipperViewTxtImg;
import mylibrary.myview.MyXScrollView;
import mylibrary.myview.RunTextView;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.ViewPagerFragment;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.mydialogview.ScoreExchangeDescDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelfareFragment extends ViewPagerFragment {
    /**
     * Bundle key under which newInstance stores the action value that onCreate reads back.
     */
    public static String ACTION="link_action";
    @BindView(R.id.bac_View)
    View bacView;
    @BindView(R.id.m_SmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.mScrollView)
    MyScrollView mScrollView;
    @BindView(R.id.top_bac_view)
    View topBacView;
    @BindView(R.id.top_bac)
    ImageView topBac;
    @BindView(R.id.status_bar_View)
    View statusBarView;
    @BindView(R.id.title_LinearLayout)
    LinearLayout titleLinearLayout;
    @BindView(R.id.user_name_TextView)
    TextView userNameTextView;
    @BindView(R.id.role_type_TextView)
    TextView roleTypeTextView;
    @BindView(R.id.role_type_ImageView)
    ImageView roleTypeImageView;
    @BindView(R.id.go_vip_TextView)
    TextView goVipTextView;
    @BindView(R.id.userheader_SimpleDraweeView)
    SimpleDraweeView userheaderSimpleDraweeView;
    @BindView(R.id.partner_tag_ImageView)
    ImageView partnerTagImageView;
    @BindView(R.id.top_LinearLayout)
    LinearLayout topLinearLayout;
    @BindView(R.id.mAdBannerView)
    AdBannerView mAdBannerView;
    @BindView(R.id.all_income_cord_TextView)
    TextView allIncomeCordTextView;
    @BindView(R.id.exchange_question_TextView)
    TextView exchangeQuestionTextView;
    @BindView(R.id.all_income_TextView)
    TextView allIncomeTextView;
    @BindView(R.id.all_adincome_TextView)
    TextView allAdincomeTextView;
    @BindView(R.id.money_advance_TextView)
    RunTextView moneyAdvanceTextView;
    @BindView(R.id.point_advance_TextView)
    RunTextView pointAdvanceTextView;
    @BindView(R.id.point_LinearLayout)
    LinearLayout pointLinearLayout;
    @BindView(R.id.money_LinearLayout)
    LinearLayout moneyLinearLayout;
    @BindView(R.id.my_friends_TextView)
    TextView myFriendsTextView;
    @BindView(R.id.my_adcord_TextView)
    TextView myAdcordTextView;
    @BindView(R.id.get_money_magic_ImageView)
    ImageView getMoneyMagicImageView;
    @BindView(R.id.sgin_submit_TextView)
    TextView sginSubmitTextView;
    @BindView(R.id.sgin_ScrollView)
    MyXScrollView sginScrollView;
    @BindView(R.id.sgin_GridView)
    MyGridView sginGridView;
    @BindView(R.id.sgin_status_TextView)
    TextView sginStatusTextView;
    @BindView(R.id.all_sginincome_TextView)
    TextView allSginincomeTextView;
    @BindView(R.id.sgin_switch_ImageView)
    ImageView sginSwitchImageView;
    @BindView(R.id.sgin_body_LinearLayout)
    LinearLayout sginBodyLinearLayout;
    @BindView(R.id.task_submit_TextView)
    TextView taskSubmitTextView;
    @BindView(R.id.time_desc_TextView001)
    TextView timeDescTextView001;
    @BindView(R.id.time_desc_TextView002)
    TextView timeDescTextView002;
    @BindView(R.id.task_submit_LinearLayout)
    LinearLayout taskSubmitLinearLayout;
    @BindView(R.id.time_LinearLayout)
    LinearLayout timeLinearLayout;
    @BindView(R.id.video_task_GridView)
    MyGridView videoTaskGridView;
    @BindView(R.id.video_LinearLayout)
    LinearLayout videoLinearLayout;
    @BindView(R.id.newpeople_task_day_TextView)
    TextView newpeopleTaskDayTextView;
    @BindView(R.id.newpeople_task_ListView)
    MyListView newpeopleTaskListView;
    @BindView(R.id.new_people_LinearLayout)
    LinearLayout newPeopleLinearLayout;
    @BindView(R.id.daily_task_ListView)
    MyListView dailyTaskListView;
    @BindView(R.id.all_shareincome_TextView)
    TextView allShareincomeTextView;
    @BindView(R.id.share_FlipperView)
    MyViewFlipperViewTxtImg shareFlipperView;
    @BindView(R.id.share_LinearLayout)
    LinearLayout shareLinearLayout;


    private Unbinder unbinder;
    /**
     * True until the first visible pass has fired every initial request; onFragmentVisibleChange,
     * onResume and the REFRESH_USER event read it to tell a first load from a return visit, and
     * init sets it back to true for each new view.
     */
    private boolean isFrist=true;
    /**
     * These four lists are handed to the adapters in init; callbacks clear and refill the same
     * instances, never assign new lists, and then call notifyDataSetChanged on the matching
     * adapter.
     */
    private List<SginListItemBean> list_sgins=new ArrayList<>();
    private List<VideoTaskDataItemBean> list_videotasks=new ArrayList<>();
    private List<WelfareTaskDataBean> list_newpeopletasks=new ArrayList<>();
    private List<WelfareTaskDataBean> list_dailytasks=new ArrayList<>();

    private SginTaskAdapter sginTaskAdapter;
    private VideoTaskAdapter videoTaskAdapter;
    private WelfareTaskAdapter newPeopleTaskAdapter;
    private WelfareTaskAdapter dailyTaskAdapter;

    private int videoTaskReward=0;
    /**
     * Read from the arguments in onCreate. It is passed to both task adapters and picks which
     * reward-dialog event sgin posts (1 versus any other value). A SHOW_sgin_select_dialog event
     * starts a sign-in only in the instance whose action equals the event position.
     */
    private int action=0;

    /**
     * Text for the exchange explanation dialog; filled by the last REFRESH_get_UserMoney event and
     * empty until one arrives.
     */
    String exchange_txt="";

    private String hints = "暂无广告资源，请稍后再试！";


    //视频激励
    private String task_extra ="";
    private String task_type= "";
    private String task_position_id= "";
    private String task_platform= "";
    private int task_error_current= 0;
    private List<VideoPositionItemDataBean> list_task_videos=new ArrayList<>();


    //签到激励
    private String sgin_position_id= "";
    private String sgin_extra="";
    private String sgin_platform= "";
    private int sgin_error_current= 0;
    /**
     * Kept as a string: "1" marks today as signed, which collapses the sign-in body and makes
     * gosgin show a toast instead of calling the server. It starts at "0", so before the first
     * response gosgin treats the day as unsigned.
     */
    private String today_signined = "0";
    /**
     * Filled from the Android video positions in the sign-in response; replaced only when that
     * response carries a non-empty list, so an empty response keeps the previous entries.
     */
    private List<VideoPositionItemDataBean> list_sgin_videos=new ArrayList<>();

    /**
     * Set by the SHOW_sgin_select_dialog and REFRESH_newpeople_status events and cleared at the
     * start of getNewPeopleTaskList. The new-user list is then reloaded once, on the next visible
     * pass, resume or successful sign-in.
     */
    private boolean isRefreshNewList=false;
    /**
     * Last value given to onFragmentVisibleChange; onResume reloads only while this is true.
     */
    private boolean isVisible=false;
    /**
     * Stores action in the arguments bundle, which Android restores when it recreates the
     * fragment, unlike a constructor parameter.
     */
    public static Fragment newInstance(int action) {
        WelfareFragment fragment = new WelfareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ACTION,action);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sign-in strip geometry in pixels. grdScreenWidth is the window width minus the dp_50
     * dimension, and itemWidth is one seventh of it. grdAllWidth is itemWidth times the item
     * count.
     */
    private int grdScreenWidth =0;
    private int grdAllWidth=0;
    /**
     * Server-reported current position in the sign-in list; message 102 uses it to choose the
     * scroll offset.
     */
    private int currentSginIndex=0;
    private int itemWidth=0;

    /**
     * Seconds until the video task unlocks; set from each video response and lowered by one on
     * every 101 message.
     */
    private int timeLeft=0;
    private String group_id="";
    /**
     * Link from the share response; while it is empty, tapping the share area opens the built-in
     * share screen instead.
     */
    private String share_link="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before onCreateView, so init can pass action to the task adapters.
        Bundle arguments = getArguments();
        if (arguments != null) {
            action = arguments.getInt(ACTION);
            MyLog.i("action=="+action);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.welfare, null);
        // Binding must come before init and initaction because both use the bound views.
        // Registering with the event bus here is paired with MyEventUntil.finish in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        MyEventUntil.creat(this);
        init();
        initaction();
        return rootView;
    }

@Override
protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Remembered so onResume can tell whether this page is the one on screen.
        this.isVisible=isVisible;
        if(isVisible){
            // The profile header and the open switch are reread on every visible pass, so the page
            // follows the current cached values.
            readUserCache();
            ConfigDataSave configDataSave=new ConfigDataSave();
            // When the config open switch is on, the video task section is hidden. That same
            // switch is the only case in which gosgin sends a sign-in.
            if(configDataSave.isOpen_switch()){
                videoLinearLayout.setVisibility(View.GONE);
            }else{
                videoLinearLayout.setVisibility(View.VISIBLE);
            }


            if(isRefreshNewList){
                getNewPeopleTaskList();
            }
            // Return visits make no network calls. They re-scroll the strip after 100 ms and
            // reapply the collapsed or expanded sign-in body from the cached today_signined, which
            // undoes a manual toggle made earlier.
            if(!isFrist){
                handler.sendEmptyMessageDelayed(102,100);
                if (today_signined.equals("1")){
                    sginBodyLinearLayout.setVisibility(View.GONE);
                    sginSwitchImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.down_gray));
                }else{
                    sginBodyLinearLayout.setVisibility(View.VISIBLE);
                    sginSwitchImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.up_gray));
                }
                return;
            }

            // First pass: ask for the balance through the event bus (the answer comes back as
            // REFRESH_get_UserMoney), request every section and start the banner. Clearing isFrist
            // afterwards makes this run once per created view.
            MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);
            getVideoTaskList();
            getNewPeopleTaskList();
            getSginTaskData();
            getShareData();
            if(mAdBannerView!=null){
                mAdBannerView.startLoad();
            }
            isFrist = false;
        }
}


    @Override
    public void onResume() {
        super.onResume();
        // After the first load, and only while this page is visible, a resume reloads the new-user
        // list if an event flagged it; nothing else is refreshed here.
        if (isFrist==false&&isVisible){
            if(isRefreshNewList){
                getNewPeopleTaskList();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued countdown or scroll message so none runs after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A logged-out user sees only the login/register prompt. A logged-in user gets the nickname
     * (or the username when the nickname is empty), the role label, a tier badge and an avatar
     * from the cached thumb, or the default image.
     */
    public void readUserCache(){
        if (new UserDataSave().isLogin()==false){
            userNameTextView.setText("登录/注册");
        }else{
            String username = new UserDataSave().getUsername();
            String nickname = new UserDataSave().getNickName();
            String role_name = new UserDataSave().get_role_name();
            int role_type = StringUtil.string_to_int(new UserDataSave().get_role_type());

            // role_type is parsed from the cached string. A value of 1 or more shows the svip
            // badge and hides the go-VIP link; anything lower shows the vip badge and the link.
            if(role_type>=1){
                roleTypeImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.svip_tag));
                goVipTextView.setVisibility(View.GONE);
            }else{
                roleTypeImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.vip_tag));
                goVipTextView.setVisibility(View.VISIBLE);
            }

            if(!StringUtil.isEmpty(nickname)){
                userNameTextView.setText(nickname);
            }else{
                userNameTextView.setText(username);
            }


            roleTypeTextView.setText(""+role_name);

            String thumb=""+new UserDataSave().getThumb();
            if(!StringUtil.isEmpty(thumb)){
                ImageLoaderUtils.getInstance().setImage(userheaderSimpleDraweeView,thumb,5);
            }else{
                ImageLoaderUtils.getInstance().loadResPic(userheaderSimpleDraweeView,R.mipmap.deafult_header);
            }

        }
}


    public void init(){
        // Reset on every view creation, because the fragment instance and its fields can outlive a
        // destroyed view and the new view needs a full first load.
        isFrist=true;
        // Strip width used to size sign-in items: with a 1080 px window and dp_50 at 150 px this
        // is 930 px.
        grdScreenWidth=MyViewUntil.get_windows_width(getActivity())-MyViewUntil.dimen2px(getActivity(),R.dimen.dp_50);
        MyViewUntil.setViewStatusBarHeight(getActivity(),statusBarView);

        sginTaskAdapter=new SginTaskAdapter(getActivity(),list_sgins);
        sginGridView.setAdapter(sginTaskAdapter);

        videoTaskAdapter=new VideoTaskAdapter(getActivity(),list_videotasks);
        videoTaskGridView.setAdapter(videoTaskAdapter);


        newPeopleTaskAdapter=new WelfareTaskAdapter(getActivity(),list_newpeopletasks);
        newpeopleTaskListView.setAdapter(newPeopleTaskAdapter);
        // Both task adapters receive the same action as the fragment.
        newPeopleTaskAdapter.setAction(action);

        dailyTaskAdapter=new WelfareTaskAdapter(getActivity(),list_dailytasks);
        dailyTaskListView.setAdapter(dailyTaskAdapter);
        dailyTaskAdapter.setAction(action);


        // Balance numbers in both RunTextViews use the impact font from the app assets.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "impact.TTF");
        if(typeface!=null){
            moneyAdvanceTextView.setTypeface(typeface);
            pointAdvanceTextView.setTypeface(typeface);
        }
}

    /**
     * Clears every pending message, including a queued 102 scroll, before queuing the next tick.
     * At most one 101 message is pending, so restarting the countdown never makes it run faster.
     */
    private void sendTimeMessage(){
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(101,1000);
    }

    /**
     * Plays the repeating scale_repeat animation on the task button while the task is available;
     * the code calls clearAnimation when the task locks or is finished.
     */
    private void startanim_task(LinearLayout linearLayout){
        // 加载动画
        Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.scale_repeat);
        linearLayout.startAnimation(animation);
    }


    //初始化监听
    public void initaction(){
        // A banner load error hides the banner so it leaves no empty space; success changes
        // nothing.
        mAdBannerView.setResultListener(new AdBannerView.OnResultListener() {
            @Override
            public void sueccess() {

            }

            @Override
            public void error() {
                if(mAdBannerView!=null){
                    mAdBannerView.setVisibility(View.GONE);
                }
            }
        });
        mScrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(MyScrollView v, int l, int t, int oldl, int oldt) {
                // The header background fades in over the first 200 px of vertical scroll: t=100
                // gives alpha 0.5, and any t of 200 or more is clamped to 1.
                float alpha = (float) t / 200;
                bacView.setAlpha(alpha>1?1:alpha);
            }
        });
        // Pull-to-refresh ends when either the video callback or the REFRESH_get_UserMoney event
        // calls refreshComplete. Sign-in and share data are not reloaded here.
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                //刷新获取钱数，视频任务列表，新人任务列表
                MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);
                getVideoTaskList();
                getNewPeopleTaskList();
            }
        });
    }

    //获取新人任务
    public void getNewPeopleTaskList(){
        // Cleared before the request, so a flag raised while the request is in flight causes
        // another reload later.
        isRefreshNewList=false;
        HomeApi.getInstance().getNewPeopleTaskList(getActivity(), new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                WelfareTaskBaseBean baseBean = new Gson().fromJson(result, WelfareTaskBaseBean.class);
                if(baseBean==null) return;
                // finish_time is in seconds. Whole days are counted and one is added for the
                // partial day: 200000 s gives 2 days and shows 3 remaining. Anything under 86400 s
                // gives 0 days and hides the label.
                int finish_time = StringUtil.string_to_int(baseBean.getFinish_time());
                int days = finish_time/(24*60*60);
                if(days>0){
                    newpeopleTaskDayTextView.setVisibility(View.VISIBLE);
                    newpeopleTaskDayTextView.setText("剩余"+(days+1)+"天");
                }else{
                    newpeopleTaskDayTextView.setVisibility(View.GONE);
                }
                List<WelfareTaskDataBean> list = baseBean.getData();
                // A missing or empty list keeps the previous items. The section is hidden only
                // while the backing list is still empty after this step, as on a first load that
                // returns nothing.
                if(list!=null&&list.size()>0){
                    list_newpeopletasks.clear();
                    list_newpeopletasks.addAll(list);
                    newPeopleTaskAdapter.notifyDataSetChanged();
                }
                if(list_newpeopletasks.size()<=0){
                    newPeopleLinearLayout.setVisibility(View.GONE);
                }else{
                    newPeopleLinearLayout.setVisibility(View.VISIBLE);
                }

                List<WelfareTaskDataBean> daily = baseBean.getDaily();
                // Daily tasks follow the same rule: an empty or missing reply keeps the current
                // items.
                if(daily!=null&&daily.size()>0){
                    list_dailytasks.clear();
                    list_dailytasks.addAll(daily);
                    dailyTaskAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure() throws Exception {

            }

            @Override
            public void onError(String errorType, String message) throws Exception {

            }
        });
    }


    private List<WelfareTaskDataBean> get_newPeopleList(List<WelfareTaskDataBean> list_result){
        List<WelfareTaskDataBean> list_new=new ArrayList<>();
        for(WelfareTaskDataBean l:list_result){
            WelfareTaskButtonBean button = l.getButton();
            if(button!=null){
                String status= button.getStatus()+"";
                String receive= button.getReceive()+"";
                if (status.equals("1")&&receive.equals("1")){
                    MyLog.i("已领取");
                }else{
                    list_new.add(l);
                }
            }
        }
        return list_new;
    }

    //获取视频任务
    public void getVideoTaskList(){

        HomeApi.getInstance().getVideoTaskList(getActivity(), new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                //请求完成
                mSmoothRefreshLayout.refreshComplete();
                VideoTaskBaseBean basebean= new Gson().fromJson(result, VideoTaskBaseBean.class);
                if(basebean==null) return;
                VideoTaskDataBean dataBean = basebean.getData();
                if(dataBean==null) return;
                timeLeft = StringUtil.string_to_int(dataBean.getTime_left());
                // With no time left, the button is enabled, labelled for watching an ad and
                // animated. Otherwise it is disabled and the countdown starts; the first on-screen
                // update arrives one second later through message 101.
                if(timeLeft<=0){
                    taskSubmitTextView.setText("看广告领金币");
                    taskSubmitLinearLayout.setEnabled(true);
                    timeLinearLayout.setVisibility(View.GONE);
                    startanim_task(taskSubmitLinearLayout);
                }else{
                    taskSubmitLinearLayout.setEnabled(false);
                    //显示倒计时
                    timeLinearLayout.setVisibility(View.VISIBLE);
                    sendTimeMessage();
                    taskSubmitLinearLayout.clearAnimation();
                }
                VideoTaskGroupBean group = dataBean.getGroup();
                if(group!=null){
                    group_id=group.getGroup_id()+"";
                }
                List<VideoTaskDataItemBean> tasks = dataBean.getTasks();
                if(tasks!=null){
                    //任务是否完成
                    if(isFinished(tasks)){
                        taskSubmitTextView.setText("明日再来");
                        handler.removeMessages(101);
                        taskSubmitLinearLayout.setEnabled(false);
                        timeLinearLayout.setVisibility(View.GONE);
                        taskSubmitLinearLayout.clearAnimation();
                    }
                    //显示任务
                    for(int i=0;i<tasks.size();i++){
                        VideoTaskDataItemBean videoTaskDataItemBean = tasks.get(i);
                       videoTaskDataItemBean.setCurrentIndex(""+(i+1));
                    }
                    videoTaskGridView.setNumColumns(tasks.size());
                    list_videotasks.clear();
                    list_videotasks.addAll(tasks);
                    videoTaskAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure() throws Exception {
                //请求完成
                mSmoothRefreshLayout.refreshComplete();
            }

            @Override
            public void onError(String errorType, String message) throws Exception {
                //请求完成
                mSmoothRefreshLayout.refreshComplete();
            }
        });
    }

    /**
     * Returns true only when every task's finish value, turned into a string, equals "1". The
     * first other value returns false, and an empty list returns true.
     */
    private boolean isFinished(List<VideoTaskDataItemBean> tasks){
        for(VideoTaskDataItemBean r:tasks){
            String finish=""+r.getFinish();
            if(!finish.equals("1")){
                return false;
            }
        }
        return  true;
    }


    //签到
    public void sgin(String type){
        // Shows the shared loading dialog; each of the three callbacks below dismisses it.
        LoadingDialog.getInstance(getActivity());
        UserApi.getInstance().sgin(getActivity(), type,new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                SginSuccessBaseBean baseBean = new Gson().fromJson(result, SginSuccessBaseBean.class);
                if(baseBean==null) return;
                SginSuccessDataBean data = baseBean.getData();
                if(data!=null){
                    // The reward money is formatted by string_to_price and shown with a leading
                    // "+". action 1 posts SHOW_welfare_dialog and any other action posts
                    // SHOW_sgin_dialog, followed by HIDE_home_sgin_view.
                    String money=""+StringUtil.string_to_price(data.getMoney());
                    RewardDataBean rewardDataBean=new RewardDataBean();
                    rewardDataBean.setTitle("获得现金奖励");
                    rewardDataBean.setContent("+"+money);
                    rewardDataBean.setAction(1);
                    if(action==1){
                        MyEventUntil.post(MyEventConfig.SHOW_welfare_dialog,rewardDataBean);
                    }else{
                        MyEventUntil.post(MyEventConfig.SHOW_sgin_dialog,rewardDataBean);
                    }

                    MyEventUntil.post(MyEventConfig.HIDE_home_sgin_view);
                }
                // After any successful reply, even one without data, the sign-in strip and the
                // balance reload. The new-user list reloads only if an event flagged it;
                // SHOW_sgin_select_dialog sets that flag before calling gosgin.
                getSginTaskData();
                MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);
                if(isRefreshNewList){
                    getNewPeopleTaskList();
                }
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onError(String errorType, String message) throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });

    }

   //获取分享列表
    public void getShareData(){

        // Requested with "1" as its parameter. The link and the total share income are stored
        // before the list check, so they update even when the feed is empty.
        HomeApi.getInstance().getShareData(getActivity(), "1",new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {

                ShareShowDataBaseBean baseBean= new Gson().fromJson(result, ShareShowDataBaseBean.class);
                if(baseBean==null) return;

                share_link=baseBean.getLink();
                String money = StringUtil.string_to_price(baseBean.getIncome_moneys());
                allShareincomeTextView.setText(""+money);

                List<ShareShowDataBean> list = baseBean.getData();
                // No feed items: hide the flipper and stop here; otherwise show it and start
                // flipping through the items.
                if(list==null||list.size()==0){
                    shareFlipperView.setVisibility(View.GONE);
                    return;
                }

                shareFlipperView.setVisibility(View.VISIBLE);
                shareFlipperView.startFlipping2(list);
            }

            @Override
            public void onFailure() throws Exception {

            }

            @Override
            public void onError(String errorType, String message) throws Exception {

            }
        });
    }


    //获取签到列表
    public void getSginTaskData(){

        HomeApi.getInstance().getSginTaskData(getActivity(), new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                SginTaskBaseBean baseBean = new Gson().fromJson(result, SginTaskBaseBean.class);

                if(baseBean==null) return;
                String signin_money="" + StringUtil.string_to_price(baseBean.getSignin_money());
                allSginincomeTextView.setText(signin_money);

                // Parsed from the response; message 102 later uses it to position the strip.
                currentSginIndex = StringUtil.string_to_int(baseBean.getCurrent());

                today_signined=""+baseBean.getToday_signined();
                // "1" means today is signed: the labels switch to the signed state and the body
                // collapses. Any other value shows the claim prompt and expands the body.
                if (today_signined.equals("1")){
                    sginStatusTextView.setText("已签");
                    sginSubmitTextView.setText("已签到");
                    sginBodyLinearLayout.setVisibility(View.GONE);
                    sginSwitchImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.down_gray));
                }else{
                    sginStatusTextView.setText("");
                    sginSubmitTextView.setText("点击随机领红包");
                    sginBodyLinearLayout.setVisibility(View.VISIBLE);
                    sginSwitchImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.up_gray));

                }
                List<SginListItemBean> list = baseBean.getSigninList();
                if(list!=null&&list.size()>0){
                    // Every item receives the same current index as a string before the adapter is
                    // notified.
                    for(SginListItemBean s:list){
                       s.setCurrent(currentSginIndex+"");
                    };
                    list_sgins.clear();
                    list_sgins.addAll(list);
                    sginTaskAdapter.notifyDataSetChanged();

                    // Width trace: with grdScreenWidth 930, itemWidth is 132 after integer
                    // division. With 30 items the grid is 3960 px wide with 30 columns, so it
                    // scrolls horizontally.
                    int whidth = list_sgins.size();
                    itemWidth = grdScreenWidth/7;

                    grdAllWidth=itemWidth*whidth;

                    sginGridView.setNumColumns(whidth);

                    ViewGroup.LayoutParams layoutParams = sginGridView.getLayoutParams();
                    layoutParams.width=grdAllWidth;
                    sginGridView.setLayoutParams(layoutParams);
                    // Delayed 100 ms so the scroll runs after the new layout params have been
                    // applied.
                    handler.sendEmptyMessageDelayed(102,100);
                }

                VideoTaskDataItemBean video_ad_data = baseBean.getVideo();
                // Each null step (video, position, Android list) or an empty list leaves
                // list_sgin_videos unchanged.
                if(video_ad_data!=null){
                    VideoPositionDataBean position = video_ad_data.getPosition();
                    if(position!=null){
                        List<VideoPositionItemDataBean> android = position.getAndroid();
                        if(android!=null&&android.size()>0){
                            list_sgin_videos.clear();
                            list_sgin_videos.addAll(android);
                        }
                    }
                }

            }

            @Override
            public void onFailure() throws Exception {

            }

            @Override
            public void onError(String errorType, String message) throws Exception {

            }
        });
    }

    /**
     * Runs on the main thread, so the handlers can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage myEventMessage){
        // Balance reply: it dismisses the loading dialog and the pull indicator. Today's points
        // animate in one counter and the advance money in the other, and total income and total
        // points are set as text.
        if(myEventMessage.getCode()== MyEventConfig.REFRESH_get_UserMoney){
            LoadingDialog.Dialogcancel();
            mSmoothRefreshLayout.refreshComplete();
            IncomeInfoDataBean incomeInfoDataBean=(IncomeInfoDataBean)myEventMessage.getObject();
            if(incomeInfoDataBean!=null){
                float advance=StringUtil.string_to_float(incomeInfoDataBean.getAdvance());
                String total_income=StringUtil.string_to_price(incomeInfoDataBean.getTotal_income());
                int today_equity = StringUtil.string_to_int(incomeInfoDataBean.getToday_equity());
                int total_equity = StringUtil.string_to_int(incomeInfoDataBean.getTotal_equity());
                 exchange_txt=""+incomeInfoDataBean.getAyer_exchange_txt();
                pointAdvanceTextView.runWithAnimation(today_equity);
                moneyAdvanceTextView.runWithAnimation(advance);
                allIncomeTextView.setText(total_income);
                allAdincomeTextView.setText(""+total_equity);
            }
        }else if(myEventMessage.getCode()== MyEventConfig.REFRESH_newpeople_task_list){
            getNewPeopleTaskList();

        }else if(myEventMessage.getCode()== MyEventConfig.REFRESH_welfare_page){
            getVideoTaskList();
            getNewPeopleTaskList();
        }else if(myEventMessage.getCode()== MyEventConfig.SHOW_sgin_select_dialog){
            isRefreshNewList=true;
            if(action==myEventMessage.getPostion()){
                gosgin();
            }
        }else if(myEventMessage.getCode()== MyEventConfig.REFRESH_newpeople_status){
            isRefreshNewList=true;
        }else if(myEventMessage.getCode()== MyEventConfig.REFRESH_USER){
            if(!isFrist) {
                getSginTaskData();
                getVideoTaskList();
                getNewPeopleTaskList();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending messages are removed before unbinding so no tick or scroll touches views after
        // unbind. Unregistering from the event bus stops events for this view, and the banner is
        // finished last.
        handler.removeCallbacksAndMessages(null);
        if(unbinder != null)
            unbinder.unbind();
        MyEventUntil.finish(this);
        if(mAdBannerView!=null) mAdBannerView.finish();
    }



    /**
     * Message 101 is one countdown tick and message 102 scrolls the sign-in strip.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 101:
                    MyLog.i("timeLeft===="+timeLeft);
                    // At zero, the button unlocks and all pending messages are cleared. Otherwise
                    // the tick lowers timeLeft, shows it through formatTime_hs in two text views
                    // and queues the next tick. Starting from 3, the ticks show 2, 1 and 0, and
                    // the button unlocks about four seconds after the start.
                    if(timeLeft<=0){
                        taskSubmitLinearLayout.setEnabled(true);
                        timeLinearLayout.setVisibility(View.GONE);
                        taskSubmitTextView.setText("看广告领金币");
                        removeCallbacksAndMessages(null);
                    }else{
                        timeLeft--;
                        taskSubmitLinearLayout.setEnabled(false);
                        timeLinearLayout.setVisibility(View.VISIBLE);
                        StringUtil.formatTime_hs(timeLeft,timeDescTextView001,timeDescTextView002);
                        taskSubmitTextView.setText("分钟后再次领取");
                        sendTimeMessage();
                    }
                    break;
                case 102:
                    // Scrolls so the strip starts three item widths before the current index:
                    // itemWidth 132 with currentSginIndex 5 gives 264 px. Index values below 3
                    // give a negative offset.
                    int l = itemWidth * (currentSginIndex-3);
                    sginScrollView.scrollTo(l,0);
                    break;
            }

        }
    };



    @OnClick({R.id.money_LinearLayout,R.id.point_LinearLayout,R.id.userheader_SimpleDraweeView,R.id.user_name_TextView,R.id.go_vip_TextView,R.id.get_money_magic_ImageView,
            R.id.my_friends_TextView,R.id.my_adcord_TextView,R.id.all_income_LinearLayout,R.id.exchange_question_TextView,R.id.partner_tag_ImageView,
            R.id.sgin_submit_TextView,R.id.sgin_switch_ImageView,R.id.share_LinearLayout,R.id.task_submit_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userheader_SimpleDraweeView:
            case R.id.user_name_TextView:
                // Profile and VIP screens open only for logged-in users; everyone else is sent to
                // the login screen.
                if (new UserDataSave().isLogin()) {
                    MyArouterUntil.start(getActivity(),"/user/UserInfoActivity");
                }else{
                    MyArouterUntil.start(getActivity(),"/user/UserLoginActivity");
                }
                break;

            case R.id.go_vip_TextView:
                if (new UserDataSave().isLogin()) {
                    MyArouterUntil.start(getActivity(),"/user/VipMemberActivity");
                }else{
                    MyArouterUntil.start(getActivity(),"/user/UserLoginActivity");
                }
                break;
            case R.id.get_money_magic_ImageView:
                //web页面
                String make_money_url = new ConfigDataSave().get_make_money_url();
                // The web page opens only when the config holds a make-money URL; otherwise the
                // tap does nothing.
                if (!StringUtil.isEmpty(make_money_url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(MyWebViewActivity.URL, make_money_url);
                    MyArouterUntil.start(getActivity(), "/base/MyWebViewActivity",bundle);
                }
                break;
            case R.id.my_friends_TextView:
                MyArouterUntil.start(getActivity(), "/user/MyFriendsActivity");
                break;
            case R.id.my_adcord_TextView:
                Bundle bundle001 = new Bundle();
                // The same record screen opens on tab 1 for ad records and on tab 0 for points.
                bundle001.putInt(MyPointCordActivity.INDEX,1);
                MyArouterUntil.start(getActivity(),"/user/MyPointCordActivity",bundle001);
                break;

            case R.id.all_income_LinearLayout://总收益
            case R.id.money_LinearLayout://零钱
                MyArouterUntil.start(getActivity(),"/user/MyMoneyCordActivity");
                break;


            case R.id.point_LinearLayout://积分
                Bundle bundle = new Bundle();
                bundle.putInt(MyPointCordActivity.INDEX,0);
                MyArouterUntil.start(getActivity(),"/user/MyPointCordActivity",bundle);
                break;
            case R.id.exchange_question_TextView:
                // Shows the explanation text from the last balance event, which may still be
                // empty.
                ScoreExchangeDescDialog scoreExchangeDescDialog=new ScoreExchangeDescDialog(getActivity(),exchange_txt);
                scoreExchangeDescDialog.show();
                break;
            case R.id.partner_tag_ImageView:
                MyArouterUntil.start(getActivity(),"/welfare/TeamActivity");
                break;

            case R.id.sgin_submit_TextView:
                gosgin();
                break;
            case R.id.sgin_switch_ImageView:
                // Toggles the sign-in body and its arrow, then re-scrolls the strip after 100 ms
                // because the layout has changed.
                if(sginBodyLinearLayout.getVisibility()==View.GONE){
                    sginSwitchImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.up_gray));
                    sginBodyLinearLayout.setVisibility(View.VISIBLE);
                }else{
                    sginBodyLinearLayout.setVisibility(View.GONE);
                    sginSwitchImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.down_gray));
                }
                handler.sendEmptyMessageDelayed(102,100);
                break;
            case R.id.share_LinearLayout:
                // Without a server link, the built-in share screen opens; otherwise the link is
                // handed to PushArouterUntil.
                if(StringUtil.isEmpty(share_link)){
                    MyArouterUntil.start(getActivity(),"/user/ShareActivity");
                }else{
                    PushArouterUntil.startIntent(getActivity(),share_link,null,null);
                }

                break;
        }
    }

    private void gosgin(){
        // A signed day only shows a toast. Otherwise a sign-in of type "1" is sent, but only when
        // the config open switch is on.
        if (today_signined.equals("1")){
            //已完成
            ToastUtil.toastShow(getActivity(),"今日已签");
        }else{
            ConfigDataSave configDataSave=new ConfigDataSave();
            if(configDataSave.isOpen_switch()){
                sgin("1");
            }
        }
    }

}
