/*
 * Base for account web screens. Its static helpers build the login URL, the localized title and
 * the argument bundle that configures the inherited WebViewFragment, and inject hands the fragment
 * to the activity component.
 */
package com.jalnenix.fcb.screens.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.bootstrap.MenuId;
import com.jalnenix.fcb.screens.web.WebViewFragment;

public abstract class BaseAccountFragment extends WebViewFragment
{
	@NonNull
	protected static String buildUrl(@NonNull BootstrapMenu bootstrapMenu, @NonNull Locale locale)
	{
		String urlLogin = bootstrapMenu.getPathValue(MenuId.LOGIN);
		// An empty login path is returned as is, with no suffix. Otherwise the suffix is appended
		// directly, so "a?b=c" becomes "a?b=c&shortcut=#".
		if (urlLogin.isEmpty())
		{
			return urlLogin;
		}
		return urlLogin + "&shortcut=#";
	}

	@NonNull
	protected static String buildTitle(@NonNull Localization localization, boolean myFcBTitle)
	{
		return localization.getValue(myFcBTitle ? R.string.my_fcb_key : R.string.login_label_key);
	}

	@NonNull
	protected static Bundle createArgs(@NonNull String url, @Nullable String title)
	{
		// The keys are plain string literals, so any code that reads these arguments must use the
		// same spelling. Logo and presented-by are hidden, and cookies and the alternative mode
		// are switched on.
		Bundle args = new Bundle();
		args.putString("URL_ARG", url);
		args.putString("TITLE_ARG", title);
		args.putBoolean("TOOLBAR_LOGO_VISIBILITY_ARG", false);
		args.putBoolean("TOOLBAR_PRESENTED_BY_VISIBILITY_ARG", false);
		args.putBoolean("USE_COOKIES_ARG", true);
		args.putBoolean("ALTERNATIVE_ARG", true);
		return args;
	}

	@Override protected void inject()
	{
		getFcbActivity().getActivityComponent().inject(this);
	}
}
