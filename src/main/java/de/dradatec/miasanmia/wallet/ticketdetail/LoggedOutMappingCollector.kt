package de.dradatec.miasanmia.wallet.ticketdetail

import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each LoginState<SsoToken2> emission to whether the user is logged out
 * and passes it on to the downstream collector.
 */
internal class LoggedOutMappingCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<LoginState<SsoToken2>> {
    override suspend fun emit(value: LoginState<SsoToken2>) {
        // Only LoggedOut maps to true. Every other state, whatever its token, maps to false.
        collector.emit(value is LoginState.LoggedOut)
    }
}
