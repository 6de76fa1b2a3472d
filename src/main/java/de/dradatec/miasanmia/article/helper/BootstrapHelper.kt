/*
 * Keeps app-wide references to the app config, localization and session in a singleton. The
 * lateinit fields must be assigned before they are read, including through createdLocalization or
 * createdAppsession; otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package de.dradatec.miasanmia.article.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import de.dradatec.miasanmia.article.viewmodel.ArticleViewModel
import java.util.Locale

object BootstrapHelper {

    private var mCompletion: ((Boolean) -> Unit)? = null
    private var viewModel: ArticleViewModel? = null
    lateinit var mLifeCycleOwner: androidx.lifecycle.LifecycleOwner
    lateinit var appConfig: AppConfig
    lateinit var localization: Localization
    lateinit var appSession: AppSession

    fun initBootstrapLoader(
        lifecycleOwner: androidx.lifecycle.LifecycleOwner,
        applicationStoreOwner: ViewModelStoreOwner,
        completion: ((Boolean) -> Unit)
    ) {
        // No-op: nothing is loaded here
    }

    fun loadBootstrap() {
    }
    /**
     * Removes observers registered under mLifeCycleOwner from the view model's appConfig and
     * localization, then drops the view model. With no view model, the null-checked calls skip
     * both removals.
     */
    fun clearAll() {
        viewModel?.appConfig?.removeObservers(mLifeCycleOwner)
        viewModel?.localization?.removeObservers(mLifeCycleOwner)
        viewModel = null
    }

    fun createdLocalization(): Localization {
        return localization
    }
    fun createdAppsession(): AppSession {
        return appSession
    }
    /**
     * Returns a BCP 47 tag with a hyphen, such as de-DE, unlike the underscore form used by the
     * Languages fields.
     */
    fun getDeviceLocale(): String {
        return Locale.getDefault().toLanguageTag()
    }
}
