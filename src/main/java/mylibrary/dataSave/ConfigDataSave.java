/*
 * Persists the server configuration in the MMKV store with ID "config" and reads it back one field
 * at a time. setBaseBean takes the parsed config bean and hands its values to per-key setters,
 * which store them through BaseCache, so keys and values go through base64code. Most setters
 * ignore empty input and keep the earlier value. Three getters fall back to MyConfig defaults when
 * nothing is stored, and isOpen_switch turns the stored android switch into a boolean.
 */
package mylibrary.dataSave;

import com.lorrabex.bbpig.databean.configbean.BQGameConfigBean;
import com.lorrabex.bbpig.databean.configbean.ConfigBaseBean;
import com.lorrabex.bbpig.databean.configbean.ConfigBean;
import com.lorrabex.bbpig.databean.configbean.DXDataBean;
import com.lorrabex.bbpig.databean.configbean.H5Bean;
import com.lorrabex.bbpig.databean.configbean.WechatappBean;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.StringUtil;

public class ConfigDataSave extends BaseCache{

    /**
     * Every instance opens the same "config" ID, so separate instances see the same data.
     */
    public ConfigDataSave() {
        super.mmkv = MMKV.mmkvWithID(CONFIG);
    }

    private void setgameConfig(BQGameConfigBean  baoqu){
    }

    /**
     * Null sub-beans (baoqu, config, h5) are skipped, which leaves their stored keys as they were.
     */
    public void setBaseBean(ConfigBaseBean baseBean) {
        set_ad_banner_type(baseBean.getAd_banner_type());
        BQGameConfigBean  baoqu = baseBean.getBaoqu();
        if(baoqu != null){
            // isOpen_switch here reads the switch saved by an earlier call, because this call
            // stores the new switch only further down.
            ConfigDataSave saved = new ConfigDataSave();
            if(!saved.isOpen_switch()){
                setgameConfig(baoqu);
            }
            // The whole game bean is stored as one Gson JSON string, which get_bq_game_data
            // returns.
            set_bq_game_data(new Gson().toJson(baoqu));
        }
        set_timestamp(baseBean.getTimestamp());

        // With status fixed at "1", the first case runs and the switch is stored as "1". The other
        // cases take the matching per-store switch from the bean instead.
        String status = "1";
        switch (status){
            case "1":
                set_android_switch("1");
                break;
            case "2":
                set_android_switch("2");
                break;
            case "3":
                set_android_switch(baseBean.getYyb_switch());
                break;
            case "4":
                set_android_switch(baseBean.getHw_switch());
                break;
            case "5":
                set_android_switch(baseBean.getXm_switch());
                break;
            case "6":
                set_android_switch(baseBean.getOppo_switch());
                break;
            case "7":
                set_android_switch(baseBean.getOther_switch());
                break;
            case "8":
                set_android_switch(baseBean.getVivo_switch());
                break;
        }
        ConfigBean config= baseBean.getConfig();
        if(config != null){
            set_pnvs_secret(config.getPnvs_secret());
            // WeChat and captcha values are saved only when their sub-beans exist.
            WechatappBean wechat = config.getWechat_app();
            if(wechat != null){
                setwxappid(wechat.getAppid());
                setwxappsecret(wechat.getAppsecret());
            }

            DXDataBean captcha = config.getDingxiang_captcha();
            if(captcha != null){
                setdxappid(captcha.getAppid());
                setdxstatus(captcha.getStatus());
            }
        }
        // H5 page URLs are stored only when the h5 bean is present, each under its own key.
        H5Bean h5 = baseBean.getH5();
        if(h5 != null){
            setinvite_url(h5.getInvite_url());
            set_about_url(h5.getAbout_url());
            setuser_url(h5.getUser_url());
            set_union_order_answer_url(h5.getUnion_order_answer_url());
            set_newer_goods_url(h5.getNewer_goods_url());
            set_make_money_url(h5.getMake_money_url());
            setpartner_url(h5.getPartner_url());
            set_privacy_url(h5.getPrivacy_url());
        }


    }
    /**
     * These are plain key names. BaseCache encodes them before they reach MMKV, so the stored keys
     * differ from these strings.
     */
    private String Config_wxappid = "wxappid";
    private String Config_wxappsecret = "wxappsecret";
    private String Config_dxappid = "dxappid";
    private String Config_dxstatus = "dxstatus";
    private String Config_invite_url = "invite_url";
    private String Config_about_url = "about_url";
    private String Config_partner_url = "partner_url";
    private String Config_privacy_url = "privacy_url";
    private String Config_user_url = "user_url";
    private String Config_union_order_answer_url = "union_order_answer_url";
    private String Config_newer_goods_url = "newer_goods_url";
    private String Config_make_money_url = "make_money_url";
    private String Config_android_switch = "android_switch";
    private String Config_timestamp = "timestamp";
    private String Config_bq_game_data = "bq_game_data";
    private String Config_pnvs_secret = "pnvs_secret";
    private String Config_ad_banner_type = "ad_banner_type";


