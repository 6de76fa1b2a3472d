/*
 * Half-time row in live commentary. It carries no data beyond its view type, which create sets to
 * LIVE_COMMENTARY_HALF_TIME_ROW.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class HalfTimeDelegateModel implements DelegateTypedItem {

    public static HalfTimeDelegateModel create() {
        return new AutoValue_HalfTimeDelegateModel(DelegateViewType.LIVE_COMMENTARY_HALF_TIME_ROW);
    }
}
