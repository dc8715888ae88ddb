// Stand-in for RxHttp (not served): an answer the parser rejected; getLocalizedMessage() is the code.
package rxhttp.wrapper.exception;

import java.io.IOException;

public class ParseException extends IOException {

    private final String code;

    public ParseException(String code, String message, okhttp3.Response response) {
        super(message);
        this.code = code;
    }

    @Override
    public String getLocalizedMessage() {
        return code;
    }
}
