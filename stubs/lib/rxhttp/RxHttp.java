// Stand-in for RxHttp (not served): the request chain and entry points that rxhttp-compiler generated for this project.
package rxhttp;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.jalvotec.lib_network.entity.PageList;
import com.jalvotec.lib_network.entity.Url;
import com.jalvotec.lib_network.param.GetEncryptParam;
import com.jalvotec.lib_network.parser.ResponseParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.param.NoBodyParam;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.TypeParser;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RxHttp<P extends Param<?>, R extends RxHttp<P, R>> extends BaseRxHttp {

    private static final String TAG = "RxHttp";

    private static OkHttpClient client;
    private static boolean debug;
    private static Function<Param, Param> onParamAssembly;

    protected final P param;
    private Param assembled; // the param after onParamAssembly, made once per chain

    protected RxHttp(P param) {
        this.param = param;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** When on, each request and answer line is logged with android.util.Log. */
    public static void setDebug(boolean debugOn) {
        debug = debugOn;
    }

    /** Applied to every param just before its request is made. */
    public static void setOnParamAssembly(Function<Param, Param> onAssembly) {
        onParamAssembly = onAssembly;
    }

    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam(new NoBodyParam(format(url, formatArgs), Method.GET));
    }

    public static RxHttpGetEncryptParam getEncrypt(String url, Object... formatArgs) {
        return new RxHttpGetEncryptParam(new GetEncryptParam(format(url, formatArgs)));
    }

    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(new JsonParam(format(url, formatArgs), Method.POST));
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(new FormParam(format(url, formatArgs), Method.POST));
    }

    public static RxHttpFormParam putForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(new FormParam(format(url, formatArgs), Method.PUT));
    }

    public static RxHttpFormParam deleteForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(new FormParam(format(url, formatArgs), Method.DELETE));
    }

    public R add(String key, Object value) {
        param.add(key, value);
        return (R) this;
    }

    public R addAll(Map<String, ?> map) {
        param.addAll(map);
        return (R) this;
    }

    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return (R) this;
    }

    /** From the project's {@code @Domain(name = "yjyUrl")} field: puts Url.yjyUrl before a url without one. */
    public R setDomainToyjyUrlIfAbsent() {
        setDomainIfAbsent(param, Url.yjyUrl);
        return (R) this;
    }

    /** The body text; a non-2xx answer fails with HttpStatusCodeException. */
    public Observable<String> asString() {
        return asParser(new TypeParser<String>(String.class) {
            @Override
            public String onParse(okhttp3.Response response) throws IOException {
                return convert(response, String.class);
            }
        });
    }

    /**
     * From the project's {@code @Parser(name = "Response")} ResponseParser. An answer without data
     * fails with a NullPointerException, whatever the type, as RxJava emits no null.
     */
    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(new ResponseParser<>(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        Type listType = TypeToken.getParameterized(List.class, type).getType();
        return asParser(new ResponseParser<>(listType));
    }

    @Override
    public <T> Observable<PageList<T>> asResponsePageList(Class<T> type) {
        Type pageType = TypeToken.getParameterized(PageList.class, type).getType();
        return asParser(new ResponseParser<>(pageType));
    }

    /**
     * Makes the call when subscribed, on Schedulers.io(), and emits the parsed value or the error.
     * A parser that returns null fails with a NullPointerException.
     */
    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            try {
                Request request = buildRequest();
                String cacheKey = RxHttpPlugins.cacheKey(request);
                Call call = client().newCall(request);
                emitter.setCancellable(call::cancel);
                T value;
                try (okhttp3.Response response = execute(call, request, cacheKey)) {
                    value = parser.onParse(response);
                }
                if (value == null) {
                    emitter.tryOnError(new NullPointerException("The parser returned null for " + request.url()));
                } else {
                    emitter.onNext(value);
                    emitter.onComplete();
                }
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    private synchronized Request buildRequest() throws Throwable {
        if (assembled == null) {
            setDomainIfAbsent(param, Url.yjyUrl); // the project's @DefaultDomain
            Function<Param, Param> onAssembly = onParamAssembly;
            assembled = onAssembly == null ? param : onAssembly.apply(param);
        }
        return new Request.Builder()
                .url(assembled.getHttpUrl())
                .headers(assembled.getHeaders())
                .method(assembled.getMethod().name(), assembled.getRequestBody())
                .build();
    }

    /** The network answer; with the cache on, a successful body is stored and a failed call is answered from the store. */
    private static okhttp3.Response execute(Call call, Request request, String cacheKey) throws IOException {
        long start = System.currentTimeMillis();
        log("--> " + request.method() + " " + request.url());
        okhttp3.Response response = null;
        try {
            response = call.execute();
            if (cacheKey != null && response.isSuccessful() && response.body() != null) {
                ResponseBody body = response.body();
                byte[] bytes = body.bytes();
                RxHttpPlugins.writeCache(cacheKey, bytes);
                response = response.newBuilder().body(ResponseBody.create(bytes, body.contentType())).build();
            }
        } catch (IOException e) {
            if (response != null) response.close();
            log("<-- HTTP FAILED " + request.url() + ": " + e);
            byte[] cached = cacheKey == null ? null : RxHttpPlugins.readCache(cacheKey);
            if (cached == null) throw e;
            log("<-- 200 (from cache) " + request.url());
            // A cache hit here is answered as a bare 200 with no headers and no content type,
            // whereas RxHttp's own cache keeps the stored response's headers.
            return new okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body(ResponseBody.create(cached, null)).build();
        }
        log("<-- " + response.code() + " " + response.message() + " " + request.url()
                + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }

    private static void setDomainIfAbsent(Param param, String domain) {
        String url = param.getUrl();
        if (url.startsWith("http")) return;
        boolean slashEnd = domain.endsWith("/");
        boolean slashStart = url.startsWith("/");
        if (slashEnd && slashStart) {
            param.setUrl(domain + url.substring(1));
        } else if (slashEnd || slashStart) {
            param.setUrl(domain + url);
        } else {
            param.setUrl(domain + "/" + url);
        }
    }

    private static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    // Only the request line and the status line are logged here, while RxHttp's own debug log also
    // prints the headers and bodies.
    private static void log(String line) {
        if (debug) Log.d(TAG, line);
    }
}
