/*
 * Wraps a map in an inline value class marked immutable for Compose, delegating every Map read to
 * it.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
public value class ImmutableMap<K, V> @PublishedApi internal constructor(
    @PublishedApi
    internal val map: Map<K, V>
) : Map<K, V> by map
