/*
 * Concrete account presenter that adds nothing of its own. Its constructor passes every dependency
 * straight to BaseWebViewAccountPresenter, so page tracking, cookie clearing and back handling all
 * come from there.
 */
package com.jalnenix.fcb.screens.auth;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultWebViewAccountPresenter extends BaseWebViewAccountPresenter
{

	public DefaultWebViewAccountPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter, @NonNull Localization localization,
	                                      @NonNull FcbTracking fcbTracking, @NonNull Bootstrap bootstrap, @NonNull BootstrapMenu bootstrapMenu,
	                                      @NonNull Locale locale)
	{
		super(mainPresenter, localization, fcbTracking, bootstrap, bootstrapMenu, locale);
	}

}
