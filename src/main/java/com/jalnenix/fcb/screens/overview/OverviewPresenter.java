/*
 * Presenter for the overview content feed. It reads the overview ids and title from its start-up
 * bundle, copies the non-null values into the injected OverviewDataProvider, and writes the same
 * keys back when state is saved. Because saving and reading use the same keys, a restored bundle
 * passed to initPresenter rebuilds the same provider setup.
 */
package com.jalnenix.fcb.screens.overview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class OverviewPresenter extends DefaultContentFeedScreenPresenter<OverviewContract.View> implements OverviewContract.Presenter {

	/**
	 * These keys are used both for the launch extras and for the saved state.
	 */
	public static final String ARG_OVERVIEW_UUID = "ARG_OVERVIEW_UUID";
	public static final String ARG_OVERVIEW_BANNER_UUID = "ARG_OVERVIEW_BANNER_UUID";
	public static final String ARG_OVERVIEW_AD_ID = "ARG_OVERVIEW_AD_ID";
	public static final String ARG_OVERVIEW_TITLE = "ARG_OVERVIEW_TITLE";

	@Nullable private String uuid;
	@Nullable private String bannerUuid;
	@Nullable private String adBlockId;
	@Nullable private String title;

	public OverviewPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter, @NonNull @OverviewContract.OverviewProvider PagedDataProvider<DelegateTypedItem> dataProvider, @NonNull Bootstrap bootstrap, @NonNull Locale currentLocale, @NonNull Localization localization, @NonNull FcbTracking tracking) {
		super(mainPresenter, dataProvider, bootstrap, currentLocale, localization, tracking);
	}

	@Override
	public void initPresenter(@Nullable Bundle extras) {
		// A null bundle or a missing key leaves the field null.
		uuid = (extras != null) ? extras.getString(ARG_OVERVIEW_UUID, null) : null;
		bannerUuid = (extras != null) ? extras.getString(ARG_OVERVIEW_BANNER_UUID, null) : null;
		adBlockId = (extras != null) ? extras.getString(ARG_OVERVIEW_AD_ID, null) : null;
		title = (extras != null) ? extras.getString(ARG_OVERVIEW_TITLE, null) : null;

		// The injected provider must be an OverviewDataProvider, or this cast throws. Null values
		// are skipped, so the provider keeps whatever it held before.
		if (null != uuid) ((OverviewDataProvider)getContentDataProvider()).setUUID(uuid);
		if (null != bannerUuid) ((OverviewDataProvider)getContentDataProvider()).setBannerUUID(bannerUuid);
		if (null != adBlockId) ((OverviewDataProvider)getContentDataProvider()).setAdBlockId(adBlockId);
		if (null != title)((OverviewDataProvider)getContentDataProvider()).setTitle(title);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// The base state is saved first; the four overview keys are then added, and null values
		// are stored as null.
		super.onSaveInstanceState(outState);
		outState.putString(ARG_OVERVIEW_UUID, uuid);
		outState.putString(ARG_OVERVIEW_BANNER_UUID, bannerUuid);
		outState.putString(ARG_OVERVIEW_AD_ID, adBlockId);
		outState.putString(ARG_OVERVIEW_TITLE, title);
	}
}
