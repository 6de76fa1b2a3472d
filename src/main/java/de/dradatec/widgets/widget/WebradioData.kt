package de.dradatec.widgets.widget

import de.dradatec.miasanmia.widgets.model.WidgetData
import de.dradatec.widgets.webradio.WebradioQuery

/**
 * The data class of the WebradioWidget
 */
data class WebradioData(val radioData: WebradioQuery.Data) : WidgetData
