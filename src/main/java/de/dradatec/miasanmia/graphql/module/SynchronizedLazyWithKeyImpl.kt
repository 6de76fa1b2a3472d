/*
 * Caches the initializer's result and recomputes it whenever key() returns a value not equal to
 * the key stored with the cache. Cache hits use a lock-free volatile read, and misses recheck and
 * recompute inside a synchronized block.
 */
package de.dradatec.miasanmia.graphql.module

import java.io.Serializable

/**
 * Alternative to [SynchronizedLazyImpl] that allows a lazy property to be recomputed if the value
 * of the key function changes.
 */
internal class SynchronizedLazyWithKeyImpl<out T>(
    val key: () -> Any,
    val initializer: () -> T,
    lock: Any? = null
) : Lazy<T>, Serializable {
    @Volatile private var cachedValue: Any? = UNINITIALIZED_VALUE
    private var cachedKey: Any = UNINITIALIZED_VALUE
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = cachedValue
            // key() runs on every read, so its cost is paid even on cache hits.
            val _k2 = key()
            if (_v1 !== UNINITIALIZED_VALUE && cachedKey == _k2) {
                @Suppress("UNCHECKED_CAST") return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = cachedValue
                if (_v2 !== UNINITIALIZED_VALUE && cachedKey == _k2) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // Clearing the value first leaves isInitialized false, so a throwing
                    // initializer causes a recompute on the next read.
                    cachedValue = UNINITIALIZED_VALUE
                    val typedValue = initializer()
                    cachedKey = _k2
                    cachedValue = typedValue
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== UNINITIALIZED_VALUE

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
