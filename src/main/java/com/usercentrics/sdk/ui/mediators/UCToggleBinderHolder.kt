/*
 * Holds toggle binders keyed by id; getState and setState only work on the single entry and throw
 * IllegalStateException when more than one is held.
 */
package com.usercentrics.sdk.ui.mediators

import com.usercentrics.sdk.ui.binders.UCToggleBinder

internal class UCToggleBinderHolder (val entries: MutableMap<String, UCToggleBinder> = mutableMapOf()) {

    fun getState(): Boolean? {
        preconditionForCategory()
        // An empty map makes first() throw NoSuchElementException.
        return entries.values.first().getState()
    }

    fun setState(status: Boolean) {
        preconditionForCategory()
        entries.values.first().setState(status)
    }

    private fun preconditionForCategory() {
        if (entries.size > 1) {
            throw IllegalStateException("should not be called when there are more than one UCToggleBinder entry")
        }
    }

    fun binderWithId(id: String): UCToggleBinder? = entries[id]
}
