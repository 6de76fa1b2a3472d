/*
 * Sealed connectivity state with two singleton cases: disconnected and connected.
 */
package de.dradatec.miasanmia.tools.connectivity.model

sealed class NetworkStatusState {
  object NetworkStatusDisconnected : NetworkStatusState()

  object NetworkStatusConnected : NetworkStatusState()
}
