/*
 * Wraps a list of live standings as widget data for the table.
 */
package de.dradatec.widgets.widget

import de.dradatec.miasanmia.widgets.model.WidgetData
import de.dradatec.widgets.data.LiveStanding

data class FlashTableData(val liveStandings: List<LiveStanding>) : WidgetData
