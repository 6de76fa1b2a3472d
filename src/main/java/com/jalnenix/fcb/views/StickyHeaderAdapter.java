/*
 * Lets the sticky header listener locate header rows, count items and read header text.
 */
package com.jalnenix.fcb.views;

import androidx.annotation.NonNull;

public interface StickyHeaderAdapter {
    boolean isStickyHeaderItem(int position);
    int getItemCount();
    @NonNull String getHeaderText(int position);
}
