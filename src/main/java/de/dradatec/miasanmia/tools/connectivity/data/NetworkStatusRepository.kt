/*
 * Tracks whether the device has a network with internet access and exposes it as a StateFlow. The
 * state starts from a direct query of the active network, then a callback registered in init keeps
 * it current: an available internet network sets connected, while a lost one triggers a fresh
 * query, since another network may still be active.
 */
package de.dradatec.miasanmia.tools.connectivity.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Follows the device's connectivity: [state] changes whenever a network with internet access comes
 * or goes.
 */
class NetworkStatusRepository(context: Context) {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Must stay below connectivityManager: properties initialize in order, so currentState() here
     * would otherwise find it null.
     */
    private val _state = MutableStateFlow(currentState())
    val state: StateFlow<NetworkStatusState> = _state.asStateFlow()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            _state.value = NetworkStatusState.NetworkStatusConnected
        }

        override fun onLost(network: Network) {
            _state.value = currentState()
        }
    }

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // Comes after _state and callback are set, because the system may call back right after
        // registration.
        connectivityManager.registerNetworkCallback(request, callback)
    }

    /**
     * Asks the system now, independent of [state].
     */
    fun hasNetworkConnection(): Boolean {
        // A null active network or null capabilities counts as offline.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun currentState(): NetworkStatusState =
        if (hasNetworkConnection()) NetworkStatusState.NetworkStatusConnected
        else NetworkStatusState.NetworkStatusDisconnected
}
