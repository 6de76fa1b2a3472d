/*
 * Account web screen: newInstance builds the login URL and the localized title with the
 * BaseAccountFragment helpers and stores them as fragment arguments. inject asks the activity
 * component to supply the presenter through the annotated setter.
 */
package com.jalnenix.fcb.screens.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.AccountWebPresenter;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.web.WebViewContract;

import javax.inject.Inject;

public class AccountFragment extends BaseAccountFragment
{
	public static AccountFragment newInstance(@NonNull BootstrapMenu bootstrapMenu, @NonNull Locale locale, @NonNull Localization localization,
	                                          boolean myFcBTitle)
	{
		// myFcBTitle picks the title key: true uses my_fcb_key and false uses login_label_key. An
		// empty login path leaves the URL empty.
		Bundle args = BaseAccountFragment.createArgs(buildUrl(bootstrapMenu, locale), buildTitle(localization, myFcBTitle));
		AccountFragment fragment = new AccountFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	@Inject
	public void setPresenter(@NonNull @AccountWebPresenter WebViewContract.WebViewPresenter<WebViewContract.WebViewView> presenter)
	{
		super.setPresenter(presenter);
	}

	@Override
	protected void inject()
	{
		getFcbActivity().getActivityComponent().inject(this);
	}
}
