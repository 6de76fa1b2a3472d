/*
 * Stores one optional boolean in SharedPreferences under a fixed key, with an in-memory cache.
 * query returns the cached value, or reads the key and caches only non-null results, so a missing
 * key is re-read on every call. Read failures yield null, while cancellation and Errors are
 * rethrown. save updates the cache first, then writes or removes the key with a synchronous
 * commit; clear saves null.
 */
package de.dradatec.miasanmia.sso

import android.content.SharedPreferences
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr
import java.util.concurrent.CancellationException

class SharedPreferenceBooleanStorage(
	private val sharedPreferences: SharedPreferences,
	private val key: String,
) {
	private var cache: Boolean? = null

	fun query(): Boolean? = cache ?: run {
		val result: Try<Boolean?, Throwable> = try {
			Ok(
				when {
					sharedPreferences.contains(key) -> sharedPreferences.getBoolean(key, false)
					else -> null
				}
			)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Error) {
			throw e
		} catch (e: Throwable) {
			Err(e)
		}
		result.unwrapOr(null)?.also {
			cache = it
		}
	}

	fun save(value: Boolean?) {
		cache = value
		sharedPreferences.edit().apply {
			when {
				value == null -> remove(key)
				else -> putBoolean(key, value)
			}
		}.commit()
	}

	fun clear() = save(null)
}
