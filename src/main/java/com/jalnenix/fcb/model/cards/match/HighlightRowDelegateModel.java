/*
 * Holds a live highlight row. create fixes the view type to LIVE_HIGHLIGHT_ROW and stores the
 * event type, time text, player name, event title and two positional flags.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.highlights.BackendHighlightEventType;

@AutoValue
public abstract class HighlightRowDelegateModel implements DelegateTypedItem {

    public abstract BackendHighlightEventType getEventType();

    public abstract String getTime();

    public abstract String getPlayerName();

    public abstract String getEventTitle();

    /**
     * isHome and isFirst are primitive booleans, so every row states both explicitly and neither
     * can be null.
     */
    public abstract boolean isHome();

    public abstract boolean isFirst();

    public static HighlightRowDelegateModel create(BackendHighlightEventType eventType, String time, String playerName, String eventTitle, boolean isHome, boolean isFirst) {
        return new AutoValue_HighlightRowDelegateModel(DelegateViewType.LIVE_HIGHLIGHT_ROW, eventType, time, playerName, eventTitle, isHome, isFirst);
    }
}
