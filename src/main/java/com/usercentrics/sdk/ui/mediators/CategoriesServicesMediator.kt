package com.usercentrics.sdk.ui.mediators

import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.ui.binders.UCToggleBinder

/**
 * Keeps one toggle binder per switch id, so a service shown in both tabs has one state, and links a
 * category's switch to the switches of its services: turning the category on or off turns all of
 * them, and the category is on while any of its services is.
 */
internal class CategoriesServicesMediator {

    private val binders = linkedMapOf<String, UCToggleBinder>()
    private val dependants = linkedMapOf<String, List<String>>()

    /**
     * Null for a card without a switch.
     */
    fun createMainToggleBinder(ui: UCCardUI): UCToggleBinderHolder? {
        val switchSettings = ui.mainSwitchSettings ?: return null
        val binder = binderFor(switchSettings.id, switchSettings.currentValue)
        return UCToggleBinderHolder(mutableMapOf(switchSettings.id to binder))
    }

    fun binderFor(id: String, defaultState: Boolean): UCToggleBinder =
        binders.getOrPut(id) { UCToggleBinder(id, defaultState) }

    /**
     * Links the switch mainId (a category) to the switches dependantIds (its services).
     */
    fun registerDependants(mainId: String, dependantIds: List<String>) {
        dependants[mainId] = dependantIds
    }

    /**
     * Wires the links between the binders registered so far; called once a whole layer is built.
     */
    fun start() {
        binders.values.forEach { it.setListener(null) }
        dependants.forEach { (mainId, dependantIds) ->
            val main = binders[mainId] ?: return@forEach
            val children = dependantIds.mapNotNull { binders[it] }
            main.setListener { isOn -> children.forEach { it.setState(isOn) } }
            children.forEach { child ->
                child.setListener { _ -> main.setState(children.any { it.getState() == true }) }
            }
        }
    }

    fun reset() {
        binders.values.forEach { it.setListener(null) }
        binders.clear()
        dependants.clear()
    }

    /**
     * The state of every switch but the categories', whose state follows their services.
     */
    fun getUserDecisions(): List<UserDecision> =
        binders.filterKeys { it !in dependants.keys }.map { (id, binder) ->
            UserDecision(serviceId = id, status = binder.getState() ?: false)
        }
}
