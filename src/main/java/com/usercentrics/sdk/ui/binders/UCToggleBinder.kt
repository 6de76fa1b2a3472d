/*
 * Keeps every bound toggle showing one shared on/off state, which starts from defaultState. bind
 * pushes the remembered state into the new toggle and gives it a listener. When the user changes
 * that toggle, the change is copied to every other bound toggle before the external listener is
 * called. setState records a state and pushes it out to the toggles, and unbind detaches a single
 * toggle.
 */
package com.usercentrics.sdk.ui.binders

import com.usercentrics.sdk.ui.extensions.addIfAbsent

internal class UCToggleBinder(toggleId: String, defaultState: Boolean) {

    private var listener: (Boolean) -> Unit = {}
    private var boundToggles: MutableList<UCBindableToggle> = mutableListOf()
    private var lastState: Boolean? = defaultState
    private var toggleId: String = toggleId

    fun bind(toggle: UCBindableToggle) {
        boundToggles
            .also {
                if (lastState != null) {
                    toggle.state = lastState ?: false
                } else {
                    lastState = toggle.state
                }
                toggle.setStateListener { switchOn ->
                    setState(switchOn, toggle)
                    listener.invoke(switchOn)
                }
                toggleId = toggle.id
            }
            .addIfAbsent(toggle)
    }

    fun unbind(toggle: UCBindableToggle) {
        // Clearing the listener first stops a removed toggle from still driving the others.
        toggle.setStateListener(null)
        boundToggles.remove(toggle)
    }

    fun setListener(listener: ((Boolean) -> Unit)?) {
        this.listener = listener ?: {}
    }

    // Propagates the new state to every bound toggle except the one that triggered the change.
    fun setState(switchOn: Boolean, toggle: UCBindableToggle? = null) {
        lastState = switchOn
        boundToggles
            .filterNot { it == toggle }
            .forEach {
                it.state = switchOn
            }
    }

    fun getState(): Boolean? {
        return lastState
    }
}
