/*
 * Backs a delegated property with one SharedPreferences string entry, converting values to and
 * from strings through the given Bijection. Reads fill an in-memory cache, and writes overwrite
 * the cache and commit synchronously.
 */
package de.dradatec.miasanmia.sso

import android.content.SharedPreferences

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.unwrapOr

import java.util.concurrent.CancellationException

import kotlin.reflect.KProperty

class SharedPreferenceStringStorage<A> internal constructor(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    serialization: Bijection<A, String>,
) {
    /**
     * Holds only non-null values, so a missing entry is read from preferences again on every get.
     */
    private var cache: A? = null
    private val serialize: (A) -> String = serialization.forward
    private val deserialize: (String) -> A = serialization.backward

    operator fun getValue(thisRef: Any?, property: KProperty<*>): A? =
        cache ?: (try {
            Ok(sharedPreferences.getString(key, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Error) {
            throw e
        } catch (e: Throwable) {
            Err(e)
        }).unwrapOr(null)?.let {
            deserialize(it)
        }?.also { cache = it }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: A?) {
        cache = value

        sharedPreferences.edit().apply {
            // A null value removes the key instead of storing a string.
            if (value == null) remove(key)
            else putString(key, serialize(value))
        }.commit()
    }
}
