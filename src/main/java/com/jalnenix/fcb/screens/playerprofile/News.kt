/*
 * Adds one lazy-list item for a player's news. When the teaser list is empty it shows a centered,
 * localized message; otherwise it shows an uppercase title above a nested vertical grid of
 * landscape teaser cards. Null entries render as placeholder cards, so each card keeps its index.
 * The grid has one column on phones and two on tablets. A card shows its video player only when
 * its index equals activeVideo, and actions is called with each index to build that card's
 * TeaserActions.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.PlaceholderCard
import de.dradatec.miasanmia.ui.teaser.LandscapeTeaser
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import java.util.Locale

fun LazyListScope.news(
    teasers: List<TeaserState?>,
    videoPlayerConfig: VideoPlayerConfig,
    permissions: Set<ContentPaywall>,
    activeVideo: UInt?,
    contentPadding: PaddingValues,
    actions: (index: UInt) -> TeaserActions,
    modifier: Modifier = Modifier,
) {
    item {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier,
        ) {
            // Only a truly empty list gets the message. A list made entirely of nulls is not
            // empty, so it renders a grid of placeholder cards instead.
            if (teasers.isEmpty()) {
                Text(
                    text = when (FcbLocalization.language) {
                        Language.German -> "Keine News verfügbar"
                        Language.English -> "No news available"
                        Language.Spanish -> "No hay noticias disponibles"
                    },
                    modifier = Modifier
                        .padding(contentPadding)
                        .fillMaxWidth()
                        .wrapContentWidth(),
                    color = AppTheme.appColors.appBackgroundInverted,
                    fontSize = 14.sp,
                    fontStyle = FontStyle.Italic,
                    fontFamily = fcSansFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                )
            } else {
                // Locale.ROOT makes the uppercasing ignore the device locale, so language-specific
                // case rules such as the Turkish dotted i cannot change the title.
                PlayerProfileTitle(
                    text = "player_tab_news_title".localize("News").uppercase(Locale.ROOT),
                    modifier = Modifier.padding(contentPadding)
                )
                val spacing = AppTheme.spacing.medium
                Spacer(Modifier.height(spacing))
                val cardModifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(DisplayFormat.Landscape.aspectRatio)

                val configuration = AppTheme.deviceCategory
                // Tablets get two columns and every other device one. For example, five teasers on
                // a tablet fill three rows, with the last row holding a single card.
                val spanCount = when {
                    configuration.isTablet -> 2
                    else -> 1
                }

                val gridCells = GridCells.Fixed(spanCount)

                // remember rebuilds the grid content only when one of these keys stops comparing
                // equal. If a caller passes a new actions lambda instance on every call, the
                // content is rebuilt each time.
                val items: LazyGridScope.() -> Unit = remember(
                    teasers,
                    cardModifier,
                    videoPlayerConfig,
                    activeVideo,
                    permissions,
                    actions,
                ) {
                    {
                        // itemsIndexed yields Int indices, which are converted to UInt for the
                        // activeVideo comparison and for actions. For example, index 2 with
                        // activeVideo 2u shows that card's player.
                        itemsIndexed(teasers) { index, teaser ->
                            teaser?.let {
                                LandscapeTeaser(
                                    teaser = it,
                                    videoPlayerConfig = videoPlayerConfig,
                                    videoPlayer = when (index.toUInt()) {
                                        // A null activeVideo never equals an index, so every
                                        // card's player stays hidden in that case.
                                        activeVideo -> VisibilityState.Shown
                                        else -> VisibilityState.Hidden
                                    },
                                    permissions = permissions,
                                    actions = actions(index.toUInt()),
                                    modifier = cardModifier
                                )
                            } ?: run {
                                // The placeholder uses the same width and landscape aspect ratio
                                // as a real card, so a teaser that is still null leaves no gap in
                                // the grid.
                                PlaceholderCard(
                                    cardModifier
                                )
                            }
                        }
                    }
                }

                // The grid scrolls vertically inside a lazy list that also scrolls vertically, so
                // it needs a finite maximum height. The heightIn cap provides that bound.
                LazyVerticalGrid(
                    columns = gridCells,
                    modifier = Modifier.heightIn(max = 12000.dp),
                    contentPadding = contentPadding,
                    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                    content = items,
                )
            }
            // This spacer follows both the empty message and the grid, so the bottom gap is the
            // same in either case.
            Spacer(Modifier.height(AppTheme.spacing.side))
        }

    }
}
