/*
 * Flow over a MutableStateFlow that sends each emitted state through a ClipStateFlowCollector,
 * bound to one clip id, before it reaches the downstream collector.
 */
package com.torsano.cliprefactoring.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilteredStateFlow implements Flow {
    public final MutableStateFlow stateFlow;
    public final String clipId;

    public FilteredStateFlow(MutableStateFlow stateFlow, String clipId) {
        this.stateFlow = stateFlow;
        this.clipId = clipId;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.stateFlow.collect(new ClipStateFlowCollector(collector, this.clipId), continuation);
        // Returns the suspension marker so the caller suspends; any other result means collection
        // returned, and collect reports Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
