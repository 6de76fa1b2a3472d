// Stands in for Google Analytics for Android (com.google.android.gms.analytics, not served by the registries
// this build uses); src/main/java/com/syremex/analytics/google/GoogleAnalytics.java builds its hits with it.
// Hits are built and kept in the tracker; nothing is sent.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    /** Builds the parameter map of one hit, keyed as the measurement protocol names them. */
    public static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> map = new HashMap<>();

        @SuppressWarnings("unchecked")
        public final T set(String paramName, String paramValue) {
            if (paramName != null) map.put(paramName, paramValue);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setCustomDimension(int index, String dimension) {
            map.put("&cd" + index, dimension);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setCustomMetric(int index, float metric) {
            map.put("&cm" + index, Float.toString(metric));
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }
    }
}
