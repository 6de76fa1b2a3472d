/*
 * Replaces {{key}} tokens in a string with the values held in a map. set and removeAll change only
 * the map. rebuild must then copy its entries into the parallel sources and destinations arrays
 * that resolve reads, so changes have no effect until rebuild runs.
 */
package com.kaltura.tvplayer.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MapTokenResolver implements TokenResolver {

    private final Map map = new HashMap();
    private String[] sources = new String[0];
    private String[] destinations = new String[0];

    protected void set(String key, String value) {
        // Null or empty keys are ignored, because TextUtils.isEmpty is true for both.
        if (!android.text.TextUtils.isEmpty(key)) {
            map.put(key, value);
        }
    }

    protected void removeAll(List<String> keys) {
        for (String k : keys) {
            map.remove(k);
        }
    }

    protected void rebuild() {
        sources = new String[map.size()];
        destinations = new String[map.size()];
        int i = 0;
        Iterator<Map.Entry> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry e = it.next();
            // The source and destination at the same index form one pair, in HashMap iteration
            // order.
            sources[i] = "{{" + e.getKey() + "}}";
            destinations[i] = (String) e.getValue();
            i++;
        }
    }

    @Override
    public String resolve(String value) {
        // Before the first rebuild, or when the map is empty, the input is returned unchanged.
        if (value == null || sources.length == 0 || destinations.length == 0) {
            return value;
        }
        return replaceEach(value);
    }

    private String replaceEach(String value) {
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        while (true) {
            // Each pass finds the earliest token anywhere after pos, and ties keep the lower
            // index. Scanning resumes after the replaced token, so inserted values are never
            // rescanned. Example: "a{{x}}b" with x mapped to 1 becomes "a1b".
            int best = -1;
            int idx = -1;
            for (int i = 0; i < sources.length; i++) {
                int w = value.indexOf(sources[i], pos);
                if (w >= 0 && (best < 0 || w < best)) {
                    best = w;
                    idx = i;
                }
            }
            if (idx < 0) {
                break;
            }
            sb.append(value, pos, best).append(destinations[idx]);
            pos = best + sources[idx].length();
        }
        sb.append(value, pos, value.length());
        return sb.toString();
    }

}
