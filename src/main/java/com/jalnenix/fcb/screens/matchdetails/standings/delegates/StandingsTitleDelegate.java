/*
 * Binds the title row of a standings list in a RecyclerView. onCreateViewHolder inflates the title
 * layout into a ViewHolder that looks up the live indicator and the label once. onBindViewHolder
 * then shows or hides the indicator and sets the label text from the item. suitFor and getViewType
 * let a delegating adapter send StandingsTitleItem instances to this delegate and tell its rows
 * apart from other row types.
 */
package com.jalnenix.fcb.screens.matchdetails.standings.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.screens.match.standings.StandingsTitleItem;
import com.jalnenix.fcb.views.LocalizedTextView;

public class StandingsTitleDelegate implements RecyclerViewAdapterDelegate<StandingsTitleItem, StandingsTitleDelegate.ViewHolder> {
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		// Passing the parent with attachToRoot false gives the row its layout params from the
		// parent, while RecyclerView itself adds the row.
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.standings_title, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, StandingsTitleItem data) {
		// GONE rather than INVISIBLE, so a title that is not live leaves no empty space where the
		// indicator would be.
		holder.liveIndicator.setVisibility(data.isLive() ? View.VISIBLE : View.GONE);
		holder.titleLabel.setText(data.getTitleStringRes());
	}

	@Override
	public boolean suitFor(int pos, @NonNull Object item) {
		return item instanceof StandingsTitleItem;
	}

	@Override
	public int getViewType() {
		return R.id.view_type_title;
	}

	/**
	 * Holds the row's looked-up views so binding does not search the layout again on each bind.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		private final View liveIndicator;
		private final LocalizedTextView titleLabel;

		public ViewHolder(View itemView) {
			super(itemView);

			liveIndicator = itemView.findViewById(R.id.standings_title_live_indicator);
			titleLabel = (LocalizedTextView) itemView.findViewById(R.id.standings_title_label);
		}
	}
}
