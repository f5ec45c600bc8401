/*
 * Builds one GET request at construction, with or without a cookie header, and runs it
 * synchronously in start, which returns the response body as text or an empty string.
 */
package mylibrary.httpuntil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class URLBaseApi {
    private    Call call;

    public URLBaseApi(String requestURL, String c) {
        Request request = new Request.Builder()
                .url(requestURL)
                .method("GET",null)
                .addHeader("cookie",c)
                .build();
        call = new OkHttpClient().newCall(request);
    }
    public URLBaseApi(String requestURL){
        Request request=new Request.Builder().url(requestURL).method("GET",null).build();
        call=new OkHttpClient().newCall(request);
    }

    /**
     * Blocks the calling thread. An OkHttp Call can be executed only once, so a second start on
     * the same instance throws IllegalStateException instead of returning.
     */
    public String start() {
        try {
            Response response = call.execute();
            ResponseBody body=null ;
            if (response.isSuccessful()) {
                 body = response.body();
            }else {
                System.err.println(response.message());
                response.close();
            }
            if(body!=null){
                return body.string();
            }

        } catch (IOException e) {

        }
        return "";


    }
}
