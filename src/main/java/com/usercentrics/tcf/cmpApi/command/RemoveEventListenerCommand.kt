/*
 * Command subclass with no members of its own, which CommandMap builds for the remove-listener
 * label.
 */
package com.usercentrics.tcf.cmpApi.command

class RemoveEventListenerCommand(
    callback: (List<Any?>) -> Unit,
    param: Any?,
    listenerId: Int?,
    next: ((List<Any?>) -> Unit)?,
) :
    Command(callback, param, listenerId, next)
