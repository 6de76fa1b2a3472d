/*
 * Shows the schedule and standings screen as a tab container whose toolbar spinner lists the
 * divisions. The presenter fills the spinner through setSpinnerValues. Each user selection goes to
 * onCompletionSelected, which calls clearTabs, buildScreens and showTabBar back on this view. The
 * view holder creates the spinner adapter only when the layout has a toolbar spinner, so the
 * spinner methods check it for null first.
 */
package com.jalnenix.fcb.screens.schedulestandings;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.common.BaseScreenPagerAdapter;
import com.jalnenix.fcb.screens.common.tabscreen.BaseTabContainerFragment;
import com.jalnenix.fcb.utils.helper.BackButtonFinder;
import com.jalnenix.fcb.utils.tracking.TrackingUtils;

import java.util.Collection;
import java.util.Collections;

public class ScheduleStandingsFragment extends BaseTabContainerFragment<ScheduleStandingsFragment.ViewHolder, ScheduleStandingsContract.ScheduleStandingsView,
		ScheduleStandingsContract.ScheduleStandingsPresenter>
		implements ScheduleStandingsContract.ScheduleStandingsView, AdapterView.OnItemSelectedListener
{
	public static ScheduleStandingsFragment newInstance()
	{
		Bundle args = new Bundle();

		ScheduleStandingsFragment fragment = new ScheduleStandingsFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	protected int getContentViewRes()
	{
		// Tablets in landscape get the layout with a sidebar; all other devices and orientations
		// use the plain tab layout.
		if (getResources().getBoolean(R.bool.isTablet) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			return R.layout.fragment_tab_screen_with_sidebar;
		}
		else
		{
			return R.layout.fragment_tab_screen;
		}
	}

	@Override
	protected void inject()
	{
		getFcbActivity().getActivityComponent().inject(this);
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull View contentView, @Nullable Bundle savedInstanceState)
	{
		// One-shot listener: it removes itself on the first layout pass, then moves focus to the
		// back button in the activity's decor view if an activity is still attached.
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final View rootView = getActivity() != null ? getActivity().getWindow().getDecorView() : null;
                if (rootView != null)
                {
                    new BackButtonFinder().autoFocusBackButtonWithoutCustomDelay(rootView);
                }
			}
		});

		return new ViewHolder(contentView);
	}

	@Override
	public void init()
	{
		super.init();
		showPresentedBy();
		hideToolbarTitle();
	}

	public void hideToolbarTitle()
	{
		if (getViewHolder() != null && getViewHolder().toolbarTitleView != null)
		{
			getViewHolder().toolbarTitleView.setVisibility(View.GONE);
		}
	}

	@Override
	public void setSpinnerValues(@NonNull Collection<String> gameNames, @Nullable Integer selectedIndex)
	{
		if (getViewHolder() == null || getViewHolder().spinnerAdapter == null)
		{
			return;
		}

		// A null index becomes Integer.MIN_VALUE before it reaches setSelection.
		int selectedIndexValue = selectedIndex != null ? selectedIndex : Integer.MIN_VALUE;

		getViewHolder().spinnerAdapter.setData(gameNames);

		if (getViewHolder().toolbarSpinner != null)
		{
			getViewHolder().toolbarSpinner.setSelection(selectedIndexValue);
			// The selection listener is attached after the data and selection are set; through
			// onItemSelected, it is the path by which the presenter loads data.
			getViewHolder().toolbarSpinner.setOnItemSelectedListener(this);
		}
	}

	@Override
	public void showTabBar(boolean show)
	{
		if (getViewHolder() != null && getViewHolder().tabLayout != null)
		{
			getViewHolder().tabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void clearTabs()
	{
		if (getViewHolder() != null)
		{
			// The old adapter is emptied and then replaced by a fresh adapter on the child
			// fragment manager, so the pager drops every screen of the previous division.
			getViewHolder().viewPagerAdapter.setScreens(Collections.emptyList());
			getViewHolder().viewPagerAdapter = new BaseScreenPagerAdapter(getChildFragmentManager(), this);
			getViewHolder().viewPager.setAdapter(getViewHolder().viewPagerAdapter);
		}
	}

	@Override
	public void updateSwipeRefreshEnabledStatus()
	{
		if (getViewHolder() != null && getViewHolder().refreshLayout != null)
		{
			// The enabled state comes from the presenter's isSwipeRefreshEnabled.
			getViewHolder().refreshLayout.setEnabled(this.getPresenter().isSwipeRefreshEnabled());
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		if (getViewHolder() == null || getViewHolder().spinnerAdapter == null)
		{
			return;
		}

		// Every selection is tracked as a filter button press, even one the presenter then ignores
		// as unchanged.
		TrackingUtils.trackFanAppButton("button_table_filter");

		// The adapter item is the localized label, which the presenter translates back to a
		// division key.
		String selectedCompetitionName = getViewHolder().spinnerAdapter.getItem(position);
		getPresenter().onCompletionSelected(selectedCompetitionName);
	}

    @Override
    public void onNothingSelected(AdapterView<?> parent){}

	/**
	 * Selects a spinner position and passes that item's label to correctSpinner, which records it
	 * as the current division without reloading the tabs.
	 */
	public void setSpinner(int position)
	{
		if (getViewHolder() != null && getViewHolder().toolbarSpinner != null && getViewHolder().spinnerAdapter != null)
		{
			getViewHolder().toolbarSpinner.setSelection(position);
			String divisionKey = getViewHolder().spinnerAdapter.getItem(position);
			getPresenter().correctSpinner(divisionKey);
		}
	}

	@NonNull
	@Override
	protected ScheduleStandingsContract.ScheduleStandingsView getViewForPresenter()
	{
		return this;
	}

	protected class ViewHolder extends BaseTabContainerFragment.ViewHolder
	{
		@Nullable
		private ScheduleStandingsSpinnerAdapter spinnerAdapter;

		protected ViewHolder(@NonNull View contentView)
		{
			super(contentView);

			// spinnerAdapter stays null when the layout has no toolbar spinner.
			if (toolbarSpinner != null)
			{
				toolbarSpinner.setVisibility(View.VISIBLE);

				spinnerAdapter = new ScheduleStandingsSpinnerAdapter();
				toolbarSpinner.setAdapter(spinnerAdapter);
			}

			if (tabLayout != null)
			{
				// Tabs keep fixed widths and are centred in landscape.
				tabLayout.setTabMode(TabLayout.MODE_FIXED);
                if (ScheduleStandingsFragment.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
					tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
			}
		}
	}
}
