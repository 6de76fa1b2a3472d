/*
 * Holds two ids for one stripe, and either one may be null.
 */
package com.jalnenix.fcb.repositories

data class StripeId(
    val docId: String?,
    val sportsDataId: String?,
)
