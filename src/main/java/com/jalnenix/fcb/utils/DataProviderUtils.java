/*
 * Returns the index of the first item that is a FocusableCard reporting itself focused; both
 * overloads scan in order and share isFocused.
 */
package com.jalnenix.fcb.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.provider.DataProvider;
import com.jalnenix.fcb.model.cards.FocusableCard;

import java.util.List;

/**
 * Finds the card the feed wants in view first.
 */
public final class DataProviderUtils {

    private DataProviderUtils() {
    }

    /**
     * The position of the first focused card, or null when none is focused.
     */
    @Nullable
    public static Integer getFirstFocusableItemPos(@NonNull DataProvider<?> dataProvider) {
        for (int i = 0; i < dataProvider.getItemCount(); i++) {
            if (isFocused(dataProvider.getItem(i))) {
                return i;
            }
        }
        // A boxed Integer lets null mean none, while 0 stays a valid first position.
        return null;
    }

    @Nullable
    public static Integer getFirstFocusableItemPos(@Nullable List<?> items) {
        // A null list gives the same answer as a list with no focused card.
        if (items == null) {
            return null;
        }
        for (int i = 0; i < items.size(); i++) {
            if (isFocused(items.get(i))) {
                return i;
            }
        }
        return null;
    }

    private static boolean isFocused(@Nullable Object item) {
        // instanceof is false for null, so null items are skipped instead of throwing.
        return item instanceof FocusableCard && ((FocusableCard) item).isCardFocused();
    }
}
