/*
 * Flow that wraps an upstream flow and sends its values through a FilteredFlowCollector, bound to
 * one clip id, before they reach the downstream collector.
 */
package com.torsano.cliprefactoring.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    public final Flow flow;
    public final String clipId;

    public FilteredFlow(Flow flow, String clipId) {
        this.flow = flow;
        this.clipId = clipId;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.flow.collect(new FilteredFlowCollector(collector, this.clipId), continuation);
        // Returns the suspension marker so the caller suspends; any other result means the
        // upstream finished, and collect reports Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
