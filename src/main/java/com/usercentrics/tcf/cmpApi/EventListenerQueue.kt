package com.usercentrics.tcf.cmpApi

/**
 * One shared instance is exposed as CmpApiModel.eventQueue, and its map stays private.
 */
class EventListenerQueue {
    // A queue object managing addEventListener requests
    private var eventQueue = mutableMapOf<Int, Any>()
}
