/*
 * Requests the login state once, then navigates: to Push when a token comes back, otherwise to
 * LoginPreview.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import de.dradatec.miasanmia.sso.overhaul.SsoToken2

internal suspend fun navigateAfterLogin(
	requestLoginState: suspend () -> SsoToken2?,
	navigateTo: (OnboardingPage) -> Unit,
	submitUserPreferences: (SsoToken2) -> Unit
) {
	val targetPage = requestLoginState()
		?.also(submitUserPreferences)
		?.let { OnboardingPage.Feature.Push }
		?: OnboardingPage.Feature.LoginPreview
	navigateTo(targetPage)
}
