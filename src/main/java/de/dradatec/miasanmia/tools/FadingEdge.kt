/*
 * Two-value enum naming the top or bottom edge; it has no behavior.
 */
package de.dradatec.miasanmia.tools

enum class FadingEdge {
  Top,
  Bottom
}
