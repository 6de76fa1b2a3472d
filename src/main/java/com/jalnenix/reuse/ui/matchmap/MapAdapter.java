/*
 * Declares the data a player map reads: a player count and, per position, a number, badge,
 * coordinates, arrow target, command and selected-player view, plus registration of observers for
 * data changes.
 */
package com.jalnenix.reuse.ui.matchmap;

import android.database.DataSetObserver;
import android.graphics.PointF;
import android.view.View;

public interface MapAdapter {
    int getPlayersCount();

    void registerDataSetObserver(final DataSetObserver dataSetObserver);

    void unregisterDataSetObserver(final DataSetObserver dataSetObserver);

    View getViewForSelectedPlayer(int position);

    String getPlayerNumber(int position);

    Integer getPlayerBadge(int position);

    PointF getPlayerCoordinates(int position);

    PointF getPlayerArrowTarget(int position);

    int getPlayerCommand(int position);
}
