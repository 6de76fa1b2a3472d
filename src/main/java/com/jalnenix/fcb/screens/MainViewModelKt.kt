/*
 * Runs a suspending transform on every element at once inside the given coroutine context and
 * returns the results in input order. The not-null and flat variants both build on that list, one
 * dropping nulls and one joining the inner lists.
 */
package com.jalnenix.fcb.screens

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

private suspend fun <A, B> Iterable<A>.parallelMap(
    coroutineContext: CoroutineContext,
    transform: suspend (A) -> B
): List<B> = withContext(coroutineContext) {
    // All transforms start before any is awaited. awaitAll keeps input order, and if one transform
    // throws, the whole call fails.
    map { async { transform(it) } }.awaitAll()
}

private suspend fun <A, B : Any> Iterable<A>.parallelMapNotNull(
    coroutineContext: CoroutineContext,
    transform: suspend (A) -> B?
): List<B> = parallelMap(coroutineContext, transform).filterNotNull()

internal suspend fun <A, B> Iterable<A>.parallelFlatMap(
    coroutineContext: CoroutineContext,
    transform: suspend (A) -> Iterable<B>
): List<B> = parallelMap(coroutineContext, transform).flatten()
