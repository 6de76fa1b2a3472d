/*
 * Immutable row model pairing an item with an id-resource row type, an optional enabled flag, a
 * position within its group and an optional on/off state.
 */
package com.jalnenix.fcb.screens.common;

import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SimpleRowWrapper<T> {

    /**
     * Source-retained IntDef: FIRST, USUAL and LAST are plain ints checked by lint only, never at
     * runtime.
     */
    @IntDef({FIRST, USUAL, LAST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GroupPosition {
    }

    public static final int FIRST = 0;
    public static final int USUAL = 1;
    public static final int LAST = 2;

    @NonNull
    private final T object;

    @IdRes
    private final int type;

    /**
     * Boxed, so the getter can return null as well as true or false.
     */
    @Nullable
    private final Boolean isEnabled;

    private final int groupPosition;

    @Nullable
    private final Boolean isTurnOn;

    public SimpleRowWrapper(@NonNull T item, @IdRes int type, @Nullable Boolean isEnabled) {
        // The short form makes a middle row (USUAL) with no on/off state.
        this(item, type, isEnabled, USUAL, null);
    }

    public SimpleRowWrapper(@NonNull T item, @IdRes int type, @Nullable Boolean isEnabled, @GroupPosition int groupPosition, @Nullable Boolean isTurnOn) {
        this.object = item;
        this.type = type;
        this.isEnabled = isEnabled;
        this.groupPosition = groupPosition;
        this.isTurnOn = isTurnOn;
    }

    @NonNull
    public T getObject() {
        return object;
    }

    @IdRes
    public int getType() {
        return type;
    }

    @Nullable
    public Boolean getEnabled() {
        return isEnabled;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    @Nullable
    public Boolean getTurnOn() {
        return isTurnOn;
    }
}
