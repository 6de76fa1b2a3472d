/*
 * Shows the match centre as a tabbed screen with a toolbar spinner of competitions, forwarding
 * each spinner choice to the presenter. In tablet landscape it uses a sidebar layout and swaps the
 * sidebar fragment to match the chosen competition. The presenter drives it through init,
 * setSpinnerValues, clearTabs, showTabBar and updateSwipeRefreshEnabledStatus, and most view calls
 * are skipped while the ViewHolder is absent.
 */
package com.jalnenix.fcb.screens.matchcentre;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.bundesliga.BundesligaStandingsFragment;
import com.jalnenix.fcb.screens.common.BaseScreenPagerAdapter;
import com.jalnenix.fcb.screens.common.tabscreen.BaseTabContainerFragment;
import com.jalnenix.fcb.screens.latest.MiaSanMiaSidebarFragment;
import com.jalnenix.fcb.screens.matchcentre.championsleague.ChampionsLeagueFragment;
import com.jalnenix.fcb.screens.matchcentre.common.MatchCenterSpinnerAdapter;

import java.util.Collection;
import java.util.Collections;

public class MatchCentreFragment
		extends BaseTabContainerFragment<MatchCentreFragment.ViewHolder, MatchCentreContract.MatchCenterView, MatchCentreContract.MatchCenterPresenter>
		implements MatchCentreContract.MatchCenterView, AdapterView.OnItemSelectedListener
{

	public MatchCentreFragment()
	{
	}

	public static MatchCentreFragment newInstance() {
		Bundle args = new Bundle();
		MatchCentreFragment fragment = new MatchCentreFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getContentViewRes() {
		// Uses the same tablet landscape test as the presenter, which leaves out standings tabs
		// whenever this sidebar layout is used.
		if (getResources().getBoolean(R.bool.isTablet) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			return R.layout.fragment_tab_screen_with_sidebar;
		else return R.layout.fragment_tab_screen;

	}

	@Override
	protected Integer getMenuItemId() {
		return R.id.match_center_menu_item;
	}

	@Override
	protected MatchCentreContract.MatchCenterView getViewForPresenter() {
		return this;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The adapter exists only when the layout has a toolbar spinner, so selections are ignored
		// without one.
		if (getViewHolder() != null && getViewHolder().spinnerAdapter != null) {
			String selectedCompetition = getViewHolder().spinnerAdapter.getItem(position);
			getPresenter().onCompetitionSelected(selectedCompetition);
			getPresenter().trackMatchCenterScreen();

			// The sidebar container exists only in the sidebar layout. The selected localized name
			// is compared with the localized values for "bundesliga" and "champions-league", and
			// any other competition gets the generic sidebar; replace keeps a single sidebar
			// fragment at a time.
			if (getView().findViewById(R.id.sidebar_content) != null) {
				if (selectedCompetition.compareTo(localization.getValue("bundesliga")) == 0) {
					getChildFragmentManager().beginTransaction().replace(R.id.sidebar_content, new BundesligaStandingsFragment()).commit();
				} else if (selectedCompetition.compareTo(localization.getValue("champions-league")) == 0) {
					getChildFragmentManager().beginTransaction().replace(R.id.sidebar_content, new ChampionsLeagueFragment()).commit();
				} else {
					getChildFragmentManager().beginTransaction().replace(R.id.sidebar_content, MiaSanMiaSidebarFragment.newInstance()).commit();
				}
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}

	@Override
	public void setSpinnerValues(Collection<String> competitions, Integer spinnerInitialPosition)
	{
		if (getViewHolder() != null && getViewHolder().spinnerAdapter != null) {
			// A null position is turned into Integer.MIN_VALUE before it reaches setSelection.
			int initialPosition = spinnerInitialPosition != null ? spinnerInitialPosition : Integer.MIN_VALUE;
			getViewHolder().spinnerAdapter.setData(competitions);
			if (getViewHolder().toolbarSpinner != null) {
				getViewHolder().toolbarSpinner.setSelection(initialPosition);
				// The listener is attached only after the data and selection are set; a callback
				// for the preset item carries the current name, which the presenter ignores.
				getViewHolder().toolbarSpinner.setOnItemSelectedListener(this);
			}
		}
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(View containerView, Bundle savedInstanceState) {
		return new ViewHolder(containerView);
	}

	@Override
	protected void inject()
	{
		getFcbActivity().getActivityComponent().inject(this);
	}

	/**
	 * The title is hidden because the competition spinner takes its place in the toolbar.
	 */
	public void hideToolbarTitle() {
		if (getViewHolder() != null && getViewHolder().toolbarTitleView != null)
			getViewHolder().toolbarTitleView.setVisibility(View.GONE);
	}

	@Override
	public void init()
	{
		// Called by the presenter's initView before the spinner values are set.
		super.init();

		showToolbarLogo();
		showPresentedBy();
		hideToolbarTitle();
	}

	@Override
	public void showTabBar(boolean isVisible)
	{
		// The base update runs first, and then the tab layout's visibility is set explicitly, so
		// the value passed in wins.
		updateTabBarVisibility();

		if (getViewHolder() != null && getViewHolder().tabLayout != null) {
			getViewHolder().tabLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void clearTabs()
	{
		if (getViewHolder() != null) {
			// Empties the old adapter's screens and installs a fresh adapter, so the pager drops
			// the old tabs before the presenter builds new ones.
			getViewHolder().viewPagerAdapter.setScreens(Collections.emptyList());
			getViewHolder().viewPagerAdapter = new BaseScreenPagerAdapter(getChildFragmentManager(), this);
			getViewHolder().viewPager.setAdapter(getViewHolder().viewPagerAdapter);
		}
	}

	@Override
	public void updateSwipeRefreshEnabledStatus()
	{
		if (getViewHolder() != null && getViewHolder().refreshLayout != null) {
			// Goes through the ViewHolder to the presenter, which currently always returns true.
			getViewHolder().refreshLayout.setEnabled(getViewHolder().isSwipeRefreshEnabled());
		}
	}

	/**
	 * Makes the toolbar spinner visible and gives it a MatchCenterSpinnerAdapter only when the
	 * layout has the spinner, and fixes the tab mode.
	 */
	protected class ViewHolder extends BaseTabContainerFragment.ViewHolder {
		private MatchCenterSpinnerAdapter spinnerAdapter;

		protected ViewHolder(View view) {
			super(view);

			if (toolbarSpinner != null) {
				toolbarSpinner.setVisibility(View.VISIBLE);
				spinnerAdapter = new MatchCenterSpinnerAdapter();
				toolbarSpinner.setAdapter(spinnerAdapter);
			}

			if (tabLayout != null) {
				tabLayout.setTabMode(TabLayout.MODE_FIXED);
			}
		}

		@Override
		public boolean isSwipeRefreshEnabled() {
			return getPresenter().isSwipeRefreshEnabled();
		}
	}
}
