/*
 * Validates a CMP API call's version and command name, then passes it to a CommandMap owned by
 * this responder. Ping is handled at once, while other built-in commands wait in callQueue until
 * CmpApiModel.tcModel is set and purgeQueuedCalls is called. Rejected calls invoke the callback
 * with listOf(null, false).
 */
package com.usercentrics.tcf.cmpApi

import com.usercentrics.tcf.TCFHttpClient
import com.usercentrics.tcf.cmpApi.command.CommandMap
import com.usercentrics.tcf.cmpApi.command.TCFCommand
import kotlin.Function

class CallResponder(customCommands: CustomCommands?, tcfHttpClient: TCFHttpClient) {

    private val commandMap = CommandMap(tcfHttpClient)
    private var callQueue: MutableList<APIArgs> = mutableListOf()
    private var customCommands: CustomCommands? = null

    init {
        purgeQueuedCalls()
    }

    fun apiCall(
        commandName: String,
        version: Int,
        callback: (List<Any?>) -> Unit,
        params: List<Any?>,
    ) {
        // Only versions 0 and 2 pass; for example, version 1 makes the callback receive
        // listOf(null, false) without running any command.
        if (!SupportedVersions.has(ValidType.Int(version))) {
            return callback(listOf(null, false))
        }

        if (callback !is Function<*>) {
            throw Throwable("invalid callback function")
        }

        // When the model is disabled the call returns without invoking the callback at all, unlike
        // the rejections above and below.
        if (CmpApiModel.disabled) {
            return
        }

        if (!isCustomCommand(commandName) && !isBuiltInCommand(commandName)) {
            return callback(listOf(null, false))
        }

        if (isCustomCommand(commandName) && !isBuiltInCommand(commandName) && this.customCommands != null) {
            throw NullPointerException()
        }

        if (commandName == TCFCommand.PING.label) {
            if (isCustomCommand(commandName) && this.customCommands != null) {
                throw NullPointerException()
            }
            // params must hold at least one element, because an empty list makes params[0] throw
            // IndexOutOfBoundsException.
            this.commandMap.getCommand(commandName, callback, params[0])
        } else {
            // Calls are queued until a TCModel is available
            if (CmpApiModel.tcModel == null) {
                this.callQueue.add(APIArgs(commandName, version, callback, params))
            } else {
                if (isCustomCommand(commandName) && isBuiltInCommand(commandName) && this.customCommands != null) {
                    throw NullPointerException()
                }
                this.commandMap.getCommand(commandName, callback, params[0])
            }
        }
    }

    fun purgeQueuedCalls() {
        val queue = this.callQueue
        // Swapping in a fresh list before replaying means calls that are queued again go into the
        // new list instead of the one being iterated.
        this.callQueue = mutableListOf()
        queue.forEach {
            this.apiCall(it.command, it.version, it.callback, it.params)
        }
    }

    private fun isCustomCommand(command: String): Boolean {
        if (customCommands != null) throw NullPointerException()
        return false
    }

    /**
     * Checks the name against the known command labels, so it never creates a command.
     */
    private fun isBuiltInCommand(command: String): Boolean {
        return TCFCommand.values().any { it.label == command }
    }
}
