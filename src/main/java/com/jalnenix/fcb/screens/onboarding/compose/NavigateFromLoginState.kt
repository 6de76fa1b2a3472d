/*
 * Navigates to Push when the requested login state yields a token, otherwise to Login; no
 * preferences are submitted.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import de.dradatec.miasanmia.sso.overhaul.SsoToken2

internal suspend fun navigateFromLoginState(
	requestLoginState: suspend () -> SsoToken2?,
	navigateTo: (OnboardingPage) -> Unit,
) {
	navigateTo(
		requestLoginState()
			?.let { OnboardingPage.Feature.Push }
			?: OnboardingPage.Login
	)
}
