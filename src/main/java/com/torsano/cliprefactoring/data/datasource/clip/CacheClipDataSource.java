package com.torsano.cliprefactoring.data.datasource.clip;

import com.torsano.cliprefactoring.data.cache.ClipCacheApi;
import com.torsano.cliprefactoring.data.cache.ClipCacheImpl;
import com.torsano.cliprefactoring.data.cache.model.CachedClipFeed;
import com.torsano.cliprefactoring.domain.model.clip.ClipKey;

import java.util.Map;

/**
 * The local clip source: keeps each feed page set under its ClipKey in the clip cache.
 */
public final class CacheClipDataSource implements ClipDataSource {
    private final ClipCacheApi clipCache;

    public CacheClipDataSource(ClipCacheApi clipCache) {
        this.clipCache = clipCache;
    }

    public ClipCacheApi getClipCache() {
        return clipCache;
    }

    /** The feed cached under the key, or null when none is. */
    public CachedClipFeed getFeed(ClipKey key) {
        Map feeds = feeds();
        synchronized (feeds) {
            return (CachedClipFeed) feeds.get(key);
        }
    }

    /** Stores the feed under the key, replacing any feed cached there. */
    @SuppressWarnings("unchecked")
    public void putFeed(ClipKey key, CachedClipFeed feed) {
        Map feeds = feeds();
        synchronized (feeds) {
            feeds.put(key, feed);
        }
    }

    // The cache's ordered map is not thread-safe, so every access above holds its lock.
    private Map feeds() {
        return ((ClipCacheImpl) clipCache).orderedClips;
    }
}
