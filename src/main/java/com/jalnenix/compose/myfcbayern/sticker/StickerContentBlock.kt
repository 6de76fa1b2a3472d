/*
 * Renders a titled, horizontally scrolling strip of square image tiles, one per sticker entry,
 * plus a preview lambda that feeds it the sample data. Colors and font sizes come from the caller
 * or fall back to defaults. The title, a 10 dp gap and the row stack top to bottom, and the row's
 * scroll state also drives its snapping.
 */
package com.jalnenix.compose.myfcbayern.sticker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalnenix.fcb.R

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcbSansTypography

// Preview content: the block filled with the dummy sticker entries
internal val stickerContentBlockPreview: @Composable () -> Unit = {
  Box(
    modifier = Modifier.background(AppColor.appBackground),
    contentAlignment = Alignment.TopStart
  ) {
    // entries is nullable, so let skips the block entirely when it is null; the sample's three
    // entries yield three tiles.
    StickerData.dummy.entries?.let {
      StickerContentBlock(it, Modifier, StickerDefaults.cbColors(), fontsizes = StickerDefaults.cbFontSizes())
    }
  }
}

/**
 * The same LazyListState feeds both the row and its snap fling behaviour, so flings come to rest
 * on an item; passing a hoisted state lets a caller read or drive the scroll position.
 */
@Composable
fun StickerContentBlock(entries: List<StickerItem>, modifier: Modifier = Modifier, colors: StickerDefaults.CbColors? = null, state: LazyListState = rememberLazyListState(), fontsizes: StickerDefaults.Fontsizes? = null) {
  // Fall back to the default style when none is given
  val cbColors = colors ?: StickerDefaults.cbColors()
  val cbFontsizes = fontsizes ?: StickerDefaults.cbFontSizes()
  Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = "MY SERVICES",
      color = cbColors.subject,
      fontSize = cbFontsizes.title,
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Center,
      fontFamily = fcbSansTypography.condensed.fontFamily
    )
    Spacer(
      modifier = Modifier.height(10.dp)
    )
    // The caller's modifier is applied only to this row, not to the title or the surrounding
    // column.
    LazyRow(
      contentPadding = PaddingValues(0.dp),
      modifier = modifier,
      state = state,
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      flingBehavior = rememberSnapFlingBehavior(lazyListState = state),
    ) {

      // One tile per entry; an empty list still renders the title and gap above an empty row. Each
      // tile is a fixed 120 dp square, and clip comes before background so the fill follows the 8
      // dp rounded corners.
      items(entries.size) { index ->
        Box(
          modifier = Modifier.clickable(onClick = {

          }
          ).width(120.dp * 1f)
            .height(120.dp * 1f)
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(8.dp))
            .background(cbColors.backgroundColor),
          contentAlignment = Alignment.Center
        ) {
          // Crop scales the drawable to cover the whole tile and trims the overflow, which the
          // rounded clip then cuts; a null description marks the image as decorative for
          // accessibility services.
          Image(
            painter = painterResource(R.drawable.dummy_bg_raute),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
          )
        }
      }
    }
  }
}
