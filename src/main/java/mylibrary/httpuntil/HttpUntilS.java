/*
 * Builds the multipart/form-data request body used for image uploads.
 */
package mylibrary.httpuntil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传请求体
 */
public class HttpUntilS {

    /**
     * 图片文件组成 multipart/form-data：字段 type，文件字段 file（可多个）
     * @return 没有文件时返回null
     */
    public static MultipartBody ToMultipartBody(String type, List<String> paths) {
        // A null or empty list yields null, so callers must check the result before uploading.
        if (paths == null || paths.isEmpty()) {
            return null;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("type", type);
        for (String path : paths) {
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        return builder.build();
    }
}
