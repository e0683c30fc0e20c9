package com.danikula.videocache;

import java.io.File;

/** Stand-in for videocache's listener (not served): told when a url's cached file grows. */
public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
