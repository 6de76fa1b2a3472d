/*
 * Drives the language screen. When a view is attached, it shows the bootstrap locale list with the
 * saved locale marked and tracks a page view. Tapping a locale other than the saved one stores it
 * in pendingChangedLocale and asks the view to confirm a restart. Approval saves that locale to
 * user settings and the application, then asks the UC helper to change language and restarts the
 * app from its callback; cancelling clears the choice. onSaveInstanceState writes nothing, so a
 * pending choice does not survive recreation.
 */
package com.jalnenix.fcb.screens.changelanguage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbPresenter;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.tracking.FcbTracking;
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingKt;

import de.dradatec.miasanmia.tools.ContentId;

import java.util.Collections;

public class ChangeLanguagePresenter extends BaseFcbPresenter< ChangeLanguageContract.View > implements ChangeLanguageContract.Presenter
{
	@NonNull
	private final FcbApplication fcbApplication;

	@NonNull
	private final UserSettings userSettings;

	@NonNull
	private final Bootstrap bootstrap;

	/**
	 * Set only by selectLocale and cleared only by cancelRestart; null means no change is waiting
	 * for confirmation.
	 */
	@Nullable
	private Locale pendingChangedLocale;

	public ChangeLanguagePresenter( @NonNull FlavorMainContract.FlavorMainPresenter flavorMainPresenter,
	                                @NonNull FcbApplication fcbApplication,
	                                @NonNull UserSettings userSettings,
	                                @NonNull Bootstrap bootstrap,
	                                @NonNull FcbTracking tracking )
	{
		super( flavorMainPresenter, tracking );
		this.fcbApplication = fcbApplication;
		this.userSettings = userSettings;
		this.bootstrap = bootstrap;
	}

	@Override
	public void initView( @NonNull ChangeLanguageContract.View view,
	                      @Nullable Bundle savedState )
	{
		super.initView( view, savedState );
		view.init();
		// The locale list comes from the bootstrap path parameters, and the saved user locale
		// decides which row is checked.
		view.showAvailableLocale( bootstrap.getPathParameters().getLocales(), userSettings.getSelectedLocale() );

		TrackingEnvironment environment = new TrackingEnvironment(
				FcbApplication.Instance.getApplicationContext(),
				Tracking.PageName.LanguageSelect.INSTANCE,
				Tracking.SitemapName.Other.INSTANCE,
				ContentId.Companion.getEmpty(),
				Tracking.PageType.Settings,
				Tracking.Channel.DradaTec);

		TrackingEvent.PageView event = new TrackingEvent.PageView(environment, Collections.emptyList());

		// A page view is tracked on every initView call, so each time a view is attached.
		TrackingKt.track(event);
	}

	@Override
	public void selectLocale( @NonNull Locale locale )
	{
		MvpHelper.checkViewProvided( view );

		// Tapping the locale already saved does nothing: no prompt and no pending change.
		if ( !locale.equals( userSettings.getSelectedLocale() ) )
		{
			pendingChangedLocale = locale;
			view.requestImmediateRestart(pendingChangedLocale.getPath());
		}
	}

	@Override
	public void approveRestart()
	{
		// With no pending locale, for example after cancelRestart, approval has no effect.
		if ( pendingChangedLocale != null )
		{
			userSettings.setSelectedLocale( pendingChangedLocale );
			fcbApplication.setLocale( pendingChangedLocale );
            // The restart runs inside the changeLang callback, so it waits for that call to invoke
            // it; the lambda returns null because the callback has to return a value.
            FcbApplication.Companion.getUCHelper().changeLang(pendingChangedLocale.getPath(), () -> {FcbApplication.Companion.restartApp(fcbApplication.getApplicationContext());return null;});
		}
	}

	@Override
	public void cancelRestart()
	{
		pendingChangedLocale = null;
	}

	@Override
	public void onSaveInstanceState( @NonNull Bundle outState )
	{
	}

}
