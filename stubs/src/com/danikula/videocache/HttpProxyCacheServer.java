package com.danikula.videocache;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for videocache's local caching proxy (not served). It caches nothing itself: a url
 * whose copy already lies in the app's cache folder (named by the url's last segment) is played
 * from that file, any other url as it is.
 */
public class HttpProxyCacheServer {
    final File cacheDir;
    final Map<String, CacheListener> listeners = new HashMap<>();

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        File local = new File(cacheDir, url.substring(url.lastIndexOf('/') + 1));
        if (local.isFile()) {
            if (listeners.containsKey(url)) {
                listeners.get(url).onCacheAvailable(local, url, 100);
            }
            return local.getAbsolutePath();
        }
        // Uncached urls return unchanged; videocache instead returns a local proxy url.
        return url;
    }

    public void registerCacheListener(CacheListener listener, String url) {
        listeners.put(url, listener);
    }

    public void unregisterCacheListener(CacheListener listener) {
        listeners.values().removeIf(listener::equals);
    }
}
