/*
 * Immutable, serializable pair of an owner's first and last name.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

@NoArgs
data class Owner(
    val firstName: String,
    val lastName: String
): Serializable
