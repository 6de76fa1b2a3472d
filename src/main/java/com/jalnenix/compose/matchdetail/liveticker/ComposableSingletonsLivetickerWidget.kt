/*
 * Holds composable lambdas as shared values. The button content row shows a localized label next
 * to a white-tinted up arrow. The previews include one for the back-to-top button and one that
 * fills a LazyColumn with the ticker widget built from mock entries. A surface preview passes
 * tickerWidgetPreview in as its content, so any change to the ticker preview appears in both.
 */
package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.jalnenix.fcb.R

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League

import kotlinx.collections.immutable.toPersistentList

/**
 * Composable lambdas used by the liveticker widget and its previews.
 */
object ComposableSingletonsLivetickerWidget {
    /**
     * Renders BackToTopButton with a no-op click handler.
     */
    private val backToTopButtonPreview: @Composable () -> Unit =
        { BackToTopButton(onClick = {}) }

    /**
     * Repeats the ten mock entries ten times and flattens them into 100 entries, so the list is
     * long enough to scroll. The expanded state comes from rememberLivetickerEntryState over those
     * entries. Sizes use the Phone device category, and colors use the chosen league.
     */
    private val tickerWidgetPreview: @Composable () -> Unit =
        {
            val league = League.BUNDESLIGA
            val context = DeviceCategory.Phone
            val entries = List(10) { LiveTickerMock.dummies }
                .flatten()
                .toPersistentList()
            val expandedStates = rememberLivetickerEntryState(entries)
            val sizes = LivetickerDefaults.livetickerSizes(context)
            val colors = LivetickerDefaults.livetickerColors(league)

            with(AppTheme.spacing) {
                // When rememberWindowBounds returns null, the width falls back to 1000, so
                // tickerWidget always gets a non-null width.
                val width = rememberWindowBounds()
                    ?.width
                    ?: 1000

                // tickerWidget runs as an extension inside the LazyColumn content block, and its
                // positional arguments must keep tickerWidget's parameter order. Empty image
                // sources, configs and TickerActions.empty fill the media and action slots. small
                // and side resolve against AppTheme.spacing through the enclosing with block.
                LazyColumn(
                    modifier = Modifier,
                    contentPadding = PaddingValues(top = AppTheme.spacing.large),
                    content = {
                        tickerWidget(
                            entries,
                            expandedStates,
                            ImageSource.empty,
                            ImageSource.empty,
                            league,
                            context,
                            VideoPlayerConfig.empty,
                            null,
                            emptySet(),
                            SocialEmbedConfig.empty,
                            width,
                            TickerActions.empty,
                            Modifier
                                .padding(start = small, end = side)
                                .fillMaxWidth(),
                            sizes,
                            colors,
                        )
                    },
                )
            }
        }

    /**
     * Draws the ticker preview on an AppSurface in the app background color.
     */
    private val appSurfacePreview: @Composable () -> Unit =
        {
            AppSurface(color = AppTheme.appColors.appBackground, content = tickerWidgetPreview)
        }

    /**
     * RowScope content for a button: localize supplies the label from a key with a preview string,
     * and an up-arrow drawable follows, tinted white whatever the theme.
     */
    internal val appButtonContent: @Composable RowScope.() -> Unit =
        {
            Text(
                text = localize(
                    key = "matchdetail_liveticker_refresh_button",
                    preview = "Nach oben",
                ),
                fontFamily = fcSansFamily,
            )
            Image(
                painter = painterResource(R.drawable.ic_liveticker_arrow_up),
                contentDescription = "up arrow",
                colorFilter = ColorFilter.tint(Color.White),
            )
        }

}
