/*
 * Wraps an MMKV store that a subclass must assign to mmkv. String keys and values pass through
 * base64code before writing and are decoded on read. While mmkv is null, every call does nothing
 * or returns "" or false.
 */
package mylibrary.dataSave;

import com.tencent.mmkv.MMKV;

public class BaseCache {

    public MMKV mmkv;

    public String USERINFO = "userinfo";
    public String ONLY = "only";
    public String CONFIG = "config";


    public void save(String key,String value) {
        if (mmkv != null){
            mmkv.encode(base64code.toBase64(key), base64code.toBase64(value));
        }
    }

    public void save(String key,boolean value) {
        if (mmkv != null){
            // Only the key is encoded here; the boolean itself is stored unchanged.
            mmkv.encode(base64code.toBase64(key), value);
        }
    }

    public void clear() {
        if (mmkv != null){
            mmkv.clear();
        }
        // This runs even when mmkv is null, so the game token is cleared on every call.
        new OnlyOneDataSave().cleargame_token();
    }

    public String get(String key) {
        if (mmkv != null){
            String mm = mmkv.decodeString(base64code.toBase64(key));
            return base64code.FromBase64(mm);
        }
        return "";
    }

    public boolean get_boolean(String key) {
        if (mmkv != null){
            return mmkv.decodeBool(base64code.toBase64(key),false);
        }
        return false;
    }

}
