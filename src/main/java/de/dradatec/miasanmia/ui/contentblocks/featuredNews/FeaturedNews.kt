/*
 * Renders a featured-news block: a clipped card with a device-dependent background image, a text
 * column over it, and an optional grid of video-capable teasers below. FeaturedNews reads the
 * device category once and uses it to pick the image preset, the image alignment, the text width
 * and the padding. It then hands drawing to BackgroundImage and TextColumn, which read the same
 * category again for their own branches. Button clicks and teaser actions go back out through
 * FeaturedNewsActions, and the video player index decides which single teaser shows its player.
 */
package de.dradatec.miasanmia.ui.contentblocks.featuredNews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.Teaser
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import java.util.Locale

/**
 * Featured news content block composable displaying a background image, teaser text and call to
 * action together with a grid of news items. The layout is adapted depending on the device
 * category (phone, portrait tablet or landscape tablet).
 *
 * @param state State holding the teaser text, news items, background image and links.
 * @param videoPlayerConfig Video player configuration passed on to each teaser.
 * @param videoPlayer Index of currently visible video player if present.
 * @param videoMetadata Callback mapping a [TeaserState.Video] to its [VideoMetadata].
 * @param permissions Set of content permissions passed on to each teaser.
 * @param actions Callback functions bundled in an instance of [FeaturedNewsActions].
 * @param colors Instance of [FeaturedNewsColors] carrying all colors used by the composable.
 *   Defaults to [FeaturedNewsDefaults.featuredNewsColors].
 * @param sizes Instance of [FeaturedNewsSizes] carrying all sizes used by the composable.
 *   Defaults to [FeaturedNewsDefaults.featuredNewsSizes].
 */
@Composable
public fun FeaturedNews(
  state: FeaturedNewsState,
  videoPlayerConfig: VideoPlayerConfig,
  videoPlayer: UInt?,
  videoMetadata: (TeaserState.Video) -> VideoMetadata?,
  permissions: Set<ContentPaywall>,
  actions: FeaturedNewsActions,
  modifier: Modifier = Modifier,
  colors: FeaturedNewsColors = FeaturedNewsDefaults.featuredNewsColors(),
  sizes: FeaturedNewsSizes = FeaturedNewsDefaults.featuredNewsSizes(),
) {
  // Every `when` below covers all three categories with no else branch, so adding a category
  // forces each of them to be updated.
  val deviceCategory = AppTheme.deviceCategory

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Box children stack in call order, so the background image is drawn first and the text column
    // sits on top of it.
    Box(
      modifier =
        when {
          // The shadow comes before clip because a shadow added after the clip would be cut off by
          // it; the card only gets elevation when no news grid follows it.
          state.news.isEmpty() ->
            Modifier.Companion.shadow(elevation = 4.dp, shape = FeaturedNewsDefaults.shape)
          else -> Modifier
        }
          .clip(FeaturedNewsDefaults.shape)
          .background(colors.gradient)
          .fillMaxWidth()
          .wrapContentHeight(),
      contentAlignment = Alignment.TopStart,
    ) {
      // Phones and portrait tablets request a 4:3 crop, while landscape tablets take the original
      // image because it is later cropped to fill the whole card.
      val preset: TransformationPreset =
        when (deviceCategory) {
          DeviceCategory.Phone -> TransformationPreset.Ratio_4x3
          DeviceCategory.TabletPortrait -> TransformationPreset.Ratio_4x3
          DeviceCategory.TabletLandscape -> TransformationPreset.Original
        }
      val windowBounds = rememberWindowBounds()
      // The URL is sized from the window width; when the bounds are not yet known, a null width is
      // passed on to rememberOptimizedUrl.
      val bgImageUrl =
        rememberOptimizedUrl(state.backgroundImage, preset, windowBounds?.width)
      // The alignment is built here because `align` is only available in this BoxScope, and
      // BackgroundImage cannot reach it; landscape passes a bare Modifier and fills the card
      // instead.
      BackgroundImage(
        url = bgImageUrl,
        color = colors.gradient,
        modifier =
          when (deviceCategory) {
            DeviceCategory.Phone -> Modifier.Companion.align(Alignment.TopCenter)
            DeviceCategory.TabletPortrait -> Modifier.Companion.align(Alignment.CenterEnd)
            DeviceCategory.TabletLandscape -> Modifier
          },
      )
      // This is the fraction of the card width given to the text, so on a portrait tablet, at
      // 0.7f, a 1000dp card gives the text 700dp and leaves the right side to the image.
      val columnWidth: Float =
        when (deviceCategory) {
          DeviceCategory.Phone -> 0.95f
          DeviceCategory.TabletPortrait -> 0.7f
          DeviceCategory.TabletLandscape -> 0.85f
        }

      // Bottom-start alignment anchors the text over the image's gradient or solid side rather
      // than its clear part.
      TextColumn(
        text = state.teaserText,
        buttonText = state.buttonText,
        links = state.link,
        color = colors.text,
        sizes = sizes,
        onButtonClick = actions.onButtonClick,
        modifier =
          Modifier
            .Companion
            .fillMaxWidth(columnWidth)
            .padding(if (deviceCategory.isTablet) 40.dp else 20.dp)
            .align(Alignment.Companion.BottomStart),
      )
    }
    // The grid is skipped entirely for an empty list, which matches the shadow branch above that
    // decorates the card when it stands alone.
    if (state.news.isNotEmpty()) {
      // A lazy grid cannot be measured with an unbounded max height, so this finite cap lets it
      // sit in a parent that may pass infinite height.
      LazyVerticalGrid(
        columns = GridCells.Fixed(sizes.columns),
        modifier = Modifier.heightIn(max = 12000.dp),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
      ) {
        // Only the teaser whose index equals videoPlayer shows its player. With videoPlayer = 2u,
        // item 2 is Shown and all others are Hidden, and null hides every one.
        itemsIndexed(state.news) { index, item ->
          Teaser(
            teaser = item,
            videoPlayerConfig = videoPlayerConfig,
            videoPlayer =
              if (videoPlayer == null || videoPlayer != index.toUInt())
                VisibilityState.Hidden
              else VisibilityState.Shown,
            permissions = permissions,
            displayFormat = DisplayFormat.Landscape,
            actions = actions.teaserActions(index.toUInt()),
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
          )
        }
      }
    }
  }
}

