/*
 * Widget payload that carries the ticker entries as a list.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.widgets.model.WidgetData

data class MiniTickerData(
    val ticker: List<LiveTickerEntry>
) : WidgetData
