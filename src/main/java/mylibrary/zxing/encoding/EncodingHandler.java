/*
 * Renders text as a QR code bitmap with ZXing, optionally stamping a logo on its centre. The full
 * overload encodes with UTF-8 and high error correction, copies each matrix module into a black or
 * white pixel, then passes the bitmap to addLogo; encoding failures are printed and return null.
 */
package mylibrary.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class EncodingHandler {

    /**
     * 正方形二维码，无logo；失败返回 null
     */
    public static Bitmap createQRCode(String content, int size) {
        return createQRCode(content, size, size, null);
    }

    /**
     * 二维码中间画 logo（边长为二维码宽度的 1/5）；失败返回 null
     */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 高容错，中间盖上 logo 仍能识别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix bitMatrix;
        try {
            // Empty content or a negative size raises IllegalArgumentException, unencodable text
            // WriterException; both end in null.
            bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // Size is read back from the matrix itself, not taken from the requested width and height.
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major layout: module (x, y) lands at y * w + x, so in a 300-wide matrix (2,
                // 1) is index 302.
                pixels[y * w + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (logo != null) {
            bitmap = addLogo(bitmap, logo);
        }
        return bitmap;
    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int logoW = logo.getWidth();
        int logoH = logo.getHeight();
        if (logoW == 0 || logoH == 0) {
            return src;
        }
        // Scales the logo so its drawn width is a fifth of the code's: a 500 px code and a 200 px
        // logo give 500 / 5 / 200 = 0.5, so it is drawn 100 px wide, with height scaled by the
        // same factor.
        float scale = srcW / 5f / logoW;
        Canvas canvas = new Canvas(src);
        canvas.save();
        // Scaling about the centre keeps a logo placed centred at its unscaled size centred
        // afterwards; it is drawn into src itself, which is returned.
        canvas.scale(scale, scale, srcW / 2f, srcH / 2f);
        canvas.drawBitmap(logo, (srcW - logoW) / 2f, (srcH - logoH) / 2f, null);
        canvas.restore();
        return src;
    }
}
