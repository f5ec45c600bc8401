/*
 * Reads Gson doubles leniently: JSON null, "" and "null" become 0.0, and other values go through
 * getAsDouble. A string that is not a number is reported as JsonSyntaxException rather than
 * NumberFormatException. Writing emits the value unchanged.
 */
package mylibrary.httpuntil.jsonserializeruntil;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * 服务器返回空字符串或null时按0.0处理
 */
public class DoubleDefault0Adapter implements JsonSerializer<Double>, JsonDeserializer<Double> {

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonNull() || json.getAsString().equals("") || json.getAsString().equals("null")) {
            return 0.0;
        }
        // A numeric string such as "3.5" still parses to 3.5, since getAsDouble also accepts
        // string primitives.
        try {
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
