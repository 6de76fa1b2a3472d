package de.dradatec.miasanmia.widgets.model

/**
 * The various sizes a widget could have.
 */
enum class WidgetSize {
    /**
     * WidgetCfg parcels sizes by name, so renaming a constant breaks valueOf on read.
     */
    SMALL, DEFAULT, LARGE,
}
