/*
 * Plain data holder pairing a name with an orderEnd string, both non-null.
 */
package de.dradatec.miasanmia.wallet.model

data class EventPUR(
    val name: String,
    val orderEnd: String
)
