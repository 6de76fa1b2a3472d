/*
 * Two-valued choice, First or Last, for selecting an extension mode.
 */
package de.dradatec.miasanmia.ui.shared

enum class ExtensionMode {
    First,
    Last,
}
