package de.dradatec.miasanmia.wallet.overlay

import de.dradatec.miasanmia.sso.overhaul.LoginState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow Mapper that map the login state to a boolean that indicates when the state is loggedOut.
 */
internal class LoggedOutMappedFlow(private val source: Flow<LoginState<*>>) : Flow<Boolean> {
  /**
   * Each collect subscribes to source again, emitting one boolean per login state, repeats
   * included.
   */
  override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(LoggedOutMappedCollector(collector))
}
