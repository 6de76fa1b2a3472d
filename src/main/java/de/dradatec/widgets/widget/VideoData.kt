/*
 * Widget data payload that holds a single video item string.
 */
package de.dradatec.widgets.widget

import de.dradatec.miasanmia.widgets.model.WidgetData

data class VideoData(
    val videoItem: String
) : WidgetData
