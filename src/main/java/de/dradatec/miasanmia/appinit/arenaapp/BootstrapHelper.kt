/*
 * Drives app initialisation by collecting an AppInitViewModel's session flow in the lifecycle
 * owner's coroutine scope. Sessions lacking config or message bundle trigger a fetch, and complete
 * ones reach the completion callback.
 */
package de.dradatec.miasanmia.appinit.arenaapp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import de.dradatec.miasanmia.appinit.arenaapp.viewmodel.AppInitViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object BootstrapHelper {

    private var appSession: AppSession? = null

    /**
     * Requests app init from API. Returns result (with message bundle and config) via completion handler
     */
    fun load(
        lifecycleOwner: LifecycleOwner,
        applicationStoreOwner: ViewModelStoreOwner,
        channelId: String,
        path: String,
        completion: ((AppSession) -> Unit)
    ) {
        val viewModel = ViewModelProvider(applicationStoreOwner).get(AppInitViewModel::class.java)
        lifecycleOwner.lifecycleScope.launch {
            // Collection lasts until the lifecycle scope ends, so completion runs for every later
            // complete emission, not just once.
            viewModel.session.collectLatest {
                // Cached before the check, so even an empty session is kept.
                appSession = it
                if (appSession?.empty() == true) {
                    // fetch
                    viewModel.fetch(channelId, path)
                } else {
                    completion(it)
                }
            }
        }
    }

}
