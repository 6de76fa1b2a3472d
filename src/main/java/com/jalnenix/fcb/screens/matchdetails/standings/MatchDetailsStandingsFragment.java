/*
 * Fragment for a match's standings tab on the shared feed tab base: the factory attaches match-id
 * arguments, the activity component injects the fragment, and its view holder builds a cards
 * adapter with live title, standings title and standings delegates. The presenter calls
 * trackReload after a refresh, and this forwards to the parent match details fragment.
 */
package com.jalnenix.fcb.screens.matchdetails.standings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalnenix.common.adapters.DataProviderDelegateAdapter;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.delegates.LiveTitleDelegate;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.screens.common.CardsAdapter;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailArgsBuilder;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsParentFragment;
import com.jalnenix.fcb.screens.matchdetails.standings.delegates.StandingsTitleDelegate;

public class MatchDetailsStandingsFragment extends BaseFeedTabFragment<MatchDetailsStandingsFragment.ViewHolder,
        MatchDetailsStandingsContract.View, MatchDetailsStandingsContract.Presenter>
        implements MatchDetailsStandingsContract.View
{

public static Fragment newInstance(String id)
{
	Fragment fragment = new MatchDetailsStandingsFragment();
	fragment.setArguments(createArgs(id));
	return fragment;
}

public static Bundle createArgs(String matchId)
{
	return MatchDetailArgsBuilder.buildUpon(matchId);
}

@Override
protected ViewHolder onCreateViewHolder(View view, Bundle savedInstanceState)
{
	return new ViewHolder(view);
}

@Override
protected void inject()
{
	getFcbActivity().getActivityComponent().inject(this);
}

@Override
public void trackReload()
{
	// Reloads are reported only when this fragment is nested in a MatchDetailsParentFragment,
	// which is told the tab by passing this class; under any other parent or none, nothing is
	// tracked.
	if(getParentFragment() != null && getParentFragment() instanceof MatchDetailsParentFragment)
	{
		((MatchDetailsParentFragment)getParentFragment()).trackMatchdetailsTab(MatchDetailsStandingsFragment.class);
	}
}

/**
 * Returns null, so this tab supplies no custom status bar colour.
 */
@Override
protected Integer getCustomStatusBarBgColor(Context context)
{
	return null;
}

/**
 * Inner (non-static) class, so the adapter setup can read the enclosing fragment's localization
 * and context.
 */
class ViewHolder extends BaseFeedTabFragment.ViewHolder
{
	public ViewHolder(View itemView)
	{
		super(itemView);
	}

	@Override
	protected DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> initRecyclerAdapter()
	{
		// getContext on the outer fragment returns null when the fragment is not attached, and
		// that null would reach the standings setup.
		return CardsAdapter.builder()
		                   .withDelegate(new LiveTitleDelegate(localization))
		                   .withDelegate(new StandingsTitleDelegate())
		                   .withStandings(MatchDetailsStandingsFragment.this.getContext())
		                   .build();
	}
}
}
