/*
 * Open subclass of Command, extended by the in-app and add-listener commands, that forwards its
 * four arguments unchanged.
 */
package com.usercentrics.tcf.cmpApi.command

open class GetTCDataCommand(
    callback: (List<Any?>) -> Unit,
    param: Any?,
    listenerId: Int?,
    next: ((List<Any?>) -> Unit)?,
) :
    Command(callback, param, listenerId, next)
