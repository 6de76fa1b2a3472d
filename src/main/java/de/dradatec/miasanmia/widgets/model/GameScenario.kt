package de.dradatec.miasanmia.widgets.model

/**
 * The possible scenarios in which the user might want to see a dedicated widget.
 */
enum class GameScenario {
    /**
     * WidgetCfg parcels these by name and reads them back with valueOf, so the names must stay
     * stable.
     */
    PREMATCH,
    LIVE,
    POSTMATCH,
}