    public String get_pnvs_secret() {
        return get(Config_pnvs_secret);
    }

    /**
     * Unlike the other setters, this one stores empty input as "", which overwrites any earlier
     * value.
     */
    public void set_pnvs_secret(String  data) {
        if (StringUtil.isEmpty(data)){
            data = "";
        }
        save(Config_pnvs_secret , data);
    }

    public String get_ad_banner_type() {
        return get(Config_ad_banner_type);
    }
    /**
     * Empty input returns early, so the previously stored value survives. The URL and id setters
     * below follow the same rule.
     */
    public void set_ad_banner_type(String  data) {
        if (StringUtil.isEmpty(data))return;
        save(Config_ad_banner_type , data);
    }


    public String get_bq_game_data() {
        return get(Config_bq_game_data);
    }

    public void set_bq_game_data(String data) {
        if (StringUtil.isEmpty(data))return;
        save(Config_bq_game_data , data);
    }

    public String get_timestamp() {
        return get(Config_timestamp);
    }

    public void set_timestamp(String data) {
        if (StringUtil.isEmpty(data)){
            return;
        }
        save(Config_timestamp , data);

    }

    public void  set_privacy_url(String  data){
        if (StringUtil.isEmpty(data))return;
        save(Config_privacy_url , data);
    }

    public String get_privacy_url() {
        return  get(Config_privacy_url);
    }
    public void  setpartner_url(String  data){
        if (StringUtil.isEmpty(data))return;
        save(Config_partner_url , data);
    }

    public String getpartner_url() {
        return  get(Config_partner_url);
    }
    public void  setuser_url(String  data){
        if (StringUtil.isEmpty(data))return;
        save(Config_user_url , data);
    }

    public String getuser_url() {
        return  get(Config_user_url);
    }

    public void set_make_money_url(String  data){
        if (StringUtil.isEmpty(data))return;
        save(Config_make_money_url , data);
    }

    public String get_make_money_url() {
        return get(Config_make_money_url);
    }

    public void set_newer_goods_url(String  data) {
        if (StringUtil.isEmpty(data))return;
        save(Config_newer_goods_url , data);
    }

    public String get_newer_goods_url() {
        return get(Config_newer_goods_url);
    }

    public void set_union_order_answer_url(String  data) {
        if (StringUtil.isEmpty(data))return;
        save(Config_union_order_answer_url , data);
    }

    public String get_union_order_answer_url() {
        return get(Config_union_order_answer_url);
    }


    public void  setinvite_url(String  data) {
        if (StringUtil.isEmpty(data))return;
        save(Config_invite_url , data);
    }

    public String getinvite_url() {
        return get(Config_invite_url);
    }


    public void setdxstatus(String  data) {
        if (StringUtil.isEmpty(data))return;
        save(Config_dxstatus , data);
    }

    public String getdxstatus() {
        return get(Config_dxstatus);
    }


    public void  setdxappid(String  data) {
        if (StringUtil.isEmpty(data))return;
        save(Config_dxappid , data);
    }

    /**
     * Falls back to MyConfig.DX_CAPT_APPID when the stored id is empty, for example before
     * setBaseBean has saved a captcha id.
     */
    public String getdxappid() {
        String str = get(Config_dxappid);
        if(StringUtil.isEmpty(str)){
            str = MyConfig.DX_CAPT_APPID;
        }
        return str;
    }


    public void setwxappid(String  data) {
        if (StringUtil.isEmpty(data))return;
        save(Config_wxappid , data);
    }

    /**
     * Uses the same fallback, here to MyConfig.WX_APPID.
     */
    public String getwxappid() {
        String str = get(Config_wxappid);
        if(StringUtil.isEmpty(str)){
            str = MyConfig.WX_APPID;
        }
        return str;
    }


    public void setwxappsecret(String  data) {
        if (StringUtil.isEmpty(data))return;
        save(Config_wxappsecret , data);
    }

    /**
     * Uses the same fallback, to MyConfig.WX_APPSECRET.
     */
    public String getwxappsecret() {
        String str = get(Config_wxappsecret);
        if(StringUtil.isEmpty(str)){
            str = MyConfig.WX_APPSECRET;
        }
        return str;
    }

    public void set_about_url(String  data) {
        if (StringUtil.isEmpty(data))return;
        save(Config_about_url , data);
    }

    public String gett_about_url() {
        return get(Config_about_url);
    }

    /**
     * Empty input is ignored, so isOpen_switch keeps reading the last non-empty switch.
     */
    public void set_android_switch(String  data) {
        if (StringUtil.isEmpty(data))return;
        save(Config_android_switch , data);
    }

    /**
     * An empty value counts as open, so this returns true before any config is saved. "1" is also
     * true, and any other value, such as "2", is false.
     */
    public boolean isOpen_switch() {
        String str = get(Config_android_switch);
        if(StringUtil.isEmpty(str)){
            return true;
        }else if(str.equals("1")){
            return true;
        }else {
            return false;
        }
    }


}
