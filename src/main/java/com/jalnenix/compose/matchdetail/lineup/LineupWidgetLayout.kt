/*
 * Names the two lineup views, and not switches between them.
 */
package com.jalnenix.compose.matchdetail.lineup

enum class LineupWidgetLayout {

  List,
  Pitch;

  operator fun not(): LineupWidgetLayout = when (this) {
    List -> Pitch
    Pitch -> List
  }
}
