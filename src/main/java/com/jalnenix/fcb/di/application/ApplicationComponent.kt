/*
 * Dagger's root graph for the app: it injects fields into the application and the settings-storage
 * subscription, exposes the current Locale, and creates the child components for bootstrap,
 * router, splash screen and connection.
 */
package com.jalnenix.fcb.di.application

import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.di.application.bootstrap.BootstrapConfiguredComponent
import com.jalnenix.fcb.di.application.bootstrap.BootstrapModule
import com.jalnenix.fcb.di.application.connection.ConnectionComponent
import com.jalnenix.fcb.di.application.router.RouterComponent
import com.jalnenix.fcb.di.application.router.RouterModule
import com.jalnenix.fcb.di.application.splash.SplashActivityComponent
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.notifications.fcbsubscriptions.SettingsStorageSubscription
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface ApplicationComponent {

    fun inject(application: FcbApplication?)

    fun inject(settingsStorageSubscription: SettingsStorageSubscription?)

    /**
     * The passed BootstrapModule supplies one Bootstrap instance and the parts read from it, such
     * as feeds, live settings and competition ids.
     */
    fun createBootstrapConfiguredComponent(bootstrapModule: BootstrapModule?): BootstrapConfiguredComponent?

    fun createRouterComponent(routerModule: RouterModule?): RouterComponent?

    fun createSplashActivityComponent(): SplashActivityComponent?

    fun getCurrentLocale(): Locale?

    fun createConnectionComponent(): ConnectionComponent?
}
