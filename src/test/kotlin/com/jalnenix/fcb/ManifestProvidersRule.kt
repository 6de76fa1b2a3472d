package com.jalnenix.fcb

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric

/**
 * On a device every <provider> of the merged manifest is created before Application.onCreate (androidx.startup's
 * InitializationProvider runs the app's MiasanmiaInitializer and ArticleInitializer that way). Robolectric 4.18.1
 * does not do this by itself, so this rule does it, in descending android:initOrder, from the providers
 * PackageManager knows (target/aapt/AndroidManifest.xml), after Application.onCreate here.
 * `only` restricts it to some provider classes. Use it as the outermost rule: @get:Rule(order = 0).
 */
class ManifestProvidersRule(private vararg val only: String) : ExternalResource() {
    val installed = mutableListOf<String>()

    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            if (only.isNotEmpty() && info.name !in only) continue
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<ContentProvider>
            try {
                Robolectric.buildContentProvider(cls).create(info)
            } catch (e: IllegalStateException) {
                // A provider that keeps its state in a static (ML Kit's) was already created by an earlier test of this
                // sandbox (a test class with its own @Config shadows gets a fresh application in the same class loader).
                if (e.message?.contains("already initialized") != true) throw e
            }
            installed += info.name
        }
    }
}
