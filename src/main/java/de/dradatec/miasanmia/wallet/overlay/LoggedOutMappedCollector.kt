/*
 * Passes each login state downstream as true when it is LoggedOut, and false for every other
 * state.
 */
package de.dradatec.miasanmia.wallet.overlay

import de.dradatec.miasanmia.sso.overhaul.LoginState

import kotlinx.coroutines.flow.FlowCollector

internal class LoggedOutMappedCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<LoginState<*>> {
  override suspend fun emit(value: LoginState<*>) = collector.emit(value is LoginState.LoggedOut)
}
