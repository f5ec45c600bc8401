package mylibrary.arouteruntil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.base.MyWebViewActivity2;
import com.lorrabex.bbpig.module.shop.activity.GoodsDetailActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsListActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsOrderActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsSearchActivity;
import com.lorrabex.bbpig.module.shop.activity.ShopHomeActivity;
import com.lorrabex.bbpig.module.shop.activity.TBKGoodsListActivity;
import com.lorrabex.bbpig.module.user.activity.MyPointCordActivity;
import com.lorrabex.bbpig.module.user.activity.MyRechargeDetailActivity;

import mylibrary.dataSave.ConfigDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.StringUtil;

public class PushArouterUntil {


    /**
     * outinside and webviewtype may be null or empty. A null or empty link returns at once without
     * navigating.
     */
    public static void startIntent(Context context, String link, String outinside, String webviewtype) {
        if (StringUtil.isEmpty(link)) {
            return;
        }
        if (link.startsWith("http")) {//站内站外跳转链接
            // A null, empty or "0" outinside keeps the page in the app. Any other value opens it
            // externally.
            if (StringUtil.isEmpty(outinside) || outinside.equals("0")) {//站内链接
                Bundle bundle = new Bundle();
                // With no webviewtype, the first web view route is used, the same as for "1".
                if (StringUtil.isEmpty(webviewtype)) {//不做指定的处理
                    bundle.putString(MyWebViewActivity.URL, link);
                    MyArouterUntil.start(context, MyArouterConfig.MyWebViewActivity, bundle);
                } else {
                    // A webviewtype other than "1" or "2" matches no case, so nothing is opened.
                    switch (webviewtype) {
                        case "1":
                            bundle.putString(MyWebViewActivity.URL, link);
                            MyArouterUntil.start(context, MyArouterConfig.MyWebViewActivity, bundle);
                            break;
                        case "2":
                            // The second web view screen reads its own URL key, so the key and the
                            // route change together.
                            bundle.putString(MyWebViewActivity2.URL, link);
                            MyArouterUntil.start(context, MyArouterConfig.MyWebViewActivity2, bundle);
                            break;
                    }
                }

            } else {//站外链接
                // Lets the system pick an app that handles ACTION_VIEW for this URL.
                Uri uri = Uri.parse(link);
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        } else if (link.startsWith("weixin://") ||
                link.startsWith("taobao://") ||
                link.startsWith("openapp.jdmobile://") ||
                link.startsWith("tmall://") ||
                link.startsWith("imeituan://") ||
                link.startsWith("alipay://") ||
                link.startsWith("vipshop://") ||
                link.startsWith("hap://") ||
                link.startsWith("pinduoduo://") ||
                link.startsWith("kaola://") ||
                link.startsWith("youpin://") ||
                link.startsWith("suning://")) {
            // These schemes are opened by other installed apps. If none can handle the link,
            // startActivity throws ActivityNotFoundException, which is only logged, so nothing
            // opens.
            Uri uri = Uri.parse(link);
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                MyLog.i("no app for link======" + link);
            }

        } else {
            aroutLink(context, link.replace(" ", ""));
        }

    }

