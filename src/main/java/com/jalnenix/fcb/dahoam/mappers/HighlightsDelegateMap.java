/*
 * Turns match highlight entries into display rows in reverse input order. Each goal, card or
 * substitution becomes a row with event type, minute text, player, localized info and side. The
 * side is decided only from the team IDs stored by setHomeAwayIds; those IDs stay null until it is
 * called and are kept across calls.
 */
package com.jalnenix.fcb.dahoam.mappers;

import android.content.res.Resources;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.highlights.BackendHighlightEntry;
import com.jalnenix.fcb.model.backend.highlights.BackendHighlightEventType;
import com.jalnenix.fcb.model.backend.highlights.BackendHighlightType;
import com.jalnenix.fcb.model.cards.match.HighlightRowDelegateModel;
import com.jalnenix.fcb.utils.MatchUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

public class HighlightsDelegateMap implements Func1<List<BackendHighlightEntry>, List<DelegateTypedItem>> {

    private final Resources resources;
    private final Localization localization;
    private String homeId;
    private String awayId;

    public HighlightsDelegateMap(Localization localization, Resources resources) {
        this.localization = localization;
        this.resources = resources;
    }

    /**
     * Allows to set home & away team IDs to get a proper isHome value
     *
     * @param homeId - home team ID
     * @param awayId - away team ID
     */
    public void setHomeAwayIds(String homeId, String awayId) {
        this.homeId = homeId;
        this.awayId = awayId;
    }

    @Override
    public List<DelegateTypedItem> call(List<BackendHighlightEntry> highlightEntries) {
        List<DelegateTypedItem> items = new ArrayList<>();
        if (highlightEntries != null) {
            // A copy is reversed so the caller's list keeps its order.
            ArrayList<BackendHighlightEntry> entries = new ArrayList<>(highlightEntries);
            Collections.reverse(entries);
            for (BackendHighlightEntry entry : entries) {
                BackendHighlightType type = entry.getType();
                if (type == null) {
                    continue;
                }
                BackendHighlightEventType eventType = null;
                // The minute text is built from the regular minute plus the additional minute.
                String time = String.valueOf(entry.getRegularMinute() + entry.getAdditionalMinute());
                String info = "";
                String player = entry.getPlayer();
                boolean isHome;
                // Without a team ID, a row is home only when no home ID is set but an away ID is.
                // With an ID, anything other than the away ID counts as home: with home 1 and away
                // 2, teams 1 and 3 are home and team 2 is away.
                if (entry.getTeamId() == null) {
                    isHome = homeId == null && awayId != null;
                } else {
                    isHome = entry.getTeamId().equals(homeId) || !entry.getTeamId().equals(awayId);
                }
                // True for the entry equal to the first one after reversal, which is the last
                // entry of the input.
                boolean isLast = entries.get(0).equals(entry);
                if (type == BackendHighlightType.GOAL) {
                    eventType = entry.getGoalType();
                    info = localization.getValue(R.string.goal_key);
                } else if (type == BackendHighlightType.CARD) {
                    eventType = entry.getCardType();
                    // A null card type, or one other than the three listed, leaves the info empty.
                    if (eventType != null) switch (eventType) {
                        case YELLOW:
                            info = localization.getValue(R.string.yellow_card_key);
                            break;
                        case YELLOW_RED:
                            info = localization.getValue(R.string.yellow_red_card_key);
                            break;
                        case RED:
                            info = localization.getValue(R.string.red_card_key);
                            break;
                    }
                } else if (type == BackendHighlightType.SUBSTITUTION) {
                    eventType = BackendHighlightEventType.SUBSTITUTION;
                    // Substitution rows show the incoming player. Their info is the localized for
                    // text followed by the shortened outgoing name, or by an empty string when
                    // there is no outgoing player.
                    player = entry.getInPlayer();
                    String outPlayer = entry.getOutPlayer();
                    info = resources.getString(R.string.text1_space_text2_format, localization.getValue(R.string.for_key), outPlayer != null ? MatchUtils.firstNameReduction(outPlayer) : "");
                }
                // Entries of any other type still add a row, with a null event type and empty
                // info.
                items.add(HighlightRowDelegateModel.create(eventType, time, player, info, isHome, isLast));
            }
        }
        // Null input gives an empty list, and the result cannot be modified.
        return Collections.unmodifiableList(items);
    }
}