/**
 * Three device specs preview the phone, portrait tablet and landscape tablet widths used by the
 * category branches.
 */
@Preview(
  name = "PHONE",
  showBackground = true,
  device = "spec:width=380dp,height=600dp,dpi=440,orientation=portrait",
)
@Preview(
  name = "TABLET PORTRAIT",
  showBackground = true,
  device = "spec:width=1200dp,height=800dp,dpi=440,orientation=portrait",
)
@Preview(
  name = "TABLET LANDSCAPE",
  showBackground = true,
  device = "spec:width=1600dp,height=800dp,dpi=440,orientation=landscape",
)
@Composable
private fun Preview() {
  AppTheme {}
}

/**
 * Stacks the uppercased subject and title, the paragraph and an optional button, all in the same
 * color and text shadow so they stay readable over the image.
 */
@Composable
private fun TextColumn(
  text: TeaserText,
  buttonText: String?,
  links: List<Link>,
  color: Color,
  sizes: FeaturedNewsSizes,
  onButtonClick: (List<Link>) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    val deviceCategory = AppTheme.deviceCategory

    // On phones the image sits at the top of the card, so this fixed gap pushes the text down
    // toward the part covered by the gradient.
    if (deviceCategory == DeviceCategory.Phone) {
      Spacer(Modifier.height(150.dp))
    }

    // A single shadow instance is shared by the subject, title and paragraph styles.
    val shadow =
      Shadow(
        color = Color.Gray,
        blurRadius = 1.0f,
      )
    // Locale.ROOT makes the uppercasing independent of the device language, so locale-specific
    // case rules such as the Turkish dotted i do not apply.
    Text(
      text = text.subject.uppercase(Locale.ROOT),
      modifier = Modifier.Companion.padding(end = 10.dp),
      color = color,
      fontSize = sizes.subjectFontSize,
      fontWeight = FontWeight.Companion.Light,
      lineHeight = sizes.subjectLineHeight,
      style = AppTheme.typography.default.copy(shadow = shadow),
    )
    Spacer(Modifier.height(AppTheme.spacing.extraSmall))
    Text(
      text = text.title.uppercase(Locale.ROOT),
      modifier = Modifier.Companion.padding(end = 20.dp),
      color = color,
      fontSize = sizes.titleFontSize,
      fontWeight = FontWeight.Companion.Bold,
      lineHeight = sizes.titleLineHeight,
      style = AppTheme.typography.default.copy(shadow = shadow),
    )
    Spacer(Modifier.height(AppTheme.spacing.small))
    Text(
      text = text.paragraph,
      modifier =
        Modifier.Companion.padding(
          end =
            when (deviceCategory) {
              DeviceCategory.Phone -> 10.dp
              DeviceCategory.TabletPortrait -> 0.dp
              DeviceCategory.TabletLandscape -> 10.dp
            }
        ),
      color = color,
      fontSize = sizes.paragraphFontSize,
      lineHeight = sizes.paragraphLineHeight,
      overflow = TextOverflow.Companion.Ellipsis,
      style = AppTheme.typography.default.copy(shadow = shadow),
    )
    Spacer(Modifier.height(12.dp))
    // The button is shown only when both a label and at least one link exist. A null label or an
    // empty list hides it, so onButtonClick never receives an empty list.
    if (buttonText != null && links.isNotEmpty()) {
      // The whole link list is handed back, leaving the caller to choose which link to open.
      AppButton(onClick = { onButtonClick.invoke(links) }) {
        Text(
          text = buttonText,
          modifier = Modifier.Companion.align(Alignment.Companion.CenterVertically),
          color = Color.Companion.White,
          style = MaterialTheme.typography.bodyLarge
        )
      }
    }
  }
}

