/*
 * Gives the UI the repository's connectivity state as a flow and a one-off online check; the
 * nested factory builds the view model with that repository.
 */
package de.dradatec.miasanmia.tools.connectivity.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.dradatec.miasanmia.tools.connectivity.data.NetworkStatusRepository
import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState
import kotlinx.coroutines.flow.StateFlow

class NetworkStatusViewModel(private val repo: NetworkStatusRepository) : ViewModel() {
  /**
   * Read once from repo.state when the view model is built, with no mapping.
   */
  val networkState: StateFlow<NetworkStatusState> = repo.state

  fun isDeviceOnline(): Boolean {
    return repo.hasNetworkConnection()
  }

  class Factory(private val networkRepository: NetworkStatusRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Ignores modelClass and returns this view model, cast unchecked to T.
      return NetworkStatusViewModel(networkRepository) as T
    }
  }
}
