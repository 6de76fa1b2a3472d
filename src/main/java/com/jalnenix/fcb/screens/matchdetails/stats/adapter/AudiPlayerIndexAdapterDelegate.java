/*
 * Renders the stats row that carries a button for the player index view and passes the row's match
 * summary to a listener from the caller when that button is tapped. suitFor decides whether a row
 * belongs here, onCreateViewHolder inflates the layout, and onBindViewHolder sets the click
 * handling, which is all this row binds.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.match.MatchSummary;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchSummaryStatsRowData;

public class AudiPlayerIndexAdapterDelegate implements RecyclerViewAdapterDelegate<MatchSummaryStatsRowData, AudiPlayerIndexAdapterDelegate.AudiPlayerIndexViewHolder>
{
	/**
	 * Supplied through the constructor and called on every button tap with the match summary of
	 * the row bound at that moment.
	 */
	private final OnItemClickListener<MatchSummary> onAudiPlayerIndexViewButtonClickListener;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View itemView = inflater.inflate(R.layout.item_match_stats_audi_player_index, parent, false);
		return new AudiPlayerIndexViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull AudiPlayerIndexViewHolder holder, @NonNull MatchSummaryStatsRowData item)
	{
		// Set again on each bind, so a recycled holder reports the summary of its current row
		// rather than the one it showed before.
		holder.viewButtonView.setOnClickListener(view -> onAudiPlayerIndexViewButtonClickListener.onItemClick(item.getMatchSummary(), view));
	}

	@Override
	public boolean suitFor(int viewPosition, @NonNull Object item)
	{
		DelegateViewType viewType = DelegateViewType.STATS_AUDI_PLAYER_INDEX_TYPE;
		// Both the row class and the view type tag must match; a MatchSummaryStatsRowData with any
		// other tag is refused here.
		return item instanceof MatchSummaryStatsRowData && ((MatchSummaryStatsRowData) item).getDelegateViewType() == viewType;
	}

	@Override
	public int getViewType()
	{
		return R.id.view_type_stat_audi_player_index;
	}

	public AudiPlayerIndexAdapterDelegate(OnItemClickListener<MatchSummary> onAudiPlayerIndexViewButtonClickListener)
	{
		this.onAudiPlayerIndexViewButtonClickListener = onAudiPlayerIndexViewButtonClickListener;
	}

	protected static class AudiPlayerIndexViewHolder extends RecyclerView.ViewHolder
	{
		private final View viewButtonView;

		public AudiPlayerIndexViewHolder(View itemView)
		{
			super(itemView);
			viewButtonView = itemView.findViewById(R.id.audi_player_index_view_button);
		}
	}
}
