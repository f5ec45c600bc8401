/*
 * Keeps one lazily created FileApi whose constructor builds the ServerUrl service from the
 * inherited mRetrofit. uploadImage enqueues the multipart call and hands its result to the
 * callback through RetrofitCallback.
 */
package mylibrary.httpuntil;

import android.content.Context;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * 文件上传接口
 */
public class FileApi extends BaseFileApi {

    public static ServerUrl mServer;
    public static FileApi mFileApi;

    /**
     * mServer is static but set again by every new FileApi, so it always comes from the last
     * instance built.
     */
    public FileApi() {
        mServer = mRetrofit.create(ServerUrl.class);
    }

    public static FileApi getInstance() {
        if (mFileApi == null) {
            mFileApi = new FileApi();
        }
        return mFileApi;
    }

    /**
     * function: 上传图片
     */
    public void uploadImage(Context context, MultipartBody body, ApiCallback callback) {
        Call<JsonObject> call = mServer.uploadImage(body);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }
}
