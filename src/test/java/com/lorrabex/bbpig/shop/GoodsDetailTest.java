/*
 * Drives the goods detail screen end to end against the test server: `setUp` starts the server,
 * logs in the first test user and keeps the main screen as the launch point for every route.
 * `detailFromList` opens the detail the way a user does, from a goods list row, and hands back the
 * detail's controller. The JD and Taobao cases check the shown goods, recommendations and the buy
 * link through the JD and Taobao lists. The other cases check goods the server lacks, Pinduoduo
 * buying, the share poster and its QR code, and Taobao password copying. Copying works only after
 * authorisation, which the test grants by editing the stored user and resuming the screen.
 */
package com.lorrabex.bbpig.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.other.activity.ZoomableActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsDetailActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsListActivity;
import com.lorrabex.bbpig.module.shop.activity.TBKGoodsListActivity;
import com.lorrabex.bbpig.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myview.mydialogview.LoadingDialog3;
import mylibrary.myview.mydialogview.TBKLoginDialog;

/** Product detail, sharing its poster, copying a Taobao password. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        TestHost.login(TestHost.USER1);
        main = TestHost.main();
    }

    /** A goods list opened from its link, then the detail of its row as the row's tap opens it. */
    private <L extends android.app.Activity> ActivityController<GoodsDetailActivity> detailFromList(
            String link, Class<L> listClass, String goodsId) {
        // The link's route decides which list class opens, so `listClass` must match the link or
        // `TestHost.next` will not find the screen.
        PushArouterUntil.aroutLink(main, link);
        L listScreen = TestHost.next(main, listClass);
        ListView list = listScreen.findViewById(R.id.m_ListView);
        // Goods arrive from the server after the list is built, so the row index is only computed
        // once the wanted id is in the adapter.
        TestHost.waitFor(() -> Shop.goodsIds(list.getAdapter()).contains(goodsId));
        // Adapter items exclude header rows while `getView` positions include them, so the header
        // count is added: an id at index 3 under one header is asked for at row 4.
        int row = Shop.goodsIds(list.getAdapter()).indexOf(goodsId) + list.getHeaderViewsCount();
        // The tap is made on the row's body view, the part that starts the detail, not on the list
        // item itself.
        list.getAdapter().getView(row, null, list).findViewById(R.id.body_LinearLayout).performClick();
        // A controller rather than the activity is returned so a caller can pause and resume the
        // detail later.
        return Shop.nextController(listScreen, GoodsDetailActivity.class);
    }

    private static String promotedLink(String url) {
        return url + (url.contains("?") ? "&" : "?") + "pid=bbpig_1";
    }

    @Test
    public void jdDetailShowsTheGoodsCouponAndRecommendationsOpensItsPicturesAndBuysThroughTheLink() {
        GoodsDetailActivity detail = detailFromList("link://goto/union/jd/channel/1_好券",
                GoodsListActivity.class, "j2001").get();
        GridView recommended = detail.findViewById(R.id.m_recommend_GridView);
        // Recommendations load separately from the goods, so the text checks below wait until all
        // six have arrived.
        TestHost.waitFor(() -> recommended.getAdapter().getCount() == 6);
        assertEquals("京东自营 维达纸巾 24包整箱", TestHost.text(detail, R.id.title_TextView).trim());
        assertEquals("39.90", TestHost.text(detail, R.id.price_TextView));
        assertEquals("20", TestHost.text(detail, R.id.coupon_price_TextView));
        assertEquals("05.01-12.31", TestHost.text(detail, R.id.coupon_time_TextView));
        assertEquals("返￥2.40", TestHost.text(detail, R.id.reward_TextView));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.home_TextView).getVisibility());
        assertEquals(Arrays.asList("j2002", "j2003", "j2004", "j2005", "j2006", "j2007"),
                Shop.goodsIds(recommended.getAdapter()));

        // The slideshow's first child is the group that holds one view per picture; pictures are
        // added only once loaded.
        ViewGroup pictures = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.mImageSlideshow)).getChildAt(0);
        TestHost.waitFor(() -> pictures.getChildCount() > 0);
        pictures.getChildAt(0).performClick();
        ZoomableActivity zoom = TestHost.next(detail, ZoomableActivity.class);
        // The zoom screen receives both picture paths in the bundle stored under its route key.
        assertEquals(2, zoom.getIntent().getBundleExtra("/other/ZoomableActivity")
                .getStringArrayList(ZoomableActivity.PATHS).size());

        // JD's app is not on the host: Kepler reports it, the link opens in a browser
        TestHost.tap(detail.findViewById(R.id.getcoupon_LinearLayout));
        // The buy link is started after the tap returns, so the test waits for a started activity
        // instead of reading it at once.
        TestHost.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        // The started intent must carry the goods page with the promotion id appended.
        assertEquals(promotedLink("https://item.jd.com/j2001.html"), buy.getDataString());
    }

    @Test
    public void taobaoDetailShowsThePassedGoodsAndBuysThroughThePromotedLinkInTheAppsWebPage() {
        // t1002 is opened from the Taobao material list, so this detail shows goods data passed
        // from that list.
        GoodsDetailActivity detail = detailFromList("link://goto/union/tb/material/6708_猜你喜欢",
                TBKGoodsListActivity.class, "t1002").get();
        assertEquals("天猫超市 抽纸 3层100抽 18包", TestHost.text(detail, R.id.title_TextView).trim());
        // The copy-password control is shown for Taobao goods.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.copy_TextView).getVisibility());
        GridView recommended = detail.findViewById(R.id.m_recommend_GridView);
        TestHost.waitFor(() -> recommended.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("t1001"), Shop.goodsIds(recommended.getAdapter()));

        // Taobao buying opens the app's own web page, not a browser intent.
        TestHost.tap(detail.findViewById(R.id.buy_LinearLayout));
        MyWebViewActivity page = TestHost.next(detail, MyWebViewActivity.class);
        assertEquals(promotedLink("https://detail.tmall.com/item.htm?id=t1002"),
                page.getIntent().getBundleExtra("/base/MyWebViewActivity").getString(MyWebViewActivity.URL));
    }

    @Test
    public void goodsTheServerNoLongerHasShowItsMessageAndPddBuysNeedThePromotionPosition() {
        // j9999 is not among the server's goods, so the detail must report it and show no price.
        PushArouterUntil.aroutLink(main, "link://goto/union/goods/detail/jd_j9999");
        GoodsDetailActivity gone = TestHost.next(main, GoodsDetailActivity.class);
        TestHost.waitFor(() -> "商品不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
        // An empty price text shows no goods data was filled in after the failure.
        assertEquals("", TestHost.text(gone, R.id.price_TextView));

        PushArouterUntil.aroutLink(main, "link://goto/union/goods/detail/pdd_p4001");
        GoodsDetailActivity pdd = TestHost.next(main, GoodsDetailActivity.class);
        // The buy button is pressed only once the price shows the goods have loaded.
        TestHost.waitFor(() -> TestHost.text(pdd, R.id.price_TextView).equals("24.80"));
        TestHost.tap(pdd.findViewById(R.id.buy_LinearLayout));
        MyWebViewActivity page = TestHost.next(pdd, MyWebViewActivity.class);
        // Pinduoduo buying also gets the promoted link, opened in the app's web page.
        assertEquals(promotedLink("https://mobile.yangkeduo.com/goods.html?goods_id=p4001"),
                page.getIntent().getBundleExtra("/base/MyWebViewActivity").getString(MyWebViewActivity.URL));
    }

    /**
     * Opens the JD detail, waits for its goods so the share has data, taps share and waits for the
     * next screen to start. It only peeks, so the started intent stays queued for the caller's
     * `TestHost.next` or is left unread.
     */
    private GoodsDetailActivity shareJdGoods() {
        GoodsDetailActivity detail = detailFromList("link://goto/union/jd/channel/1_好券",
                GoodsListActivity.class, "j2001").get();
        TestHost.waitFor(() -> TestHost.text(detail, R.id.price_TextView).equals("39.90"));
        TestHost.tap(detail.findViewById(R.id.share_linearlayout));
        TestHost.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return detail;
    }

    @Test
    public void sharingSavesAPosterForTheShareScreenWhereMissingWeChatEndsIt() {
        GoodsDetailActivity detail = shareJdGoods();
        WXEntryActivity share = TestHost.next(detail, WXEntryActivity.class);
        Bundle extras = share.getIntent().getBundleExtra("/base/WXEntryActivity");
        assertTrue(new File(extras.getString(WXEntryActivity.IMG_PATH)).length() > 0);
        // A share action of 0 is what this share path passes to the share screen.
        assertEquals(0, extras.getInt(WXEntryActivity.SHARE_ACTION));
        TestHost.tap(share.findViewById(R.id.wechat));
        // The test host has no WeChat client, so choosing it ends the share with this toast.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPosterWhoseGoodsPictureFailsToLoadEndsItsSpinner() throws Exception {
        // The seeded goods record is changed before any screen loads it, so both the list and the
        // detail receive the broken picture path.
        for (JsonElement goods : TestHost.server().store().seedList("goods")) {
            if (goods.getAsJsonObject().get("goods_id").getAsString().equals("j2001")) {
                goods.getAsJsonObject().addProperty("goods_image_url", "/files/goods/gone.png");
            }
        }
        GoodsDetailActivity detail = detailFromList("link://goto/union/jd/channel/1_好券",
                GoodsListActivity.class, "j2001").get();
        TestHost.waitFor(() -> TestHost.text(detail, R.id.price_TextView).equals("39.90"));
        TestHost.tap(detail.findViewById(R.id.share_linearlayout));
        // The loading dialog is read from its static field right after the share tap, while the
        // poster is being built.
        Dialog spinner = LoadingDialog3.loadingDialog;
        TestHost.waitFor(() -> !spinner.isShowing());
        // After a failed picture load, no share screen is started.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Native graphics mode makes the poster's QR bitmap hold real pixels that ZXing can decode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the logo is drawn scaled into the code, as on a device
    public void thePostersQrCodeCarriesTheUsersShareLinkFromTheServer() throws Exception {
        GoodsDetailActivity detail = shareJdGoods();
        Bitmap qr = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.code_ImageView)).getDrawable()).getBitmap();
        // The pixel array needs width × height entries; the stride equals the width, so rows are
        // packed without gaps.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // `PURE_BARCODE` tells ZXing the image holds only the code with its margin, so it reads
        // the code without searching the image for it.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The decoded link carries the goods id, its platform and the user's share code as given
        // by the server.
        assertEquals("https://h5.bbpig.example/goods?goods_id=j2001&platform=jd&code=BB1001", link);
    }

    @Test
    public void copyingATaobaoPasswordAsksForTaobaoAuthorisationFirstThenCopiesIt() throws Exception {
        // The controller is kept so the detail can be paused and resumed, as when returning from
        // the authorisation page.
        ActivityController<GoodsDetailActivity> controller = detailFromList(
                "link://goto/union/tb/material/6708_猜你喜欢", TBKGoodsListActivity.class, "t1001");
        GoodsDetailActivity detail = controller.get();
        TestHost.tap(detail.findViewById(R.id.copy_TextView));
        // The asked-for dialog is found by its go button, and the `instanceof` check confirms it
        // is the Taobao login dialog.
        Dialog ask = TestHost.dialog(R.id.go_TextView);
        assertTrue(ask instanceof TBKLoginDialog);
        TestHost.tap(ask.findViewById(R.id.go_TextView));
        MyWebViewActivity authorise = TestHost.next(detail, MyWebViewActivity.class);
        assertEquals("https://oauth.taobao.com/authorize?response_type=code&view=wap&state=1",
                authorise.getIntent().getBundleExtra("/base/MyWebViewActivity").getString(MyWebViewActivity.URL));

        // Taobao's page grants it; back on the detail the app reloads the user and says so
        TestHost.server().store().userByMobile(TestHost.USER1).addProperty("tb_oauth", "1");
        // Pausing and resuming stands in for coming back from the authorisation page; the resume
        // reloads the user, now authorised on the server.
        controller.pause().resume();
        TestHost.waitFor(() -> "授权成功".equals(ShadowToast.getTextOfLatestToast()));

        TestHost.tap(detail.findViewById(R.id.copy_TextView));
        // A second copy, now authorised, puts the password on the clipboard.
        TestHost.waitFor(() -> "口令已复制".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must be one or more digits or capital letters between two ￥ signs.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().matches("￥[0-9A-Z]+￥"));
    }

    @Test
    public void copyOnATaobaoGoodsLinkOpenedWithoutItsDataLeavesThePageStanding() throws Exception {
        // Authorisation is granted on the server, then a user refresh is posted and awaited, so
        // the stored value is "1" before the detail opens.
        TestHost.server().store().userByMobile(TestHost.USER1).addProperty("tb_oauth", "1");
        MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
        TestHost.waitFor(() -> "1".equals(new UserDataSave().get_tb_oauth()));
        // Opening the detail by link rather than from a list gives it no goods data, only the id
        // in the route.
        PushArouterUntil.aroutLink(main, "link://goto/union/goods/detail/tbk_t1001");
        GoodsDetailActivity detail = TestHost.next(main, GoodsDetailActivity.class);
        TestHost.tap(detail.findViewById(R.id.copy_TextView));
        // The test lets pending work run for a while, then checks the copy control is still shown,
        // that is, the page is still there.
        TestHost.settle(500);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.copy_TextView).getVisibility());
    }
}
