// Stand-in for RxHttp (not served): a JSON object body written with Gson.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.StringReader;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonParam extends Param<JsonParam> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final JsonObject body = new JsonObject();

    public JsonParam(String url, Method method) {
        super(url, method);
    }

    /** A null value is kept as JSON null. */
    @Override
    public JsonParam add(String key, Object value) {
        body.add(key, value == null ? JsonNull.INSTANCE
                : value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return this;
    }

    /** The text is parsed as a JSON element (strictly); text that is not JSON is added as a plain string. */
    public JsonParam addJsonElement(String key, String jsonElement) {
        body.add(key, jsonElement == null ? JsonNull.INSTANCE : parse(jsonElement));
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        return RequestBody.create(GSON.toJson(body), JSON);
    }

    private static JsonElement parse(String text) {
        try {
            JsonReader reader = new JsonReader(new StringReader(text));
            reader.setLenient(false);
            JsonElement element = GSON.getAdapter(JsonElement.class).read(reader);
            if (reader.peek() == JsonToken.END_DOCUMENT) return element;
        } catch (Exception notJson) {
            // not JSON: added as a string below
        }
        return new JsonPrimitive(text);
    }
}
