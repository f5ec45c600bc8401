/*
 * Shows two switchable tabbed areas: a pager of category pages built from a cached or fetched
 * category list, and a fixed two-page pager, with two header texts choosing which one is visible.
 * On first visibility, the cached category JSON builds the first pager and the second pager is
 * built. A network request then refreshes the cache, and builds the first pager only if the cache
 * produced none. Event messages drive sharing: one fills the share view with an item's images and
 * goods, and another downloads the item's images on an AsyncTask, registers them with the media
 * scanner and hands the local files to a multi-image share intent.
 */
package com.lorrabex.bbpig.module.welfare.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.goodgoods.GoodGoodsClassBaseBean;
import com.lorrabex.bbpig.databean.goodgoods.GoodGoodsClassDataBean;
import com.lorrabex.bbpig.databean.goodgoods.GoodGoodsItemBean;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.databean.userinfobean.ImageItemBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import mylibrary.cache.AppStoragePath;
import mylibrary.cache.MD5Tools;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.GoodsShareView;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.ViewPagerFragment;
import mylibrary.myview.mydialogview.LoadingDialog3;
import mylibrary.myview.myviewpager.MyViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodGoodsFragment extends ViewPagerFragment {

    @BindView(R.id.m_GoodsShareView)
    GoodsShareView mGoodsShareView;
    @BindView(R.id.status_bar_View)
    View statusBarView;
    @BindView(R.id.goods_tab_TextView)
    TextView goodsTabTextView;
    @BindView(R.id.study_tab_TextView)
    TextView studyTabTextView;
    @BindView(R.id.tab1_layout)
    TabLayout tab1Layout;
    @BindView(R.id.tab2_layout)
    TabLayout tab2Layout;
    @BindView(R.id.mViewPager2)
    MyViewPager mViewPager2;
    @BindView(R.id.mViewPager1)
    MyViewPager mViewPager1;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls
     * every bound view field.
     */
    private Unbinder unbinder;
    /**
     * Set in init from AppStoragePath; MyTask2 names its downloaded files inside this folder.
     */
    private String directory = "";
    /**
     * Guards the one-time loading in onFragmentVisibleChange; only that method changes it, from
     * true to false.
     */
    private boolean isFrist=true;

    /**
     * Pages of the first pager, one per non-null category; getGoodGoodsClass treats an empty list
     * as meaning the first pager has not been built yet.
     */
    private List<Fragment> list_fragments001 = new ArrayList<>();
    /**
     * The two pages of the second pager, in the same order as top2Strings and top2Int.
     */
    private List<Fragment> list_fragments002 = new ArrayList<>();
    /**
     * Categories behind the first pager; getPageTitle reads tab names from it by page index.
     */
    private List<GoodGoodsClassDataBean> list_classes = new ArrayList<>();

    /**
     * Titles of the second pager's pages, matched by index to the values in top2Int.
     */
    private String[] top2Strings = new String[]{"宣传素材", "新人必看"};
    /**
     * Passed to DataGoodGoodsFragment.newInstance, the first value for page 0 and the second for
     * page 1.
     */
    private int[] top2Int = new int[]{17, 24};

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the layout's root are not applied.
        rootView = inflater.inflate(R.layout.good_goods_main, null);
        // Binding must run before init, which reads the bound text views and the status bar view.
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with MyEventUntil.finish in onDestroyView.
        MyEventUntil.creat(this);
        init();
        return rootView;
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Loading runs only on the first visible call. The order matters: the cache builds the
        // first pager before the network reply arrives, so the callback can tell whether a pager
        // already exists.
        if (isVisible){
            if(isFrist==false){
                return;
            }
            readClassCache();
            initPge2();
            getGoodGoodsClass();
            isFrist=false;

        }

    }

    public void init() {
        // Must be set before any MyTask2 runs, since downloaded files are written here.
        directory = AppStoragePath.getDownloadPath();

        // Starts with the goods header bold and the study header normal, the same styles
        // onViewClicked sets for the goods tab.
        goodsTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        studyTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Sizes the placeholder view to the hosting activity's status bar height.
        MyViewUntil.setViewStatusBarHeight(getActivity(), statusBarView);
    }


    /**
     * 读取分类数据缓存
     */
    public void readClassCache() {
        // Reads the category JSON saved by an earlier successful getGoodGoodsClass; an empty value
        // leaves the first pager unbuilt here.
        String data = new OnlyOneDataSave().get_shop_calss_goodgoods();
        if (!StringUtil.isEmpty(data)) {
            Gson gson = new Gson();
            GoodGoodsClassBaseBean bean = gson.fromJson(data, GoodGoodsClassBaseBean.class);
            if (bean != null) {
                initPge1(bean);
            }
        }

    }

    /**
     * Builds the first pager from a category response. When data is null or empty, the old lists
     * are kept and a new adapter is still installed over them, so earlier pages stay in place.
     */
    private void initPge1(GoodGoodsClassBaseBean bean) {

        List<GoodGoodsClassDataBean> data = bean.getData();
        if (data != null && data.size() > 0) {
            list_classes.clear();
            list_classes.addAll(data);
            list_fragments001.clear();
            // Drops the old page views before a new adapter is attached.
            mViewPager1.removeAllViews();
            for (int i = 0; i < list_classes.size(); i++) {
                GoodGoodsClassDataBean bean1 = list_classes.get(i);
                if (bean1 != null) {
                    // Each page gets the category id parsed to int and its index i.
                    list_fragments001.add(ShopGoodGoodsFragment.newInstance(StringUtil.string_to_int(bean1.getCat_id()), i));
                }


            }

        }


        //第一个页面的创建

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return list_fragments001.size();
            }

            @Override
            public Fragment getItem(int position) {
                return list_fragments001.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // The title comes from list_classes at the same position; a null bean or a blank
                // name gives an empty tab title.
                GoodGoodsClassDataBean bean = list_classes.get(position);
                if (bean != null && !StringUtil.isEmpty(bean.getName())) {
                    return bean.getName();
                } else {
                    return "";
                }

            }

            // Left empty so pages scrolled off-screen are not detached; the fragments in
            // list_fragments001 stay attached for the pager's lifetime.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        };
        mViewPager1.setAdapter(pagerAdapter);
        mViewPager1.setScanScroll(true);
        // Keeps every category page alive; with 8 categories the limit is 8, so no page is torn
        // down while swiping.
        mViewPager1.setOffscreenPageLimit(list_classes.size());
        // Tab titles are taken from the adapter's getPageTitle.
        tab1Layout.setupWithViewPager(mViewPager1);

    }

    //第二个页面的控制
    private void initPge2() {
        // Cleared first so a repeated call does not append two more pages.
        list_fragments002.clear();
        mViewPager2.removeAllViews();
        list_fragments002.add(DataGoodGoodsFragment.newInstance(top2Int[0]));
        list_fragments002.add(DataGoodGoodsFragment.newInstance(top2Int[1]));
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return list_fragments002.size();
            }

            @Override
            public Fragment getItem(int position) {
                return list_fragments002.get(position);
            }


            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Position is 0 or 1, because getCount is the size of the two-entry
                // list_fragments002.
                return top2Strings[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        };
        mViewPager2.setAdapter(pagerAdapter);
        mViewPager2.setScanScroll(true);
        tab2Layout.setupWithViewPager(mViewPager2);
        // A limit of 2 keeps both pages alive together.
        mViewPager2.setOffscreenPageLimit(2);
    }

    /**
     * 获取好货分类
     */
    public void getGoodGoodsClass() {

        // Only onSuccess acts; onError and onFailure do nothing, leaving whatever the cache built.
        HomeApi.getInstance().getGoodGoodsClass(getActivity(), "1", new BaseApi.ApiCallback() {

            @Override
            public void onSuccess(String response)throws  Exception {
                Gson gson = new Gson();
                GoodGoodsClassBaseBean bean = gson.fromJson(response, GoodGoodsClassBaseBean.class);
                if (bean == null) {
                    return;
                }
                List<GoodGoodsClassDataBean> data = bean.getData();
                if (data != null && data.size() > 0) {
                    // Only a non-empty list is saved, so an empty reply never overwrites a usable
                    // cache.
                    new OnlyOneDataSave().set_shop_calss_goodgoods(response);

                    // Builds the first pager only if the cache did not. Otherwise the fresh data
                    // waits in the cache for the next load; for example, if the cache had 5
                    // categories and the reply has 6, the pager keeps 5 this time.
                    if (list_fragments001.size() <= 0) {
                        initPge1(bean);
                    }
                }
            }

            @Override
            public void onError(String code, String message)throws  Exception {

            }

            @Override
            public void onFailure()throws  Exception {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        MyEventUntil.finish(this);
    }

    @OnClick({R.id.goods_tab_TextView, R.id.study_tab_TextView})
    public void onViewClicked(View view) {
        // Both branches toggle the same four views in opposite directions, so after a click one
        // tab row and its pager are shown and the other pair is hidden.
        switch (view.getId()) {
            case R.id.goods_tab_TextView:
                goodsTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                studyTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tab1Layout.setVisibility(View.VISIBLE);
                mViewPager1.setVisibility(View.VISIBLE);
                tab2Layout.setVisibility(View.GONE);
                mViewPager2.setVisibility(View.GONE);
                break;
            case R.id.study_tab_TextView:
                studyTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                goodsTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tab2Layout.setVisibility(View.VISIBLE);
                mViewPager2.setVisibility(View.VISIBLE);
                tab1Layout.setVisibility(View.GONE);
                mViewPager1.setVisibility(View.GONE);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage message) {
        // For both share codes the message object is cast to GoodGoodsItemBean, so senders of
        // these codes must attach that type.
        if (message.getCode() == MyEventConfig.SHARE_GOOD_GOODS) {
            GoodGoodsItemBean object = (GoodGoodsItemBean) message.getObject();
            if (object != null) {
                List<ImageItemBean> images = object.getImages();
                ArrayList<String> list = new ArrayList<>();
                if (images != null && images.size() > 0) {
                    for (ImageItemBean bean : images) {
                        list.add(bean.getUrl());
                    }
                }
                // The toast is shown, but the empty list is still passed to the share view below.
                if (images == null || images.size() <= 0) {
                    ToastUtil.toastShow(getActivity(), "暂无图片资源");
                }
                mGoodsShareView.setImgs(list);
                GoodsListItemBean goodsListItemBean = object.getGoods();
                // The item bean is applied only when goods data is present.
                if (goodsListItemBean != null) {
                    if (mGoodsShareView != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mGoodsShareView.setItemBean(goodsListItemBean, true);
                            }
                        });

                    }
                }

            }

        } else if (message.getCode() == MyEventConfig.SHARE_imgs) {
            // The task collects one path per image in its own list and shares that list when it
            // ends.
            GoodGoodsItemBean object = (GoodGoodsItemBean) message.getObject();
            if (object != null) {
                List<ImageItemBean> images = object.getImages();
                // With no images, nothing is downloaded and no dialog is shown.
                if (images != null && images.size() > 0) {
                    List<String> list = new ArrayList<>();
                    for (ImageItemBean bean : images) {
                        list.add(bean.getUrl());
                    }
                    // The dialog stays up until MyTask2.onPostExecute calls Dialogcancel.
                    LoadingDialog3.getInstance(getActivity(), "正在下载");
                    new MyTask2().execute(list);

                }
            }


        } else if (message.getCode() == MyEventConfig.Select_app_data) {
            // Position 1 shows the study pager and any other position shows the goods pager, with
            // the same view changes as onViewClicked.
            if(message.getPostion()==1){
                studyTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                goodsTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tab2Layout.setVisibility(View.VISIBLE);
                mViewPager2.setVisibility(View.VISIBLE);
                tab1Layout.setVisibility(View.GONE);
                mViewPager1.setVisibility(View.GONE);
            }else{
                studyTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                goodsTabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab2Layout.setVisibility(View.GONE);
                mViewPager2.setVisibility(View.GONE);
                tab1Layout.setVisibility(View.VISIBLE);
                mViewPager1.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Downloads a list of image URLs one after another, reusing files already on disk, then shares
     * the resulting local files from onPostExecute.
     */
    private class MyTask2 extends AsyncTask<List<String>, Integer, String> {

        private final List<String> paths = new ArrayList<>();
        /**
         * Read when the task is constructed, so the background loop has a context without calling
         * getActivity.
         */
        private final Context appContext = getActivity().getApplicationContext();

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected String doInBackground(List<String>[] strings) {

            for (String path : strings[0]) {
                // The file name depends only on the URL, so a URL fetched before is found by
                // exists() and not downloaded again; a duplicate URL in one list adds the same
                // path twice.
                String md5 = MD5Tools.toMD5(path);
                String fileName = md5 + ".jpg";
                File file = new File(directory, fileName);
                if (!file.exists()) {
                    URL url1 = null;
                    try {
                        url1 = new URL(path);
                        HttpURLConnection urlConnection = (HttpURLConnection) url1
                                .openConnection();
                        long fileSize = urlConnection.getContentLength();// 根据响应获取文件大小
                        byte[] bs = new byte[1024];
                        long total = 0;
                        int len, countLen = 0;
                        try (InputStream is = urlConnection.getInputStream();
                             FileOutputStream fos = new FileOutputStream(file.getAbsolutePath())) {
                            while ((len = is.read(bs)) != -1) {
                                fos.write(bs, 0, len);
                                total += len;
                                // Percent of the reported length; for example, 512 of 2048 bytes
                                // gives (512/2048)*100 = 25. onProgressUpdate does nothing with it
                                // beyond calling super.
                                countLen = (int) (((float) total / fileSize) * 100);
                                publishProgress(countLen);
                                fos.flush();
                            }
                        } finally {
                            urlConnection.disconnect();
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed transfer removes the partial file, so a later run does not take
                        // it for a finished download.
                        file.delete();
                    }
                }
                // The path is added even when the download failed, and
                // shareMultiplePictureToTimeLine keeps only files that exist. For example, three
                // URLs with the second failing give three paths but two shared images.
                paths.add(file.getAbsolutePath());
                insertImageToSystem(appContext, file.getAbsolutePath());
            }

            return "下载结束";
        }

        @Override
        protected void onPostExecute(String s) {
            MyLog.i("onPostExecute结束------" + s);
            // Closes the dialog opened in onEvenMessage before the share chooser appears.
            LoadingDialog3.Dialogcancel();
            // 分享多张图片
            shareMultiplePictureToTimeLine(paths, "");
            super.onPostExecute(s);
        }
    }

    // 分享多张图片
    private void shareMultiplePictureToTimeLine(List<String> list_paths, String description) {
        try {
            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            for (String file : list_paths) {
                File imageFile1 = new File(file);
                if (imageFile1.exists()) {
                    imageUris.add(Uri.fromFile(imageFile1));
                    MyLog.i("分享图：" + imageFile1.getAbsolutePath());
                }
            }

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");
            // The stream entries are file URIs built from the absolute paths.
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            // The description goes under the custom key Kdescription; the only caller here passes
            // an empty string.
            intent.putExtra("Kdescription", description);
            startActivity(intent);
        } catch (Exception e) {
            // Any exception, including one from startActivity, is only logged, so a failed share
            // shows nothing to the user.
            MyLog.i("" + e.getMessage());
        }
    }

    /**
     * Asks the media scanner to index one file so gallery apps can list it; MyTask2 calls this
     * from its background loop for each path.
     */
    public void insertImageToSystem(Context context, String filePath) {
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        File localFile = new File(filePath);
        Uri localUri = Uri.fromFile(localFile);
        localIntent.setData(localUri);
        context.sendBroadcast(localIntent);
    }
}
