/*
 * Keeps the signed-in user's profile in an MMKV store, one string or boolean entry per field, each
 * keyed by one of the private key-name fields. setUserinfo unpacks a server User object and passes
 * each value through a per-field setter. Most setters skip empty values, so a field missing from a
 * later response keeps its earlier stored value. Getters read entries back one at a time, and
 * isLogin treats a non-empty token as a signed-in user. All reads and writes go through the
 * inherited save, get and get_boolean helpers on the store the constructor opens.
 */
package mylibrary.dataSave;

import com.lorrabex.bbpig.databean.userinfobean.ImageItem1Bean;
import com.lorrabex.bbpig.databean.userinfobean.User;
import com.lorrabex.bbpig.databean.userinfobean.UserRankBean;
import com.tencent.mmkv.MMKV;

import mylibrary.myuntil.StringUtil;

public class UserDataSave extends BaseCache {

    /**
     * Each string here is the storage key for one profile field. Renaming a key makes values
     * already saved under the old text unreachable through this class.
     */
    private String USERINFO_id = "id";
    private String USERINFO_gender = "gender";
    private String USERINFO_username = "username";
    //用户组名称
    private String USERINFO_name = "name";
    private String USERINFO_thumb = "thumb";
    /**
     * The only key that holds a boolean rather than a string; it is written only by SetIsAuth and
     * read only by getIsAuth. Its stored text differs from the field name, so search by the string
     * when tracing saved data.
     */
    private String USERINFO_is_auth = "is_auth_new";
    //邀请码
    private String USERINFO_invite_code = "invite_code";
    private String USERINFO_token = "usertoken";
    //入会日期
    private String USERINFO_joined_at = "joined_at";
    private String USERINFO_NickName = "NickName";
    /**
     * Used only by the String overloads getUserInfo and setUserInfo. setUserinfo(User), whose name
     * differs only in letter case, never writes this key.
     */
    private String USERINFO_userinfo = "userinfo";
    private String USERINFO_realname = "realname";
    private String USERINFO_idcard = "idcard";
    private String USERINFO_paypwded = "paypwded";
    private String USERINFO_phone = "phone";
    //身份
    private String USERINFO_role_type = "role_type";
    // 到期时间
    private String USERINFO_expiry_date = "expiry_date";
    //角色名称
    private String USERINFO_role_name = "role_name";
    // 邀请人
    private String USERINFO_inviter = "inviter";
    //代金券
    private String USERINFO_quota = "quota";
    //预估收益
    private String USERINFO_quota_advance = "quota_advance";
    //分享二维码
    private String USERINFO_share_qrcode = "share_qrcode";
    //预估积分
    private String USERINFO_score_advance = "score_advance";
    private String USERINFO_advance = "advance";
    //最新一单收益
    private String USERINFO_newer_union_order = "newer_union_order";
    //积分最小兑换额度
    private String USERINFO_score_min_ex = "score_min_ex";
    //积分兑换比例
    private String USERINFO_score_exchange_ratio = "score_exchange_ratio";
    //淘宝绑定
    private String USERINFO_tb_oauth = "tb_oauth";
    //支付宝绑定
    private String USERINFO_alipay_account = "alipay_account";
    //微信绑定
    private String USERINFO_wx_oauth = "wx_oauth";
    //微信绑定信息
    private String USERINFO_wx_account = "wx_account";
    //电话绑定
    private String USERINFO_mobile_status = "mobile_status";
    //上级首页显示总收益
    private String USERINFO_union_order_open = "union_order_open";


    /**
     * Opens the MMKV instance whose ID is held in USERINFO and keeps it in the inherited mmkv
     * field. Every UserDataSave built this way opens that same ID, so separate objects read and
     * write one shared set of entries.
     */
    public UserDataSave() {
        mmkv = MMKV.mmkvWithID(USERINFO);
    }


    /**
     * Login state is derived only from the stored token. A missing token or an empty one both
     * count as signed out, so saving an empty token through setToken is enough to make this return
     * false.
     */
    public boolean isLogin() {
        String token = getToken();
        if (StringUtil.isEmpty(token)) {
            return false;
        }
        return true;
    }


