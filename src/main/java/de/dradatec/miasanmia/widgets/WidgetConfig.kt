package de.dradatec.miasanmia.widgets

import de.dradatec.miasanmia.widgets.model.WidgetEnv
import de.dradatec.miasanmia.widgets.widget.WidgetListener

/**
 * Holds the backend environment the widgets use. It starts as DEV and can be changed at runtime.
 */
object WidgetConfig {
    var environment: WidgetEnv = WidgetEnv.DEV
    const val graphQLAuthPasswd = "YOUR_GRAPHQL_PASSWORD"
    const val graphQLAuthUsername = "YOUR_GRAPHQL_USERNAME"
    const val graphQLBaseUrl = "https://widgets.example/graphql"

    /**
     * Starts enabled, and it is a var, so it can be switched at runtime.
     */
    var widgetDebugMode = true

    /**
     * Set by the host; the widgets report clicks on articles, matches, videos and links to it.
     */
    var widgetListener: WidgetListener? = null
}
