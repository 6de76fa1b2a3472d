/*
 * Holds the match page tiles and match id passed as widget data.
 */
package de.dradatec.widgets.widget

import de.dradatec.miasanmia.widgets.model.WidgetData
import de.dradatec.widgets.data.TileModel

data class MatchFeedData(
    val matchPageQuery: List<TileModel>,
    private val matchId: String?
) : WidgetData
