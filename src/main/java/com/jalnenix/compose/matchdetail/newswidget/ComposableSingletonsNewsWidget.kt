/*
 * Holds one shared composable lambda that draws the news gallery icon scaled to fill its height.
 */
package com.jalnenix.compose.matchdetail.newswidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale

internal object ComposableSingletonsNewsWidgetKt {
  internal val newsGalleryIconLambda: @Composable () -> Unit = {
    NewsGalleryIcon(contentScale = ContentScale.FillHeight)
  }
}
