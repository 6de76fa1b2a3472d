/*
 * Holds cached text stamped with its creation time in Unix milliseconds.
 */
package com.usercentrics.sdk.models.deviceStorage

import com.soywiz.klock.DateTime
import kotlinx.serialization.Serializable

@Serializable
internal data class CacheEntry(
    val content: String,
    val timestampInMillis: Long = DateTime.nowUnixLong()
) {
    fun isValid(maxDurationInMillis: Long): Boolean {
        // The comparison is strict, so an entry exactly maxDurationInMillis old already counts as
        // expired.
        return (DateTime.nowUnixLong() - timestampInMillis) < maxDurationInMillis
    }
}
