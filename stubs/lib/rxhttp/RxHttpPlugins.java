// Stand-in for RxHttp (not served): the response cache settings and the disk cache RxHttp uses.
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.ByteString;
import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {

    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private static Set<String> excludeCacheKeys = Collections.emptySet();

    private RxHttpPlugins() {
    }

    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    /** Query parameters with these names are left out of the cache key. */
    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = new HashSet<>(Arrays.asList(keys));
    }

    /**
     * The file name under which the request's answer is cached (md5 of method + url without the
     * excluded query keys + body), or null when this request is not cached. Multipart bodies are
     * not cached: their boundary is new each time, so no key would ever match.
     */
    static String cacheKey(Request request) throws IOException {
        if (cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE || cacheDir == null) return null;
        RequestBody body = request.body();
        if (body instanceof MultipartBody) return null;
        HttpUrl.Builder url = request.url().newBuilder();
        for (String key : excludeCacheKeys) url.removeAllQueryParameters(key);
        Buffer buffer = new Buffer();
        if (body != null) body.writeTo(buffer);
        return ByteString.encodeUtf8(request.method() + url.build() + buffer.readUtf8()).md5().hex();
    }

    static synchronized byte[] readCache(String key) {
        File file = new File(cacheDir, key);
        try {
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores the body, then drops the oldest entries while the cache is over its size. */
    static synchronized void writeCache(String key, byte[] body) {
        if (body.length > cacheMaxSize) return;
        try {
            cacheDir.mkdirs();
            Files.write(new File(cacheDir, key).toPath(), body);
        } catch (IOException e) {
            return;
        }
        File[] files = cacheDir.listFiles(File::isFile);
        if (files == null) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File file : files) total += file.length();
        for (int i = 0; total > cacheMaxSize && i < files.length; i++) {
            if (files[i].getName().equals(key)) continue;
            total -= files[i].length();
            files[i].delete();
        }
    }
}
