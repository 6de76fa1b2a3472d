/*
 * Delivers each event to the callbacks stored under its name, in list order, and ignores unknown
 * names.
 */
package com.usercentrics.sdk.services.events

class EventManager {
    private val listeners: MutableMap<String, MutableList<(UCEvent) -> Unit>> = mutableMapOf()

    fun notify(event: UCEvent) {
        listeners[event.name]?.forEach {
            it(event)
        }
    }
}
