/*
 * Country record; all fields default to empty strings.
 */
package com.usercentrics.sdk.models.location

import kotlinx.serialization.Serializable

@Serializable
data class UserCountry(
    val code: String = "",
    val name: String = "",
    val regionCode: String = ""
) {
    /**
     * Ignores regionCode; requires both code and name non-empty.
     */
    fun isObjectWithValues(): Boolean {
        return code != "" && name != ""
    }
}
