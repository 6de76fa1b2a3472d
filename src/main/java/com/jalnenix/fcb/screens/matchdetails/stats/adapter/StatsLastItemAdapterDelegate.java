/*
 * Supplies the closing row of the stats list: a fixed layout with nothing to bind, chosen for any
 * item tagged as the last item.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsRowData;

public class StatsLastItemAdapterDelegate implements RecyclerViewAdapterDelegate<MatchStatsRowData, StatsLastItemAdapterDelegate.StatsLastItemViewHolder>
{
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// Inflated with attachToRoot false; the RecyclerView attaches the view itself.
		View itemView = inflater.inflate(R.layout.item_match_stats_last_item, parent, false);

		return new StatsLastItemAdapterDelegate.StatsLastItemViewHolder(itemView);
	}

	/**
	 * Left empty because the holder keeps no views to fill.
	 */
	@Override
	public void onBindViewHolder(@NonNull StatsLastItemAdapterDelegate.StatsLastItemViewHolder holder, @NonNull MatchStatsRowData item)
	{
	}

	@Override
	public boolean suitFor(int viewPosition, @NonNull Object item)
	{
		DelegateViewType viewType = DelegateViewType.STATS_LAST_ITEM_TYPE;
		// Checks only DelegateTypedItem, not MatchStatsRowData, so any typed item with the
		// last-item tag is accepted.
		return item instanceof DelegateTypedItem && ((DelegateTypedItem) item).getDelegateViewType() == viewType;
	}

	@Override
	public int getViewType()
	{
		return R.id.view_type_stat_last_item;
	}

	/**
	 * Keeps no references to child views; it only wraps the inflated row.
	 */
	protected static class StatsLastItemViewHolder extends RecyclerView.ViewHolder
	{
		public StatsLastItemViewHolder(View itemView)
		{
			super(itemView);
		}
	}
}