/**
 * Draws the image per device category and lays a gradient in the card color over it with SrcOver,
 * so the image blends into the solid background.
 */
@Composable
private fun BackgroundImage(url: String, color: Color, modifier: Modifier = Modifier) {
  val deviceCategory = AppTheme.deviceCategory
  when (deviceCategory) {
    // The gradient is clear down to 40% of the height and reaches full color at two thirds of it.
    // For a 300px-tall image, it starts at 120px and is opaque from 200px down.
    DeviceCategory.Phone ->
      AsyncImage(
        model = url,
        contentDescription = null,
        modifier =
          modifier.drawWithCache {
            onDrawWithContent {
              drawContent()
              drawRect(
                brush =
                  Brush.verticalGradient(
                    colors = listOf(Color.Transparent, color),
                    startY = size.height / 2.5f,
                    endY = size.height / 1.5f,
                  ),
                blendMode = BlendMode.Companion.SrcOver,
              )
            }
          },
        contentScale = ContentScale.Fit,
      )
    // A full-size box in the card color goes down first, because the image covers only half the
    // width and the other half must still show the color.
    DeviceCategory.TabletPortrait -> {
      Box(modifier = Modifier.Companion.background(color = color).fillMaxSize())
      // The incoming modifier carries CenterEnd, so the half-width image sits on the right side of
      // the card.
      AsyncImage(
        model = url,
        contentDescription = null,
        modifier =
          modifier.fillMaxWidth(0.5f).fillMaxHeight().drawWithCache {
            onDrawWithContent {
              drawContent()
              // The fade runs from solid color at the image's left edge to clear at width / 1.85,
              // so a 600px-wide image is clear from about 324px onward.
              drawRect(
                brush =
                  Brush.horizontalGradient(
                    colors = listOf(color, Color.Transparent),
                    startX = 0f,
                    endX = size.width / 1.85f,
                  ),
                blendMode = BlendMode.Companion.SrcOver,
              )
            }
          },
        contentScale = ContentScale.Fit,
      )
    }
    // The image is cropped to fill the card, and the gradient starts at a quarter of the height
    // and reaches full color at the bottom. For 850px, it begins at 200px.
    DeviceCategory.TabletLandscape ->
      AsyncImage(
        model = url,
        contentDescription = null,
        modifier =
          modifier.fillMaxSize().drawWithCache {
            onDrawWithContent {
              drawContent()
              drawRect(
                brush =
                  Brush.Companion.verticalGradient(
                    colors = listOf(Color.Companion.Transparent, color),
                    startY = size.height / 4.25f,
                    endY = size.height,
                  ),
                blendMode = BlendMode.Companion.SrcOver,
              )
            }
          },
        contentScale = ContentScale.Companion.Crop,
      )
  }
}
