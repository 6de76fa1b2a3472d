package de.dradatec.miasanmia.wallet.ticketdetail

import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the logged-out state derived from a login state flow. Each collect()
 * call wraps the downstream collector in a fresh LoggedOutMappingCollector.
 */
internal class LoggedOutFlow(
    private val flow: Flow<LoginState<SsoToken2>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts its own collection of the source flow, wrapped in a new mapping
        // collector.
        flow.collect(LoggedOutMappingCollector(collector))
    }
}
