/*
 * Carries the UI holder and dependency manager into the buildView method that is called by
 * reflection.
 */
package com.usercentrics.sdk.ui

import com.usercentrics.sdk.manager.DependencyManager
import java.util.concurrent.atomic.AtomicReference

internal class UCUIFactoryHolder {
    var uiHolder: AtomicReference<UCUIHolder>? = null
    var dependencyManager: AtomicReference<DependencyManager>? = null
}
