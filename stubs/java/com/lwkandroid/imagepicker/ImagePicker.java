package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Stand-in for lwkandroid ImagePicker: the library is not served and its picker screen can't be
 * used on the host. start() picks the newest picture in the app's Pictures folders
 * (getExternalFilesDir(DIRECTORY_PICTURES), then cacheDir/Pictures), crops it when doCrop was set
 * (centre crop to the aspect, scaled to the output size, saved as JPEG in cachePath) and hands it
 * back to the activity's onActivityResult under the extra "ImageBeans". With no picture the
 * result is RESULT_CANCELED, as when a user backs out of the picker.
 */
public class ImagePicker {
    private static final String INTENT_RESULT_DATA = "ImageBeans";

    private ImagePickType pickType = ImagePickType.SINGLE;
    private int maxNum = 1;
    private boolean needCamera;
    private String cachePath;
    private boolean doCrop;
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;
    private GlideImagePickerDisplayer displayer;

    public ImagePicker pickType(ImagePickType pickType) {
        this.pickType = pickType;
        return this;
    }

    // 多选时的最大数量，单选时不用
    public ImagePicker maxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    // 主机上没有相机，只记下设置
    public ImagePicker needCamera(boolean needCamera) {
        this.needCamera = needCamera;
        return this;
    }

    /**
     * Folder the cropped pictures are written to.
     */
    public ImagePicker cachePath(String cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    public ImagePicker doCrop(int aspectX, int aspectY, int outputX, int outputY) {
        this.doCrop = true;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
        return this;
    }

    public ImagePicker displayer(GlideImagePickerDisplayer displayer) {
        this.displayer = displayer;
        return this;
    }

    /**
     * The result reaches the activity on the main thread after this call returns, as a real
     * picker screen's result would.
     */
    public void start(final Activity activity, final int requestCode) {
        File picture = newestPicture(activity);
        int resultCode = Activity.RESULT_CANCELED;
        Intent data = null;
        if (picture != null) {
            String path = picture.getPath();
            if (doCrop) {
                path = crop(path);
            }
            ArrayList<ImageBean> beans = new ArrayList<>();
            beans.add(new ImageBean(path));
            data = new Intent();
            data.putParcelableArrayListExtra(INTENT_RESULT_DATA, beans);
            resultCode = Activity.RESULT_OK;
        }
        final int code = resultCode;
        final Intent result = data;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliverResult(activity, requestCode, code, result);
            }
        });
    }

    private File newestPicture(Context context) {
        File[] folders = {context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                new File(context.getCacheDir(), Environment.DIRECTORY_PICTURES)};
        File newest = null;
        for (File folder : folders) {
            File[] files = folder == null ? null : folder.listFiles();
            if (files == null) continue;
            for (File file : files) {
                String name = file.getName().toLowerCase();
                boolean isImage = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp");
                if (file.isFile() && isImage && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        return newest;
    }

    // 按比例从中间裁剪，再缩放到输出尺寸
    private String crop(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = width * aspectY / aspectX;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * aspectX / aspectY;
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        Bitmap output = Bitmap.createScaledBitmap(cropped, outputX, outputY, true);
        File folder = new File(cachePath);
        folder.mkdirs();
        File file = new File(folder, "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            output.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new RuntimeException("could not save the cropped picture to " + file, e);
        }
        return file.getPath();
    }

    /**
     * onActivityResult is protected in Activity, so it is reached by reflection.
     */
    private static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            // 把调用方抛出的异常原样抛出
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
