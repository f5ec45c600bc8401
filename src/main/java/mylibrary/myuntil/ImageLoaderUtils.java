/*
 * Wraps Fresco to show network, file and resource images in a SimpleDraweeView and to fetch a
 * decoded Bitmap for other use. A single lazily created instance is shared through getInstance.
 * Network images are decoded at a reduced square size derived from the screen width. loadbitmap
 * hands its result, or null on failure, to a callback on the main thread.
 */
package mylibrary.myuntil;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.UriUtil;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * Fresco 图片加载
 */
public class ImageLoaderUtils {

    private static ImageLoaderUtils mImageLoaderUtils;

    public static ImageLoaderUtils getInstance() {
        if (mImageLoaderUtils == null) {
            mImageLoaderUtils = new ImageLoaderUtils();
        }
        return mImageLoaderUtils;
    }

    /**
     * 加载网络图片
     * @param scale 显示宽度约为屏幕宽度的几分之一，按此缩小解码尺寸（1 通栏，10 小头像）
     */
    public void setImage(SimpleDraweeView view, String url, int scale) {
        // Empty, null or "null" URLs leave the view showing whatever it had before.
        if (StringUtil.isEmpty(url)) {
            return;
        }
        // scale divides the screen width, so it must be non-zero. On a 1080 px wide screen, scale
        // 10 asks Fresco to decode near 108 x 108 and scale 1 near 1080 x 1080.
        int size = view.getContext().getResources().getDisplayMetrics().widthPixels / scale;
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(size, size))
                .build();
        view.setImageRequest(request);
    }

    /**
     * 加载本地文件
     */
    public void setImageLocalFile(SimpleDraweeView view, String path) {
        view.setImageURI(Uri.fromFile(new File(path)));
    }

    /**
     * 加载资源图片
     */
    public void loadResPic(SimpleDraweeView view, int resId) {
        view.setImageURI(UriUtil.getUriForResourceId(resId));
    }

    /**
     * 下载图片为Bitmap，在主线程回调，失败回调null
     */
    public void loadbitmap(Context context, String url, final Bitmapcallback callback) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(request, context);
        // Callbacks run on the UI thread executor, so callback code may touch views directly.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                //数据源关闭后Fresco会回收这张图，先复制一份
                callback.result(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false));
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // A failure also reports null, so callers can't tell a failed fetch from a null
                // bitmap.
                callback.result(null);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    public interface Bitmapcallback {
        void result(Bitmap bitmap);
    }
}
