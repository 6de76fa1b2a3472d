/*
 * Keeps at most one command object per TCF command name and creates it lazily on the first request
 * that supplies a callback. getCommand matches the name by exact string equality against the
 * TCFCommand labels, with one branch per cached field. Only the vendor-list command also receives
 * the shared TCFHttpClient.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.TCFHttpClient

class CommandMap constructor(private val tcfHttpClient: TCFHttpClient) {

    /**
     * Each field stays null until its command is first created and is never cleared afterwards, so
     * the owning CallResponder gets the same instance every time.
     */
    private var ping: PingCommand? = null
    private var tcData: GetTCDataCommand? = null
    private var inAppTCData: GetInAppTCDataCommand? = null
    private var vendorList: GetVendorListCommand? = null
    private var addEventListener: AddEventListenerCommand? = null
    private var removeEventListener: RemoveEventListenerCommand? = null

    /**
     * Returns the cached command if one exists and ignores the new arguments. Otherwise it creates
     * one only when a callback is given. With a null callback it returns null and creates nothing.
     */
    fun getCommand(
        commandName: String,
        callback: ((List<Any?>) -> Unit)? = null,
        param: Any? = null,
        listenerId: Int? = null,
        next: ((List<Any?>) -> Unit)? = null,
    ): Command? {
        if (commandName == TCFCommand.PING.label) {
            // The right side of ?: runs only when ping is null; for example, a second ping call
            // with a different callback returns the instance built from the first call's callback
            // and param.
            return this.ping ?: if (callback != null) {
                this.ping = PingCommand(callback, param, listenerId, next)
                this.ping
            } else {
                null
            }
        }

        if (commandName == TCFCommand.GET_TC_DATA.label) {
            return this.tcData ?: if (callback != null) {
                this.tcData = GetTCDataCommand(callback, param, listenerId, next)
                // This inner return exits getCommand directly with the new instance, which gives
                // the same result as the outer return.
                return this.tcData
            } else {
                null
            }
        }

        if (commandName == TCFCommand.GET_IN_APP_TC_DATA.label) {
            return this.inAppTCData ?: if (callback != null) {
                this.inAppTCData = GetInAppTCDataCommand(callback, param, listenerId, next)
                return this.inAppTCData
            } else {
                null
            }
        }

        if (commandName == TCFCommand.GET_VENDOR_LIST.label) {
            return this.vendorList ?: if (callback != null) {
                this.vendorList = GetVendorListCommand(callback, param, listenerId, next, tcfHttpClient)
                return this.vendorList
            } else {
                null
            }
        }

        if (commandName == TCFCommand.ADD_EVENT_LISTENER.label) {
            return this.addEventListener ?: if (callback != null) {
                this.addEventListener = AddEventListenerCommand(callback, param, listenerId, next)
                return this.addEventListener
            } else {
                null
            }
        }

        if (commandName == TCFCommand.REMOVE_EVENT_LISTENER.label) {
            return this.removeEventListener ?: if (callback != null) {
                this.removeEventListener = RemoveEventListenerCommand(callback, param, listenerId, next)
                return this.removeEventListener
            } else {
                null
            }
        }

        // A name that matches no label, such as a misspelled command, falls through to null.
        return null
    }
}
