package de.dradatec.miasanmia.tools.connectivity

import android.content.Context
import de.dradatec.miasanmia.tools.connectivity.data.NetworkStatusRepository
import de.dradatec.miasanmia.tools.connectivity.viewmodel.NetworkStatusViewModel

/**
 * Hands out the one network status repository of the app and the factory of its view model.
 */
object DependencyInjectionHelper {

    @Volatile
    private var repository: NetworkStatusRepository? = null

    fun injectRepo(context: Context): NetworkStatusRepository =
        repository ?: synchronized(this) {
            repository ?: NetworkStatusRepository(context.applicationContext).also { repository = it }
        }

    fun injectViewModelFactory(repository: NetworkStatusRepository): NetworkStatusViewModel.Factory =
        NetworkStatusViewModel.Factory(repository)
}