    /**
     * Unlike most setters here, this one has no emptiness check, so an empty or missing value
     * replaces whatever was stored before. setUserinfo fills it from User.getIs_paypwd.
     */
    public void setpaypwded(String paypwded) {
        save(USERINFO_paypwded, paypwded);
    }

    public String getpaypwded() {
        return get(USERINFO_paypwded);
    }

    /**
     * Like most setters below, this returns without writing when StringUtil.isEmpty reports the
     * value as empty. A stored value can therefore be replaced only by a non-empty one and is
     * never cleared through this method.
     */
    public void set_tb_oauth(String _tb_oauth) {
        if (StringUtil.isEmpty(_tb_oauth)) {
            return;
        }
        save(USERINFO_tb_oauth, _tb_oauth);
    }

    public String get_tb_oauth() {
        return get(USERINFO_tb_oauth);
    }

    public void set_alipay_account(String _alipay_account) {
        if (StringUtil.isEmpty(_alipay_account)) {
            return;
        }
        save(USERINFO_alipay_account, _alipay_account);
    }

    public String get_alipay_account() {
        return get(USERINFO_alipay_account);
    }

    public void set_wx_oauth(String wx_oauth) {
        if (StringUtil.isEmpty(wx_oauth)) {
            return;
        }
        save(USERINFO_wx_oauth, wx_oauth);
    }

    public String get_wx_oauth() {
        return get(USERINFO_wx_oauth);
    }

    public void set_wx_account(String _wx_account) {
        if (StringUtil.isEmpty(_wx_account)) {
            return;
        }
        save(USERINFO_wx_account, _wx_account);
    }

    public String get_wx_account() {
        return get(USERINFO_wx_account);
    }

    public void set_union_order_open(String open) {
        if (StringUtil.isEmpty(open)) {
            return;
        }
        save(USERINFO_union_order_open, open);
    }

    public String get_union_order_open() {
        return get(USERINFO_union_order_open);
    }

    public void set_mobile_status(String mobile_status) {
        if (StringUtil.isEmpty(mobile_status)) {
            return;
        }
        save(USERINFO_mobile_status, mobile_status);
    }

    public String get_mobile_status() {
        return get(USERINFO_mobile_status);
    }

    public void set_score_exchange_ratio(String ratio) {
        if (StringUtil.isEmpty(ratio)) {
            return;
        }
        save(USERINFO_score_exchange_ratio, ratio);
    }

    public String get_score_exchange_ratio() {
        return get(USERINFO_score_exchange_ratio);
    }

    public void set_score_min_ex(String min_ex) {
        if (StringUtil.isEmpty(min_ex)) {
            return;
        }
        save(USERINFO_score_min_ex, min_ex);
    }

    public String get_score_min_ex() {
        return get(USERINFO_score_min_ex);
    }

    public void set_advance(String _advance) {
        if (StringUtil.isEmpty(_advance)) {
            return;
        }
        save(USERINFO_advance, _advance);
    }

    public String get_advance() {
        return get(USERINFO_advance);
    }

    public void set_newer_union_order(String newer_union_order) {
        if (StringUtil.isEmpty(newer_union_order)) {
            return;
        }
        save(USERINFO_newer_union_order, newer_union_order);
    }

    public String get_newer_union_order() {
        return get(USERINFO_newer_union_order);
    }

    /**
     * setUserinfo fills this key from User.getpoint, not from a getter named after score_advance.
     */
    public void set_score_advance(String _score_advance) {
        if (StringUtil.isEmpty(_score_advance)) {
            return;
        }
        save(USERINFO_score_advance, _score_advance);
    }

    public String get_score_advance() {
        return get(USERINFO_score_advance);
    }

    public void set_quota_advance(String _quota_advance) {
        if (StringUtil.isEmpty(_quota_advance)) {
            return;
        }
        save(USERINFO_quota_advance, _quota_advance);
    }

    public String get_quota_advance() {
        return get(USERINFO_quota_advance);
    }

    public String get_share_qrcode() {
        return get(USERINFO_share_qrcode);
    }

    public void set_share_qrcode(String _share_qrcode) {
        if (StringUtil.isEmpty(_share_qrcode)) {
            return;
        }
        save(USERINFO_share_qrcode, _share_qrcode);
    }

