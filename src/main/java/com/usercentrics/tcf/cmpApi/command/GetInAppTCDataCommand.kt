/*
 * Subclass of GetTCDataCommand that adds no members and forwards all four constructor arguments
 * unchanged.
 */
package com.usercentrics.tcf.cmpApi.command

class GetInAppTCDataCommand(
    callback: (List<Any?>) -> Unit,
    param: Any?,
    listenerId: Int?,
    next: ((List<Any?>) -> Unit)?,
) :
    GetTCDataCommand(callback, param, listenerId, next)
