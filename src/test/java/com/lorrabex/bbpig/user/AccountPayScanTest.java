/*
 * Robolectric tests for AlixPayActivity and the QR CaptureActivity. alixPay opens the pay screen
 * by route with a type and a data string; the tests check that a payment or authorisation that
 * does not complete finishes the screen with its cancel toast. The scan tests open
 * CaptureActivity, answer the gallery intent it starts with a PNG written to the cache folder, and
 * check the result it sets. One test checks that recreating the screen starts no second gallery.
 */
package com.lorrabex.bbpig.user;

import static com.lorrabex.bbpig.TestHost.main;
import static com.lorrabex.bbpig.TestHost.next;
import static com.lorrabex.bbpig.TestHost.open;
import static com.lorrabex.bbpig.TestHost.text;
import static com.lorrabex.bbpig.user.AccountScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.user.activity.alixpay.AlixPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.zxing.activity.CaptureActivity;
import mylibrary.zxing.encoding.EncodingHandler;

/** Alipay auth and pay through the served SDK; scan a QR code from a picture. */
@RunWith(RobolectricTestRunner.class)
public class AccountPayScanTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        // main is built again before each test, so every route here starts from a fresh
        // MainActivity.
        main = main();
    }

    /**
     * Puts type and data under AlixPayActivity.TYPE and DATA and opens the screen through its
     * route.
     */
    private AlixPayActivity alixPay(String type, String data) {
        Bundle bundle = new Bundle();
        bundle.putString(AlixPayActivity.TYPE, type);
        bundle.putString(AlixPayActivity.DATA, data);
        return open(main, "/user/AlixPayActivity", bundle, AlixPayActivity.class);
    }

    @Test
    public void anAlipayPaymentThatIsNotDoneEndsAsCancelled() {
        AlixPayActivity pay = alixPay(AlixPayActivity.PAY, "app_id=2021000000000000&biz_content=%7B%22out_trade_no%22%3A%22R1%22%7D&sign=x");
        // The payment does not complete in this runtime, so the screen finishes on its own with
        // the cancelled-payment toast.
        TestHost.waitFor(pay::isFinishing);
        toast("已取消支付");
    }

    @Test
    public void anAlipayAuthThatIsNotDoneEndsAsCancelled() {
        // An authorisation that does not complete ends the same way, with the
        // cancelled-authorisation toast.
        AlixPayActivity auth = alixPay(AlixPayActivity.LOGIN, "apiname=com.alipay.account.auth&app_id=2021000000000000&sign=x");
        TestHost.waitFor(auth::isFinishing);
        toast("授权取消");
    }

    /** Opens the scan as its route's callers do, and picks this picture in the gallery it opens. */
    private CaptureActivity pick(File picture) {
        CaptureActivity scan = open(main, "/user/CaptureActivity", null, CaptureActivity.class);
        // CaptureActivity starts an ACTION_GET_CONTENT intent as soon as it opens; the test checks
        // this, then answers it with RESULT_OK and the file's Uri, as a gallery would.
        Intent gallery = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(scan).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return scan;
    }

    @Test
    public void turningTheScreenWhileTheGalleryIsOpenOpensNoSecondGallery() {
        MyArouterUntil.start(main, "/user/CaptureActivity");
        // The route is started on main so that TestHost.started can take its intent, and the
        // controller builds CaptureActivity from that intent so the screen can be recreated.
        ActivityController<CaptureActivity> scan = Robolectric.buildActivity(CaptureActivity.class, TestHost.started(main, CaptureActivity.class)).setup();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(scan.get()).getNextStartedActivity().getAction());
        // After recreate, the new instance has started nothing, so a gallery that is already open
        // is not opened a second time.
        scan.recreate();
        assertNull(shadowOf(scan.get()).getNextStartedActivity());
    }

    @Test
    public void aScannedQrPictureHandsItsTextBack() throws Exception {
        File picture = new File(main.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Encodes the text as a QR bitmap and saves it as a PNG; the scan must hand back the
            // same text under CaptureActivity.RESULT.
            EncodingHandler.createQRCode("https://h5.bbpig.example/invite?code=BB1001", 400).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CaptureActivity scan = pick(picture);
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("https://h5.bbpig.example/invite?code=BB1001", shadowOf(scan).getResultIntent().getStringExtra(CaptureActivity.RESULT));
    }

    @Test
    public void aPictureWithoutAQrCodeIsRefused() throws Exception {
        File picture = new File(main.getCacheDir(), "blank.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 200x200 bitmap holds no code, so the scan sets RESULT_CANCELED and shows the
            // not-recognised toast.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CaptureActivity scan = pick(picture);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
        toast("未识别到二维码");
    }
}
