/*
 * In the library, interaction() returns its own ContentInteraction builder; here both content
 * calls build a ContentImpression. dimension() here stores any id and any non-null value as given,
 * while the library refuses ids below 1 and cuts values longer than 255 characters.
 */
package pro.piwik.sdk.extra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import pro.piwik.sdk.Tracker;

/**
 * Stand-in for the Piwik PRO analytics SDK's hit builder (see pro.piwik.sdk.Piwik): builds the hit
 * as a map of Piwik parameters and hands it to the tracker.
 */
public class TrackHelper {

    private final Map<String, String> base = new LinkedHashMap<>();

    private TrackHelper() {
    }

    @NonNull
    public static TrackHelper track() {
        return new TrackHelper();
    }

    @NonNull
    public TrackHelper dimension(int id, @Nullable String value) {
        if (value != null) {
            base.put("dimension" + id, value);
        }
        return this;
    }

    @NonNull
    public Screen screen(@NonNull String path) {
        return new Screen(this, path);
    }

    @NonNull
    public EventBuilder event(@NonNull String category, @NonNull String action) {
        return new EventBuilder(this, category, action);
    }

    @NonNull
    public ContentImpression impression(@NonNull String contentName) {
        return new ContentImpression(this, contentName, null);
    }

    @NonNull
    public ContentImpression interaction(@NonNull String contentName, @NonNull String interaction) {
        return new ContentImpression(this, contentName, interaction);
    }

    @NonNull
    public Search search(@NonNull String keyword) {
        return new Search(this, keyword);
    }

    /**
     * One hit: the helper's dimensions plus the builder's own parameters.
     */
    abstract static class Hit<T extends Hit<T>> {
        final Map<String, String> params = new LinkedHashMap<>();

        Hit(@NonNull TrackHelper helper) {
            params.putAll(helper.base);
        }

        public void with(@NonNull Tracker tracker) {
            tracker.track(params);
        }

        @SuppressWarnings("unchecked")
        T put(@NonNull String key, @Nullable Object value) {
            if (value != null) {
                params.put(key, String.valueOf(value));
            }
            return (T) this;
        }
    }

    public static class Screen extends Hit<Screen> {
        Screen(@NonNull TrackHelper helper, @NonNull String path) {
            super(helper);
            put("url", path);
        }

        @NonNull
        public Screen title(@Nullable String title) {
            return put("action_name", title);
        }
    }

    public static class EventBuilder extends Hit<EventBuilder> {
        EventBuilder(@NonNull TrackHelper helper, @NonNull String category, @NonNull String action) {
            super(helper);
            put("e_c", category);
            put("e_a", action);
        }

        @NonNull
        public EventBuilder name(@Nullable String name) {
            return put("e_n", name);
        }

        @NonNull
        public EventBuilder value(@Nullable Float value) {
            return put("e_v", value);
        }
    }

    public static class ContentImpression extends Hit<ContentImpression> {
        ContentImpression(@NonNull TrackHelper helper, @NonNull String name, @Nullable String interaction) {
            super(helper);
            put("c_n", name);
            put("c_i", interaction);
        }

        @NonNull
        public ContentImpression piece(@Nullable String piece) {
            return put("c_p", piece);
        }

        @NonNull
        public ContentImpression target(@Nullable String target) {
            return put("c_t", target);
        }
    }

    public static class Search extends Hit<Search> {
        Search(@NonNull TrackHelper helper, @NonNull String keyword) {
            super(helper);
            put("search", keyword);
        }

        @NonNull
        public Search category(@Nullable String category) {
            return put("search_cat", category);
        }

        @NonNull
        public Search count(@Nullable Integer count) {
            return put("search_count", count);
        }
    }
}
