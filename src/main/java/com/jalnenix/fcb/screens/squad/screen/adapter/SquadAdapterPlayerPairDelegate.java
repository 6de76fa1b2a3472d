/*
 * Renders one squad row that holds up to two players side by side. The shared header map, keyed by
 * adapter position, tells onBindViewHolder whether this row starts a position group; if it does, a
 * label shows the localized position of the first player. bindPlayerData fills each player slot
 * with a photo, names, a shirt number and a tap handler. The holder's setItemPaddingForPosition
 * adds bottom padding at the end of each group and after the last row.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.screens.squad.SquadPlayerData;
import com.jalnenix.fcb.model.screens.squad.SquadPlayerPosition;
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadAdapterPlayerPairItem;
import com.jalnenix.fcb.views.FcbImageView;

import rx.functions.Action1;

public class SquadAdapterPlayerPairDelegate implements RecyclerViewAdapterDelegate<SquadAdapterPlayerPairItem, SquadAdapterPlayerPairDelegate.ViewHolder> {

    /**
     * Maps an adapter position to a player position for the first row of each group. The adapter
     * fills it and shares it with this delegate by reference.
     */
    private final SparseArray<SquadPlayerPosition> playerTypeHeaderPosition;
    private final Action1<String> onPlayerPhotoClickAction;
    private final Localization localization;
    /**
     * Size of the adapter's whole item list, coach rows included; it is used to spot the last row.
     */
    private final int playerPairsCount;

    public SquadAdapterPlayerPairDelegate(SparseArray<SquadPlayerPosition> playerTypeHeaderPositions,
                                          Action1<String> onPlayerPhotoClickAction, Localization localization, int playerPairsCount) {
        playerTypeHeaderPosition = playerTypeHeaderPositions;
        this.onPlayerPhotoClickAction = onPlayerPhotoClickAction;
        this.localization = localization;
        this.playerPairsCount = playerPairsCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.squad_adapter_player_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SquadAdapterPlayerPairItem playerPairItem) {
        // getAdapterPosition gives the row's place in the adapter, which matches the map's keys.
        // If it is NO_POSITION (-1), the lookup returns null and the label is hidden.
        if (playerTypeHeaderPosition.get(holder.getAdapterPosition()) != null) {
            // The label text comes from player one's position only.
            String playerPositionText = localization.getValue(playerPairItem.getPlayerOne().getPosition().stringRes);
            holder.playerPositionLabel.setText(playerPositionText);
            holder.playerPositionLabel.setVisibility(View.VISIBLE);
        } else {
            // GONE, so a reused holder from a header row keeps neither its label nor its space.
            holder.playerPositionLabel.setVisibility(View.GONE);
        }
        holder.setItemPaddingForPosition(holder.getAdapterPosition());

        bindPlayerData(playerPairItem.getPlayerOne(),
                       holder.playerOneViewGroup, holder.playerOnePhotoView,
                       holder.playerOneShirtNumberLabel, holder.playerOneFirstNameLabel,
                       holder.playerOneLastNameLabel);
        // With no second player the slot is made INVISIBLE rather than GONE, so it keeps its space
        // and player one stays where it sits in full rows.
        if (playerPairItem.getPlayerTwo() != null) {
            bindPlayerData(playerPairItem.getPlayerTwo(),
                           holder.playerTwoViewGroup, holder.playerTwoPhotoView,
                           holder.playerTwoShirtNumberLabel, holder.playerTwoFirstNameLabel,
                           holder.playerTwoLastNameLabel);
            holder.playerTwoViewGroup.setVisibility(View.VISIBLE);
        } else {
            holder.playerTwoViewGroup.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets every field of one slot on each bind, so nothing from a reused holder's earlier player
     * remains.
     */
    private void bindPlayerData(SquadPlayerData player,
                                View playerViewGroup, FcbImageView playerPhotoView,
                                TextView playerShirtNumberLabel, TextView playerFirstNameLabel,
                                TextView playerLastNameTv) {
        // A tap anywhere in the slot, not only on the photo, sends the player id. With a null id,
        // the listener is cleared.
        if (player.getId() != null) {
            playerViewGroup.setOnClickListener(view -> onPlayerPhotoClickAction.call(player.getId()));
        } else {
            playerViewGroup.setOnClickListener(null);
        }
        // The placeholder replaces any photo left in this recycled slot by the player shown
        // before.
        if (player.getHeadImage() != null) {
            playerPhotoView.loadImage(player.getHeadImage());
        } else {
            playerPhotoView.setImageResource(R.drawable.player_placeholder);
        }
        playerFirstNameLabel.setText(player.getFirstName());
        playerLastNameTv.setText(player.getLastName());
        playerShirtNumberLabel.setText(player.getShirtNumber());
    }

    @Override
    public boolean suitFor(int position, Object item) {
        // Chosen by item type; the position argument is ignored.
        return item instanceof SquadAdapterPlayerPairItem;
    }

    @Override
    public int getViewType() {
        return R.id.squad_adapter_player_pair_item;
    }

    /**
     * Inner class, so it can read the delegate's header map and row count when it sets padding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final float horizontalPadding;
        private final TextView playerPositionLabel;
        private final View playersView;

        private final View playerOneViewGroup;
        private final FcbImageView playerOnePhotoView;
        private final TextView playerOneFirstNameLabel;
        private final TextView playerOneLastNameLabel;
        private final TextView playerOneShirtNumberLabel;

        private final View playerTwoViewGroup;
        private final FcbImageView playerTwoPhotoView;
        private final TextView playerTwoFirstNameLabel;
        private final TextView playerTwoLastNameLabel;
        private final TextView playerTwoShirtNumberLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            // The dimension in whole pixels, stored as a float and cast back when it is used as
            // bottom padding.
            horizontalPadding = itemView.getResources().getDimensionPixelOffset(R.dimen.super_normal_margin_padding);
            playerPositionLabel = itemView.findViewById(R.id.squad_adapter_item_player_position);
            playersView = itemView.findViewById(R.id.squad_adapter_item_players_view);

            playerOneViewGroup = itemView.findViewById(R.id.squad_adapter_player_one_view);
            // Both slots use the same child ids, so each lookup runs inside its own slot view to
            // reach the right one.
            playerOnePhotoView = playerOneViewGroup.findViewById(R.id.squad_adapter_item_player_photo_iv);
            playerOneFirstNameLabel = playerOneViewGroup.findViewById(R.id.squad_adapter_item_player_first_name_tv);
            playerOneLastNameLabel = playerOneViewGroup.findViewById(R.id.squad_adapter_item_player_last_name_tv);
            playerOneShirtNumberLabel = playerOneViewGroup.findViewById(R.id.squad_adapter_item_player_shirt_number_tv);

            playerTwoViewGroup = itemView.findViewById(R.id.squad_adapter_player_two_view);
            playerTwoPhotoView = playerTwoViewGroup.findViewById(R.id.squad_adapter_item_player_photo_iv);
            playerTwoFirstNameLabel = playerTwoViewGroup.findViewById(R.id.squad_adapter_item_player_first_name_tv);
            playerTwoLastNameLabel = playerTwoViewGroup.findViewById(R.id.squad_adapter_item_player_last_name_tv);
            playerTwoShirtNumberLabel = playerTwoViewGroup.findViewById(R.id.squad_adapter_item_player_shirt_number_tv);
        }

        /**
         * Bottom padding goes on a row that is the last row or whose next position starts a new
         * group; all other rows get 0. With items coach, goalkeeper, goalkeeper, defender (count
         * 4), the headers sit at 1 and 3. Row 2 gets padding because 3 is a header, row 3 gets it
         * because 3 equals 4 - 1, and row 1 gets 0.
         */
        public void setItemPaddingForPosition(int adapterPosition) {
            int paddingBottom = (playerTypeHeaderPosition.get(adapterPosition + 1) != null || adapterPosition == (playerPairsCount - 1))
                                        ? (int) horizontalPadding : 0;
            playersView.setPadding(0, 0, 0, paddingBottom);
        }
    }
}
