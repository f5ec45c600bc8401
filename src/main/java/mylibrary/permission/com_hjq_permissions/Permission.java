package mylibrary.permission.com_hjq_permissions;

/**
 * 权限名称及按用途分好的权限组
 */
public final class Permission {

    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String READ_CONTACTS = "android.permission.READ_CONTACTS";
    public static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";//安装应用（8.0起在设置里单独开启）

    public static final class Group {

        //启动时申请：设备信息、存储、定位
        public static final String[] BASE = new String[]{
                READ_PHONE_STATE,
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE,
                ACCESS_FINE_LOCATION,
                ACCESS_COARSE_LOCATION};

        //拍照、选图
        public static final String[] CAMERAs = new String[]{
                CAMERA,
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE};

        //通讯录
        public static final String[] CONTACTS = new String[]{
                READ_CONTACTS};

        //安装更新包
        public static final String[] INSTALL_PACKAGES = new String[]{
                REQUEST_INSTALL_PACKAGES};
    }
}
