/*
 * Visual variant of the web radio widget passed to its UI.
 */
package de.dradatec.widgets.widget

enum class WebRadioType {
    Card,
    Outline
}
