/*
 * Builds a new refresh use case on every call and returns its refreshed SSO token, with null as
 * the fallback.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.sso.overhaul.getTokenRefreshUseCase
import de.dradatec.miasanmia.tools.unwrapOr

suspend fun refreshSsoToken(): SsoToken2? {
	val tokenRefreshUseCase = getTokenRefreshUseCase(ApiService)
	return tokenRefreshUseCase.refresh().unwrapOr(null)
}
