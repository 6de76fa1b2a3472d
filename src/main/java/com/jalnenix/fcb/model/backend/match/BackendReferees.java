/*
 * Groups the officials for a match into four optional BackendPerson roles: main, lineman1,
 * lineman2 and fourth. Through create, Jackson fills each role from its key and builds a nested
 * BackendPerson for each object present. The getters reuse the same keys when writing.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BackendReferees implements Parcelable {
    private static final String JSON_PROPERTY_MAIN = "main";
    private static final String JSON_PROPERTY_LINEMAN1 = "lineman1";
    private static final String JSON_PROPERTY_LINEMAN2 = "lineman2";
    private static final String JSON_PROPERTY_FOURTH = "fourth";

    /**
     * Each role is independent, so data listing only main yields three null roles rather than an
     * error. The four arguments share one type, so their order here must stay aligned with the
     * constructor.
     */
    @JsonCreator
    @NonNull
    public static BackendReferees create(@JsonProperty(JSON_PROPERTY_MAIN) @Nullable BackendPerson main,
                                         @JsonProperty(JSON_PROPERTY_LINEMAN1) @Nullable BackendPerson lineman1,
                                         @JsonProperty(JSON_PROPERTY_LINEMAN2) @Nullable BackendPerson lineman2,
                                         @JsonProperty(JSON_PROPERTY_FOURTH) @Nullable BackendPerson fourth) {
        return new AutoValue_BackendReferees(main, lineman1, lineman2, fourth);
    }

    @JsonProperty(JSON_PROPERTY_MAIN)
    @Nullable
    public abstract BackendPerson getMain();

    @JsonProperty(JSON_PROPERTY_LINEMAN1)
    @Nullable
    public abstract BackendPerson getLineman1();

    @JsonProperty(JSON_PROPERTY_LINEMAN2)
    @Nullable
    public abstract BackendPerson getLineman2();

    @JsonProperty(JSON_PROPERTY_FOURTH)
    @Nullable
    public abstract BackendPerson getFourth();
}
