/*
 * Looks up a stat by position, returning null rather than throwing for indices outside the list.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.adapter

import com.jalnenix.fcb.model.screens.match.stats.StatEntityModel

object StatsKtHelper
{
    fun statFromList( stats : List<StatEntityModel>, index : Int ) = try { stats.getOrNull( index ) } catch(e: Exception) { null }
}
