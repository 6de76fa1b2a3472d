/*
 * Supplies a given BootstrapMenu to a Dagger graph, with DUMMY_MENU as a default-constructed menu.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity

import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmField

@Module
class MenuModule(private val bootstrapMenu: BootstrapMenu) {
    companion object {
        @JvmField
        val DUMMY_MENU = BootstrapMenu()
    }

    /**
     * ActivityScope keeps one menu instance per scoped component.
     */
    @Provides
    @ActivityScope
    fun provideMenu(): BootstrapMenu {
        return bootstrapMenu
    }
}
