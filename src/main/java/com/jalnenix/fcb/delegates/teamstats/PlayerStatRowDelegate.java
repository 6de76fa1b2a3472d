/*
 * Shows one player row in a team stats table: a small portrait loaded with Glide, the player's
 * name, number and stat value. The adapter picks this delegate through suitFor and creates holders
 * that cache the four views. It then binds each matching model by copying its fields into those
 * views.
 */
package com.jalnenix.fcb.delegates.teamstats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.network.GlideApp;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.teamstats.PlayerStatRowDelegateModel;

public class PlayerStatRowDelegate implements RecyclerViewAdapterDelegate<DelegateTypedItem, PlayerStatRowDelegate.ViewHolder> {

  @Override
  public int getViewType() {
    return DelegateViewType.TEAM_STATS_PLAYER_ROW.getId();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return  new ViewHolder(
      LayoutInflater.from(parent.getContext()).inflate(R.layout.delegate_stats_player_row, parent, false)
    );
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, DelegateTypedItem item) {
    // The cast relies on suitFor accepting only TEAM_STATS_PLAYER_ROW items, and that type must
    // belong to this model.
    PlayerStatRowDelegateModel delegateModel = (PlayerStatRowDelegateModel) item;
    // Glide is bound to the image view, so the load follows that view's lifecycle and replaces any
    // load still pending from a previous item in a recycled holder.
    GlideApp.with(holder.imageView).load(delegateModel.getPlayerImage().getSmall()).into(holder.imageView);
    holder.playerName.setText(delegateModel.getPlayerName());
    // The value and number go straight to setText, so the model decides how they are formatted.
    holder.playerValue.setText(delegateModel.getStatValue());
    holder.playerNumber.setText(delegateModel.getPlayerNumber());
  }

  @Override
  public boolean suitFor(int position, Object item) {
    // Selection goes by the declared view type, not the model class.
    return item instanceof DelegateTypedItem
      && ((DelegateTypedItem)item).getDelegateViewType() == DelegateViewType.TEAM_STATS_PLAYER_ROW;
  }


  public class ViewHolder extends RecyclerView.ViewHolder {

    private final ImageView imageView;
    private final TextView playerName;
    private final TextView playerValue;
    private final TextView playerNumber;

    public ViewHolder(View itemView) {
      super(itemView);
      imageView = (ImageView) itemView.findViewById(R.id.delegate_stats_player_row_image_view);
      playerName = (TextView) itemView.findViewById(R.id.delegate_stats_player_row_name_text_view);
      playerValue = (TextView) itemView.findViewById(R.id.delegate_stats_player_row_value_text_view);
      playerNumber = (TextView) itemView.findViewById(R.id.delegate_stats_player_row_number_text_view);
    }
  }
}
