/*
 * Shows a bottom sheet where the user picks a jersey type from a horizontal row of front-view
 * jersey images and then opens a shop link. The selection is not stored here: tapping a jersey
 * sends an updated copy of the configuration to onJerseyChange. The caller must then pass that
 * copy back in as jerseyConfiguration so the checked mark moves. The buy button resolves a shop
 * URL from the current configuration and forwards it to onBuyClick only if one exists.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.composables.core.ModalBottomSheetState
import com.composables.core.SheetDetent
import com.composables.core.rememberModalBottomSheetState
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.MatchDetailBottomSheet2
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.contentblocks.welcome.Jersey
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyView
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlin.math.roundToInt

@Composable
fun PlayerProfileShopSheet(
  jerseyConfiguration: JerseyConfiguration,
  shopConfiguration: ShopConfiguration,
  width: Float?,
  onJerseyChange: (JerseyConfiguration) -> Unit,
  onBuyClick: (UrlString.Complete) -> Unit,
  bottomSheetState: ModalBottomSheetState,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
) {
  MatchDetailBottomSheet2(
    title = "Trikot auswählen",
    state = bottomSheetState,
    onDismiss = onDismiss,
    modifier = modifier,
  ) {
    val horizontalPadding: Dp = AppTheme.spacing.medium
    val contentPadding = PaddingValues(horizontal = horizontalPadding)
    // Padding is applied on both sides, so it is doubled. It is converted to pixels because width
    // is used as a pixel value when the padding is subtracted from it.
    val paddingPixels: Float = LocalDensity.current.run { horizontalPadding.toPx() } * 2
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      Spacer(Modifier.height(AppTheme.spacing.large))
      // Only entries whose key has the front view are listed. Each item keeps its key and entry
      // paired for destructuring.
      val items = shopConfiguration.types.filter { it.key.view == JerseyView.Front }.entries.toList()
      LazyRow(
        contentPadding = contentPadding,
        modifier = Modifier.fillMaxWidth().wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium, Alignment.CenterHorizontally),
      ) {
        items(items) { (key, entry) ->
          val imageUrl = entry.default?.cloudinaryPath ?: entry.personalized?.cloudinaryPath
          val source = ImageSource.of("https://images.club.example/image/upload" + imageUrl)
          // The requested image width matches the 30% item width set below. For example, with
          // width 1080 and paddingPixels 88, it is (1080 - 88) * 0.3 = 297.6, which rounds to 298.
          // A null width passes null.
          val imageUrlOptimized = source.rememberOptimizedUrl(TransformationPreset.Original, width = width?.let { (it - paddingPixels) * 0.3f }?.roundToInt())
          // An item is checked when its type equals the configured type. A tap replaces only the
          // type in a copy of the configuration.
          Jersey(
            text = entry.label,
            url = imageUrlOptimized,
            checked = key.type == jerseyConfiguration.type,
            modifier = Modifier.clickable { onJerseyChange(jerseyConfiguration.copy(type = key.type)) }.fillParentMaxWidth(.3f),
          )
        }
      }
      Spacer(Modifier.height(AppTheme.spacing.large))
      // The back-view part of the configuration is used to look up the shop URL. When the lookup
      // returns null, the tap does nothing.
      AppButton(
        onClick = {
          shopConfiguration.getShopUrl(jerseyConfiguration[JerseyView.Back])?.let(onBuyClick)
        },
        modifier = Modifier.padding(contentPadding).heightIn(min = 50.dp).fillMaxWidth(),
        shape = RoundedCornerShape(8),
      ) {
      }
      Spacer(Modifier.height(AppTheme.spacing.medium))
    }
  }
}

@Preview
@Composable
private fun Preview() {
  AppTheme {
    // The empty shop map leaves the jersey row without items, and the callbacks are no-ops.
    PlayerProfileShopSheet(
      jerseyConfiguration = JerseyConfiguration.default,
      shopConfiguration = ShopConfiguration(emptyMap()),
      bottomSheetState = rememberModalBottomSheetState(initialDetent = SheetDetent.FullyExpanded),
      onDismiss = remember { {} },
      width = 1.0f,
      onJerseyChange = remember { {} },
      onBuyClick = remember { {} },
    )
  }

}
