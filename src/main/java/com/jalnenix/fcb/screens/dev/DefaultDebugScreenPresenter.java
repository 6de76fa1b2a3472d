/*
 * Presenter of the developer settings screen, reading and writing DebugSettings and UserSettings.
 * On initView it lists every bootstrap environment by title and marks the selected one. Choosing a
 * different environment stores it, resets UCHelper, logs out and restarts the app. The switches
 * pass straight through to UserSettings, and the deeplink and fan shop actions open pages through
 * the router.
 */
package com.jalnenix.fcb.screens.dev;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.api.FcbBootstrapUrls;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbPresenter;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import de.dradatec.miasanmia.sso.LoginManager;

import java.util.ArrayList;
import java.util.List;

public class DefaultDebugScreenPresenter
		extends BaseFcbPresenter<DebugScreenContract.View>
		implements DebugScreenContract.Presenter
{
	@NonNull
	private DebugSettings debugSettings;
	@NonNull
	private UserSettings userSettings;
	@NonNull
	private final Resources resources;

	public DefaultDebugScreenPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull DebugSettings debugSettings,
			@NonNull Resources resources, @NonNull UserSettings userSettings,
			@NonNull FcbTracking tracking)
	{
		super(mainPresenter, tracking);
		this.debugSettings = debugSettings;
		this.userSettings = userSettings;
		this.resources = resources;
	}

	@Override
	public void initView(@NonNull DebugScreenContract.View view, @Nullable Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);
		// Titles are added in enum order, so a list index equals the environment's ordinal. Both
		// initView and onEnvironmentSelected rely on this.
		List<String> environments = new ArrayList<>();
		for (FcbBootstrapUrls url : FcbBootstrapUrls.values())
		{
			environments.add(url.getTitle());
		}
		MvpHelper.checkViewProvided(view);

		view.updateAvailableEnvironments(environments, debugSettings.getSelectedEnvironment().ordinal());
		// The match details button is shown only when the selected environment's title matches
		// STAGING's, ignoring case; with any other environment selected it is hidden.
		view.showMatchDetailsDeeplinksButton(
				FcbBootstrapUrls.STAGING.getTitle().equalsIgnoreCase(environments.get(debugSettings.getSelectedEnvironment().ordinal())));
	}

	@Override
	public void onEnvironmentSelected(int index)
	{
		// Picking the already selected index does nothing. An index outside the enum's range
		// throws ArrayIndexOutOfBoundsException below.
		if (index != debugSettings.getSelectedEnvironment().ordinal())
		{
			debugSettings.setSelectedEnvironment(FcbBootstrapUrls.values()[index]);
			// Runs only after the new environment is stored, and before the view is asked to
			// restart the app.
			FcbApplication.UCHelper.reset();
			LoginManager.INSTANCE.logout2();

			MvpHelper.checkViewProvided(view);
			view.restartApplication();
		}
	}

	@Override
	public void onMatchdayFeedSettingUpdated(boolean isMatchdayFeedUncoupled)
	{
		userSettings.setMatchdayFeedUncoupled(isMatchdayFeedUncoupled);
	}

	@Override
	public boolean isMatchdayFeedUncoupled()
	{
		return userSettings.isMatchdayFeedUncoupled();
	}

	@Override
	public void onDebugTrackingUpdated(boolean debugTracking)
	{
		userSettings.setDebugTracking(debugTracking);
	}

	@Override
	public boolean isDebugTracking()
	{
		return userSettings.isDebugTracking();
	}

	@Override
	public void onTapBaseDeeplinksButton()
	{
		getRouter().openWebPage(DebugScreenContract.BASE_DEEPLINKS_WEB_PAGE_URL, resources.getString(R.string.screen_name_base_deeplinks_list), null);
	}

	@Override
	public void onTapMatchDetailsDeeplinksButton()
	{
		getRouter().openWebPage(DebugScreenContract.MATCH_DETAILS_DEEPLINKS_WEB_PAGE_URL,
				resources.getString(R.string.screen_name_match_details_deeplinks_list), null);
	}

	@Override
	public void onTapCustomFanshop(@NonNull String article)
	{
		getRouter().showCustomFanShopScreen(article);
	}

	/**
	 * Nothing goes into the bundle, because this screen's state is held in the settings objects.
	 */
	@Override
	public void onSaveInstanceState(@NonNull Bundle state)
	{
	}
}
