/*
 * Reads Gson booleans leniently: JSON null, "" and "null" become false, and numbers become true
 * unless they are zero. Anything else goes through getAsBoolean, and writing emits the plain
 * boolean.
 */
package mylibrary.httpuntil.jsonserializeruntil;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * 服务器返回空字符串或null时按false处理；数字 0 为false，非0为true
 */
public class BooleanDefault0Adapter implements JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonNull() || json.getAsString().equals("") || json.getAsString().equals("null")) {
            return false;
        }
        // For example, 2 gives true and 0 gives false; a string such as "1" is not a number
        // primitive, so it reaches getAsBoolean and yields false.
        if (json.getAsJsonPrimitive().isNumber()) {
            return json.getAsInt() != 0;
        }
        return json.getAsBoolean();
    }

    @Override
    public JsonElement serialize(Boolean src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
