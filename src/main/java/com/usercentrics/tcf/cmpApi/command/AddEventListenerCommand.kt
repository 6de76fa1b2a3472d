/*
 * Subclass of GetTCDataCommand that adds no members and passes every constructor argument straight
 * to it.
 */
package com.usercentrics.tcf.cmpApi.command

class AddEventListenerCommand(
    callback: (List<Any?>) -> Unit,
    param: Any?,
    listenerId: Int?,
    next: ((List<Any?>) -> Unit)?,
) :
    GetTCDataCommand(callback, param, listenerId, next)
