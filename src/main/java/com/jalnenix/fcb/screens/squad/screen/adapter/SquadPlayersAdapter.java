/*
 * Backs the squad list with a fixed list of coach and player pair items. The constructor first
 * builds a map from adapter position to player position for the first pair of each group. It then
 * registers a coach delegate and a player pair delegate that share that map, and the same map
 * answers the sticky header questions. Item lookup and count read the list, which is held by
 * reference.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter;

import android.util.SparseArray;

import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.common.adapters.delegate.DelegateAdapter;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.screens.squad.SquadPlayerPosition;
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadAdapterItem;
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadAdapterPlayerPairItem;
import com.jalnenix.fcb.views.StickyHeaderAdapter;

import java.util.List;

import rx.functions.Action1;

public class SquadPlayersAdapter extends DelegateAdapter<SquadAdapterItem> implements StickyHeaderAdapter {

    /**
     * Filled once in the constructor, so later changes to the item list are not reflected here or
     * in the count passed to the pair delegate.
     */
    private final SparseArray<SquadPlayerPosition> playerTypeHeaderPositions = new SparseArray<>();
    private final Localization localization;
    private final List<SquadAdapterItem> items;

    public SquadPlayersAdapter(Localization localization, List<SquadAdapterItem> squadItemsList, Action1<String> onCoachPhotoClickAction,
                               Action1<String> onPlayerPhotoClickAction) {
        this.localization = localization;
        this.items = squadItemsList;

        initHeadersPositions(squadItemsList);
        DefaultDelegatesManager delegatesManager = new DefaultDelegatesManager();
        delegatesManager.addDelegate(new SquadAdapterCoachDelegate(onCoachPhotoClickAction));
        delegatesManager.addDelegate(new SquadAdapterPlayerPairDelegate(playerTypeHeaderPositions,
                                                                        onPlayerPhotoClickAction, localization, squadItemsList.size()));

        setDelegatesManager(delegatesManager);
    }

    private void initHeadersPositions(List<SquadAdapterItem> squadItemsList) {
        // i counts every item, coach rows too, so the keys are adapter positions.
        int i = 0;
        for (SquadAdapterItem item : squadItemsList) {
            if (item.getType() == R.id.squad_adapter_player_pair_item) {
                SquadPlayerPosition currentPosition = ((SquadAdapterPlayerPairItem) item).getPlayerOne().getPosition();
                // SparseArray.indexOfValue compares by reference, and only a value not seen before
                // gets a key. For pairs at 1, 2 and 3 with goalkeeper, defender and goalkeeper,
                // the keys are 1 and 2 only.
                int index = playerTypeHeaderPositions.indexOfValue(currentPosition);
                if (index == -1) {
                    playerTypeHeaderPositions.put(i, currentPosition);
                }
            }
            i++;
        }
    }

    @Override
    public SquadAdapterItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean isStickyHeaderItem(int position) {
        return playerTypeHeaderPositions.get(position) != null;
    }

    @Override
    public String getHeaderText(int position) {
        // Only player pair rows carry a position; any other item throws.
        if (getItem(position).getType() != R.id.squad_adapter_player_pair_item) {
            throw new IllegalArgumentException("Method getHeaderText is only supported for passed item.");
        }
        return localization.getValue(((SquadAdapterPlayerPairItem) getItem(position)).getPlayerOne().getPosition().stringRes);
    }
}