    /**
     * Exact links are matched first by the string switch. The parameterised prefixes are checked
     * only in default, so a link equal to a listed case never reaches prefix parsing. link must
     * not be null, since switching on a null String throws NullPointerException.
     */
    public static void aroutLink(Context context, String link) {
        MyLog.i("link======" + link);
        switch (link) {
            case "link://goto/home/index":
                // The event is posted before the route is started, and every case that posts an
                // event keeps this order.
                MyEventUntil.post(MyEventConfig.MAINACTIVTY_HOME);
                MyArouterUntil.start(context, MyArouterConfig.MainActivity);
                break;
            case "link://goto/login":
                MyArouterUntil.start(context, MyArouterConfig.UserLoginActivity);
                break;
            case "link://goto/user/sigin":
                MyArouterUntil.start(context, MyArouterConfig.SginActivity);
                break;
            case "link://goto/vip/home":
                MyArouterUntil.start(context, MyArouterConfig.VipMemberActivity);
                break;
            case "link://goto/user/equity":
                Bundle bundle_equity = new Bundle();
                // Passes index 0 under MyPointCordActivity.INDEX.
                bundle_equity.putInt(MyPointCordActivity.INDEX, 0);
                MyArouterUntil.start(context, MyArouterConfig.MyPointCordActivity, bundle_equity);
                break;
            case "link://goto/union/jd/home":
                Bundle bundle_jd = new Bundle();
                // The store-home cases differ only in the code stored under
                // ShopHomeActivity.PLATFORM. Each opens the same route.
                bundle_jd.putString(ShopHomeActivity.PLATFORM, "jd");
                MyArouterUntil.start(context, MyArouterConfig.ShopHomeActivity, bundle_jd);
                break;
            case "link://goto/union/tbk/home":
                Bundle bundle_tbk = new Bundle();
                bundle_tbk.putString(ShopHomeActivity.PLATFORM, "tbk");
                MyArouterUntil.start(context, MyArouterConfig.ShopHomeActivity, bundle_tbk);
                break;
            case "link://goto/union/vip/home":
                Bundle bundle_vip = new Bundle();
                bundle_vip.putString(ShopHomeActivity.PLATFORM, "vip");
                MyArouterUntil.start(context, MyArouterConfig.ShopHomeActivity, bundle_vip);
                break;
            case "link://goto/union/pdd/home":
                Bundle bundle_pdd = new Bundle();
                bundle_pdd.putString(ShopHomeActivity.PLATFORM, "pdd");
                MyArouterUntil.start(context, MyArouterConfig.ShopHomeActivity, bundle_pdd);
                break;
            case "link://goto/union/suning/home":
                Bundle bundle_suning = new Bundle();
                bundle_suning.putString(ShopHomeActivity.PLATFORM, "suning");
                MyArouterUntil.start(context, MyArouterConfig.ShopHomeActivity, bundle_suning);
                break;
            case "link://goto/union/order/all":
                Bundle bundle_order_all = new Bundle();
                // Order links follow the same pattern with GoodsOrderActivity.PLATFROM, where
                // "all" and "other" sit beside the per-platform codes.
                bundle_order_all.putString(GoodsOrderActivity.PLATFROM, "all");
                MyArouterUntil.start(context, MyArouterConfig.GoodsOrderActivity, bundle_order_all);
                break;
            case "link://goto/union/order/jd":
                Bundle bundle_order_jd = new Bundle();
                bundle_order_jd.putString(GoodsOrderActivity.PLATFROM, "jd");
                MyArouterUntil.start(context, MyArouterConfig.GoodsOrderActivity, bundle_order_jd);
                break;
            case "link://goto/union/order/tbk":
                Bundle bundle_order_tbk = new Bundle();
                bundle_order_tbk.putString(GoodsOrderActivity.PLATFROM, "tbk");
                MyArouterUntil.start(context, MyArouterConfig.GoodsOrderActivity, bundle_order_tbk);
                break;
            case "link://goto/union/order/vip":
                Bundle bundle_order_vip = new Bundle();
                bundle_order_vip.putString(GoodsOrderActivity.PLATFROM, "vip");
                MyArouterUntil.start(context, MyArouterConfig.GoodsOrderActivity, bundle_order_vip);
                break;
            case "link://goto/union/order/pdd":
                Bundle bundle_order_pdd = new Bundle();
                bundle_order_pdd.putString(GoodsOrderActivity.PLATFROM, "pdd");
                MyArouterUntil.start(context, MyArouterConfig.GoodsOrderActivity, bundle_order_pdd);
                break;
            case "link://goto/union/order/suning":
                Bundle bundle_order_suning = new Bundle();
                bundle_order_suning.putString(GoodsOrderActivity.PLATFROM, "suning");
                MyArouterUntil.start(context, MyArouterConfig.GoodsOrderActivity, bundle_order_suning);
                break;
            case "link://goto/union/order/other":
                Bundle bundle_order_other = new Bundle();
                bundle_order_other.putString(GoodsOrderActivity.PLATFROM, "other");
                MyArouterUntil.start(context, MyArouterConfig.GoodsOrderActivity, bundle_order_other);
                break;

            case "link://goto/union/goods/search":
                Bundle bundle_goods_search = new Bundle();
                // Search opens with empty text and action 0 under the screen's own keys.
                bundle_goods_search.putString(GoodsSearchActivity.TXT,"");
                bundle_goods_search.putInt(GoodsSearchActivity.ACTION,0);
                MyArouterUntil.start(context,MyArouterConfig.GoodsSearchActivity,bundle_goods_search);
                break;

            case "link://goto/ofpay/coupon":
                MyArouterUntil.start(context, MyArouterConfig.CouponCentrActivity);
                break;
            case "link://goto/vrorders/list/ofpay":
                MyArouterUntil.start(context, MyArouterConfig.MyRechargeCordActivity);
                break;
            case "link://goto/user/coupon/ofpay":
                // A FINISH event is posted before the route is started. The phone recharge and
                // friends cases follow the same order.
                MyEventUntil.post(MyEventConfig.FINISH_MyCouponHomeActivity);
                MyArouterUntil.start(context, MyArouterConfig.MyCouponHomeActivity);
                break;
            case "link://goto/recharge/phone":
                MyEventUntil.post(MyEventConfig.FINISH_PhoneFeeRechargeActivity);
                MyArouterUntil.start(context, MyArouterConfig.PhoneFeeRechargeActivity);
                break;
            case "link://goto/meituan":
                MyArouterUntil.start(context, MyArouterConfig.MeiTuanHomeActivity);
                break;
            case "link://goto/ele":
                MyArouterUntil.start(context, MyArouterConfig.ELEHomeActivity);
                break;
            case "link://goto/tbk/find/order":
                MyArouterUntil.start(context, MyArouterConfig.FindTBKOrderActivity);
                break;
            case "link://goto/union/newer":
                // This URL comes from ConfigDataSave, not from the link. If it is empty, the
                // method returns without opening anything.
                String uri = new ConfigDataSave().get_newer_goods_url();
                if (StringUtil.isEmpty(uri)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString(MyWebViewActivity.URL, uri);
                MyArouterUntil.start(context, MyArouterConfig.MyWebViewActivity, bundle);
                break;
            case "link://goto/user/talk":
                MyEventUntil.post(MyEventConfig.FINISH_myfriends);
                MyArouterUntil.start(context, MyArouterConfig.MyFriendsActivity);
                break;
            case "link://goto/user/advance/record":
                MyArouterUntil.start(context, MyArouterConfig.MyMoneyCordActivity);
                break;
            case "link://goto/take/cash":
                MyArouterUntil.start(context, MyArouterConfig.WithdrawalActivity);
                break;
            case "link://goto/user/invite/code":
                MyArouterUntil.start(context, MyArouterConfig.MyQrcodeActivity);
                break;
            case "link://goto/user/inivite":
                MyArouterUntil.start(context, MyArouterConfig.ShareActivity);
                break;
            default:
                if (link.startsWith("link://goto/union/jd/channel/")) {
                    String[] typers = link.split("link://goto/union/jd/channel/");
                    if (typers.length < 2 || StringUtil.isEmpty(typers[1])) {
                        return;
                    }
                    String typer = typers[1];
                    String id = "";
                    String name = "";
                    if (!StringUtil.isEmpty(typer)) {
                        // The payload is split as id_name with limit -1. "12_Phones" gives id "12"
                        // and name "Phones", "12_" gives name "", and "12_a_b" keeps only "a" as
                        // the name. With no underscore, both stay empty but the route still opens.
                        if (typer.contains("_")) {
                            String[] typerdata = typer.split("_", -1);
                            id = typerdata[0];
                            name = typerdata[1];
                        }
                    }
                    Bundle bundle_jdchannel = new Bundle();
                    bundle_jdchannel.putString(GoodsListActivity.TYPERID, id);
                    bundle_jdchannel.putString(GoodsListActivity.TYPERNAME, name);
                    MyArouterUntil.start(context, MyArouterConfig.GoodsListActivity, bundle_jdchannel);
                } else if (link.startsWith("link://goto/union/tb/material/")) {
                    // Same parsing as the channel case, sent to the second list route under that
                    // screen's own keys.
                    String[] typers = link.split("link://goto/union/tb/material/");
                    if (typers.length < 2 || StringUtil.isEmpty(typers[1])) {
                        return;
                    }
                    String typer = typers[1];
                    String id = "";
                    String name = "";
                    if (!StringUtil.isEmpty(typer)) {
                        if (typer.contains("_")) {
                            String[] typerdata = typer.split("_", -1);
                            id = typerdata[0];
                            name = typerdata[1];
                        }
                    }
                    Bundle bundle_jdchannel = new Bundle();
                    bundle_jdchannel.putString(TBKGoodsListActivity.TYPERID, id);
                    bundle_jdchannel.putString(TBKGoodsListActivity.TYPERNAME, name);
                    MyArouterUntil.start(context, MyArouterConfig.TBKGoodsListActivity, bundle_jdchannel);
                } else if (link.startsWith("link://goto/message/")) {
                    String[] ids = link.split("link://goto/message/");
                    if (ids.length < 2) {
                        return;
                    }
                    String id = ids[1];
                    if (id.equals("1")) {
                        MyArouterUntil.start(context, MyArouterConfig.SystemNewsActivity);
                    } else if (id.equals("2")) {
                        MyArouterUntil.start(context, MyArouterConfig.MoneyNewsActivity);
                    } else if (id.equals("3")) {
                        MyArouterUntil.start(context, MyArouterConfig.RefundNewsActivity);
                    } else {
                        MyArouterUntil.start(context, MyArouterConfig.NewsMainActivity);
                    }
                } else if (link.startsWith("link://goto/vrorders/detail/")) {
                    String[] orderids = link.split("link://goto/vrorders/detail/");
                    if (orderids.length < 2) {
                        return;
                    }
                    String ofpay_orderid = orderids[1];
                    Bundle bundle_rechargeDetail = new Bundle();
                    bundle_rechargeDetail.putString(MyRechargeDetailActivity.RID, ofpay_orderid);
                    MyArouterUntil.start(context, MyArouterConfig.MyRechargeDetailActivity, bundle_rechargeDetail);
                } else if (link.startsWith("link://goto/union/goods/detail/")) {
                    String[] details = link.split("link://goto/union/goods/detail/");
                    if (details.length < 2 || StringUtil.isEmpty(details[1])) {
                        return;
                    }
                    String goodsid_paltform = details[1];
                    String goodsid = "";
                    String platform = "";
                    if (!StringUtil.isEmpty(goodsid_paltform)) {
                        // Here the order is reversed to platform_goodsid, so "abc_123" gives
                        // platform "abc" and goods id "123". The mall id is always sent empty.
                        if (goodsid_paltform.contains("_")) {
                            String[] typerdata = goodsid_paltform.split("_");
                            platform = typerdata[0];
                            goodsid = typerdata[1];
                        }
                    }
                    Bundle bundle_jdchannel = new Bundle();
                    bundle_jdchannel.putString(GoodsDetailActivity.PLATFROM, platform);
                    bundle_jdchannel.putString(GoodsDetailActivity.GOODSID, goodsid);
                    bundle_jdchannel.putString(GoodsDetailActivity.MALLID,"");
                    MyArouterUntil.start(context, MyArouterConfig.GoodsDetailActivity, bundle_jdchannel);
                } else if (link.startsWith("link://goto/game/")) {
                    // game links are ignored
                } else if (link.startsWith("link")) {
                    // unknown link:// targets are ignored
                } else {
                    // Remaining text is treated as a route path without its leading slash, so
                    // "user/SettingActivity" becomes "/user/SettingActivity". An unregistered path
                    // falls back to the main route through MyArouterUntil's lost-route handling.
                    MyArouterUntil.start(context,"/"+link);
                }
                break;
        }
    }
}
