// Stand-in for RxHttp (not served): reads a response body into a type.
package rxhttp.wrapper.callback;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public interface IConverter {
    <T> T convert(ResponseBody body, Type type) throws IOException;
}
