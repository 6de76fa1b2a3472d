package com.jalnenix.fcb.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Item that carries the {@link DelegateViewType} it is displayed with.
 */
public interface DelegateTypedItem extends Parcelable {

    /**
     * Chooses how the item is drawn. It must never be null.
     */
    @NonNull
    DelegateViewType getDelegateViewType();
}
