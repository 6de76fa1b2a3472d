/*
 * Wraps the list of ticker entries so it can serve as WidgetData.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.widgets.model.WidgetData

data class HighlightsTickerData(
    val ticker: List<HighlightsTickerEntry>
) : WidgetData
