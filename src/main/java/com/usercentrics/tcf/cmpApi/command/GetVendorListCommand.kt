/*
 * Command subclass that takes the usual four arguments plus the TCFHttpClient that CommandMap
 * passes in, and keeps that client.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.TCFHttpClient

class GetVendorListCommand(
    callback: (List<Any?>) -> Unit,
    param: Any?,
    listenerId: Int?,
    next: ((List<Any?>) -> Unit)?,
    private val tcfHttpClient: TCFHttpClient,
) :
    Command(callback, param, listenerId, next)
