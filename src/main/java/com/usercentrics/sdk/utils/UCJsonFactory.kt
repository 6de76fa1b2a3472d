/*
 * Builds a lenient Json decoder that skips unknown keys, substitutes defaults for unusable values
 * and rejects NaN and infinity.
 */
package com.usercentrics.sdk.utils

import kotlinx.serialization.json.Json

internal class UCJsonFactory {

    companion object {
        fun create(): Json {
            return Json {
                ignoreUnknownKeys = true
                coerceInputValues = true
                allowSpecialFloatingPointValues = false
            }
        }
    }
}
