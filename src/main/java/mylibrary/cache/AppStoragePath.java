/*
 * Holds a process-wide cache directory path and gives the path of the public Downloads directory.
 * The cache path stays an empty string until setCachePath is called.
 */
package mylibrary.cache;

import android.os.Environment;

import java.io.File;

public class AppStoragePath {
    private static String CACHE_PATH = "";

    public static void setCachePath(String path){
        CACHE_PATH = path;
        File file = new File(path);
        if (!file.exists()){
            file.mkdirs();
        }
    }

    public static String getCachePath(){
        return CACHE_PATH;
    }

    public static String getDownloadPath(){
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return file.getPath();
    }
}
