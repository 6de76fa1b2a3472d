/*
 * Wraps a single read-only nickname string as a comparable data value.
 */
package de.dradatec.miasanmia.sso.model

data class UserProfile(
    val nickname: String,
)
