// Stand-in for RxHttp (not served): a non-2xx answer; getLocalizedMessage() is the status code.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.ResponseBody;

public class HttpStatusCodeException extends IOException {

    private final int statusCode;

    public HttpStatusCodeException(okhttp3.Response response) {
        super(bodyOrMessage(response));
        statusCode = response.code();
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(statusCode);
    }

    private static String bodyOrMessage(okhttp3.Response response) {
        ResponseBody body = response.body();
        try {
            String text = body == null ? "" : body.string();
            if (!text.isEmpty()) return text;
        } catch (IOException ignored) {
            // fall back to the status message
        }
        return response.message();
    }
}
