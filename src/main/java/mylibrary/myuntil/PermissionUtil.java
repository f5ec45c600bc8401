/*
 * Opens the system app-details screen; the package: URI built from this app's package name selects
 * which app's page is shown.
 */
package mylibrary.myuntil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 跳转到系统设置
 */
public class PermissionUtil {

    /**
     * 打开本应用的详情页，用户在这里开启权限
     */
    public static void toPermissionSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
