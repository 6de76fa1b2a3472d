package com.torsano.cliprefactoring.data.repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow of clips-by-id maps and passes on only the clip with the given id, each time a
 * map holds it.
 */
class FilteredFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val clipId: String,
) : FlowCollector<Map<*, *>> {
    override suspend fun emit(value: Map<*, *>) {
        value[clipId]?.let { downstream.emit(it) }
    }
}
