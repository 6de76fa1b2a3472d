/*
 * Two start modes: start automatically, or wait for manual interaction.
 */
package de.dradatec.widgets.widget

enum class StartBehavior {
    AutoStart,
    ManualInteraction
}
