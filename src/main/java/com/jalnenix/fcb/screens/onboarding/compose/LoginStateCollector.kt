/*
 * Bridges a login state flow into the view model's event pipeline by turning each emitted login
 * state into a CollectLoginState event.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import com.jalnenix.fcb.screens.onboarding.compose.OnboardingViewModel.UiEvent
import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import kotlinx.coroutines.flow.FlowCollector

internal class LoginStateCollector(
    private val model: OnboardingViewModel
) : FlowCollector<LoginState<SsoToken2>> {
    override suspend fun emit(value: LoginState<SsoToken2>) {
        model.trigger(
            UiEvent.CollectLoginState(value)
        )
    }
}
