/*
 * Keeps the view holder's SSO icon in step with the current login state for as long as the calling
 * coroutine keeps collecting.
 */
package com.jalnenix.fcb.screens.latest

import com.jalnenix.compose.fcbtv.screen.stage.setSsoIcon
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import kotlinx.coroutines.flow.Flow

private suspend fun observeSsoIcon(vh: LatestScreenFragment.VH) {
	val loginState: Flow<LoginState<SsoToken2>> = ApiService.getLoginStateRepository().observe()
	// This suspends while the flow runs, and a null icon skips the update.
	loginState.collect { login: LoginState<SsoToken2> ->
		vh.ssoIcon?.setSsoIcon(login)
	}
}
