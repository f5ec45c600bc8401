/*
 * Writes bitmaps to PNG files and registers them with the media scanner, reads them back, and
 * builds a poster by drawing a QR bitmap and one line of centred text over a background.
 * saveMyBitmap runs synchronously on the calling thread and reports through the listener's over or
 * error. compoundBitmap returns a new bitmap the size of the background and doesn't draw into its
 * inputs.
 */
package mylibrary.myuntil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片保存、合成
 */
public class ImageUtil {

    /**
     * 保存为PNG并通知图库，完成后在当前线程回调
     */
    public static void saveMyBitmap(Context context, String path, Bitmap bitmap, FileSaveCompleteListener listener) {
        try {
            File file = new File(path);
            File dir = file.getParentFile();
            // Missing parent folders are created first so the stream can open; if mkdirs fails,
            // the stream's exception leads to error().
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            //通知图库刷新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            listener.over();
        } catch (Exception e) {
            e.printStackTrace();
            listener.error();
        }
    }

    /**
     * 读取本地图片，不存在返回null
     */
    public static Bitmap getDiskBitmap(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        // decodeFile can still return null when the file exists but isn't a decodable image.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 海报合成：背景图上按中心坐标画二维码，再按中心坐标画文字
     * @param qrX     二维码中心X
     * @param qrY     二维码中心Y
     * @param text    文字，如邀请码
     * @param color   文字颜色，如 "#ffffff"，空时为黑色
     * @param size    文字大小(px)
     * @param textX   文字中心X
     * @param textY   文字中心Y
     */
    public static Bitmap compoundBitmap(Bitmap bg, Bitmap qr, int qrX, int qrY, String text, String color,
                                        float size, int textX, int textY) {
        Bitmap result = Bitmap.createBitmap(bg.getWidth(), bg.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bg, 0, 0, null);
        // The offset by half the QR size puts qrX, qrY at its centre: a 200 x 200 QR at (540,
        // 1200) has its top-left corner at (440, 1100).
        canvas.drawBitmap(qr, qrX - qr.getWidth() / 2f, qrY - qr.getHeight() / 2f, null);
        if (!StringUtil.isEmpty(text) && size > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // parseColor throws IllegalArgumentException for a string it can't parse.
            paint.setColor(StringUtil.isEmpty(color) ? Color.BLACK : Color.parseColor(color));
            paint.setTextSize(size);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            //基线下移，使文字垂直居中于 textY
            float baseline = textY - (fm.ascent + fm.descent) / 2;
            // With ascent -28 and descent 8, the baseline is textY + 10, which puts the middle of
            // the glyphs at textY.
            canvas.drawText(text, textX, baseline, paint);
        }
        return result;
    }

    public interface FileSaveCompleteListener {
        void over();

        void error();
    }
}
