/*
 * Shows match statistics as a vertical list. newInstance stores the match id in the fragment
 * arguments. The view holder builds the RecyclerView with its adapter, and the presenter later
 * supplies rows through setDataProvider. Taps on the adapter's player index button are forwarded
 * to the presenter.
 */
package com.jalnenix.fcb.screens.matchdetails.stats;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.screens.match.MatchSummary;
import com.jalnenix.fcb.screens.BaseMainFragment;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailArgsBuilder;
import com.jalnenix.fcb.screens.matchdetails.stats.adapter.MatchStatsAdapter;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsRowData;

public class MatchStatsFragment extends BaseMainFragment<MatchStatsFragment.ViewHolder, MatchStatsContract.MatchStatsView, MatchStatsContract.MatchStatsPresenter>
		implements MatchStatsContract.MatchStatsView {
	public static Fragment newInstance(String matchId) {
		final Fragment fragment = new MatchStatsFragment();

		final Bundle args = createArgs(matchId);
		fragment.setArguments(args);

		return fragment;
	}

	public static Bundle createArgs(String matchId) {
		return MatchDetailArgsBuilder.buildUpon(matchId);
	}

	@Override
	public void setDataProvider(RequestingDataProvider<MatchStatsRowData> dataProvider) {
		// When no view holder exists yet, the call is dropped and the adapter gets no provider.
		if (getViewHolder() != null) {
			getViewHolder().adapter.setDataProvider(dataProvider);
		}
	}

	@Override
	protected ViewHolder onCreateViewHolder(View rootView, Bundle savedInstanceState) {
		return new ViewHolder(rootView);
	}

	/**
	 * The cast fails unless the hosting activity is an FcbActivity.
	 */
	@Override
	protected void inject() {
		((FcbActivity) getActivity()).getActivityComponent().inject(this);
	}

	@Override
	protected int getContentViewRes() {
		return R.layout.fragment_list;
	}

	@Nullable
	@Override
	protected Integer getCustomStatusBarBgColor(Context context) {
		// Returning null asks for no custom status bar colour.
		return null;
	}

	@Override
	protected int getToolbarType() {
		return TAB;
	}

	@Override
	protected MatchStatsContract.MatchStatsView getViewForPresenter() {
		// The fragment itself acts as the view the presenter drives.
		return this;
	}

	protected class ViewHolder extends BaseMainFragment.ViewHolder {
		protected final TextView headerLabel;
		protected final RecyclerView recyclerView;
		protected final MatchStatsAdapter adapter;

		public ViewHolder(View rootView) {
			super(rootView);

			headerLabel = (TextView) rootView.findViewById(R.id.fragment_list_header_tv);
			recyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_list_rv);
			recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));

			// The listener calls getPresenter() only when tapped, so the presenter must be set by
			// then, not when the holder is built.
			final OnItemClickListener<MatchSummary> clickListener = (item, sourceView) -> getPresenter().onAudiPlayerIndexViewButtonClicked(item);
			adapter = new MatchStatsAdapter(clickListener);
			recyclerView.setAdapter(adapter);

			// The list background is set in code, on top of whatever the shared list layout
			// defines.
			final int bgColor = ContextCompat.getColor(rootView.getContext(), R.color.light_grey_2);
			recyclerView.setBackgroundColor(bgColor);
		}
	}
}
