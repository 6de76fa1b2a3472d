/*
 * Wraps a single relatedContent list of BackendDocumentRef entries. The one-argument creator names
 * its property, so Jackson expects a JSON object that holds a relatedContent key rather than a
 * bare array. The getter writes the same shape back.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.backend.BackendDocumentRef;
import java.util.List;

public abstract class BackendMatchRelatedContent implements Parcelable {
    private static final String JSON_PROPERTY_RELATED_CONTENT = "relatedContent";

    @JsonCreator
    @NonNull
    public static BackendMatchRelatedContent create(@JsonProperty(JSON_PROPERTY_RELATED_CONTENT) @Nullable List<BackendDocumentRef> relatedContent) {
        return new AutoValue_BackendMatchRelatedContent(relatedContent);
    }

    /**
     * Returns null when the key was absent, which is different from an empty list.
     */
    @JsonProperty(JSON_PROPERTY_RELATED_CONTENT)
    @Nullable
    public abstract List<BackendDocumentRef> getRelatedContent();
}
