// Stand-in for RxHttp (not served): url, method and headers of one request; subclasses hold the parameters.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public abstract class Param<P extends Param<P>> {

    private String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();

    protected Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    /** Adds one parameter (query, form field or JSON member, depending on the subclass). */
    public abstract P add(String key, Object value);

    /** The body to send, or null for a request without one. */
    public abstract RequestBody getRequestBody();

    public P addAll(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                add(entry.getKey(), entry.getValue());
            }
        }
        return self();
    }

    /** A null value is sent as an empty header. */
    public P addHeader(String key, String value) {
        headers.add(key, value == null ? "" : value);
        return self();
    }

    public Headers getHeaders() {
        return headers.build();
    }

    public Method getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public P setUrl(String url) {
        this.url = url;
        return self();
    }

    public HttpUrl getHttpUrl() {
        return HttpUrl.get(url);
    }

    @SuppressWarnings("unchecked")
    protected final P self() {
        return (P) this;
    }
}
