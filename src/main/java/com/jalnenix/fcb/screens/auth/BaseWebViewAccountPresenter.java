/*
 * Presenter for account web pages, built on DefaultWebViewPresenter. The constructor keeps
 * localization and tracking, records an account page view and wipes the WebView cookie store, so
 * each new presenter starts without earlier cookies. reload repeats the page-view event after the
 * parent reload. A back press stops any page load in progress and returns false, leaving back
 * handling to the caller.
 */
package com.jalnenix.fcb.screens.auth;

import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.web.DefaultWebViewPresenter;
import com.jalnenix.fcb.screens.web.WebViewContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingKt;

import de.dradatec.miasanmia.tools.ContentId;

import java.util.Collections;

public abstract class BaseWebViewAccountPresenter extends DefaultWebViewPresenter<WebViewContract.WebViewView>
{
	@NonNull private final Localization localization;
	@NonNull private final FcbTracking fcbTracking;

	public BaseWebViewAccountPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter, @NonNull Localization localization,
	                                   @NonNull FcbTracking fcbTracking, @NonNull Bootstrap bootstrap, @NonNull BootstrapMenu bootstrapMenu,
	                                   @NonNull Locale locale)
	{
		super(mainPresenter, bootstrap, bootstrapMenu, locale, localization, fcbTracking);
		this.localization = localization;
		this.fcbTracking = fcbTracking;

		trackPageView();

		//кидаем все куки
		CookieManager.getInstance().removeAllCookies(value -> {});
		CookieManager.getInstance().flush();
	}

	@Override
	@Nullable
	public String getTitle()
	{
		return localization.getValue(R.string.login_label_key);
	}

	@Override
	public boolean shouldRedirect(@NonNull String url)
	{
		return super.shouldRedirect(url);
	}

	@Override
	public boolean onBackPressed()
	{
		// view can be null when no view is attached, so it is checked before stopLoading.
		if (view != null)
		{
			view.stopLoading();
		}
		return false;
	}

	@Override
	public void reload()
	{
		super.reload();
		trackPageView();
	}

	private void trackPageView()
	{
		// Uses the application context from FcbApplication.Instance, so tracking does not depend
		// on a view. The content id is empty and the extra parameter list is empty.
		TrackingKt.track(new TrackingEvent.PageView(
				new TrackingEnvironment(FcbApplication.Instance.getApplicationContext(), Tracking.PageName.Account.INSTANCE, Tracking.SitemapName.Account.INSTANCE,
						ContentId.Companion.getEmpty(), Tracking.PageType.Account, Tracking.Channel.DradaTec), Collections.emptyList()));
	}
}
