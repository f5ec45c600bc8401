/*
 * Robolectric tests for settings, the safety centre, the Alipay and WeChat account screens, phone
 * change, about and feedback, cache and log-out, and push settings. Every test calls
 * setting(mobile) first: it starts the server, logs that user in, waits for the my tab's profile
 * to be saved on the device, and opens SettingActivity. It also sets store, user and main, so
 * those fields are only valid after it runs. The records for USER1 and USER2 have different
 * bindings and verification, so each test picks its user by the state it needs. resume calls
 * onResume directly where a screen has to reload after a change.
 */
package com.lorrabex.bbpig.user;

import static com.lorrabex.bbpig.TestHost.dialog;
import static com.lorrabex.bbpig.TestHost.main;
import static com.lorrabex.bbpig.TestHost.next;
import static com.lorrabex.bbpig.TestHost.open;
import static com.lorrabex.bbpig.TestHost.text;
import static com.lorrabex.bbpig.user.AccountScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.user.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;
import mylibrary.dataSave.UserDataSave;
import mylibrary.myview.UISwitchButton;

/** Settings and safety centre, push-message settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /**
     * The three fields are set only by setting(); a second call, as in the Alipay test, sets them
     * again for the new user.
     */
    private Store store;
    private JsonObject user;
    private MainActivity main;

    /** Logs in, opens "my" and its settings once the profile has come. */
    private SettingActivity setting(String mobile) throws Exception {
        store = TestHost.server().store();
        TestHost.login(mobile);
        user = store.userByMobile(mobile);
        main = main();
        myTab(main);
        // A matching saved phone shows that the profile fetched by the my tab has arrived, so
        // settings opens on loaded data.
        TestHost.waitFor(() -> mobile.equals(new UserDataSave().getphone()));
        return open(main, "/user/SettingActivity", null, SettingActivity.class);
    }

    /**
     * Runs onResume through Instrumentation, so the screen repeats its refresh without a full
     * lifecycle pass.
     */
    private static void resume(android.app.Activity a) {
        new android.app.Instrumentation().callActivityOnResume(a);
    }

    @Test
    public void settingsShowTheBindingsAndUnbindWeChatOnlyOnTheUnbindButton() throws Exception {
        SettingActivity setting = setting(TestHost.USER2);
        // USER2 starts with WeChat bound and real-name verified, Alipay unbound, and the phone row
        // offering an edit.
        TestHost.waitFor(() -> "已绑定".equals(text(setting, R.id.wxpay_status_TextView)));
        assertEquals("已认证", text(setting, R.id.user_idcard_status_status_TextView));
        assertEquals("未绑定", text(setting, R.id.alipay_status_TextView));
        assertEquals("修改", text(setting, R.id.update_phone_status_TextView));

        click(setting, R.id.wxpay_RelativeLayout);
        dialog(R.id.confirm_TextView).findViewById(R.id.confirm_TextView).performClick();   // "取消"
        TestHost.settle(300);
        // The confirm_TextView button only closes the dialog: after 300 ms of settling, wx_oauth
        // is still "1".
        assertEquals("1", str(user, "wx_oauth"));
        click(setting, R.id.wxpay_RelativeLayout);
        // The cancel_TextView button is the one that unbinds; afterwards the row reads unbound and
        // wx_oauth is "0".
        dialog(R.id.cancel_TextView).findViewById(R.id.cancel_TextView).performClick();    // "解绑"
        toast("解绑成功");
        TestHost.waitFor(() -> "未绑定".equals(text(setting, R.id.wxpay_status_TextView)));
        assertEquals("0", str(user, "wx_oauth"));

        // Once WeChat is unbound, a tap tries to bind it, which needs WeChat installed, so it only
        // raises the toast.
        click(setting, R.id.wxpay_RelativeLayout);
        toast("请先安装微信");
    }

    @Test
    public void theRowsWorkOnTheSavedProfileBeforeTheServerAnswersItsRefresh() throws Exception {
        setting(TestHost.USER1);
        synchronized (store) {   // the server answers nothing while the test holds its store
            // Inside the block each row acts on the profile saved on the device: the WeChat row
            // toasts, the Taobao row opens its dialog, and the order switch is tapped. That
            // switch's request completes only after the block ends, as the wait below shows.
            SettingActivity setting = open(main, "/user/SettingActivity", null, SettingActivity.class);
            click(setting, R.id.wxpay_RelativeLayout);
            toast("请先安装微信");
            click(setting, R.id.tbk_RelativeLayout);
            dialog(R.id.go_TextView);
            click(setting, R.id.order_secret_LinearLayout);
        }
        TestHost.waitFor(() -> "0".equals(str(user, "union_order_open")));
    }

    @Test
    public void taobaoOpensItsAuthPageWhenUnboundAndUnbindsWhenBound() throws Exception {
        SettingActivity setting = setting(TestHost.USER1);
        TestHost.waitFor(() -> "未授权".equals(text(setting, R.id.tbk_status_TextView)));
        click(setting, R.id.tbk_RelativeLayout);
        // In the unbound state the go button starts a web screen, and the test reads its url from
        // the bundle stored under "/base/MyWebViewActivity".
        dialog(R.id.go_TextView).findViewById(R.id.go_TextView).performClick();
        TestHost.waitFor(() -> shadowOf(setting).peekNextStartedActivity() != null);
        assertTrue(shadowOf(setting).getNextStartedActivity().getBundleExtra("/base/MyWebViewActivity").getString("url").startsWith("https://oauth.taobao.com/"));

        user.addProperty("tb_oauth", "1");   // the Taobao page bound it
        // Changing the record alone does not update the screen; after resume the row refetches and
        // reads authorised.
        resume(setting);
        TestHost.waitFor(() -> "已授权".equals(text(setting, R.id.tbk_status_TextView)));
        click(setting, R.id.tbk_RelativeLayout);
        // When bound, the cancel button unbinds: tb_oauth becomes "0" and the row reads
        // unauthorised again.
        dialog(R.id.cancel_TextView).findViewById(R.id.cancel_TextView).performClick();
        TestHost.waitFor(() -> "未授权".equals(text(setting, R.id.tbk_status_TextView)));
        assertEquals("0", str(user, "tb_oauth"));
    }

    @Test
    public void alipayNeedsRealNameThenSavesTheAccount() throws Exception {
        SettingActivity setting = setting(TestHost.USER1);
        TestHost.waitFor(() -> "未认证".equals(text(setting, R.id.user_idcard_status_status_TextView)));
        // Without real-name verification, the Alipay row raises a toast and opens
        // UserIdCardActivity.
        click(setting, R.id.alipay_RelativeLayout);
        toast("请先完成实名认证");
        next(setting, UserIdCardActivity.class);

        new UserDataSave().clear();   // as a log-out leaves it
        // USER2 is already verified, so its Alipay row opens UserAlipayActivity, which shows the
        // payee name row.
        SettingActivity authed = setting(TestHost.USER2);
        TestHost.waitFor(() -> "已认证".equals(text(authed, R.id.user_idcard_status_status_TextView)));
        click(authed, R.id.alipay_RelativeLayout);
        UserAlipayActivity alipay = next(authed, UserAlipayActivity.class);
        assertEquals("收款人：王花", text(alipay, R.id.name_TextView));
        // An empty account is refused; a filled one is saved to alipay_account and the screen
        // finishes.
        click(alipay, R.id.submit_TextView);
        toast("请输入支付宝账号");
        type(alipay, R.id.m_ClearEditText, "ahua@example.com");
        click(alipay, R.id.submit_TextView);
        TestHost.waitFor(alipay::isFinishing);
        assertEquals("ahua@example.com", str(user, "alipay_account"));
        resume(authed);
        // After resume the row reads bound at once, with no wait.
        assertEquals("已绑定", text(authed, R.id.alipay_status_TextView));

        click(authed, R.id.update_wx_RelativeLayout);
        UpdateWxAccountActivity wx = next(authed, UpdateWxAccountActivity.class);
        // The WeChat-id screen opens with the saved wx_account filled in.
        assertEquals("ahua_wx", text(wx, R.id.m_ClearEditText));
        type(wx, R.id.m_ClearEditText, " ");
        click(wx, R.id.submit_TextView);
        toast("请输入微信号");
        // A value of one space is refused, and "ahua 2024" is saved without its space, as
        // "ahua2024".
        type(wx, R.id.m_ClearEditText, "ahua 2024");
        click(wx, R.id.submit_TextView);
        TestHost.waitFor(wx::isFinishing);
        assertEquals("ahua2024", str(user, "wx_account"));
    }

    @Test
    public void thePhoneChangesInTwoStepsEachWithItsCode() throws Exception {
        SettingActivity setting = setting(TestHost.USER1);
        click(setting, R.id.update_phone_RelativeLayout);
        UpdateUserPhoneActivity step1 = next(setting, UpdateUserPhoneActivity.class);
        // Step one shows the current phone; only its last four digits are checked.
        assertTrue(text(step1, R.id.phone_TextView).endsWith("0001"));
        // Step one sends the code to the current number, so no phone is typed first.
        click(step1, R.id.getcode_TextView);
        TestHost.waitFor(() -> store.smsCode(TestHost.USER1) != null);
        toast("验证码已发送");
        click(step1, R.id.submit_TextView);
        toast("请输入验证码");
        type(step1, R.id.code_ClearEditText, store.smsCode(TestHost.USER1));
        click(step1, R.id.submit_TextView);
        // A right code opens step two and finishes step one.
        UpdateUserPhone2Activity step2 = next(step1, UpdateUserPhone2Activity.class);
        assertTrue(step1.isFinishing());

        type(step2, R.id.phone_ClearEditText, TestHost.USER2);
        click(step2, R.id.getcode_TextView);
        TestHost.waitFor(() -> store.smsCode(TestHost.USER2) != null);
        type(step2, R.id.code_ClearEditText, store.smsCode(TestHost.USER2));
        click(step2, R.id.submit_TextView);
        // USER2's number is already registered, so it is refused even with a valid code for it.
        toast("该手机号已被注册");

        type(step2, R.id.phone_ClearEditText, "13600000066");
        click(step2, R.id.getcode_TextView);
        TestHost.waitFor(() -> store.smsCode("13600000066") != null);
        type(step2, R.id.code_ClearEditText, store.smsCode("13600000066"));
        click(step2, R.id.submit_TextView);
        TestHost.waitFor(step2::isFinishing);
        // A new number with its own code is saved as mobile, both on the server and on the device.
        assertEquals("13600000066", str(user, "mobile"));
        TestHost.waitFor(() -> "13600000066".equals(new UserDataSave().getphone()));
        resume(setting);
        // After resume the phone row reads "审核中".
        assertEquals("审核中", text(setting, R.id.update_phone_status_TextView));
    }

    @Test
    public void thePayPasswordIsResetFromTheSafetyCentre() throws Exception {
        setting(TestHost.USER1);
        SafetyCentrActivity safety = open(main, "/user/SafetyCentrActivity", null, SafetyCentrActivity.class);
        // USER1 starts with no pay password set.
        assertEquals("未设置", text(safety, R.id.pay_password_TextView));
        click(safety, R.id.pay_password_LinearLayout);
        ResetPayPasswordActivity reset = next(safety, ResetPayPasswordActivity.class);
        click(reset, R.id.getcode_TextView);
        TestHost.waitFor(() -> store.smsCode(TestHost.USER1) != null);
        type(reset, R.id.code_ClearEditText, store.smsCode(TestHost.USER1));
        type(reset, R.id.password_EditText, "12345");
        click(reset, R.id.submit_TextView);
        // A five-digit password fails the six-digit check before the two entries are compared.
        toast("请输入6位数字支付密码");
        type(reset, R.id.password_EditText, "123456");
        // "123465" differs from "123456" by two swapped digits, so the match check fails.
        type(reset, R.id.password2_EditText, "123465");
        click(reset, R.id.submit_TextView);
        toast("两次输入的密码不一致");
        type(reset, R.id.password2_EditText, "123456");
        click(reset, R.id.submit_TextView);
        TestHost.waitFor(reset::isFinishing);
        // A matching six-digit pair is saved, and is_paypwd becomes "1".
        assertEquals("1", str(user, "is_paypwd"));

        SafetyCentrActivity again = open(main, "/user/SafetyCentrActivity", null, SafetyCentrActivity.class);
        assertEquals("已设置", text(again, R.id.pay_password_TextView));
        click(again, R.id.pay_password_LinearLayout);
        // Once a password is set, the row asks in a dialog before opening the reset screen again.
        dialog(R.id.confirm_TextView).findViewById(R.id.confirm_TextView).performClick();
        next(again, ResetPayPasswordActivity.class);
    }

    @Test
    public void aboutUsLeadsToFeedbackWhichReachesTheServer() throws Exception {
        SettingActivity setting = setting(TestHost.USER1);
        click(setting, R.id.about_us_RelativeLayout);
        AboutUsActivity about = next(setting, AboutUsActivity.class);
        // Only the end of the version text is checked.
        assertTrue(text(about, R.id.version_TextView).endsWith("V1.0.0"));
        click(about, R.id.feedback_TextView);
        FeedbackActivity feedback = next(about, FeedbackActivity.class);
        click(feedback, R.id.submit_TextView);
        toast("请输入反馈内容");
        type(feedback, R.id.content_EditText, "希望多些京东好货");
        // The counter reads typed/limit. The feedback text is 8 characters, so it must read "8/"
        // plus whatever limit the screen shows, and only the typed count is checked.
        assertEquals("8/" + text(feedback, R.id.num_TextView).split("/")[1], text(feedback, R.id.num_TextView));
        click(feedback, R.id.submit_TextView);
        TestHost.waitFor(feedback::isFinishing);
        // The server keeps feedback in the user's "_feedbacks" list, and its first entry holds the
        // typed text.
        assertEquals("希望多些京东好货", str(store.userList(TestHost.USER1, "_feedbacks").get(0).getAsJsonObject(), "content"));
    }

    @Test
    public void theOrderPrivacySwitchClearCacheAndLogOut() throws Exception {
        SettingActivity setting = setting(TestHost.USER1);
        // The order switch starts checked; a tap sets union_order_open to "0" and unchecks it.
        TestHost.waitFor(() -> ((UISwitchButton) setting.findViewById(R.id.order_secret_SwitchButton)).isChecked());
        click(setting, R.id.order_secret_LinearLayout);
        TestHost.waitFor(() -> "0".equals(str(user, "union_order_open")));
        TestHost.waitFor(() -> !((UISwitchButton) setting.findViewById(R.id.order_secret_SwitchButton)).isChecked());

        click(setting, R.id.clear_cache_RelativeLayout);
        dialog(R.id.confirm_TextView).findViewById(R.id.confirm_TextView).performClick();
        // String.valueOf turns a missing toast into the text "null", so startsWith fails the check
        // instead of throwing; only the toast's prefix is compared.
        TestHost.waitFor(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("已清除缓存"));

        click(setting, R.id.exit_Button);
        dialog(R.id.confirm_TextView).findViewById(R.id.confirm_TextView).performClick();
        // Log-out opens the login screen, finishes settings and ends the session, but keeps the
        // saved phone on the device.
        next(setting, UserLoginActivity.class);
        assertTrue(setting.isFinishing());
        assertFalse(new UserDataSave().isLogin());
        assertEquals(TestHost.USER1, new UserDataSave().getphone());
    }

    @Test
    public void pushSwitchesComeFromTheServerAndATapTogglesOne() throws Exception {
        SettingActivity setting = setting(TestHost.USER1);
        click(setting, R.id.news_RelativeLayout);
        NewsSettingActivity news = next(setting, NewsSettingActivity.class);
        ListView list = news.findViewById(R.id.m_ListView);
        // The push screen lists three switches, loaded from the server.
        TestHost.waitFor(() -> list.getAdapter().getCount() == 3);
        // getView with no convert view builds a fresh row from the adapter's current data rather
        // than reading a child already on screen.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("收益通知", ((android.widget.TextView) first.findViewById(R.id.name_TextView)).getText().toString());
        assertTrue(((UISwitchButton) first.findViewById(R.id.m_SwitchButton)).isChecked());

        // Clicking row 0 toggles that switch and saves income "0" in the user's "_push" object.
        list.performItemClick(first, 0, 0);
        toast("设置成功");
        assertEquals("0", str(user.getAsJsonObject("_push"), "income"));
        // The row is rebuilt on each poll, so the wait sees the adapter's updated state.
        TestHost.waitFor(() -> !((UISwitchButton) list.getAdapter().getView(0, null, list).findViewById(R.id.m_SwitchButton)).isChecked());
    }
}
