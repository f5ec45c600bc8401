/*
 * Shows an update prompt that, on confirm, downloads a package from the given URL and hands it to
 * the system installer. The download runs in the MyTask background task and saves into the
 * download directory, which onCreate fills. The handler shows the progress panel on message 101
 * and hides it on 102. onPostExecute then asks for install permission through UsesPermission, and
 * when it is granted installApp starts the installer and ends the process. With isLimit set, the
 * close icon is hidden; within this class it is the only call to dismiss.
 */
package mylibrary.myview.mydialogview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrabex.bbpig.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import mylibrary.cache.AppStoragePath;
import mylibrary.cache.MD5Tools;
import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myuntil.Utils;
import mylibrary.permission.UsesPermission;
import mylibrary.permission.com_hjq_permissions.Permission;

/**
 * 更新提示Dialog
 */
public class AppUpdateDialog extends Dialog {

    @BindView(R.id.title_TextView)
    TextView titleTextView;
    @BindView(R.id.content_TextView)
    TextView contentTextView;
    @BindView(R.id.confirm_TextView)
    TextView confirmTextView;
    @BindView(R.id.donut_progress)
    DonutProgress donutProgress;
    @BindView(R.id.close_ImageView)
    ImageView closeImageView;
    @BindView(R.id.Progress_LinearLayout)
    LinearLayout ProgressLinearLayout;

    private Context mContext;

    private String url = "";
    private String content = "";
    private String title = "";
    private boolean isLimit = false;//判断是否强制更新就是ture的话就隐藏关闭按钮
    /**
     * Set in onCreate; MyTask builds both the temp and the final file paths from it.
     */
    private String directory = "";

    public AppUpdateDialog(@NonNull Context context, String url, String title, String content, boolean isLimit) {
        super(context, R.style.dialogBase);
        this.mContext = context;
        this.url = url;
        this.isLimit = isLimit;
        this.content = content;
        this.title = title;
        // Back presses and outside taps cannot close the dialog; only the close icon, when it is
        // shown, can.
        setCancelable(false);
    }

    public interface OnResultLinstner {
        void sueccess(Dialog dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_update_dialog);
        MyViewUntil.setDailogFullScreen(this);
        ButterKnife.bind(this);
        directory = AppStoragePath.getDownloadPath();
        if (isLimit) {
            closeImageView.setVisibility(View.GONE);
        } else {
            closeImageView.setVisibility(View.VISIBLE);
        }
        // Concatenating with "" means a null title or content shows as the text "null".
        titleTextView.setText(title + "");
        contentTextView.setText(content + "");
    }


    @OnClick({R.id.confirm_TextView, R.id.close_ImageView, R.id.Progress_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_TextView:
                // An empty URL does nothing. Each accepted tap starts a new download task.
                if (!StringUtil.isEmpty(url)) {
                    new MyTask().execute(url);
                }

                break;
            case R.id.close_ImageView:
                dismiss();
                break;
        }
    }


    /**
     * The input is the URL and the result is the local file path. Progress values are whole
     * percentages fed to donutProgress on the main thread.
     */
    private class MyTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onProgressUpdate(Integer... progress) {
            donutProgress.setProgress(progress[0]);
            super.onProgressUpdate(progress);
        }

        @Override
        protected String doInBackground(String[] params) {
            String urlStr = params[0];
            // Naming the file by the URL's MD5 means a repeated tap for the same URL finds the
            // finished file and skips the download.
            String fileNameStr = MD5Tools.toMD5(urlStr);
            File file = new File(directory, fileNameStr + ".apk");
            if (!file.exists()) {
                // Bytes go to a .tmp file first, so a cut-off download is never taken for a
                // finished package.
                File tempFile = new File(directory, fileNameStr + ".apk.tmp");
                HttpURLConnection urlConnection = null;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    URL url = new URL(urlStr);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    //获取文件总长度
                    long contentLength = urlConnection.getContentLength();
                    // Sent from the background thread. The handler runs on the thread that built
                    // the dialog and shows the progress panel about 100 ms later.
                    handler.sendEmptyMessageDelayed(101, 100);
                    //调用数据流读取数据的方法获取网络数据流
                    byte[] buffer = new byte[1024];
                    int length = -1;
                    long totalLength = 0;
                    inputStream = urlConnection.getInputStream();
                    fileOutputStream = new FileOutputStream(tempFile.getAbsolutePath());
                    while ((length = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, length);

                        totalLength += length;
                        // Example: 512000 of 1024000 bytes gives 0.5 × 100 = 50. The value is
                        // published only when the length is known.
                        int progress = (int) (((float) totalLength / (float) contentLength) * 100);

                        if (contentLength > 0) {
                            publishProgress(progress);
                        }
                        fileOutputStream.flush();
                    }
                    fileOutputStream.close();
                    inputStream.close();
                    //只有完整下载的文件才保存为安装包
                    if ((contentLength < 0 || totalLength == contentLength) && tempFile.renameTo(file)) {
                        return "" + finishDownload(file);
                    }
                    tempFile.delete();

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    tempFile.delete();
                } catch (IOException e) {
                    e.printStackTrace();
                    tempFile.delete();
                } finally {
                    Utils.closeQuietly(fileOutputStream);
                    Utils.closeQuietly(inputStream);
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
            // Also reached after a failed download, so the returned path may not exist. installApp
            // checks this and returns early.
            return "" + finishDownload(file);
        }

        private String finishDownload(File file) {
            // Announces the file to the media scanner, then returns its absolute path for the
            // install step.
            insertImageToSystem(mContext, file.getAbsolutePath());
            return file.getAbsolutePath();
        }


        @Override
        protected void onPostExecute(String s) {
            // Hides the progress panel, then starts the permission request with the downloaded
            // path.
            handler.sendEmptyMessageDelayed(102, 100);
            reqPermission(s);
            super.onPostExecute(s);
        }
    }

    public void insertImageToSystem(Context context, String imagePath) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(imagePath));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    ProgressLinearLayout.setVisibility(View.VISIBLE);
                    break;
                case 102:
                    ProgressLinearLayout.setVisibility(View.GONE);
                    break;
            }
        }
    };

    public void reqPermission(String path) {
        // mContext must be an Activity or this cast throws. If permission is denied, onFalse and
        // onComplete do nothing, so no install happens.
        new UsesPermission((Activity) mContext, Permission.Group.INSTALL_PACKAGES) {
            @Override
            protected void onTrue(@NonNull ArrayList<String> Acceptpermissions) {
                //需要请求的权限全部允许了

                installApp(mContext, path);

            }

            @Override
            protected void onFalse(@NonNull ArrayList<String> Acceptpermissions,
                                   @NonNull ArrayList<String> refusedPermissions,
                                   @NonNull ArrayList<String> permanentDeniedPermissions) {
            }

            @Override
            protected void onComplete(@NonNull ArrayList<String> Acceptpermissions,
                                      @NonNull ArrayList<String> Acceptpermissions2,
                                      @NonNull ArrayList<String> refusedPermissions,
                                      @NonNull ArrayList<String> permanentDeniedPermissions,
                                      @NonNull ArrayList<String> DeniedPermissions) {
            }
        };
    }

    public void installApp(Context mContext, String s) {
        File file = new File(s);
        if (!file.exists()) return;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri data;
        // 判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 生成动态Uri
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            data = FileProvider.getUriForFile(mContext, MyConfig.APP_provider_authorities, file);

        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            data = Uri.fromFile(file);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
        // The app's own process ends right after the installer activity is requested.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
