package ad.bridge;

import android.util.LruCache;

/**
 * In-memory cache of up to maxSize entries, least recently used dropped first.
 */
public class MemoryCache extends LruCache<String, Object> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
