// Stand-in for RxHttp (not served): a parser that knows the type it reads, and reads bodies with Gson.
package rxhttp.wrapper.parse;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public abstract class TypeParser<T> implements Parser<T> {

    private static final Gson GSON = new Gson();

    protected Type[] types;

    /** Takes the type from the subclass's generic superclass, e.g. {@code new MyParser<User>() {}}. */
    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException(getClass().getName() + " must be created with a type argument");
        }
        types = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    protected TypeParser(Type type) {
        types = new Type[]{type};
    }

    /**
     * Throws HttpStatusCodeException unless the status is 2xx; otherwise reads the body with Gson
     * (a String type gets the body text as it is).
     */
    @SuppressWarnings("unchecked")
    protected <R> R convert(okhttp3.Response response, Type type) throws IOException {
        if (!response.isSuccessful()) {
            throw new HttpStatusCodeException(response);
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (type == String.class) {
            return (R) text;
        }
        return GSON.fromJson(text, type);
    }
}