    public void set_quota(String quota) {
        if (StringUtil.isEmpty(quota)) {
            return;
        }
        save(USERINFO_quota, quota);
    }

    public String get_quota() {
        return get(USERINFO_quota);
    }

    public void set_expiry_date(String _expiry_date) {
        if (StringUtil.isEmpty(_expiry_date)) {
            return;
        }
        save(USERINFO_expiry_date, _expiry_date);
    }

    public String get_expiry_date() {
        return get(USERINFO_expiry_date);
    }

    public void set_role_type(String role_type) {
        if (StringUtil.isEmpty(role_type)) {
            return;
        }
        save(USERINFO_role_type, role_type);
    }

    public String get_role_type() {
        return get(USERINFO_role_type);
    }

    public void set_inviter(String inviter) {
        if (StringUtil.isEmpty(inviter)) {
            return;
        }
        save(USERINFO_inviter, inviter);
    }

    public String get_inviter() {
        return get(USERINFO_inviter);
    }

    public void set_role_name(String role_name) {
        if (StringUtil.isEmpty(role_name)) {
            return;
        }
        save(USERINFO_role_name, role_name);
    }

    public String get_role_name() {
        return get(USERINFO_role_name);
    }

    /**
     * The id is kept as a string exactly as received. An empty id is ignored, so a previous user's
     * id stays in place until a non-empty one arrives.
     */
    public void setid(String id) {
        if (StringUtil.isEmpty(id)) {
            return;
        }
        save(USERINFO_id, id);
    }

    public String getid() {
        return get(USERINFO_id);
    }

    public void setidcard(String idcard) {
        if (StringUtil.isEmpty(idcard)) {
            return;
        }
        save(USERINFO_idcard, idcard);
    }

    public String getidcard() {
        return get(USERINFO_idcard);
    }

    public void setRealname(String realname) {
        if (StringUtil.isEmpty(realname)) {
            return;
        }
        save(USERINFO_realname, realname);
    }

    public String getRealname() {
        return get(USERINFO_realname);
    }


    public String getUserInfo() {
        return get(USERINFO_userinfo);
    }

    /**
     * This stores a raw string under the userinfo key and is separate from setUserinfo(User),
     * which writes the individual field keys instead.
     */
    public void setUserInfo(String userinfo) {
        if (StringUtil.isEmpty(userinfo)) {
            return;
        }
        save(USERINFO_userinfo, userinfo);
    }

    public String getName() {
        return get(USERINFO_name);
    }

    public void setName(String name) {
        if (StringUtil.isEmpty(name)) {
            return;
        }
        save(USERINFO_name, name);
    }

    public void setGender(String gender) {
        if (StringUtil.isEmpty(gender)) {
            return;
        }
        save(USERINFO_gender, gender);
    }

    public String getGender() {
        return get(USERINFO_gender);
    }

    public String getThumb() {
        return get(USERINFO_thumb);
    }

    public void setThumb(String thumb) {
        if (StringUtil.isEmpty(thumb)) {
            return;
        }
        save(USERINFO_thumb, thumb);
    }

    public String getUsername() {
        return get(USERINFO_username);
    }

    // Masks the middle four digits of an 11-digit username
    public String getUsername_password() {
        // Reads the same entry as getUsername; only the returned text is masked, and the stored
        // value is left unchanged.
        String s = get(USERINFO_username);
        String result = "";
        // For "13812345678", substring(0, 3) gives "138" and substring(7) gives "5678", so the
        // result is "138****5678". Any other length leaves result empty, and the stored username
        // is returned unmasked.
        if (s.length() == 11) {
            result = s.substring(0, 3) + "****" + s.substring(7, s.length());
        }
        if (!StringUtil.isEmpty(result)) {
            return result;
        }
        return s;
    }

    public void setUsername(String username) {
        if (StringUtil.isEmpty(username)) {
            return;
        }
        save(USERINFO_username, username);
    }


    /**
     * Returns the flag that SetIsAuth last wrote, already converted to a boolean, so callers never
     * see the raw server string.
     */
    public boolean getIsAuth() {
        return get_boolean(USERINFO_is_auth);
    }


