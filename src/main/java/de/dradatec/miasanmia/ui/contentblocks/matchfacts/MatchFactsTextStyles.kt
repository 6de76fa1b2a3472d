/*
 * Holds the three text styles of a match facts block and lets callers override them partially.
 */
package de.dradatec.miasanmia.ui.contentblocks.matchfacts

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * copy merges instead of replacing: an entryText override that carries only a color keeps the
 * current font size.
 */
@Immutable
class MatchFactsTextStyles(
  val title: TextStyle,
  val entryTitle: TextStyle,
  val entryText: TextStyle,
) {
  // Merges the given styles on top of the current ones
  fun copy(
    title: TextStyle = this.title,
    entryTitle: TextStyle = this.entryTitle,
    entryText: TextStyle = this.entryText,
  ) = MatchFactsTextStyles(
    this.title.merge(title),
    this.entryTitle.merge(entryTitle),
    this.entryText.merge(entryText),
  )
}
