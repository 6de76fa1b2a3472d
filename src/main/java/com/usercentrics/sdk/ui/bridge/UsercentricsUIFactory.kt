/*
 * Builds the predefined consent UI for a caller by reading the UI holder and dependency manager
 * out of the factory holder, and throws if either is missing or if the holder's context is not a
 * FragmentActivity. The dependency manager is stored through UCDependencyManagerAndroid.get()
 * before the bridge is created. A new UCPredefinedUIView is then bound to the bridge and returned.
 */
package com.usercentrics.sdk.ui.bridge

import androidx.fragment.app.FragmentActivity
import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.ui.UCPredefinedUIView
import com.usercentrics.sdk.ui.UCUIFactoryHolder
import com.usercentrics.sdk.ui.extensions.themed

internal class UsercentricsUIFactory {

    fun buildView(factoryViewHolder: UCUIFactoryHolder): UCPredefinedUI {
        val uiHolder = factoryViewHolder.uiHolder?.get()
            ?: throw IllegalStateException()

        val viewContext = uiHolder.context
            ?: throw IllegalArgumentException("The provided view context *must* not be null and valid to inflate the view")

        (viewContext as? FragmentActivity)?.supportFragmentManager
            ?: throw IllegalArgumentException("The provided view context *must* have an instance of supportFragmentManager (e.g FragmentActivity, AppCompatActivity)")

        val dependencyManager = factoryViewHolder.dependencyManager?.get()
            ?: throw IllegalStateException()
        UCDependencyManagerAndroid.get().set(dependencyManager)

        // This cast cannot fail, because the supportFragmentManager check above has already thrown
        // for any context that is not a FragmentActivity.
        val uiBridge = UCPredefinedUIBridge(
            context = viewContext as FragmentActivity,
            uiHolder = uiHolder
        )

        val customView = UCPredefinedUIView(context = viewContext.themed())
        uiBridge.bindView(customView)

        return customView
    }
}
