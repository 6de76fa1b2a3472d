// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/** Calls its callback each time the app comes to the foreground. */
class ApplicationLifecycleListener : DefaultLifecycleObserver {
    private var callback: (() -> Unit)? = null

    fun setCallback(callback: () -> Unit) {
        if (this.callback == null) ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        this.callback = callback
    }

    override fun onStart(owner: LifecycleOwner) {
        callback?.invoke()
    }
}
