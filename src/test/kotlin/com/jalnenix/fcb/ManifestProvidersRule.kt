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
 * A device creates them once per process; Robolectric keeps static state from one test to the next, so a provider
 * that initialises a process-wide singleton (ML Kit's) is created once per test JVM.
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
            if (info.name in oncePerProcess && !createdOnce.add(info.name)) continue
            Robolectric.buildContentProvider(cls).create(info)
            installed += info.name
        }
    }

    private companion object {
        val oncePerProcess = setOf("com.google.mlkit.common.internal.MlKitInitProvider")
        val createdOnce = mutableSetOf<String>()
    }
}
