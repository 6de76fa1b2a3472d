/*
 * Flow and list helpers: sequence merges a collection of flows into one flow of lists in source
 * order, traverse maps each element to a flow and then sequences, and the rest turn nulls or
 * missing indexes into empty lists or null.
 */
package de.dradatec.miasanmia.tools

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * Folds from flowOf(emptyList()), so an empty input emits one empty list; combine emits only after
 * every flow has emitted once, then again on each later change.
 */
fun <A> Iterable<Flow<A>>.sequence(): Flow<List<A>> =
    fold(flowOf(emptyList())) { accFlow, flow ->
        accFlow.combine(flow) { acc, a ->
            acc.plus(a)
        }
    }

fun <A, B> Iterable<A>.traverse(transform: (A) -> Flow<B>): Flow<List<B>> =
    map(transform).sequence()

fun <A> Sequence<Flow<A>>.sequence(): Flow<List<A>> =
    fold(flowOf(emptyList())) { accFlow, flow ->
        accFlow.combine(flow) { acc, a ->
            acc.plus(a)
        }
    }

fun <A, B> Sequence<A>.traverse(transform: (A) -> Flow<B>): Flow<List<B>> =
    map(transform).sequence()

fun <A> A?.toSingletonList(): List<A> = this?.let { listOf(this) } ?: emptyList()

fun <A> List<A>.indexOfOrNull(element: A): Int? = indexOf(element).let { if (it != -1) it else null }
fun <A> List<A>.indexOfFirstOrNull(predicate: (A) -> Boolean): Int? = indexOfFirst(predicate).let { if (it != -1) it else null }
