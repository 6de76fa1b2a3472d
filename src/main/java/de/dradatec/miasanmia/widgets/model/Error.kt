package de.dradatec.miasanmia.widgets.model

/**
 * The cause a widget's Result.error carries next to its message.
 */
data class Error(val message: String)
