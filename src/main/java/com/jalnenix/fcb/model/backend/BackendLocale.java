/*
 * Immutable value holding the parts of a locale as sent by the backend: language, script, country,
 * variant, extension and Unicode keys, ISO-3 codes and display strings. Jackson builds it through
 * the create factory, which binds each JSON property to one argument of the generated AutoValue
 * constructor. Every getter is nullable, so a partial payload still deserializes.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * Data model describing locale
 */
@JsonTypeName("BackendLocale")
@AutoValue
public abstract class BackendLocale implements Parcelable {

    @Nullable
    public abstract String getLanguage();

    @Nullable
    public abstract String getScript();

    @Nullable
    public abstract String getCountry();

    /**
     * Only this getter repeats its property name; the other keys are bound only through the create
     * parameters.
     */
    @Nullable
    @JsonProperty("variant")
    public abstract String getVariant();

    /**
     * create passes the lists straight through without wrapping them, so whatever list Jackson
     * builds is what callers get, and an absent key gives null rather than an empty list.
     */
    @Nullable
    public abstract List<String> getExtensionKeys();

    @Nullable
    public abstract List<String> getUnicodeLocaleAttributes();

    @Nullable
    public abstract List<String> getUnicodeLocaleKeys();

    @Nullable
    public abstract String getIso3Language();

    @Nullable
    public abstract String getIso3Country();

    @Nullable
    public abstract String getDisplayLanguage();

    @Nullable
    public abstract String getDisplayScript();

    @Nullable
    public abstract String getDisplayCountry();

    @Nullable
    public abstract String getDisplayVariant();

    @Nullable
    public abstract String getDisplayName();

    /**
     * Jackson binds each argument by its property name, so key order in the JSON does not matter
     * and a missing key arrives as null. The arguments are handed positionally to the generated
     * constructor, whose order follows the abstract getters above, so a new property must be added
     * in both places at the same position.
     */
    @JsonCreator
    public static BackendLocale create(
            @JsonProperty("language") String language,
            @JsonProperty("script") String script,
            @JsonProperty("country") String country,
            @JsonProperty("variant") String variant,
            @JsonProperty("extensionKeys") List<String> extensionKeys,
            @JsonProperty("unicodeLocaleAttributes") List<String> unicodeLocaleAttributes,
            @JsonProperty("unicodeLocaleKeys") List<String> unicodeLocaleKeys,
            @JsonProperty("iso3Language") String iso3Language,
            @JsonProperty("iso3Country") String iso3Country,
            @JsonProperty("displayLanguage") String displayLanguage,
            @JsonProperty("displayScript") String displayScript,
            @JsonProperty("displayCountry") String displayCountry,
            @JsonProperty("displayVariant") String displayVariant,
            @JsonProperty("displayName") String displayName
    ) {
        return new AutoValue_BackendLocale(language,
                script,
                country,
                variant,
                extensionKeys,
                unicodeLocaleAttributes,
                unicodeLocaleKeys,
                iso3Language,
                iso3Country,
                displayLanguage,
                displayScript,
                displayCountry,
                displayVariant,
                displayName);
    }
}
