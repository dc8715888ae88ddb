// Stand-in for RxHttp (not served): a request without body; parameters go into the query.
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class NoBodyParam extends Param<NoBodyParam> {

    private final List<String[]> queries = new ArrayList<>();

    public NoBodyParam(String url, Method method) {
        super(url, method);
    }

    /** A null value is left out. */
    @Override
    public NoBodyParam add(String key, Object value) {
        if (value != null) queries.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    @Override
    public HttpUrl getHttpUrl() {
        HttpUrl.Builder builder = super.getHttpUrl().newBuilder();
        for (String[] query : queries) {
            builder.addQueryParameter(query[0], query[1]);
        }
        return builder.build();
    }

    @Override
    public RequestBody getRequestBody() {
        return null;
    }
}
