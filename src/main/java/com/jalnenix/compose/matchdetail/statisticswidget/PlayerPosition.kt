package com.jalnenix.compose.matchdetail.statisticswidget

import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition.Defense
import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition.Forward
import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition.Goalkeeper
import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition.Midfield
import de.dradatec.graphql.player.fragment.FanappPlayerFragment
import de.dradatec.miasanmia.fanapp.fragment.PlayerFragment

/**
 * One of four positions; keys that match none of them map to null rather than to an extra value.
 */
enum class PlayerPosition {
  Goalkeeper,
  Defense,
  Midfield,
  Forward,
}

/**
 * The key is lowercased before matching, so case is ignored: "Defender" becomes "defender" and
 * maps to Defense.
 */
fun PlayerFragment.Position.toPlayerPosition(): PlayerPosition? {
    return when (positionKey.lowercase()) {
        "goalkeeper" -> Goalkeeper
        "defender" -> Defense
        "midfield" -> Midfield
        "forward" -> Forward
        else -> null
    }
}

/**
 * Uses the same table as the PlayerFragment version, so a change to one should be made in both.
 */
fun FanappPlayerFragment.Position.toPlayerPosition(): PlayerPosition? {
    return when (positionKey.lowercase()) {
        "goalkeeper" -> Goalkeeper
        "defender" -> Defense
        "midfield" -> Midfield
        "forward" -> Forward
        else -> null
    }
}
