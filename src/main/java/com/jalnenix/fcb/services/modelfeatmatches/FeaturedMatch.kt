/*
 * Immutable value pairing a uuid string with a non-null focusedCard flag.
 */
package com.jalnenix.fcb.services.modelfeatmatches

data class FeaturedMatch(
    val focusedCard: Boolean,
    val uuid: String
)
