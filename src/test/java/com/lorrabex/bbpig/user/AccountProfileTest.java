/*
 * Robolectric tests for the profile and real-name screens of a logged-in USER1. setUp logs in,
 * opens the my tab and waits until the nickname is saved on the device, so the screens opened
 * later start from a loaded profile. user is the store's record, which the tests read after each
 * save to see what the server kept. The avatar tests put a PNG in the app's external pictures
 * folder for the picker; the nickname and gender tests check both the record and the screen; the
 * real-name test goes through the field checks and ends on the status row in settings.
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.user.activity.ModifyNickNameActivity;
import com.lorrabex.bbpig.module.user.activity.SettingActivity;
import com.lorrabex.bbpig.module.user.activity.UserIdCardActivity;
import com.lorrabex.bbpig.module.user.activity.UserIdCardShowActivity;
import com.lorrabex.bbpig.module.user.activity.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import backend.Store;
import mylibrary.permission.UsesPermission;
import mylibrary.permission.com_hjq_permissions.Permission;

/** Edit avatar, nickname and gender; real-name verification and its status. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

    private Store store;
    /**
     * USER1's record in the store; the tests read changes on it after the app saves, so it
     * reflects what the server now holds.
     */
    private JsonObject user;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        store = TestHost.server().store();
        TestHost.login(TestHost.USER1);
        user = store.userByMobile(TestHost.USER1);
        main = main();
        myTab(main);
        // Waits for the profile that the my tab fetches to be saved, so the screens opened later
        // show it.
        TestHost.waitFor(() -> "小猪会员".equals(new mylibrary.dataSave.UserDataSave().getNickName()));
    }

    /** The profile screen, with a picture in the gallery for its picker. */
    private UserInfoActivity profileWithAPicture() throws Exception {
        UserInfoActivity info = open(main, "/user/UserInfoActivity", null, UserInfoActivity.class);
        // The pictures folder is created if it is missing, and a 600x800 PNG is written into it,
        // so the picker has one picture to offer.
        File pictures = info.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return info;
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        // Granting the CAMERAs group first means tapping the photo needs no permission request
        // before the picker opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.CAMERAs);
        UserInfoActivity info = profileWithAPicture();

        click(info, R.id.people_photo);
        // Polls until the avatar thumb points into /files/upload/, which means the upload has
        // reached the server.
        TestHost.waitFor(() -> str(user.getAsJsonObject("avatar"), "thumb").contains("/files/upload/"));
        String url = str(user.getAsJsonObject("avatar"), "thumb");
        assertTrue(url.startsWith(TestHost.server().url()));
        // The part of the URL after "/files/" names a stored upload. For a thumb ending in
        // "/files/upload/a.png", indexOf finds "/files/" and adding 7, its length, leaves
        // "upload/a.png" to look up.
        assertNotNull(store.upload(url.substring(url.indexOf("/files/") + 7)));
        // The same URL is then saved on the device as the thumb.
        TestHost.waitFor(() -> url.equals(new mylibrary.dataSave.UserDataSave().getThumb()));
    }

    @Test
    public void aCameraRequestTheSystemBreaksOffOpensNoPicker() throws Exception {
        // The avatar is recorded first, so the test can show that nothing changed.
        String avatar = str(user.getAsJsonObject("avatar"), "thumb");
        UserInfoActivity info = profileWithAPicture();
        click(info, R.id.people_photo);
        // UsesPermission's private REQUEST_CODE is read by reflection so the test can answer the
        // request that the tap started.
        Field code = UsesPermission.class.getDeclaredField("REQUEST_CODE");
        code.setAccessible(true);
        // an interrupted request answers with empty arrays
        info.getFragmentManager().findFragmentByTag("UsesPermission")
                .onRequestPermissionsResult(code.getInt(null), new String[0], new int[0]);
        // After 500 ms of pending work the avatar is unchanged, so the broken-off request led to
        // no picker and no upload.
        TestHost.settle(500);
        assertEquals(avatar, str(user.getAsJsonObject("avatar"), "thumb"));
    }

    @Test
    public void theNicknameIsCheckedThenSavedAndShownOnReturn() {
        UserInfoActivity info = open(main, "/user/UserInfoActivity", null, UserInfoActivity.class);
        assertEquals("小猪会员", text(info, R.id.nick_name));
        assertEquals("2024-03-01 10:00", text(info, R.id.user_jion));
        click(info, R.id.nick_name_layout);
        // Peeks at the for-result intent without removing it, so next() can still find the started
        // screen and the intent can be answered later.
        Intent request = shadowOf(info).peekNextStartedActivityForResult().intent;
        ModifyNickNameActivity modify = next(info, ModifyNickNameActivity.class);
        assertEquals("小猪会员", text(modify, R.id.m_ClearEditText));

        // A value made only of spaces and asterisks counts as empty: the prompt is shown and the
        // record is unchanged.
        type(modify, R.id.m_ClearEditText, " * * ");
        click(modify, R.id.submit_TextView);
        toast("请输入昵称");
        assertEquals("小猪会员", str(user, "nickname"));

        // The spaces and the asterisk are removed before saving, so " 新 昵称* " is stored as "新昵称".
        type(modify, R.id.m_ClearEditText, " 新 昵称* ");
        click(modify, R.id.submit_TextView);
        TestHost.waitFor(modify::isFinishing);
        assertEquals("新昵称", str(user, "nickname"));
        // Even with RESULT_CANCELED and no data, the profile screen shows the new name, so the
        // name shown does not come from the result.
        shadowOf(info).receiveResult(request, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("新昵称", text(info, R.id.nick_name));
    }

    @Test
    public void theGenderChosenInTheDialogIsSavedAndShown() {
        UserInfoActivity info = open(main, "/user/UserInfoActivity", null, UserInfoActivity.class);
        assertEquals("男", text(info, R.id.user_sex));
        click(info, R.id.user_sex_layout);
        Dialog sex = dialog(R.id.user_sex_woman);
        sex.findViewById(R.id.user_sex_woman).performClick();
        TestHost.waitFor(() -> "女".equals(text(info, R.id.user_sex)));
        // Choosing the woman option saves gender "2", updates the row and closes the dialog.
        assertEquals("2", str(user, "gender"));
        assertFalse(sex.isShowing());
    }

    @Test
    public void realNameVerificationChecksItsFieldsThenShowsTheStatus() {
        SettingActivity setting = open(main, "/user/SettingActivity", null, SettingActivity.class);
        // The status row starts as unverified for USER1.
        TestHost.waitFor(() -> "未认证".equals(text(setting, R.id.user_idcard_status_status_TextView)));
        click(setting, R.id.user_idcard_RelativeLayout);
        UserIdCardActivity idcard = next(setting, UserIdCardActivity.class);

        type(idcard, R.id.user_idcard_number_EditText, "11010119900307663X");
        // An id number with no name fails on the name check first.
        click(idcard, R.id.submit_TextView);
        toast("身份证名称为空");
        type(idcard, R.id.user_name_EditText, "李小猪");
        // This number and the accepted one below differ only in their last character; this one is
        // refused and is_auth stays "0".
        type(idcard, R.id.user_idcard_number_EditText, "110101199003076631");
        click(idcard, R.id.submit_TextView);
        toast("身份证号不合法");
        assertEquals("0", str(user, "is_auth"));

        type(idcard, R.id.user_idcard_number_EditText, "110101199003076632");
        click(idcard, R.id.submit_TextView);
        // A valid number and name open UserIdCardShowActivity and finish the form; the record then
        // has is_auth "1" and the name.
        UserIdCardShowActivity show = next(idcard, UserIdCardShowActivity.class);
        assertTrue(idcard.isFinishing());
        assertEquals("1", str(user, "is_auth"));
        assertEquals("李小猪", str(user, "realname"));
        assertEquals("李小猪", text(show, R.id.user_name_TextView));
        // The number shown leaves out part of the digits that were entered.
        assertFalse(text(show, R.id.card_number_TextView).contains("19900307"));

        // Calls onResume on settings directly, as returning to it would, so the status row reloads
        // and reads verified.
        new android.app.Instrumentation().callActivityOnResume(setting);
        TestHost.waitFor(() -> "已认证".equals(text(setting, R.id.user_idcard_status_status_TextView)));
        toast("绑定成功");
    }
}
