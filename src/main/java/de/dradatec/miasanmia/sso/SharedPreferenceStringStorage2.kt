/*
 * Keeps one raw string in a SharedPreferences entry behind an in-memory cache, with explicit
 * query, save and clear calls instead of property delegation.
 */
package de.dradatec.miasanmia.sso

import android.content.SharedPreferences

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.unwrapOr

import java.util.concurrent.CancellationException

class SharedPreferenceStringStorage2(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    ) {
    /**
     * Null means not yet read or entry absent, so such queries hit preferences again.
     */
    private var cache: String? = null

    fun query(): String? =
        cache ?: (try {
            Ok(sharedPreferences.getString(key, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Error) {
            throw e
        } catch (e: Throwable) {
            Err(e)
        }).unwrapOr(null)?.also { cache = it }

    /**
     * The cache is set before the synchronous commit.
     */
    fun save(value: String?) {
        cache = value
        sharedPreferences.edit().apply {
            if (value == null) remove(key)
            else putString(key, value)
        }.commit()
    }

    /**
     * Removes the entry and empties the cache.
     */
    fun clear() {
        save(null)
    }
}
