/*
 * Binds a LineupPlayerItem into the opponent row layout. The base class fills the name, events and
 * substituted-player text, and then only the shirt number goes into a PlayerShirtView, with no
 * photo. suitFor claims an item only when its delegate view type id equals
 * R.id.view_type_lineup_player_opponent. That keeps it apart from the Bayern delegate, which reads
 * the same item class.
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
import com.jalnenix.fcb.views.PlayerShirtView;

public class LineupPlayerOpponentDelegate extends LineupPlayerDelegate implements
                                                                       RecyclerViewAdapterDelegate<LineupPlayerItem, LineupPlayerOpponentDelegate.ViewHolder> {

  public LineupPlayerOpponentDelegate(Localization localization) {
    super(localization);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return new ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.lineup_player_opponent_layout, parent, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, LineupPlayerItem data) {
    // The base bind runs first; this overload takes the subclass holder and passes it on as a base
    // holder.
    super.onBindViewHolder(holder, data);
    holder.shirtView.setData(data.getShirtNumber());
  }

  @Override
  public boolean suitFor(int position, Object data) {
    // The instanceof check guards the cast, so non-player items give false instead of throwing.
    return data instanceof LineupPlayerItem &&
           ((LineupPlayerItem) data).getDelegateViewType().getId() == getViewType();
  }

  @Override
  public int getViewType() {
    return R.id.view_type_lineup_player_opponent;
  }

  public class ViewHolder extends LineupPlayerDelegate.ViewHolder {

    private final PlayerShirtView shirtView;

    public ViewHolder(final View itemView) {
      super(itemView);
      // Looked up once per holder, so each later bind reuses the reference.
      shirtView = (PlayerShirtView) itemView.findViewById(R.id.lineup_player_shirt_view);
    }
  }
}
