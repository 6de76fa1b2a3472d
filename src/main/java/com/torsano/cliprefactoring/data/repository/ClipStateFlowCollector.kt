package com.torsano.cliprefactoring.data.repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the cache's clips-by-id state and passes on only the clip with the given id, each time
 * the state holds it.
 */
class ClipStateFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val clipId: String,
) : FlowCollector<Map<*, *>> {
    override suspend fun emit(value: Map<*, *>) {
        value[clipId]?.let { downstream.emit(it) }
    }
}
