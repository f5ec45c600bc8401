/*
 * On construction, picks the newest last-known location among the enabled providers. If one is
 * found, it stores the latitude and longitude as strings through OnlyOneDataSave and logs them. It
 * never asks for fresh updates, so nothing is saved when no provider has a cached fix or the
 * permission is missing.
 */
package mylibrary.locationUntil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.myuntil.MyLog;

/**
 * 定位：取系统最后一次已知位置，保存经纬度（请求头 X-ECAPI-location 使用）
 */
public class locationUntil {

    public locationUntil(Activity activity) {
        Location location = getLastLocation(activity);
        if (location != null) {
            new OnlyOneDataSave().set_location_lat("" + location.getLatitude());
            new OnlyOneDataSave().set_location_lng("" + location.getLongitude());
            MyLog.i("location===" + location.getLatitude() + "-" + location.getLongitude());
        }
    }

    /**
     * 在所有可用的定位方式中取最新的一个，没有权限或没有位置时返回null
     */
    @SuppressLint("MissingPermission")
    private Location getLastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            // getProviders(true) lists only enabled providers; among their cached fixes, the one
            // with the largest getTime wins, for example a network fix that is newer than a GPS
            // fix.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Without permission, the loop stops and the best fix found so far is returned, which
            // is null if the first provider already threw.
            MyLog.e("location no permission");
        }
        return best;
    }
}
