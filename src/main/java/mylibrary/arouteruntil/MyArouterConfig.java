/*
 * Holds the route path strings that the navigation helpers pass to ARouter's build call, one
 * constant per screen. Each path has the form "/group/Name", and the first segment sorts the
 * routes into the base, other, user, home, shop and welfare groups. As interface fields, every
 * constant is implicitly public, static and final, so callers write MyArouterConfig.Name. A path
 * resolves only if the target screen is registered under exactly the same string. A mismatch is
 * not caught at compile time and shows up only when navigating.
 */
package mylibrary.arouteruntil;

/**
 * 要跳转的位置
 */
public interface MyArouterConfig {
      /**
       * This literal also appears directly in MyArouterUntil's single-route start, as its fallback
       * when a route is lost, so changing one means changing the other.
       */
      String MainActivity = "/base/MainActivity";
      String WXEntryActivity ="/base/WXEntryActivity";
      String SplashADActivity= "/base/SplashADActivity";
      String MyWebViewActivity= "/base/MyWebViewActivity";
      String UserUrlWebViewActivity= "/base/UserUrlWebViewActivity";
      String SecretUrlWebViewActivity= "/base/SecretUrlWebViewActivity";
      String MyWebViewActivity2= "/base/MyWebViewActivity2";
      String TestActivity= "/base/TestActivity";
      String Test2Activity= "/base/Test2Activity";




      /**
       * The only route in the "other" group.
       */
      String ZoomableActivity="/other/ZoomableActivity";
      /**
       * 个人模块跳转组件
       */
      String UserLoginActivity="/user/UserLoginActivity";
      String UserOtherPhoneLoginActivity="/user/UserOtherPhoneLoginActivity";
      String UserBindPhoneActivity="/user/UserBindPhoneActivity";
      String UpdateUserPhoneActivity="/user/UpdateUserPhoneActivity";
      String UserBindInviterCodeActivity="/user/UserBindInviterCodeActivity";
      String UpdateUserPhone2Activity="/user/UpdateUserPhone2Activity";
      String UpdateWxAccountActivity="/user/UpdateWxAccountActivity";
      String ResetPayPasswordActivity="/user/ResetPayPasswordActivity";
      String MyQrcodeActivity="/user/MyQrcodeActivity";
      String MyMoneyCordActivity="/user/MyMoneyCordActivity";
      String MyRechargeCordActivity="/user/MyRechargeCordActivity";
      String MyRechargeDetailActivity="/user/MyRechargeDetailActivity";
      String MyWithdrawalCordActivity="/user/MyWithdrawalCordActivity";
      String MyWithdrawalDetailActivity="/user/MyWithdrawalDetailActivity";
      String MyFriendsActivity="/user/MyFriendsActivity";
      String IncomeDetailActivity="/user/IncomeDetailActivity";
      String MyPointCordActivity="/user/MyPointCordActivity";
      String MyCouponHomeActivity="/user/MyCouponHomeActivity";
      String SginActivity="/user/SginActivity";
      String UserIdCardActivity="/user/UserIdCardActivity";
      String UserIdCardShowActivity="/user/UserIdCardShowActivity";
      String UserAlipayActivity="/user/UserAlipayActivity";
      String UserInfoActivity="/user/UserInfoActivity";
      String VipMemberActivity="/user/VipMemberActivity";
      String WithdrawalActivity="/user/WithdrawalActivity";
      String ShareActivity="/user/ShareActivity";
      String SettingActivity="/user/SettingActivity";
      String NewsSettingActivity="/user/NewsSettingActivity";
      String CommonQuestionActivity="/user/CommonQuestionActivity";
      String FeedbackActivity="/user/FeedbackActivity";
      String SafetyCentrActivity="/user/SafetyCentrActivity";
      String ModifyNickNameActivity="/user/ModifyNickNameActivity";
      String AboutUsActivity="/user/AboutUsActivity";
      String CaptureActivity="/user/CaptureActivity";
      String SueccessActivity="/user/SueccessActivity";
      String AlixPayActivity="/user/AlixPayActivity";


      /**
       * 首页模块跳转组件
       */
      String CouponCentrActivity="/home/CouponCentrActivity";
      /**
       * Recharge-flow routes in the home group. PushArouterUntil posts
       * FINISH_PhoneFeeRechargeActivity just before it opens PhoneFeeRechargeActivity.
       */
      String PhoneFeeRechargeActivity="/home/PhoneFeeRechargeActivity";
      String RechargeOrderPaySueccssActivity="/home/RechargeOrderPaySueccssActivity";

      /**
       * Message screens. PushArouterUntil maps message id "1", "2" and "3" to the system, money
       * and refund routes, and any other id to NewsMainActivity.
       */
      String NewsMainActivity="/home/NewsMainActivity";
      String SystemNewsActivity="/home/SystemNewsActivity";
      String MoneyNewsActivity="/home/MoneyNewsActivity";
      String RefundNewsActivity="/home/RefundNewsActivity";


      /**
       * 商城模块组件
       */
      String ShopHomeActivity="/shop/ShopHomeActivity";
      /**
       * From a pushed link, GoodsListActivity and TBKGoodsListActivity each receive an id and a
       * name, and GoodsDetailActivity receives a platform and a goods id. GoodsOrderActivity
       * receives a platform code or "all".
       */
      String GoodsListActivity="/shop/GoodsListActivity";
      String TBKGoodsListActivity="/shop/TBKGoodsListActivity";
      String GoodsDetailActivity="/shop/GoodsDetailActivity";
      String GoodsOrderActivity="/shop/GoodsOrderActivity";
      String GoodsSearchActivity="/shop/GoodsSearchActivity";
      String FindTBKOrderActivity="/shop/FindTBKOrderActivity";

      /**
       * 福利中心模块组件
       */
      String ELEHomeActivity="/welfare/ELEHomeActivity";
      String MeiTuanHomeActivity="/welfare/MeiTuanHomeActivity";
      String StudyActivity="/welfare/StudyActivity";
      String TeamActivity="/welfare/TeamActivity";
      String PlayVideoActivity="/welfare/PlayVideoActivity";
      String BQGameMainActivity="/welfare/BQGameMainActivity";
}
