/*
 * Persists app-wide strings and one boolean in a single MMKV store, one fixed key per value,
 * through the save, get and get_boolean helpers inherited from BaseCache. Each setter pairs with a
 * getter on the same key field, so a value written by one is read back by the other across app
 * restarts. Most string setters ignore empty input, so they can replace a stored value but not
 * clear it; set_splash_data and cleargame_token are the only paths here that write an empty
 * string. The search history is the one structured value: it is kept as a JSON array and read back
 * as at most five terms, newest first.
 */
package mylibrary.dataSave;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import mylibrary.myuntil.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keys are plain instance fields with fixed values, and every instance opens the same store ID, so
 * separate instances read and write the same entries.
 */
public class OnlyOneDataSave extends BaseCache {
    /**
     * Key strings for the store. Changing one of these values strands data already saved under the
     * old key, because the getter would then look up a name that was never written.
     */
    private String ONLY_frist_jion = "frist_jion";  // 是否第一次加入
    private String ONLY_sgin_dialog_show = "sgin_dialog_show";
    private String ONLY_is_agree_useurl = "is_agree_useurl";
    private String ONLY_is_agree_secreturl = "is_agree_secreturl";
    private String ONLY_frist_jion_game = "frist_jion_game";

    private String ONLY_game_token = "game_token";
    private String ONLY_objectid = "objectid";
    private String ONLY_SerialNumber = "SerialNumber";
    private String ONLY_IMEI = "iMei";
    private String ONLY_islogin = "islogin";
    private String ONLY_timeuntil_isclose = "timeuntil_isclose";
    private String ONLY_check_update_time = "check_update_time";
    private String ONLY_check_newer_time = "check_newer_time";
    private String ONLY_homegg_update_time = "homegg_update_time";
    /**
     * The key ends with a dot, so the exact string "banner_home." is what set_banner_home and
     * get_banner_home share; dropping the dot would lose access to saved data.
     */
    private String ONLY_banner_home = "banner_home.";
    private String ONLY_shop_calss_goodgoods = "shop_calss_goodgoods";   //好货精选
    private String ONLY_shop_calss_pdd = "shop_calss_pdd";
    private String ONLY_shop_calss_jd = "shop_calss_jd";
    private String ONLY_shop_calss_tbk = "shop_calss_tbk";
    private String ONLY_shop_calss_vip = "shop_calss_vip";
    private String ONLY_shop_calss_suning = "shop_calss_suning";
    private String ONLY_shop_calss_newpeople = "shop_calss_newpeople";   //新人专享
    private String ONLY_shop_banner_pdd = "shop_banner_pdd";
    private String ONLY_shop_banner_jd = "shop_banner_jd";
    private String ONLY_shop_banner_tbk = "shop_banner_tbk";
    private String ONLY_shop_banner_vip = "shop_banner_vip";
    private String ONLY_shop_banner_suning = "shop_banner_suning";
    private String ONLY_home_service = "home_service"; //服务选择
    private String ONLY_my_service = "my_service";//我的服务频道
    private String ONLY_my_game = "my_game";//我的游戏
    private String ONLY_splash_platform = "splash_platform";//启动页平台
    private String ONLY_splash_data = "splash_data";//启动页数据
    private String ONLY_skin_theme = "skin_theme";//皮肤
    /**
     * The field name differs from the stored key: search history is kept under "goods_search_key".
     */
    private String ONLY_search_reault = "goods_search_key";//搜索记录
    private String ONLY_app_secret = "app_secret";
    private String ONLY_location_city = "location_city";//定位城市
    private String ONLY_location_lng = "location_lng";//经度
    private String ONLY_location_lat = "location_lat";//纬度
    private String ONLY_money_types = "money_types";//通用余额设置
    private String ONLY_app_copy = "app_copy";//app介绍

    /**
     * Binds the inherited mmkv handle to the store named by the inherited ONLY ID; every save and
     * get below goes through that handle.
     */
    public OnlyOneDataSave() {
        mmkv = MMKV.mmkvWithID(ONLY);
    }

