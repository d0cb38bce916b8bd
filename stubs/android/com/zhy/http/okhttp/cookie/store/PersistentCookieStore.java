// Stand-in for okhttputils' PersistentCookieStore: cookies kept in SharedPreferences, one entry per domain.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keys entries by cookie domain and saves Cookie.toString lines, whereas okhttputils keys entries
 * by request host and saves each cookie serialized.
 */
public class PersistentCookieStore implements CookieStore {
    private static final String PREFS = "CookiePrefsFile";
    private final SharedPreferences prefs;
    private final Map<String, List<Cookie>> byDomain = new HashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String domain = e.getKey();
            HttpUrl url = HttpUrl.parse("http://" + domain + "/");
            List<Cookie> list = new ArrayList<>();
            for (String line : String.valueOf(e.getValue()).split("\n")) {
                Cookie cookie = url == null ? null : Cookie.parse(url, line);
                if (cookie != null) {
                    list.add(cookie);
                }
            }
            byDomain.put(domain, list);
        }
    }

    @Override
    public synchronized void add(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            List<Cookie> list = byDomain.get(cookie.domain());
            if (list == null) {
                list = new ArrayList<>();
                byDomain.put(cookie.domain(), list);
            }
            for (Iterator<Cookie> it = list.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            // Session cookies pass this check because their expiresAt is far ahead, whereas
            // okhttputils keeps only persistent cookies.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                list.add(cookie);
            }
            save(cookie.domain(), list);
        }
    }

    @Override
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (List<Cookie> list : byDomain.values()) {
            for (Cookie cookie : list) {
                // Matches cookies of every domain with Cookie.matches, whereas okhttputils returns
                // only the request host's cookies.
                if (cookie.expiresAt() > now && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    private void save(String domain, List<Cookie> list) {
        List<String> lines = new ArrayList<>();
        for (Cookie cookie : list) {
            lines.add(cookie.toString());
        }
        prefs.edit().putString(domain, TextUtils.join("\n", lines)).apply();
    }
}
