/*
 * Adapter delegate for the hero container card. It inflates card_hero_container and, on each bind,
 * sets the item view's top padding according to the card's flag. It then notifies an optional
 * listener every time a bind happens.
 */
package com.jalnenix.fcb.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.HeroContainerCard;

public class HeroContainerDelegate implements
    RecyclerViewAdapterDelegate<HeroContainerCard, HeroContainerDelegate.ViewHolder> {

  /**
   * Optional; when it is null, binding only adjusts padding.
   */
  @Nullable
  private final OnItemClickListener<Boolean> onBindListener;

  public HeroContainerDelegate(@Nullable final OnItemClickListener<Boolean> onBindListener) {
    this.onBindListener = onBindListener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View view = inflater.inflate(R.layout.card_hero_container, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public boolean suitFor(final int position, @NonNull final Object item) {
    // Matches by class, not by comparing delegate view type ids.
    return item instanceof HeroContainerCard;
  }

  @Override
  public void onBindViewHolder(@NonNull final ViewHolder holder,
      @NonNull final HeroContainerCard card) {
    // The dimension is resolved to whole pixels. For example, 16dp on a 2x density screen gives a
    // padding of 32.
    final int padding = holder.itemView.getResources()
        .getDimensionPixelSize(R.dimen.normal_margin_padding);
    // Padding is set in both branches, so a recycled holder never keeps the top padding from a
    // previous card. Left, right and bottom are always 0.
    if (!card.getWithTopPadding()) {
      holder.itemView.setPadding(0, 0, 0, 0);
    } else {
      holder.itemView.setPadding(0, padding, 0, 0);
    }

    if (onBindListener != null) {
      // The item passed is always true rather than the card, and the call repeats on every rebind
      // of this holder.
      onBindListener.onItemClick(true, holder.itemView);
    }
  }

  @Override
  public int getViewType() {
    // Reported as this delegate's view type, although suitFor does not use it.
    return R.id.view_type_hero_container_card;
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(@NonNull final View itemView) {
      super(itemView);
    }
  }
}
