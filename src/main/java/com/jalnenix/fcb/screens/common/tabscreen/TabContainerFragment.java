/*
 * Fragment that hosts a set of tabs and serves as the presenter's view. Its factory methods put
 * the tab screen type, and optionally a tab mode and tab gravity, into the argument bundle. It
 * supplies the view holder, dependency injection through the activity component, and a name built
 * from the class name and screen type. The tab handling comes from BaseTabContainerFragment.
 */
package com.jalnenix.fcb.screens.common.tabscreen;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class TabContainerFragment
		extends BaseTabContainerFragment<BaseTabContainerFragment.ViewHolder, TabScreenContract.View, TabScreenContract.Presenter<TabScreenContract.View>>
		implements TabScreenContract.View
{
	@NonNull
	public static TabContainerFragment newInstance(int fragmentType)
	{
		return newInstance(fragmentType, null);
	}

	@NonNull
	public static TabContainerFragment newInstance(int fragmentType,
			@Nullable Integer tabMode)
	{
		Bundle args = new Bundle();
		args.putInt(TabScreenContract.FRAGMENT_TYPE_ARG, fragmentType);
		// A null tabMode leaves TAB_MODE_ARG out of the bundle entirely, so readers see the key as
		// absent rather than as some value. A null tabGravity is handled the same way in the
		// overload below.
		if (tabMode != null)
		{
			args.putInt(TabScreenContract.TAB_MODE_ARG, tabMode);
		}

		TabContainerFragment instance = new TabContainerFragment();
		instance.setArguments(args);
		return instance;
	}

	@NonNull
	public static TabContainerFragment newInstance(int fragmentType,
			@Nullable Integer tabMode, @Nullable Integer tabGravity)
	{
		Bundle args = new Bundle();
		args.putInt(TabScreenContract.FRAGMENT_TYPE_ARG, fragmentType);
		if (tabMode != null)
		{
			args.putInt(TabScreenContract.TAB_MODE_ARG, tabMode);
		}

		if (tabGravity != null)
		{
			args.putInt(TabScreenContract.TAB_GRAVITY_ARG, tabGravity);
		}

		TabContainerFragment instance = new TabContainerFragment();
		instance.setArguments(args);
		return instance;
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull View rootView, @Nullable Bundle savedInstanceState)
	{
		return new ViewHolder(rootView);
	}

	@Override
	protected void inject()
	{
		getFcbActivity().getActivityComponent().inject(this);
	}

	@NonNull
	@Override
	public String getFragmentName()
	{
		// With a screen type of 1337, this gives "TabContainerFragment 1337".
		return String.format(Locale.getDefault(), "%s %d", this.getClass()
				.getSimpleName(), tabScreenFragmentType);
	}

	@NonNull
	@Override
	protected TabScreenContract.View getViewForPresenter()
	{
		return this;
	}
}
