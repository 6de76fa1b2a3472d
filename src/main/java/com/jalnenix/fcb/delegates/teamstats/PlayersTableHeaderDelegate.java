/*
 * Shows the header above a player stats table. The header titles the stat column from a
 * localization key carried in the model. The adapter asks suitFor to match items by view type and
 * creates a holder that caches the title view. Binding then hands the model's key to that view.
 */
package com.jalnenix.fcb.delegates.teamstats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.teamstats.PlayersTableHeaderDelegateModel;
import com.jalnenix.fcb.views.LocalizedTextView;

public class PlayersTableHeaderDelegate implements RecyclerViewAdapterDelegate<DelegateTypedItem, PlayersTableHeaderDelegate.ViewHolder> {

  @Override
  public int getViewType() {
    return DelegateViewType.TEAM_STATS_PLAYER_TABLE_HEADER.getId();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.delegate_stats_player_table_header, parent, false)
    );
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, DelegateTypedItem item) {
    // The cast relies on suitFor accepting only TEAM_STATS_PLAYER_TABLE_HEADER items, and that
    // view type must belong to this model.
    PlayersTableHeaderDelegateModel headerItem = (PlayersTableHeaderDelegateModel) item;
    // The key goes unresolved to the LocalizedTextView's setText, unlike GamesChartDelegate, which
    // resolves its keys through Localization itself.
    holder.statsTitle.setText(headerItem.getStatNameLocalizationKey());
  }

  @Override
  public boolean suitFor(int position, Object item) {
    // Matching goes by the declared view type, not the class.
    return item instanceof DelegateTypedItem
        && ((DelegateTypedItem) item).getDelegateViewType() == DelegateViewType.TEAM_STATS_PLAYER_TABLE_HEADER;
  }


  public class ViewHolder extends RecyclerView.ViewHolder {

    private final LocalizedTextView statsTitle;

    public ViewHolder(View itemView) {
      super(itemView);
      statsTitle = (LocalizedTextView) itemView.findViewById(R.id.item_team_stats_player_table_header_stat_title_text_view);
    }
  }
}
