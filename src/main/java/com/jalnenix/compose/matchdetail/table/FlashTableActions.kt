/*
 * Bundles the table's callbacks as one immutable value; combine joins each handler with the other
 * bundle's through then, and empty supplies no-op handlers.
 */
package com.jalnenix.compose.matchdetail.table

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.then

@Immutable
data class FlashTableActions(
    val onTabClick: (FlashTableStandingsTab) -> Unit,
) {

    fun combine(rhs: FlashTableActions) = FlashTableActions(
        onTabClick = onTabClick then rhs.onTabClick,
    )

    companion object {
        val empty = FlashTableActions(onTabClick = {})
    }
}
