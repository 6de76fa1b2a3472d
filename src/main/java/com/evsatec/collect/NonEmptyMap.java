package com.evsatec.collect;

import java.util.HashMap;
import java.util.Map;

/**
 * Callers fill the public raw map directly, and the same map is returned, never copied.
 */
public final class NonEmptyMap {
    public final HashMap map = new HashMap();

    // Returns null instead of an empty map.
    public final Map getMapOrNull() {
        if (map.isEmpty()) {
            return null;
        }
        return map;
    }
}
