/*
 * Adapter delegate for section titles that carry a live marker. The title text is treated as a key
 * and resolved through the injected Localization before it is shown. The marker view is shown or
 * removed from the item's live flag. suitFor claims items whose delegate view type id equals
 * R.id.view_type_title_live.
 */
package com.jalnenix.fcb.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.title.LiveTitleItem;

public class LiveTitleDelegate implements
    RecyclerViewAdapterDelegate<LiveTitleItem, LiveTitleDelegate.ViewHolder> {

  /**
   * Maps the item's title key to the text that is displayed.
   */
  @NonNull
  private final Localization localization;

  public LiveTitleDelegate(@NonNull final Localization localization) {
    this.localization = localization;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View view = inflater.inflate(R.layout.default_adapter_live_title, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final LiveTitleItem item) {
    // A null title becomes an empty key, so the localization lookup never receives null.
    final String value = item.getTitle() != null ? item.getTitle() : "";
    holder.label.setText(this.localization.getValue(value));
    // GONE rather than INVISIBLE, so non-live titles take no space for the marker. Both branches
    // are set because holders are recycled.
    holder.liveIndicator.setVisibility(item.isLive() ? View.VISIBLE : View.GONE);
  }

  @Override
  public boolean suitFor(final int position, @NonNull final Object item) {
    // Any DelegateTypedItem with the matching view type id is claimed, whatever its class.
    return item instanceof DelegateTypedItem
        && ((DelegateTypedItem) item).getDelegateViewType().getId() == getViewType();
  }

  @Override
  public int getViewType() {
    return R.id.view_type_title_live;
  }

  /**
   * Looks up the two child views once, when the holder is created, so binding does no view
   * searches.
   */
  class ViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private final TextView label;
    @NonNull
    private final View liveIndicator;

    public ViewHolder(final View itemView) {
      super(itemView);

      // These ids must exist in default_adapter_live_title; otherwise label or liveIndicator is
      // null and binding throws.
      label = (TextView) itemView.findViewById(R.id.adapter_live_title_text);
      liveIndicator = itemView.findViewById(R.id.adapter_live_title_indicator);
    }
  }
}