    /**
     * Returns without writing when StringUtil.isEmpty reports the input empty, leaving any earlier
     * value in place; the same guard repeats in most setters below.
     */
    public void set_app_copy(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_app_copy, data);
    }

    public String get_app_copy() {
        return get(ONLY_app_copy);
    }

    /**
     * Parses the stored JSON array and returns at most its first five elements as strings; a
     * missing or empty stored value gives an empty list.
     */
    public List<String> getsearch_reault() {
        String searchResuktData = get(ONLY_search_reault);
        if (StringUtil.isEmpty(searchResuktData)) {
            return new ArrayList<>();
        }
        List<String> searchResultData = new ArrayList<>();
        try {
            // A stored value that is not a JSON array makes this constructor throw, and the catch
            // below then returns the still-empty list.
            JSONArray obj = new JSONArray(searchResuktData);
            int maxlengt = obj.length();
            // Caps the result at five even when more are stored, e.g. a saved array of six terms
            // comes back as its first five.
            if (maxlengt >= 5) {
                maxlengt = 5;
            }
            for (int i = 0; i < maxlengt; i++) {
                // Concatenating with an empty string turns non-string elements, such as numbers,
                // into their text form.
                searchResultData.add(obj.get(i) + "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return searchResultData;
    }

    /**
     * Moves the term to the front of the history so it appears once. Example: stored [a,b,c,d,e],
     * adding c saves [c,a,b,d,e]; adding f instead saves six terms [f,a,b,c,d,e], and the next
     * read drops e.
     */
    public void addsearch_reault(String search_text) {
        if (StringUtil.isEmpty(search_text)) {
            return;
        }
        List<String> searchResultData = getsearch_reault();
        // remove(Object) matches by equals, so only an exact match is moved to the front; a term
        // differing in case or spacing is added as a new entry.
        if (searchResultData.contains(search_text)) {
            searchResultData.remove(search_text);
        }
        searchResultData.add(0, search_text);
        // Gson writes the list as a JSON array of strings, the same format getsearch_reault parses
        // with JSONArray.
        Gson gson = new Gson();
        String searchResuktData = gson.toJson(searchResultData);
        // The list holds at least the new term here, so the JSON is never empty and the setter's
        // empty guard does not drop it.
        setsearch_reault(searchResuktData);
    }

    /**
     * Writes raw text under the history key without checking its shape; anything that is not a
     * JSON array is read back as an empty list.
     */
    public void setsearch_reault(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_search_reault, data);
    }

    /**
     * City, longitude and latitude are stored as separate text values, so one can be updated while
     * the others keep older data.
     */
    public void set_location_city(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_location_city, data);
    }

    public String get_location_city() {
        return get(ONLY_location_city);
    }

    public void set_location_lng(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_location_lng, data);
    }

    public String get_location_lng() {
        return get(ONLY_location_lng);
    }

    public void set_location_lat(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_location_lat, data);
    }

    public String get_location_lat() {
        return get(ONLY_location_lat);
    }

    /**
     * Stored as text, not a boolean; callers read back exactly the string they saved.
     */
    public void setfrist_jion_game(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_frist_jion_game, data);
    }

    public String getfrist_jion_game() {
        return get(ONLY_frist_jion_game);
    }

    public void set_app_secret(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_app_secret, data);
    }

    public String get_app_secret() {
        return get(ONLY_app_secret);
    }

    public void set_skin_theme(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_skin_theme, data);
    }

    public String get_skin_theme() {
        return get(ONLY_skin_theme);
    }

    /**
     * 好货精选
     */
    public void set_shop_calss_goodgoods(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_shop_calss_goodgoods, data);
    }

    public String get_shop_calss_goodgoods() {
        return get(ONLY_shop_calss_goodgoods);
    }

    /**
     * The shop class and banner pairs below follow one pattern: one key per platform, each storing
     * the given text unchanged.
     */
    public void set_shop_calss_jd(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_shop_calss_jd, data);
    }

    public String get_shop_calss_jd() {
        return get(ONLY_shop_calss_jd);
    }

    public void set_shop_calss_pdd(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_shop_calss_pdd, data);
    }

    public String get_shop_calss_pdd() {
        return get(ONLY_shop_calss_pdd);
    }

    public void set_shop_calss_vip(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_shop_calss_vip, data);
    }

    public String get_shop_calss_vip() {
        return get(ONLY_shop_calss_vip);
    }

    public void set_shop_calss_tbk(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_shop_calss_tbk, data);
    }

    public String get_shop_calss_tbk() {
        return get(ONLY_shop_calss_tbk);
    }

    public void set_shop_calss_suning(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_shop_calss_suning, data);
    }

    public String get_shop_calss_suning() {
        return get(ONLY_shop_calss_suning);
    }

    /**
     * 新人专享
     */
    public String get_shop_calss_newpeople() {
        return get(ONLY_shop_calss_newpeople);
    }

    public void set_shop_calss_newpeople(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_shop_calss_newpeople, data);
    }

    public void set_shop_banner_pdd(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_shop_banner_pdd, data);
    }

    public String get_shop_banner_pdd() {
        return get(ONLY_shop_banner_pdd);
    }

    public void set_shop_banner_jd(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_shop_banner_jd, data);
    }

    public String get_shop_banner_jd() {
        return get(ONLY_shop_banner_jd);
    }

    public void set_shop_banner_vip(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_shop_banner_vip, data);
    }

    public String get_shop_banner_vip() {
        return get(ONLY_shop_banner_vip);
    }

    public void set_shop_banner_tbk(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_shop_banner_tbk, data);
    }

    public String get_shop_banner_tbk() {
        return get(ONLY_shop_banner_tbk);
    }

    public void set_shop_banner_suning(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_shop_banner_suning, data);
    }

    public String get_shop_banner_suning() {
        return get(ONLY_shop_banner_suning);
    }

    /**
     * Balance settings are kept as a single text value; any structure inside it is left to whoever
     * reads it.
     */
    public void set_money_types(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_money_types, data);
    }

    public String get_money_types() {
        return get(ONLY_money_types);
    }


    public void set_my_game(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_my_game, data);
    }

    public String get_my_game() {
        return get(ONLY_my_game);
    }

    public void set_my_service(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_my_service, data);
    }

    public String get_my_service() {
        return get(ONLY_my_service);
    }

    /**
     * Unlike the other setters, empty input is replaced by an empty string and still saved, so
     * passing empty clears previously stored splash data.
     */
    public void set_splash_data(String data) {
        if (StringUtil.isEmpty(data)) {
            data = "";
        }
        save(ONLY_splash_data, data);
    }

    public String get_splash_data() {
        return get(ONLY_splash_data);
    }

    public void set_splash_platform(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_splash_platform, data);
    }

    public String get_splash_platform() {
        return get(ONLY_splash_platform);
    }

    public void set_home_service(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_home_service, data);
    }

    public String get_home_service() {
        return get(ONLY_home_service);
    }

    /**
     * Reads and writes go through the dotted key noted at its field.
     */
    public void set_banner_home(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_banner_home, data);
    }

    public String get_banner_home() {
        return get(ONLY_banner_home);
    }

    public void set_homegg_update_time(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_homegg_update_time, data);
    }

    public String get_homegg_update_time() {
        return get(ONLY_homegg_update_time);
    }

    /**
     * Check times are stored as text exactly as given; parsing or comparing them is left to
     * callers.
     */
    public void set_check_newer_time(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_check_newer_time, data);
    }

    public String get_check_newer_time() {
        return get(ONLY_check_newer_time);
    }

    public void set_check_update_time(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_check_update_time, data);
    }

    public String get_check_update_time() {
        return get(ONLY_check_update_time);
    }

    /**
     * No empty guard applies to a boolean, so both true and false are always written; read it back
     * with istimeuntil_close, which uses the boolean getter rather than get.
     */
    public void settimeuntil_isclose(boolean data) {
        save(ONLY_timeuntil_isclose, data);
    }

    public boolean istimeuntil_close() {
        return get_boolean(ONLY_timeuntil_isclose);
    }

    /**
     * Agreement values are text; because empty input is ignored, these setters can overwrite a
     * stored value but never remove it.
     */
    public void setis_agree_useurl(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_is_agree_useurl, data);
    }

    public String getis_agree_useurl() {
        return get(ONLY_is_agree_useurl);
    }

    public void setis_agree_secreturl(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_is_agree_secreturl, data);
    }

    public String getis_agree_secreturl() {
        return get(ONLY_is_agree_secreturl);
    }

    public void setsgin_dialog_show(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_sgin_dialog_show, data);
    }

    public String getsgin_dialog_show() {
        return get(ONLY_sgin_dialog_show);
    }

    /**
     * Once any non-empty value is stored here, the setter cannot return this key to empty.
     */
    public void setfrist_jion(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_frist_jion, data);
    }

    public String getfrist_jion() {
        return get(ONLY_frist_jion);
    }

    /**
     * Login state is text rather than using the boolean helpers that timeuntil_isclose uses; empty
     * input is ignored, so this setter cannot blank it.
     */
    public void setislogin(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_islogin, data);
    }

    public String getislogin() {
        return get(ONLY_islogin);
    }

    /**
     * The stored key is "iMei", spelled differently from the field and method names.
     */
    public void setIMEI(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_IMEI, data);
    }

    public String getIMEI() {
        return get(ONLY_IMEI);
    }

    public void setSerialNumber(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_SerialNumber, data);
    }

    public String getSerialNumber() {
        return get(ONLY_SerialNumber);
    }


    /**
     * Writes an empty string straight through save, because setgame_token ignores empty input and
     * so cannot clear the token.
     */
    public void cleargame_token() {
        save(ONLY_game_token, "");
    }

    public void setgame_token(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_game_token, data);
    }

    /**
     * Returns whatever get yields for the key, which is an empty string after cleargame_token has
     * run.
     */
    public String getgame_token() {
        return get(ONLY_game_token);
    }

    /**
     * As with the other guarded setters, a later empty value leaves the previous object id stored.
     */
    public void setObjectid(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        save(ONLY_objectid, data);
    }

    public String getObjectid() {
        return get(ONLY_objectid);
    }

}
