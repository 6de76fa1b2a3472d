/*
 * Lists the widget environments, each paired with its host name.
 */
package de.dradatec.miasanmia.widgets.model

enum class WidgetEnv(val host: String) {
    DEV("q.sportsclub.example"),
    PROD("sportsclub.example")
}
