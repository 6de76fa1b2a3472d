/*
 * Holds one navigation link: title, target href and two flags.
 */
package com.jalnenix.fcb.services.model

data class MatchCenterNavigationEntry(
    val active: Boolean,
    val href: String,
    val internalLink: Boolean,
    val title: String
)
