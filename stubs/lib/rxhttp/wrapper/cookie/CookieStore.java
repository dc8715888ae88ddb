// Stand-in for RxHttp (not served): a CookieJar keeping cookies per host, in memory and in a file.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {

    private final File file;
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    /** Cookies saved in the file by an earlier run are loaded at once; a null file keeps them in memory only. */
    public CookieStore(File file) {
        this.file = file;
        load();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        List<Cookie> stored = cookies.computeIfAbsent(url.host(), host -> new ArrayList<>());
        long now = System.currentTimeMillis();
        for (Cookie cookie : received) {
            stored.removeIf(old -> old.name().equals(cookie.name())
                    && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path()));
            if (cookie.expiresAt() > now) stored.add(cookie); // an expired cookie only deletes
        }
        save();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> stored = cookies.get(url.host());
        if (stored == null) return Collections.emptyList();
        long now = System.currentTimeMillis();
        if (stored.removeIf(cookie -> cookie.expiresAt() <= now)) save();
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : stored) {
            if (cookie.matches(url)) matching.add(cookie);
        }
        return matching;
    }

    /** One line per cookie: host, a tab, the cookie as a Set-Cookie value. */
    private void load() {
        if (file == null || !file.isFile()) return;
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int tab = line.indexOf('\t');
                if (tab <= 0) continue;
                String host = line.substring(0, tab);
                HttpUrl url = HttpUrl.parse("http://" + host + "/");
                Cookie cookie = url == null ? null : Cookie.parse(url, line.substring(tab + 1));
                if (cookie != null) cookies.computeIfAbsent(host, h -> new ArrayList<>()).add(cookie);
            }
        } catch (IOException ignored) {
            // an unreadable file starts an empty store
        }
    }

    private void save() {
        if (file == null) return;
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, List<Cookie>> entry : cookies.entrySet()) {
            for (Cookie cookie : entry.getValue()) {
                text.append(entry.getKey()).append('\t').append(cookie).append('\n');
            }
        }
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // the cookies stay in memory
        }
    }
}
