/*
 * Immutable call-to-action value whose factory rejects unusable data before building it.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CtaItem implements Parcelable {

    @NonNull
    public abstract String getCtaText();

    @NonNull
    public abstract String getCtaTitle();

    @Nullable
    public abstract String getCtaURL();

    @Nullable
    public abstract String getUuid();

    @Nullable
    public abstract String getContentType();

    /**
     * TextUtils.isEmpty treats both null and empty as empty. Empty text throws
     * IllegalStateException, and so do url, uuid and contentType all being empty. Any one of the
     * three is enough: url null, uuid "u1" and contentType null passes. The title is not checked.
     */
    @NonNull
    public static CtaItem create(@NonNull String text, @NonNull String title, @Nullable String url, @Nullable String uuid, @Nullable String contentType) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalStateException("Incorrect CTA data: cta text is empty.");
        }
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(uuid) && TextUtils.isEmpty(contentType)) {
            throw new IllegalStateException("Incorrect CTA data: url, uuid, contentType are empty.");
        }
        return new AutoValue_CtaItem(text, title, url, uuid, contentType);
    }

}
