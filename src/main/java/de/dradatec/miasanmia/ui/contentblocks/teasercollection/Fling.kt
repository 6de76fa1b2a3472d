/*
 * Choices for how a fling ends: free scrolling or snapping to center.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

enum class Fling {
  FreeScroll,

  SnapToCenter;
}
