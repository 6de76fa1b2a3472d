/*
 * Builds the match stats list adapter by registering one delegate for each row layout, so that
 * each row is shown by a delegate whose suitFor accepts it.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.adapter;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.RequestingDataProviderDelegateAdapter;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.fcb.model.screens.match.MatchSummary;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsRowData;

public class MatchStatsAdapter extends RequestingDataProviderDelegateAdapter<MatchStatsRowData>
{

	public MatchStatsAdapter(OnItemClickListener<MatchSummary> onAudiPlayerIndexViewButtonClickListener) {
		// The click listener goes only to the player index delegate, which calls it when that
		// row's button is tapped.
		setDelegatesManager(new DefaultDelegatesManager()
				.addDelegate(new SimpleStatsAdapterDelegate())
				.addDelegate(new TableStatsAdapterDelegate())
				.addDelegate(new TableNoBarStatsAdapterDelegate())
				.addDelegate(new TableWithChartStatsAdapterDelegate())
				.addDelegate(new HeaderStatsAdapterDelegate())
				.addDelegate(new AudiPlayerIndexAdapterDelegate(onAudiPlayerIndexViewButtonClickListener))
				.addDelegate(new StatsLastItemAdapterDelegate())
		);
	}
}
