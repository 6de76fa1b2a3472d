package com.kaltura.tvplayer.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * LRU cache bounded by maxSize in which each entry also expires timeOut milliseconds after it was
 * last put or created. Time is measured with SystemClock.uptimeMillis, which does not advance
 * during deep sleep.
 */
public class TimeExpiringLruCache<K, V>  {

    private final LinkedHashMap map;
    private final HashMap validityTime;

    /** Size of this cache in units. Not necessarily the number of elements. */
    private int size;

    private final int maxSize;
    private final int timeOut;

    private int putCount;
    private int createCount;
    private int evictionCount;
    private int hitCount;
    private int missCount;

    /**
     * @param maxSize for caches that do not override {@link #sizeOf}, this is
     *     the maximum number of entries in the cache. For all other caches,
     *     this is the maximum sum of the sizes of the entries in this cache.
     */
    public TimeExpiringLruCache(int maxSize, int timeOut) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        this.timeOut = timeOut;
        // Access order is on, so iteration starts at the least recently used entry, which
        // trimToSize evicts first.
        this.map = new LinkedHashMap<K, V>(0, 0.75f, true);
        this.validityTime = new HashMap<K, Long>(0, 0.75f);
    }

    /**
     * Returns the value for {@code key} if it exists in the cache or can be
     * created by {@code #create}. If a value was returned, it is moved to the
     * head of the queue. This returns null if a value is not cached and cannot
     * be created.
     */
    public final V get(K key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }

        V mapValue;
        synchronized (this) {
            mapValue = (V) map.get(key);
            if (mapValue != null) {
                // An entry is live only while its deadline is still ahead. Once the deadline is
                // reached, the entry is removed and the lookup counts as a miss that falls through
                // to create().
                if ((Long) validityTime.get(key) > SystemClock.uptimeMillis()) {
                    hitCount++;
                    return mapValue;
                } else {
                    remove(key);
                }
            }
            missCount++;
        }

        /*
         * Attempt to create a value. This may take a long time, and the map
         * may be different when create() returns. If a conflicting value was
         * added to the map while create() was working, we leave that value in
         * the map and release the created value.
         */

        V createdValue = create(key);
        // With the default create(), a miss always ends here and returns null.
        if (createdValue == null) {
            return null;
        }

        synchronized (this) {
            createCount++;
            mapValue = (V) map.put(key, createdValue);
            // The deadline is creation time plus timeOut. For example, timeOut 5000 at uptime
            // 10000 gives 15000.
            Long entryValidityTime = (Long) validityTime.put(key, SystemClock.uptimeMillis() + timeOut);

            if (mapValue != null) {
                // There was a conflict so undo that last put
                map.put(key, mapValue);
                validityTime.put(key, entryValidityTime);
            } else {
                size += safeSizeOf(key, createdValue);
            }
        }

        if (mapValue != null) {
            entryRemoved(false, key, createdValue, mapValue);
            return mapValue;
        } else {
            trimToSize(maxSize);
            return createdValue;
        }
    }

    /**
     * Caches {@code value} for {@code key}. The value is moved to the head of
     * the queue.
     *
     * @return the previous value mapped by {@code key}.
     */
    public final V put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null");
        }

        V previous;
        synchronized (this) {
            putCount++;
            // The new size is added before the replaced value's size is subtracted, so replacing a
            // key changes size by the difference only.
            size += safeSizeOf(key, value);
            previous = (V) map.put(key, value);
            if (previous != null) {
                size -= safeSizeOf(key, previous);
            }
            // Putting a key again resets its deadline.
            validityTime.put(key, SystemClock.uptimeMillis() + timeOut);
        }

        if (previous != null) {
            entryRemoved(false, key, previous, value);
        }

        trimToSize(maxSize);
        return previous;
    }

    /**
     * Remove the eldest entries until the total of remaining entries is at or
     * below the requested size.
     *
     * @param maxSize the maximum size of the cache before returning. May be -1
     *            to evict even 0-sized elements.
     */
    private void trimToSize(int maxSize) {
        while (true) {
            K key;
            V value;
            synchronized (this) {
                // A negative size, or a nonzero size on an empty map, means sizeOf gave different
                // results for the same entry at different times.
                if (size < 0 || (map.isEmpty() && size != 0)) {
                    throw new IllegalStateException(getClass().getName()
                            + ".sizeOf() is reporting inconsistent results!");
                }

                if (map.isEmpty()) {
                    break;
                }

                if (size <= maxSize) {
                    break;
                }

                // Because of access order, the first entry is the least recently used.
                Map.Entry toEvict = (Map.Entry) map.entrySet().iterator().next();
                if (toEvict == null) {
                    break;
                }

                key = (K) toEvict.getKey();
                value = (V) toEvict.getValue();
                map.remove(key);
                validityTime.remove(key);
                size -= safeSizeOf(key, value);
                evictionCount++;
            }

            // entryRemoved runs outside the lock, so the callback does not hold the cache monitor.
            entryRemoved(true, key, value, null);
        }
    }

    /**
     * Removes the entry for {@code key} if it exists.
     *
     * @return the previous value mapped by {@code key}.
     */
    public final V remove(K key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }

        V previous;
        synchronized (this) {
            // The deadline is dropped only when a value was actually present.
            previous = (V) map.remove(key);
            if (previous != null) {
                size -= safeSizeOf(key, previous);
                validityTime.remove(key);
            }
        }

        if (previous != null) {
            entryRemoved(false, key, previous, null);
        }

        return previous;
    }

    /**
     * Called when an entry is removed. The default implementation does nothing.
     *
     * @param evicted true if the entry was removed to make space, false if the
     *     removal was caused by a put, get or remove.
     */
    protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {}

    /**
     * Called after a cache miss to compute a value for the corresponding key.
     * Returns the computed value or null if no value can be computed. The
     * default implementation returns null.
     */
    protected V create(K key) {
        return null;
    }

    /**
     * Every size change goes through here, so a negative sizeOf fails right away rather than
     * corrupting size.
     */
    private int safeSizeOf(K key, V value) {
        int result = sizeOf(key, value);
        if (result < 0) {
            throw new IllegalStateException("Negative size: " + key + "=" + value);
        }
        return result;
    }

    /**
     * Returns the size of the entry for {@code key} and {@code value} in
     * user-defined units.  The default implementation returns 1 so that size
     * is the number of entries and max size is the maximum number of entries.
     *
     * <p>An entry's size must not change while it is stored in the cache.
     */
    protected int sizeOf(K key, V value) {
        return 1;
    }

    @Override public final synchronized String toString() {
        int accesses = hitCount + missCount;
        // Integer division truncates, so 2 hits out of 3 accesses reports 66.
        int hitPercent = accesses != 0 ? (100 * hitCount / accesses) : 0;
        return String.format(Locale.US, "LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]",
                maxSize, hitCount, missCount, hitPercent);
    }

}
