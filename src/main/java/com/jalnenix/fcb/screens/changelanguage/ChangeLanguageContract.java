/*
 * Defines the two sides of the language-selection screen. The presenter receives a chosen locale
 * and the user's answer to a restart prompt. The view lists the locales and asks whether to
 * restart now. Control goes from presenter to view through showAvailableLocale, back through
 * selectLocale, then to requestImmediateRestart, and ends in approveRestart or cancelRestart.
 */
package com.jalnenix.fcb.screens.changelanguage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.FcbPresenter;

import java.util.List;

import rx.functions.Action0;

public interface ChangeLanguageContract
{

	interface Presenter extends FcbPresenter< View >
	{
		/**
		 * Called when a locale row is tapped; the presenter decides whether a restart prompt is
		 * needed at all.
		 */
		void selectLocale( @NonNull Locale locale );

		void approveRestart();

		void cancelRestart();

		// Overridden for nullability annotations
		@Override
		void initView( @NonNull View view,
		               @Nullable Bundle savedState );

		@Override
		void initPresenter( @Nullable Bundle savedState );

		@Override
		void onSaveInstanceState( @NonNull Bundle outState );

		@Override
		void release();
	}

	interface View extends BaseFcbScreenContract.BaseToolbarScreenView
	{
		void showAvailableLocale( @NonNull List< Locale > locales,
                          @NonNull Locale currentLocale );

		/**
		 * key is the path of the locale awaiting confirmation, handed to the view so it can use it
		 * before approving.
		 */
		void requestImmediateRestart(@NonNull String key);

		// Overridden for nullability annotations
		@Override
		void showError( @StringRes int errorMessageRes,
		                @Nullable Action0 retryAction );

		@Override
		void showError( @Nullable String errorMessages,
		 @Nullable Action0 retryAction );

		@Override
		void showNoItems();

		@Override
		void showLoading( boolean pullToRefresh );
	}
}