    /**
     * Only the exact string "1" maps to true. Null, empty, "0" or any other text stores false, and
     * unlike the other setters an empty value still overwrites the entry.
     */
    public void SetIsAuth(String isAuth) {
        if (StringUtil.isEmpty(isAuth)) {
            save(USERINFO_is_auth, false);
            return;
        }
        if (isAuth.equals("1")) {
            save(USERINFO_is_auth, true);
        } else {
            save(USERINFO_is_auth, false);
        }
    }

    public String getinvite_code() {
        return get(USERINFO_invite_code);
    }


    public void setinvite_code(String invite_code) {
        if (StringUtil.isEmpty(invite_code)) {
            return;
        }
        save(USERINFO_invite_code, invite_code);
    }


    public String getToken() {
        return get(USERINFO_token);
    }

    /**
     * Only null is skipped. An empty string is saved, which makes isLogin return false afterwards.
     */
    public void setToken(String token) {
        if (token == null) {
            return;
        }
        save(USERINFO_token, token);
    }


    public String getJoined_at() {
        return get(USERINFO_joined_at);
    }

    public void setJoined_at(String joined_at) {
        if (StringUtil.isEmpty(joined_at)) {
            return;
        }
        save(USERINFO_joined_at, joined_at);
    }


    public String getphone() {
        return get(USERINFO_phone);
    }

    /**
     * setUserinfo fills this from User.getMobile, so the phone key and the mobile field of the
     * response are the same value.
     */
    public void setphone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            return;
        }
        save(USERINFO_phone, phone);
    }


    public String getNickName() {
        return get(USERINFO_NickName);
    }

    public void setNickName(String NickName) {
        if (StringUtil.isEmpty(NickName)) {
            return;
        }
        save(USERINFO_NickName, NickName);
    }


    /**
     * A null user leaves every stored entry as it was. The order of the calls does not matter,
     * because each setter writes its own key. Most calls skip empty values, so a partial response
     * updates only the fields it carries and leaves the rest at their old values. SetIsAuth and
     * setpaypwded are the exceptions: they write on every call.
     */
    public void setUserinfo(User userinfo) {
        if (userinfo == null) {
            return;
        }
        set_tb_oauth(userinfo.getTb_oauth());
        set_alipay_account(userinfo.getAlipay_account());
        set_wx_oauth(userinfo.getWx_oauth());
        set_wx_account(userinfo.getWx_account());
        set_union_order_open(userinfo.getUnion_order_open());
        set_mobile_status(userinfo.getMobile_status());
        set_share_qrcode(userinfo.getShare_qrcode());
        set_quota(userinfo.getQuota());
        set_quota_advance(userinfo.getQuota_advance());
        set_score_advance(userinfo.getpoint());
        set_advance(userinfo.getAdvance());
        set_newer_union_order(userinfo.getNewer_union_order());
        set_role_name(userinfo.getRole_name());
        set_role_type(userinfo.getRole_type());
        set_inviter(userinfo.getInviter());
        set_expiry_date(userinfo.getExpiry_date());
        setid(userinfo.getId());
        setidcard(userinfo.getIdcard());
        setRealname(userinfo.getRealname());
        setNickName(userinfo.getNickname());
        setphone(userinfo.getMobile());
        setUsername(userinfo.getUsername());
        // Because SetIsAuth always writes, a response without is_auth resets the stored flag to
        // false rather than keeping the earlier value.
        SetIsAuth(userinfo.getIs_auth());
        setinvite_code(userinfo.getInvite_code());
        setJoined_at(userinfo.getJoined_at());
        setGender(userinfo.getGender());
        setpaypwded(userinfo.getIs_paypwd());
        // Avatar and rank are nested objects. Each is checked for null before its field is read,
        // and when either is absent the stored thumb or group name keeps its previous value.
        ImageItem1Bean avatar = userinfo.getAvatar();
        if (avatar != null) {
            setThumb(avatar.getThumb());
        }
        UserRankBean rank = userinfo.getRank();
        if (rank != null) {
            // The rank's name is stored under the name key, which getName returns as the user
            // group name.
            setName(rank.getName());
        }
    }


}
