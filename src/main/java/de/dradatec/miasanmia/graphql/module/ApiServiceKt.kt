@file:JvmName("ApiServiceKt")

package de.dradatec.miasanmia.graphql.module

import kotlin.Lazy

/**
 * Lazy function implementation with dependency keys.
 *
 * It guarantees that a singleton will be re-instantiated once the key has changed.
 * Enables proper updates on dependencies changes.
 *
 * @param key Function that produces the calculated key according to dependency changes.
 * @param initializer The object creation function.
 */
fun <T> lazy(
    key: () -> Any,
    initializer: () -> T
): Lazy<T> = SynchronizedLazyWithKeyImpl(key, initializer)
