package com.jalnenix.fcb.screens.matchcentre.compose

/** Display priority of a match. */
enum class MatchPriority {
  /**
   * Ordinals follow declaration order, so Unknown < Unfocused < Focused when compared.
   */
  Unknown,

  Unfocused,

  Focused,
}
