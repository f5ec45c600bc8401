/*
 * Downloads a file from a URL into the app's download folder in a full-screen dialog that cannot
 * be cancelled, with a ring showing progress while it runs. When the download ends, the dialog
 * reveals a body whose confirm button hands the saved path to an optional callback and launches
 * another app by package name. onCreate binds the views, reads the folder path and starts the
 * background task. The task's onProgressUpdate drives the ring, and messages 101 and 102 sent to
 * the handler switch the progress panel on and off on the main thread. result_path is written by
 * the background task and read by the click handler.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

import mylibrary.cache.AppStoragePath;
import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myuntil.Utils;
import mylibrary.myview.ToastUtil;

public class LoadVideoDialog
  extends Dialog
{
  @BindView(R.id.back_ImageView)
  ImageView backImageView;
  @BindView(R.id.confirm_TextView)
  TextView confirmTextView;
  @BindView(R.id.close_ImageView)
  ImageView closeImageView;
  @BindView(R.id.body_LinearLayout)
  LinearLayout bodyLinearLayout;
  @BindView(R.id.donut_progress)
  DonutProgress donutProgress;
  @BindView(R.id.Progress_LinearLayout)
  LinearLayout ProgressLinearLayout;
  /**
   * url is the download source and directory is filled in onCreate; result_path stays empty until
   * the task finds or finishes the file.
   */
  private String url = "";
  private String directory = "";
  private String result_path = "";

  private Context mContext;

  /**
   * A Handler built with no Looper argument binds to the thread that constructs the dialog, so
   * both cases run there; each first calls LoadingDialog.Dialogcancel to close the shared loading
   * spinner if one is up.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      switch (msg.what) {
        // download started: show the progress view
        case 101:
          LoadingDialog.Dialogcancel();
          LoadVideoDialog.this.ProgressLinearLayout.setVisibility(View.VISIBLE);
          break;
        // download finished: hide the progress view and show the body
        case 102:
          LoadingDialog.Dialogcancel();
          // The body with the confirm button appears only after this.
          LoadVideoDialog.this.ProgressLinearLayout.setVisibility(View.GONE);
          LoadVideoDialog.this.bodyLinearLayout.setVisibility(View.VISIBLE);
          break;
      }

    }
  };

  /**
   * Receives the absolute path of the saved file when confirm is clicked.
   */
  public interface OnLoadCallBack {
    void result(String path);
  }

  /**
   * setCancelable(false) stops back presses from closing the dialog, so only close or confirm
   * dismiss it; with no callback set here, confirm only launches the app.
   */
  public LoadVideoDialog(@NonNull Context context, String _url) {
    super(context, R.style.dialogBase);
    this.mContext = context;
    this.url = _url;
    setCancelable(false);
  }

  public LoadVideoDialog(@NonNull Context context, String _url, OnLoadCallBack _onLoadCallBack) {
    super(context, R.style.dialogBase);
    this.mContext = context;
    this.url = _url;
    this.onLoadCallBack = _onLoadCallBack;
    setCancelable(false);
  }

  private OnLoadCallBack onLoadCallBack;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.load_video_dialog);
    MyViewUntil.setDailogFullScreen(this);

    ButterKnife.bind(this);

    // Must run before the task starts, because doInBackground builds the target file inside
    // directory.
    this.directory = AppStoragePath.getDownloadPath();

    // Each creation of the dialog's content starts exactly one task, with the URL as its single
    // parameter.
    new MyTask().execute(new String[] { this.url });
  }

  private class MyTask
    extends AsyncTask<String, Integer, String>
  {
    @Override
    protected void onProgressUpdate(Integer... values) {
      // The value is the percentage computed in doInBackground, e.g. 25 for 512 of 2048 bytes.
      int cprogress = values[0].intValue();
      LoadVideoDialog.this.donutProgress.setProgress(cprogress);

      super.onProgressUpdate(values);
    }

    @Override
    protected String doInBackground(String... params) {
      String uriPath = "" + params[0];
      String filename = uriPath.substring(uriPath.lastIndexOf("/") + 1);
      File file = new File(LoadVideoDialog.this.directory, filename);

      // an already downloaded file is reused as is
      if (!file.exists())
      {
        // Sent 100 ms later so the main thread shows the progress panel while this background
        // thread downloads.
        LoadVideoDialog.this.handler.sendEmptyMessageDelayed(101, 100L);
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try
        {
          URL url = new URL(uriPath);
          connection = (HttpURLConnection)url.openConnection();
          // getContentLength returns -1 when the server sends no length, so this can be negative.
          long contentLength = connection.getContentLength();

          byte[] buffer = new byte[1024];
          int length = -1;
          long total = 0L;


          inputStream = connection.getInputStream();
          outputStream = new FileOutputStream(file.getAbsolutePath());


          while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
            total += length;
            // Percent is total over length times 100, e.g. 3072 of 10240 bytes gives 30; it is
            // published only for a positive length, so a download of unknown length leaves the
            // ring unchanged.
            int progress = (int)((float)total / (float)contentLength * 100.0F);

            if (contentLength > 0) {
              publishProgress(new Integer[] { Integer.valueOf(progress) });
            }
            outputStream.flush();
          }
          outputStream.close();
          inputStream.close();
        }
        catch (MalformedURLException e) {
          // On a bad URL or I/O error the partly written file is deleted, so a later run does not
          // reuse it as complete; the task returns "" and leaves result_path empty.
          e.printStackTrace();
          file.delete();
          return "";
        } catch (IOException e) {
          e.printStackTrace();
          file.delete();
          return "";
        } finally {
          // Runs on every path, including the error returns, so the streams are closed and the
          // connection released either way.
          Utils.closeQuietly(outputStream);
          Utils.closeQuietly(inputStream);
          if (connection != null) {
            connection.disconnect();
          }
        }


        // Runs after the download completed, and asks the media scanner to index the file.
        LoadVideoDialog.this.insertImageToSystem(LoadVideoDialog.this.mContext, file.getAbsolutePath());
      }

      // Set when the file is present, so confirm passes this path on.
      LoadVideoDialog.this.result_path = ("" + file.getAbsolutePath());
      return LoadVideoDialog.this.result_path;
    }


    @Override
    protected void onPostExecute(String result)
    {
      MyLog.i("onPostExecute结束------" + result);
      // Sent whatever the result, so an empty result still reveals the body; confirm then skips
      // the callback because result_path is empty.
      LoadVideoDialog.this.handler.sendEmptyMessageDelayed(102, 100L);
      super.onPostExecute(result);
    }
  }

  /**
   * Broadcasts a media-scan request for the file's URI so the system media index picks up the new
   * file.
   */
  public void insertImageToSystem(Context mContext, String path) {
    Intent media = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
    Uri uri = Uri.fromFile(new File(path));
    media.setData(uri);
    mContext.sendBroadcast(media);
  }


  @OnClick({2131230980, 2131230757, 2131230964})
  public void onViewClicked(View view)
  {
    switch (view.getId()) {
      case R.id.confirm_TextView:
        if ((this.onLoadCallBack != null) && (!StringUtil.isEmpty(this.result_path))) {
          this.onLoadCallBack.result(this.result_path);
        }

        startAPP(MyConfig.WX_APPNAME);
        dismiss();
        break;
      case R.id.close_ImageView:
        dismiss();
        break;
    }

  }

  public void startAPP(String appPackageName)
  {
    try {
      // Any exception from the lookup or the launch is caught and turned into a toast instead of
      // crashing.
      Intent intent = this.mContext.getPackageManager().getLaunchIntentForPackage(appPackageName);
      this.mContext.startActivity(intent);
    } catch (Exception e) {
      ToastUtil.toastShow(this.mContext, "未安装微信");
    }
  }

  public static abstract interface OnResultLinstner
  {
    public abstract void sueccess(Dialog dialog);
  }
}
