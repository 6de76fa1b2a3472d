/*
 * Builds the predefined UI by loading a factory class by name, wrapping the inputs in a
 * UCUIFactoryHolder and invoking the factory's buildView method.
 */
package com.usercentrics.sdk.ui

import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.manager.DependencyManager
import java.util.concurrent.atomic.AtomicReference

internal class UIFactory {

    companion object {
        private const val FACTORY_CLASS = "com.usercentrics.sdk.ui.bridge.UsercentricsUIFactory"
    }

    // The UI factory is resolved by reflection so the UI module stays an optional dependency
    fun build(
        uiHolder: UCUIHolder,
        dependencyManager: DependencyManager
    ): UCPredefinedUI {
        // Throws ClassNotFoundException when the factory class is not on the classpath.
        val factoryClass = Class.forName(FACTORY_CLASS)

        // Requires an accessible no-argument constructor on the factory class.
        val factoryInstance = factoryClass.newInstance()

        val holder = UCUIFactoryHolder().apply {
            this.uiHolder = AtomicReference(uiHolder)
            this.dependencyManager = AtomicReference(dependencyManager)
        }

        // buildView must be public and accept a UCUIFactoryHolder, and its result must be a
        // UCPredefinedUI, otherwise the cast fails.
        return factoryClass
            .getMethod("buildView", UCUIFactoryHolder::class.java)
            .invoke(factoryInstance, holder).let { it as UCPredefinedUI }
    }
}
