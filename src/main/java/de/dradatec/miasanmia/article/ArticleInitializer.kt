/*
 * Runs once at app startup through AndroidX App Startup and sets the module's shared
 * configuration. It picks the parent app type from package prefixes in the host Application class
 * name. It leaves the type unchanged when no prefix matches, and it always clears the debug flag.
 */
package de.dradatec.miasanmia.article

import android.content.Context
import androidx.startup.Initializer
import timber.log.Timber

class ArticleInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The host app is detected from its Application class name
        if (context.applicationInfo.className.contains("de.dradatec.arenaapp.android")) {
            ArticleModuleConfig.parentApp = ArticleModuleConfig.APPTYPE.ARENAAPP
        } else if (context.applicationInfo.className.contains("de.dradatec.android") ||
            context.applicationInfo.className.contains("com.jalnenix.fcb")
        ) {
            ArticleModuleConfig.parentApp = ArticleModuleConfig.APPTYPE.FANAPP
        }
        ArticleModuleConfig.isDebugBuild = false
        Timber.d("ArticleLib Initialized")
    }

    /**
     * An empty list means no other initializer must run before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
