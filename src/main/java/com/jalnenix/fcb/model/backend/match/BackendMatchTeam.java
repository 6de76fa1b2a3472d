package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.backend.BackendScore;

@AutoValue
public abstract class BackendMatchTeam implements Parcelable {
    public static final String JSON_PROPERTY_ID = "id";
    public static final String JSON_PROPERTY_NAME = "name";
    public static final String JSON_PROPERTY_NAME_MEDIUM = "nameMedium";
    public static final String JSON_PROPERTY_NAME_SHORT = "nameShort";
    public static final String JSON_PROPERTY_EMBLEM = "emblem";
    public static final String JSON_PROPERTY_SCORE = "score";

    /**
     * The parameters carry no nullability annotations, yet every getter is nullable, so any key
     * may be absent.
     */
    @JsonCreator
    public static BackendMatchTeam create(@JsonProperty(JSON_PROPERTY_ID) String id,
                                          @JsonProperty(JSON_PROPERTY_NAME) String name,
                                          @JsonProperty(JSON_PROPERTY_NAME_MEDIUM) String nameMedium,
                                          @JsonProperty(JSON_PROPERTY_NAME_SHORT) String nameShort,
                                          @JsonProperty(JSON_PROPERTY_EMBLEM) String emblem,
                                          @JsonProperty(JSON_PROPERTY_SCORE) BackendScore score) {
        return new AutoValue_BackendMatchTeam(id, name, nameMedium, nameShort, emblem, score);
    }

    /**
     * Returns the first non-empty name in the order nameMedium, name, nameShort. TextUtils.isEmpty
     * treats null and "" alike. For example, with nameMedium "", name null and nameShort "X", it
     * returns "X". It never returns null; with no names it returns "".
     */
    @NonNull
    public String getSomeName() {
        if (!TextUtils.isEmpty(getNameMedium())) {
            return getNameMedium();
        } else if (!TextUtils.isEmpty(getName())) {
            return getName();
        } else if (!TextUtils.isEmpty(getNameShort())) {
            return getNameShort();
        } else {
            return "";
        }
    }

    @Nullable
    public abstract String getId();
    @Nullable
    public abstract String getName();
    @Nullable
    public abstract String getNameMedium();
    @Nullable
    public abstract String getNameShort();
    @Nullable
    public abstract String getEmblem();
    @Nullable
    public abstract BackendScore getScore();
}
