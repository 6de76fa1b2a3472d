/*
 * Two-state extension flag whose not operator flips to the other state.
 */
package de.dradatec.miasanmia.tools

enum class ExtensionStatus {
  RETRACTED,
  EXTENDED;

  operator fun not(): ExtensionStatus =
    when (this) {
      RETRACTED -> EXTENDED
      EXTENDED -> RETRACTED
    }
}
