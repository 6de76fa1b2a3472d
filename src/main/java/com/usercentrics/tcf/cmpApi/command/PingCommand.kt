/*
 * Command subclass with no members of its own, which CommandMap builds for the ping label.
 */
package com.usercentrics.tcf.cmpApi.command

class PingCommand(
    callback: (List<Any?>) -> Unit,
    param: Any?,
    listenerId: Int?,
    next: ((List<Any?>) -> Unit)?,
) :
    Command(callback, param, listenerId, next)
