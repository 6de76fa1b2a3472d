/*
 * Loads the splash screen's setup data for a language and publishes it as one SplashSetupConfig
 * through LiveData. Five requests run at the same time in viewModelScope, and the config is built
 * only once all of them have been awaited. Each result goes through unwrapOr with a fallback:
 * null, an empty map, or an empty BootstrapMenu.
 */
package com.jalnenix.fcb.screens.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnenix.fcb.model.backend.UsercentricsConfig
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.repositories.BootstrapRepository
import com.jalnenix.fcb.repositories.ChannelConfigRepository
import com.jalnenix.fcb.repositories.MessageResourceBundleRepository
import com.jalnenix.fcb.repositories.bootstrapRepository
import com.jalnenix.fcb.repositories.channelConfigRepository
import com.jalnenix.fcb.repositories.getMessageResourceBundleRepository
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.unwrapOr
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {

    private val mrbRepository: MessageResourceBundleRepository = ApiService.getMessageResourceBundleRepository()
    private val bootstrapRepository: BootstrapRepository = ApiService.bootstrapRepository
    private val channelConfigRepository: ChannelConfigRepository = ApiService.channelConfigRepository

    /**
     * Set on the main thread, because viewModelScope runs on Dispatchers.Main.immediate; each
     * loadBootstrap call sets it once.
     */
    val splashSetupConfig = MutableLiveData<SplashSetupConfig>()

    /**
     * Each call starts its own coroutine, so repeated calls each publish a value; all are
     * cancelled when the ViewModel is cleared.
     */
    fun loadBootstrap(language: Language) {
        viewModelScope.launch {
            // Every async starts before any await, so the total wait is that of the slowest
            // request.
            val bootstrapDeferred = async { bootstrapRepository.getBootstrap(language) }
            val mrbRDeferred = async { mrbRepository.getMessageResourceBundle(language) }
            val menuDeferred = async { bootstrapRepository.getAppMenu(language) }
            val usercentricsDeferred = async { bootstrapRepository.getUsercentrics(language) }
            val channelConfigDeferred = async { channelConfigRepository.getChannelConfig(language) }

            // The channel config is awaited twice; a completed Deferred returns the same result
            // again, so both fields come from one response.
            splashSetupConfig.value = SplashSetupConfig(
                bootstrapDeferred.await().unwrapOr(null),
                mrbRDeferred.await().unwrapOr(mapOf()),
                menuDeferred.await().unwrapOr(BootstrapMenu()),
                usercentricsDeferred.await().unwrapOr(null),
                channelConfigDeferred.await().unwrapOr(null)?.uiTheme,
                channelConfigDeferred.await().unwrapOr(null)?.headerLogo
            )
        }
    }
}
