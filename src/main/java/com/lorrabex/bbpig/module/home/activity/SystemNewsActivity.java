/*
 * Shows a paged list of system notices in a pull-to-refresh list. onCreate binds the views, sets
 * up the adapter and listeners, then requests page 1. Pull-to-refresh reloads page 1, and
 * load-more asks for the next page only while the server's paged flag is nonzero. Each successful
 * response rebuilds the shared list_datas in place, with the old rows first on later pages,
 * notifies the adapter and saves the first notice's content. A failed later-page load steps page
 * back, so the next load-more asks for the same page again.
 */
package com.lorrabex.bbpig.module.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.base.SystemNewsBaseBean;
import com.lorrabex.bbpig.databean.base.SystemNewsDataBean;
import com.lorrabex.bbpig.databean.userinfobean.PagedBean;
import com.lorrabex.bbpig.module.home.adapter.SystemNewsAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

/*
  系统通知
 */
@Route(path = "/home/SystemNewsActivity")
public class SystemNewsActivity extends MyBaseActivity {

   private Context mContext;
   @BindView(R.id.m_ListView)
   ListView mListView;
   @BindView(R.id.scorll_top_ImageView)
   ImageView scorllTopImageView;
   @BindView(R.id.mSmoothRefreshLayout)
   MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
   @BindView(R.id.title_centr)
   TextView titleCentr;
   /**
    * Page number of the latest request, starting at 1. Only load-more raises it, and only refresh
    * or onCreate reset it to 1.
    */
   private int page = 1;
   /**
    * Last paged.more value from the server, where 0 means no further pages. It starts at 0, so a
    * load-more gesture before the first response only shows the no-more-data state.
    */
   private int more = 0;
   private SystemNewsAdapter systemNewsAdapter;
   /**
    * Backing list handed to the adapter by reference. It is cleared and refilled in place, never
    * replaced, so the adapter sees each change after notifyDataSetChanged.
    */
   private List<SystemNewsDataBean> list_datas = new ArrayList<SystemNewsDataBean>();

   @Override
   public void setPageTitle(ViewGroup mLayout) {
      setLayout(R.layout.title_base, mLayout);
   }

   @Override
   public void setPageBody(ViewGroup mLayout) {
      setLayout(R.layout.base_refresh_listview0, mLayout);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      mContext = this;
      // Binding must happen before init(), which dereferences the bound views.
      ButterKnife.bind(this);
      init();
      initaction();
      page = 1;
      getSystemNewsList(page);
      // Resets NewsMainActivity's static counter as soon as the screen opens, without waiting for
      // the load to succeed.
      NewsMainActivity.SYSTEM_NEWS_NUM = 0;
   }

   public void init() {
      titleCentr.setText("系统通知");
      mSmoothRefreshLayout.setCanLoadMore(mListView, true);
      systemNewsAdapter = new SystemNewsAdapter(mContext, list_datas);
      mListView.setAdapter(systemNewsAdapter);
      // The empty header takes list position 0, so each row's position is one more than its index
      // in list_datas.
      mListView.addHeaderView(new View(mContext));
   }

   public void initaction() {
      mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
         @Override
         public void onRefreshing() {
            page = 1;
            getSystemNewsList(page);
         }

         @Override
         public void onLoadingMore() {
            // With no further pages known, load-more sends no request and just ends the loading
            // indicator in the no-more-data state.
            if (more == 0) {
               mSmoothRefreshLayout.setEnableNoMoreData(true);
               mSmoothRefreshLayout.refreshComplete();
            } else {
               // The page is raised before the request; onError and onFailure lower it again if
               // the request fails.
               page++;
               getSystemNewsList(page);
            }
         }
      });
      mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Subtracts 1 for the empty header, so tapping the first notice (position 1) reads
            // index 0.
            SystemNewsDataBean systemNewsDataBean = list_datas.get(position - 1);
            if (systemNewsDataBean != null) {
               // Concatenating with "" turns a null link into the text "null" rather than null.
               String link = systemNewsDataBean.getLink() + "";
               if (!StringUtil.isEmpty(link)) {
                  PushArouterUntil.startIntent(mContext, link, systemNewsDataBean.getTarget(), systemNewsDataBean.getUitype());
               }
            }
         }
      });
   }

   /**
    * The parameter shadows the field. The callbacks use the parameter for the page that was
    * requested and SystemNewsActivity.this.page for the current field.
    */
   public void getSystemNewsList(int page) {
      UserApi.getInstance().getSystemNewsList(mContext, page + "", new BaseApi.ApiCallback() {
         @Override
         public void onSuccess(String response) throws Exception {
            // Ends the indicator first, so it stops even when parsing yields null and the method
            // returns early.
            mSmoothRefreshLayout.refreshComplete();
            SystemNewsBaseBean systemNewsBaseBean = new Gson().fromJson(response, SystemNewsBaseBean.class);
            if (systemNewsBaseBean == null) {
               return;
            }
            PagedBean pagedBean = systemNewsBaseBean.getPaged();
            if (pagedBean != null) {
               // When the response has no paged block, more keeps its previous value.
               more = pagedBean.getMore();
            }
            if (more != 0) {
               mSmoothRefreshLayout.setEnableNoMoreData(false);
            } else {
               mSmoothRefreshLayout.setEnableNoMoreData(true);
            }
            List<SystemNewsDataBean> data = systemNewsBaseBean.getData();
            if (data != null) {
               // Later pages prepend the rows already shown. For example, with 20 rows shown and
               // page 2 returning 20, data becomes 40 rows with the old ones first, and list_datas
               // is refilled from it. Page 1 replaces the list outright, and a null data leaves it
               // unchanged.
               if (page > 1) {
                  data.addAll(0, list_datas);
               }
               list_datas.clear();
               list_datas.addAll(data);
               systemNewsAdapter.notifyDataSetChanged();
               if (!list_datas.isEmpty()) {
                  OnlyOneDataSave onlyOneDataSave = new OnlyOneDataSave();
                  // Stores the content of the first, newest row under key "1".
                  onlyOneDataSave.save("1", list_datas.get(0).getContent());
               }
            }
            // The scroll-to-top button appears only after loading a page beyond the first.
            if (page > 1) {
               scorllTopImageView.setVisibility(View.VISIBLE);
            } else {
               scorllTopImageView.setVisibility(View.GONE);
            }
            mSmoothRefreshLayout.setShowStatus(mListView, list_datas.size(), more);
         }

         @Override
         public void onError(String errorCode, String errorMessage) throws Exception {
            // A failed load-more steps its page back; the list and more are left as they were.
            if (page > 1 && SystemNewsActivity.this.page == page) SystemNewsActivity.this.page--;
            mSmoothRefreshLayout.refreshComplete();
         }

         @Override
         public void onFailure() throws Exception {
            // As in onError, the field is lowered only if no other request has changed it since.
            // For example, a failed page 3 with the field still at 3 drops it to 2, but a refresh
            // that already reset it to 1 is left alone.
            if (page > 1 && SystemNewsActivity.this.page == page) SystemNewsActivity.this.page--;
            mSmoothRefreshLayout.refreshComplete();
         }
      });
   }

   @OnClick({R.id.scorll_top_ImageView, R.id.title_left})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.scorll_top_ImageView:
            // Jumps back to the top of the list and hides the button until another later-page load
            // shows it again.
            mListView.setSelection(0);
            scorllTopImageView.setVisibility(View.GONE);
            break;
         case R.id.title_left:
            finish();
            break;
      }
   }

}
