/*
 * ListRow carrying extra per-row state set by its users: a row count defaulting to 1, a position,
 * and an empty flag defaulting to false, which RowHeaderItemPresenter reads to hide the header.
 */
package com.jalnenix.fcb.screens.tv.pages.main.items;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

public class RowListData extends ListRow {

    private static final String TAG = "RowListData";

    private int mNumRows = 1;
    private int position;

    private boolean empty = false;

    public RowListData(HeaderItem header, ObjectAdapter adapter) {
        super(header, adapter);
    }

    /**
     * Same as the two-argument form but also records the row's position; the two-argument form
     * leaves position at 0.
     */
    public RowListData(HeaderItem header, ObjectAdapter adapter, int position) {
        super(header, adapter);

        setPosition(position);
    }

    public void setNumRows(int numRows) {
        mNumRows = numRows;
    }

    public int getNumRows() {
        return mNumRows;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
