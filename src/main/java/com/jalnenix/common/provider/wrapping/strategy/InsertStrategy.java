package com.jalnenix.common.provider.wrapping.strategy;

import java.util.List;

/**
 * Decides where inserted items (ads, teasers) go between the items of a wrapped list. Positions
 * are in the combined list unless named otherwise.
 */
public interface InsertStrategy {

    /**
     * Size of the combined list for these wrapped items and this many available inserts.
     */
    int calculateTotalItemsCount(List wrappedItems, int insertItemsCount);

    /**
     * Whether the combined position holds an inserted item.
     */
    boolean checkInsertRequired(int position, List wrappedItems);

    /**
     * Index in the wrapped list for a combined position.
     */
    int getWrappedDataItemPosition(int position, int wrappedItemsCount);

    /**
     * Index among the inserted items for a combined position.
     */
    int getInsertDataItemPosition(int position, int wrappedItemsCount);
}
