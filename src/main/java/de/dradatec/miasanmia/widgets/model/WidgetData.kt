package de.dradatec.miasanmia.widgets.model

/**
 * What a widget's repository delivers and its view shows; each widget has its own kind.
 */
interface WidgetData
