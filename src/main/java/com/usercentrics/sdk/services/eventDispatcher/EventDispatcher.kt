/*
 * Builds a consent-status event from a data transfer object and hands it to the event manager,
 * which passes it to callbacks keyed by the event name. init records the data-layer and
 * window-event name lists from the data exchange settings, while dispatch works on its own and
 * needs no earlier init call.
 */
package com.usercentrics.sdk.services.eventDispatcher

import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.settings.DataExchangeType
import com.usercentrics.sdk.models.settings.UCDataExchangeSetting
import com.usercentrics.sdk.services.events.EventManager
import com.usercentrics.sdk.services.events.UCConsentStatusObject
import com.usercentrics.sdk.services.events.UCEvent

class EventDispatcher(private val eventManager: EventManager) {

    private var dataLayerNames: List<String> = listOf()
    private var eventNames: List<String> = listOf()

    /**
     * Each setting's type is an integer compared against the enum ordinals, and when several
     * settings share a type the last one in the list wins.
     */
    fun init(dataExchangeSettings: List<UCDataExchangeSetting>) {
        dataExchangeSettings.forEach {
            if (it.type == DataExchangeType.DATA_LAYER.ordinal) {
                dataLayerNames = it.names
            }
            if (it.type == DataExchangeType.WINDOW_EVENT.ordinal) {
                eventNames = it.names
            }
        }
    }

    fun dispatch(dataTransferObject: DataTransferObject) {
        dispatchEvents(dataTransferObject)
    }

    private fun dispatchEvents(dataTransferObject: DataTransferObject) {
        val event = createConsentStatusObject(dataTransferObject)
        this.eventManager.notify(event)
    }

    private fun createConsentStatusObject(dataTransferObject: DataTransferObject): UCEvent {
        val services = mutableListOf<UCConsentStatusObject>()
        dataTransferObject.services.forEach {
            services.add(UCConsentStatusObject(it.name, it.status))
        }
        // Every event built here carries the fixed name uc_consent_status, so only callbacks
        // stored under that key receive it.
        return UCEvent("uc_consent_status", dataTransferObject.consent.type, services)
    }
}
