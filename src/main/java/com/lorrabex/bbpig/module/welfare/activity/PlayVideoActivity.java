/*
 * Plays one video whose address comes in the launching intent and lets the user save that video to
 * the download folder. onCreate makes the window fullscreen and keeps the screen on, then init
 * reads the address, sets up the player and its back button, and starts playback. Tapping
 * load_TextView runs MyTask, which downloads on a background thread, shows the percentage on the
 * label and triggers a media scan of the file. onPause releases every player, so playback stops
 * when the activity leaves the foreground.
 */
package com.lorrabex.bbpig.module.welfare.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import mylibrary.cache.AppStoragePath;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.StringUtil;
import mylibrary.myuntil.Utils;
import mylibrary.myview.ToastUtil;

/**
 * 视频播放
 */
@Route(path = "/welfare/PlayVideoActivity")
public class PlayVideoActivity extends AppCompatActivity {
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoplayer;
    @BindView(R.id.load_TextView)
    TextView loadTextView;

    private Context mContext;

    /**
     * Key under which the caller stores the address inside the bundle that is named by the route
     * path.
     */
    public static String VIDEOURL = "video_url";
    /**
     * Starts empty, so when no bundle is passed, init sees an empty address and closes.
     */
    private String video_url = "";
    /**
     * Set in init and read by MyTask as the folder that receives downloads.
     */
    private String directory = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕高亮
        setContentView(R.layout.play_video_xml);
        ButterKnife.bind(this);
        mContext = PlayVideoActivity.this;
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void init() {
        // The bundle is read under the route path string, so callers must put it under that same
        // key.
        Bundle bundle = getIntent().getBundleExtra("/welfare/PlayVideoActivity");
        if (bundle != null) {
            video_url = bundle.getString(VIDEOURL);
        }
        if (StringUtil.isEmpty(video_url)) {
            // The return stops setup after finish, since finish does not end the method.
            finish();
            return;
        }
        directory = AppStoragePath.getDownloadPath();
        videoplayer.setUp(video_url, 0,
                "");
        // Glide loads the video address itself into the player's thumbnail view.
        Glide.with(mContext).load(video_url).into(videoplayer.thumbImageView);
        videoplayer.backButton.setVisibility(View.VISIBLE);
        videoplayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the player handles the press itself, the activity stays open.
                if (JCVideoPlayer.backPress()) {
                    return;
                }
                PlayVideoActivity.this.finish();
            }
        });
        loadTextView.setText("下载素材");
        // JCVideoPlayer 5.5.4, the served version, names its play-now method startVideo.
        videoplayer.startVideo();
    }

    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player so that decoding and sound stop once the activity is no longer in
        // front.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * 防重复点击事件 设置点击影响
     */
    @OnClick(R.id.load_TextView)
    public void onViewClicked() {
        if (!StringUtil.isEmpty(video_url)) {
            // A new task object is needed for each tap, because an AsyncTask can execute only
            // once.
            new MyTask().execute(video_url);
        }
    }

    /**
     * Broadcasts a media scan for the given path so gallery apps can list the file; here it is
     * used for the downloaded video.
     */
    public void insertImageToSystem(Context context, String imagePath) {
        final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(imagePath);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    private class MyTask extends AsyncTask<String, Integer, String> {

        //该方法运行在UI线程中,可以对UI进行操作，方便用户交互
        @Override
        protected void onProgressUpdate(Integer... values) {
            MyLog.i("onProgressUpdate------" + values[0]);
            // Shows the percentage padded with spaces, for example "    25%    ".
            loadTextView.setText("    " + values[0] + "%    ");
            super.onProgressUpdate(values);
        }

        //后台运行的方法，可以运行非UI线程，可以执行耗时的方法
        @Override
        protected String doInBackground(String... params) {
            String UrlPath = "" + params[0];
            // Names the local file after the last path segment, so "media/clips/a.mp4" is saved as
            // a.mp4 in directory.
            String fileName = UrlPath.substring(UrlPath.lastIndexOf("/") + 1);
            File file = new File(directory, fileName);
            boolean failed = false;
            // If a file of that name already exists, nothing is downloaded and the task still
            // reports success.
            if (!file.exists()) {
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    URL url = new URL(UrlPath);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // getContentLength gives -1 when the length is unknown, which turns off the
                    // progress updates below.
                    long allLength = connection.getContentLength();
                    inputStream = connection.getInputStream();
                    outputStream = new FileOutputStream(file.getAbsolutePath());

                    byte[] buffer = new byte[1024];
                    //记录下载的大小
                    long len = 0;
                    int arc = 0;
                    // 读取到的数据长度，如果为-1，代表全部读取完毕
                    // 写入
                    while ((arc = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, arc);
                        len += arc;
                        if (allLength > 0) {
                            // Divides in float before scaling: 512000 of 2048000 bytes gives 0.25,
                            // then 25. Integer division would stay 0 until the end.
                            int progress = (int) ((len / (float) allLength) * 100);
                            publishProgress(progress);
                        }
                        outputStream.flush();
                    }
                    // 完毕，关闭所有链接
                    outputStream.close();
                    inputStream.close();
                } catch (MalformedURLException e) {
                    failed = true;
                    e.printStackTrace();
                } catch (IOException e) {
                    failed = true;
                    e.printStackTrace();
                } finally {
                    Utils.closeQuietly(outputStream);
                    Utils.closeQuietly(inputStream);
                    // The partial file is deleted so that the exists check does not treat it as a
                    // finished download on the next tap.
                    if (failed) {
                        file.delete();
                    }
                    // Because it sits in finally, the media scan runs whenever a download was
                    // attempted, whether or not it succeeded.
                    insertImageToSystem(mContext, file.getAbsolutePath());
                }
            }
            // null tells onPostExecute that the download failed; any other value is shown as
            // success.
            return failed ? null : "下载结束";
        }

        //运行在ui线程中，在doInBackground()执行完毕后执行
        @Override
        protected void onPostExecute(String result) {
            MyLog.i("onPostExecute结束------" + result);
            // Restores the original label so the user can tap again to retry.
            if (result == null) {
                loadTextView.setText("下载素材");
                ToastUtil.toastShow(mContext, "下载失败");
            } else {
                loadTextView.setText("下载完成");
                ToastUtil.toastShow(mContext, "视屏已保存到相册");
            }
            super.onPostExecute(result);
        }
    }

}
