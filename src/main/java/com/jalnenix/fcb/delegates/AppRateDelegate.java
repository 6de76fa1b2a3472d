/*
 * Adapter delegate for the app rate card. It inflates card_app_rate into a holder that keeps no
 * child references. Binding only sets one click listener, supplied by the caller, on the whole
 * item view. suitFor claims any item whose delegate view type id equals this delegate's view type.
 */
package com.jalnenix.fcb.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.AppRateCard;

public class AppRateDelegate implements RecyclerViewAdapterDelegate<AppRateCard, AppRateDelegate.ViewHolder> {

	/**
	 * A single listener instance shared by every holder this delegate creates.
	 */
	@NonNull
	private final View.OnClickListener onClickListener;

	public AppRateDelegate(@NonNull final View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Override
	@NonNull
	public AppRateDelegate.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		final View view = inflater.inflate(R.layout.card_app_rate, parent, false);
		return new AppRateDelegate.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final AppRateDelegate.ViewHolder holder, @NonNull final AppRateCard item) {
		// The card's data is not read. The listener is set again on every bind, so a recycled
		// holder always carries the current listener.
		holder.itemView.setOnClickListener(onClickListener);
	}

	@Override
	public boolean suitFor(final int position, @NonNull final Object item) {
		// Matching is by the item's delegate view type id, not by its Java class.
		return item instanceof DelegateTypedItem && ((DelegateTypedItem) item).getDelegateViewType().getId() == getViewType();
	}

	@Override
	public int getViewType() {
		return R.id.view_type_app_rate_card;
	}

	/**
	 * Keeps only the item view, because binding needs no child views.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {

		public ViewHolder(final View itemView) {
			super(itemView);
		}
	}
}
