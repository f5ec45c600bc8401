/*
 * Drives the invite features from USER1's "my" tab: the share screen's posters, the WeChat
 * thumbnail of a large picture, the share panel when neither WeChat nor QQ is installed, and the
 * personal QR-code screen. Posters and saved codes are read back from the public Downloads
 * directory, and their QR codes are decoded with ZXing. The tests therefore check the pixels the
 * app wrote, not only its view state. setUp must run first; it brings up the server before the
 * login and the MainActivity it keeps.
 */
package com.lorrabex.bbpig.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.user.activity.MyQrcodeActivity;
import com.lorrabex.bbpig.module.user.activity.ShareActivity;
import com.lorrabex.bbpig.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Random;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.cache.MD5Tools;

@RunWith(RobolectricTestRunner.class)
public class InvitePosterTest {

    /**
     * The link that every QR code in these tests must decode to; it also goes into the poster and
     * saved-code file names.
     */
    private static final String SHARE_URL = "https://h5.bbpig.example/invite?code=BB1001";

    private MainActivity main;
    private View myTab;

    /**
     * Order matters: the server must be up before the login, and ScreenOpener.myTab blocks until
     * the tab shows and an invite code has been saved, so the QR screens have a code to show.
     */
    @Before
    public void setUp() throws Exception {
        TestHost.server();
        TestHost.login(TestHost.USER1);
        main = TestHost.main();
        myTab = ScreenOpener.myTab(main);
    }

    /**
     * Copies every ARGB pixel into one row-major array with stride w, turns it into luminance,
     * binarizes it and lets ZXing search for any supported code; decode throws when none is found,
     * so a missing or damaged QR fails the test.
     */
    private static String qrText(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** Native graphics: Fresco decodes into pooled bitmaps, which only native graphics fills. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void postersCarryTheUsersQrCodeAndTheChosenOneGoesToTheSharePanel() throws Exception {
        myTab.findViewById(R.id.myshare_LinearLayout).performClick();
        ShareActivity share = TestHost.next(main, ShareActivity.class);
        ViewPager pager = share.findViewById(R.id.mMyViewPager);
        // Two pages, one per poster; the adapter fills in asynchronously, hence the wait.
        TestHost.waitFor(() -> pager.getAdapter().getCount() == 2);

        // Each poster is the server's picture with the share link's QR code drawn at its place.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The first poster is saved under the MD5 of the literal, SHARE_URL and "1" joined, plus
        // .png; the FileInputStream throws if that file was never written.
        File poster = new File(dir, MD5Tools.toMD5("1717200000" + SHARE_URL + "1") + ".png");
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(poster)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        assertEquals(540, bitmap.getWidth());
        assertEquals(960, bitmap.getHeight());
        // The 240-pixel square from (150, 580), that is x 150 to 389 and y 580 to 819, must hold
        // the QR code; decoding only this crop checks both its place and its content.
        assertEquals(SHARE_URL, qrText(Bitmap.createBitmap(bitmap, 150, 580, 240, 240)));
        // Pixel (10, 10) lies outside the QR square, so it must keep the poster picture's own
        // opaque colour.
        assertEquals(0xFFF14B3C, bitmap.getPixel(10, 10));

        // Confirming starts the share panel by route; the route path is also the key of the bundle
        // extra read below.
        share.findViewById(R.id.submit_TextView).performClick();
        Intent panel = shadowOf(share).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), panel.getComponent().getClassName());
        Bundle chosen = panel.getBundleExtra("/base/WXEntryActivity");
        assertEquals(0, chosen.getInt("share_action"));
        // The chosen poster is handed over as a non-empty file named by a 32-digit hex digest.
        assertTrue(new File(chosen.getString("img_path")).getName().matches("[0-9A-F]{32}\\.png"));
        assertTrue(new File(chosen.getString("img_path")).length() > 0);
    }

    /**
     * The share panel as ShareActivity opens it for a poster. (Default graphics here: the panel
     * reads the picture with BitmapFactory.decodeFile, which native graphics can only do on a JVM
     * opened with --add-opens java.base/java.io.)
     */
    /** The thumbnail of a photo-like preview 600 pixels wide, as WeChat's own check takes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWeChatThumbnailOfAWidePreviewPassesWeChatsCheck() {
        // Seeded random colour over 600 by 800 pixels keeps the compressed thumbnail large, and
        // Random(1) makes the picture the same on every run.
        Bitmap preview = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Random noise = new Random(1);
        for (int y = 0; y < 800; y++) {
            for (int x = 0; x < 600; x++) {
                preview.setPixel(x, y, 0xFF000000 | noise.nextInt());
            }
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(preview));
        // bmpToByteArray is the app's own conversion; checkArgs below is the WeChat SDK's
        // validation of the whole request, thumbnail data included.
        msg.thumbData = WXEntryActivity.bmpToByteArray(preview, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img1";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        assertTrue(req.checkArgs());
    }

    @Test
    public void sharingAPosterEndsCleanlyWithoutWeChatOrQq() throws Exception {
        // The panel shares a file by path, so a bundled test poster is copied into Downloads
        // first, replacing any earlier copy.
        File poster = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "poster.png");
        poster.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/backend/files/poster/1.png")) {
            Files.copy(in, poster.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Bundle bundle = new Bundle();
        bundle.putString("img_path", poster.getPath());
        bundle.putInt("share_action", 0);
        // Opens the panel through the router with the same keys that ShareActivity fills,
        // share_action 0 and img_path.
        MyArouterUntil.start_bottom_in(main, "/base/WXEntryActivity", bundle);
        WXEntryActivity panel = TestHost.next(main, WXEntryActivity.class);

        panel.findViewById(R.id.wechat).performClick();
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Draining the main looper between taps lets the debounced click listener accept the next
        // tap.
        shadowOf(Looper.getMainLooper()).idle();
        panel.findViewById(R.id.qq).performClick();
        assertEquals("未安装qq客户端", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        panel.findViewById(R.id.close_ImageView).performClick();
        assertTrue(panel.isFinishing());
    }

    @Test
    public void myQrCodeShowsTheInviteCodeCopiesItAndALongPressSavesTheCode() throws Exception {
        myTab.findViewById(R.id.invite_code_TextView).performClick();
        MyQrcodeActivity qr = TestHost.next(main, MyQrcodeActivity.class);
        assertEquals("BB1001", ((TextView) qr.findViewById(R.id.invite_code_TextView)).getText().toString());
        ImageView code = qr.findViewById(R.id.m_qrcode_ImageView);
        assertEquals(SHARE_URL, qrText(((BitmapDrawable) code.getDrawable()).getBitmap()));

        qr.findViewById(R.id.copy_invite_code_TextView).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("BB1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // A long press saves the code into Downloads as a .jpg named by the MD5 of the share link;
        // a length of 0 also covers a file that was never written.
        code.performLongClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), MD5Tools.toMD5(SHARE_URL) + ".jpg");
        assertTrue(saved.length() > 0);
        assertEquals("图片已保存到系统图库", ShadowToast.getTextOfLatestToast());
    }
}
