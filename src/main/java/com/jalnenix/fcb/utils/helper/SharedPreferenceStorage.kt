/*
 * Acts as a Kotlin property delegate that stores a value of type A under one SharedPreferences key
 * as an Int, using the serialize and deserialize lambdas. The first read loads and caches the
 * value, so later writes to that key from elsewhere go unseen. setValue updates the cache and
 * commits synchronously.
 */
package com.jalnenix.fcb.utils.helper

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class SharedPreferenceStorage<A : Any>(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val default: A,
    private val serialize: (A) -> Int,
    private val deserialize: (Int) -> A
) {
    private var cache: A? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): A {
        val cache = cache
        if (cache != null) {
            return cache
        }
        val computedValue = deserialize(
            sharedPreferences.getInt(key, serialize(default))
        )
        this.cache = computedValue
        return computedValue
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: A) {
        cache = value
        sharedPreferences.edit().putInt(key, serialize(value)).commit()
    }
}
