/*
 * Card that wraps a list of GoalItem entries. create always sets its view type to GOALS.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

import java.util.List;

@AutoValue
public abstract class GoalsCard implements DelegateTypedItem {

    public abstract List<GoalItem> getPlayerAndMinuteList();

    public static GoalsCard create(List<GoalItem> items) {
        return new AutoValue_GoalsCard(DelegateViewType.GOALS, items);
    }
}
