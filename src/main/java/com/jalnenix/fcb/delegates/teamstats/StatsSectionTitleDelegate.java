/*
 * Shows a section title in the team stats list, taking a localization key from the model and
 * passing it to a LocalizedTextView. The adapter uses suitFor to route items with the section
 * title view type here. It creates holders from the title layout and binds each item by setting
 * its key on the cached view.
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
import com.jalnenix.fcb.model.cards.teamstats.StatsSectionTitleCardModel;
import com.jalnenix.fcb.views.LocalizedTextView;

public class StatsSectionTitleDelegate implements RecyclerViewAdapterDelegate<DelegateTypedItem, StatsSectionTitleDelegate.ViewHolder> {

  @Override
  public int getViewType() {
    return DelegateViewType.TEAM_STATS_SECTION_TITLE.getId();
  }

  /**
   * This override returns the nested ViewHolder type directly, while the sibling delegates declare
   * the wider RecyclerView.ViewHolder.
   */
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent) {
    return new ViewHolder(
      LayoutInflater.from(parent.getContext()).inflate(R.layout.delegate_stats_section_title, parent, false)
    );
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, DelegateTypedItem item) {
    // The cast needs every TEAM_STATS_SECTION_TITLE item to be a StatsSectionTitleCardModel, since
    // suitFor checks only the view type.
    holder.localizedTitleTextView.setText(((StatsSectionTitleCardModel)item).getLocalizationKey());
  }

  @Override
  public boolean suitFor(int position, Object item) {
    return item instanceof DelegateTypedItem
      && ((DelegateTypedItem)item).getDelegateViewType() == DelegateViewType.TEAM_STATS_SECTION_TITLE;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    private final LocalizedTextView localizedTitleTextView;

    public ViewHolder(View itemView) {
      super(itemView);
      localizedTitleTextView = (LocalizedTextView) itemView.findViewById(R.id.item_team_stats_section_title_text_view);
    }
  }
}
