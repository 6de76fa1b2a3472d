/*
 * Binds one LineupPlayerItem into the inflated Bayern lineup row. The shared base class fills the
 * name, events and substituted-player text, then a PlayerHeadshotView gets the photo and shirt
 * number. The adapter picks this delegate for items whose delegate view type id equals
 * R.id.view_type_lineup_player_bayern.
 */
package com.jalnenix.fcb.screens.matchdetails.lineup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.cards.match.LineupPlayerItem;
import com.jalnenix.fcb.views.PlayerHeadshotView;

public class LineupPlayerBayernDelegate extends LineupPlayerDelegate implements
                                                                     RecyclerViewAdapterDelegate<LineupPlayerItem, LineupPlayerBayernDelegate.ViewHolder> {

  public LineupPlayerBayernDelegate(Localization localization) {
    super(localization);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches the returned row itself.
    return new ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.lineup_player_bayern_layout, parent, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, LineupPlayerItem data) {
    // The holder extends the base holder, so this call reaches the base bind. That bind fills or
    // hides the shared labels before the headshot is set.
    super.onBindViewHolder(holder, data);
    holder.playerHeadView.setData(data.getPhoto(), data.getShirtNumber());
  }

  @Override
  public boolean suitFor(int position, Object data) {
    return data instanceof LineupPlayerItem &&
           ((LineupPlayerItem) data).getDelegateViewType().getId() == getViewType();
  }

  @Override
  public int getViewType() {
    return R.id.view_type_lineup_player_bayern;
  }

  public class ViewHolder extends LineupPlayerDelegate.ViewHolder {

    private final PlayerHeadshotView playerHeadView;

    public ViewHolder(final View itemView) {
      super(itemView);
      // The cast requires the layout's view with this id to be a PlayerHeadshotView; otherwise
      // creating the holder throws ClassCastException.
      playerHeadView = (PlayerHeadshotView) itemView.findViewById(R.id.lineup_item_player_head);
    }
  }
}
