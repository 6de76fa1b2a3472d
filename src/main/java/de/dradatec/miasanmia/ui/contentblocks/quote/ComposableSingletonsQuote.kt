package de.dradatec.miasanmia.ui.contentblocks.quote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Composable content for the [Quote] previews and its heading.
 */
internal object ComposableSingletonsQuote {

  /**
   * The dummy quote on the app background.
   */
  internal val previewDefault: @Composable () -> Unit = {
    Quote(
      QuoteState.dummy,
      1200,
      QuoteActions.empty,
      Modifier
        .background(AppTheme.appColors.appBackground)
        .fillMaxWidth(),
    )
  }

  /**
   * The dummy quote on the app background.
   */
  internal val preview: @Composable () -> Unit = {
    Quote(
      QuoteState.dummy,
      1200,
      QuoteActions.empty,
      Modifier
        .background(AppTheme.appColors.appBackground)
        .fillMaxWidth(),
    )
  }

  /**
   * The dummy quote with its image aligned to the right.
   */
  internal val previewWithImageOnRightEdge: @Composable () -> Unit = {
    Quote(
      QuoteState.dummy.copy(
        image = QuoteState.dummy.image?.copy(alignment = QuoteState.ImageAlignment.Right),
      ),
      1200,
      QuoteActions.empty,
      Modifier
        .background(AppTheme.appColors.appBackground)
        .fillMaxWidth(),
    )
  }

  /**
   * The dummy quote without portrait and image.
   */
  internal val previewWithoutImages: @Composable () -> Unit = {
    Quote(
      QuoteState.dummy.copy(
        emblem = null,
        image = null,
      ),
      1200,
      QuoteActions.empty,
      Modifier
        .background(AppTheme.appColors.appBackground)
        .fillMaxWidth(),
    )
  }

  /**
   * The uppercased title, marked as a heading and limited to two lines.
   */
  internal val headingText: @Composable RowScope.(String) -> Unit = { text ->
    val fullText = text.uppercase()

    Text(
      modifier = Modifier.semantics(properties = {
        heading()
      }),
      text = fullText,
      maxLines = 2,
      overflow = TextOverflow.Ellipsis,
    )
  }
}
