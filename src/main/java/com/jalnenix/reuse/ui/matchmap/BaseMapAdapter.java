package com.jalnenix.reuse.ui.matchmap;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

/**
 * MapAdapter with observer registration and change notices; players have no badge and no
 * selected-player view unless a subclass gives them.
 */
public abstract class BaseMapAdapter implements MapAdapter {

    private final DataSetObservable dataSetObservable = new DataSetObservable();

    @Override
    public void registerDataSetObserver(final DataSetObserver dataSetObserver) {
        dataSetObservable.registerObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(final DataSetObserver dataSetObserver) {
        dataSetObservable.unregisterObserver(dataSetObserver);
    }

    public void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    @Override
    public View getViewForSelectedPlayer(int position) {
        return null;
    }

    @Override
    public Integer getPlayerBadge(int position) {
        return null;
    }
}
