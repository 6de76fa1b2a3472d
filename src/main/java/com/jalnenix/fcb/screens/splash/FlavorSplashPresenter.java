/*
 * Chooses the screen that follows the splash once a Bootstrap is available. openNextScreen first
 * makes sure the UC helper on FcbApplication is initialized, and waits for its callback if it
 * isn't. It then runs continueStartup, which checks in order for onboarding, consent, interstitial
 * and home, and opens the first that applies. Onboarding and consent state come from PrefsHelper,
 * keyed on the application context.
 */
package com.jalnenix.fcb.screens.splash;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.model.backend.UsercentricsConfig;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.helper.PrefsHelper;

import java.util.Date;

public class FlavorSplashPresenter extends SplashScreenPresenter<FlavorSplashScreenContract.FlavorSplashView> implements FlavorSplashScreenContract.FlavorSplashPresenter {

	public FlavorSplashPresenter(@NonNull FcbApplication fcbApplication,
								 @NonNull UserSettings userSettings,
								 @NonNull DebugSettings env,
								 @NonNull Locale locale) {
		super(fcbApplication, userSettings, env, locale);
	}

	@Override
	protected void openNextScreen(@NonNull Bootstrap bootstrap, @NonNull UserSettings userSettings) {
		// An interstitial counts only if it exists and has a positive display duration. For
		// example, a duration of 0 sends the user home instead.
		boolean hasInterstitial = bootstrap.getInterstitial() != null && bootstrap.getInterstitial().getDisplayDuration() > 0;

		// When the helper is not yet initialized, startup continues only from inside the callback
		// passed to initUC. If that callback never runs, no screen is opened.
		if (!FcbApplication.UCHelper.getInitialized()) {
			FcbApplication.UCHelper.initUC(
					currentLocale.getPath(),
					debugSettings.getSelectedEnvironment(),
					bootstrap.getSocialEmbed(),
					() -> {
						continueStartup(hasInterstitial);
						// Returns null only to satisfy the callback's return type.
						return null;
					});
		} else {
			continueStartup(hasInterstitial);
		}
	}

	private void continueStartup(boolean hasInterstitial) {
		// Checks that a view is attached before any of the navigation calls below.
		MvpHelper.checkViewProvided(getSplashView());

		// Must run before showConsentRoutine, because that check compares against the stored
		// consent date this may fill in.
		consentTimestampCheck();
		// Onboarding takes priority over consent, so a user who has not seen onboarding gets it
		// even if consent is also pending.
		if (!isOnboardingShown()) {
			getSplashView().openOnboardingScreen();
			return;
		}
		if (showConsentRoutine()) {
			getSplashView().openConsentsScreen();
			return;
		}
		if (hasInterstitial) {
			getSplashView().openInterstitialScreen();
		} else {
			getSplashView().openHomeScreen();
		}
	}

	/**
	 * Fills in a missing consent date with the current time when consent is already marked as
	 * shown. Once a date exists, it is left alone.
	 */
	private void consentTimestampCheck() {
		Context context = fcbApplication.getApplicationContext();
		if (PrefsHelper.INSTANCE.getConsentShown(context) && PrefsHelper.INSTANCE.getConsentDate(context) == null) {
			PrefsHelper.INSTANCE.setConsentDate(context, new Date());
		}
	}

	/**
	 * Returns true when consent has never been shown, or when the UC config's last update is later
	 * than the stored consent date.
	 */
	private boolean showConsentRoutine() {
		UsercentricsConfig config = FcbApplication.UCHelper.getConfig();
		boolean afterUpdateTime = false;
		// Starts as true whenever a last-update time exists, so if the comparison below throws,
		// consent is shown again. For example, Date.after with a null consent date throws a
		// NullPointerException.
		if (config != null && FcbApplication.UCHelper.getConfig().getUsercentrics().getLastUpdate() != null) {
			afterUpdateTime = true;

			try {
				// Example: a last update one day after the stored consent date gives true, so the
				// consents screen opens.
				afterUpdateTime = new Date(FcbApplication.UCHelper.getConfig().getUsercentrics().getLastUpdate().toEpochMilliseconds()).after(PrefsHelper.INSTANCE.getConsentDate(fcbApplication.getApplicationContext()));
			} catch (Exception ignored) {
			}
		}

		// With no config or no last-update time, only the consent-shown flag decides.
		return !PrefsHelper.INSTANCE.getConsentShown(fcbApplication.getApplicationContext()) || afterUpdateTime;
	}

	private boolean isOnboardingShown() {
		return PrefsHelper.INSTANCE.getOnboardingShown(fcbApplication.getApplicationContext());
	}

}
