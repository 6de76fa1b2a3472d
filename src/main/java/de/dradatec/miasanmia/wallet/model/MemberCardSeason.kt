/*
 * Mutable season record whose fields default to empty strings, allowing construction without
 * arguments.
 */
package de.dradatec.miasanmia.wallet.model

data class MemberCardSeason(
    var seasonName: String = "",
    var startDate: String = "",
    var endDate: String = ""
)
