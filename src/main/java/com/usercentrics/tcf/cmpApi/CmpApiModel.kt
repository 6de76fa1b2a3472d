package com.usercentrics.tcf.cmpApi

import com.usercentrics.tcf.core.TCModel

/**
 * All state sits in the companion, so it is process-wide and shared by every CallResponder.
 */
class CmpApiModel {
    companion object {
        val disabled: Boolean = false // Indicates if the CMP has been disabled (default is false)
        var gdprApplies: Boolean? = null // Indicates if GDPR applies or not. Either it is null (not known) or a boolean
        var cmpId: Int? = null
        var cmpVersion: Int? = null
        private const val apiVersion: String = "2" // Version of the CMP JS API implemented by this CMP
        var tcfPolicyVersion: Int = 2 // Version of the TCF under which user consent is being collected
        var tcString: String? = null // TCF TC string encoding the user‘s consent
        var cmpStatus: CmpStatus = CmpStatus.LOADING // Cmp status
        var eventStatus: EventStatus? = null // Event status
        var displayStatus: DisplayStatus = DisplayStatus.HIDDEN // Display status. Informs about visibility of CMP launch elements
        /**
         * Plain field: assigning it does not replay queued calls. Call purgeQueuedCalls
         * afterwards.
         */
        var tcModel: TCModel? = null // tcModel modeled in the TCF TCModel object
        val eventQueue = EventListenerQueue() // A queue object managing addEventListener requests
    }
}
