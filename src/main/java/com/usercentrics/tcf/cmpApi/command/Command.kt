/*
 * Abstract base that stores a command's callback, param, listenerId and next, with a success flag
 * that starts as true.
 */
package com.usercentrics.tcf.cmpApi.command

abstract class Command(
    private var callback: (List<Any?>) -> Unit,
    private var param: Any?,
    private var listenerId: Int?,
    private var next: ((List<Any?>) -> Unit)?,
) {
    private var success: Boolean = true
}
