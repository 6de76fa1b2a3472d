/*
 * Renders a horizontally scrolling row of teasers for one collection, built on TeaserRow.
 * TeaserCollection turns its state into a list of slots through toTeasers and draws each slot by
 * kind. A null slot becomes PlaceholderCard, the WithEndCard.EndCard marker becomes the supplied
 * end-card composable, and a WithEndCard.Teaser becomes a Teaser. The video player of a Teaser is
 * shown only at currentPlayingIndex. The default end card is EndCard, whose card and button both
 * report through actions.onEndCardClick, and only when the state has a connected content id.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

import android.annotation.SuppressLint
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.tools.saturatingMinus
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserCell
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserRow
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.teaser.LandscapeVideoTeaser
import de.dradatec.miasanmia.ui.teaser.Teaser
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import kotlinx.collections.immutable.toImmutableList

import kotlin.math.roundToInt

/**
 * The defaults of collectionOptions, contentCustomiser and onCardClick read state, size and
 * contentPadding, so they follow whatever is passed for those. Passing null for contentCustomiser
 * removes the header. Passing null for onCardClick keeps the end-card slot out of the list and
 * would leave any such slot empty.
 */
@Composable
fun TeaserCollection(
    state: TeaserCollectionState,
    videoPlayerConfig: VideoPlayerConfig,
    currentPlayingIndex: UInt?,
    permissions: Set<ContentPaywall>,
    actions: TeaserCollectionActions,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    colours: TeaserCollectionColors = TeaserCollectionDefaults.teaserCollectionColors(),
    size: TeaserCollectionSizes = TeaserCollectionDefaults.teaserCollectionSizes(),
    collectionOptions: TeaserCollectionOptions = TeaserCollectionDefaults.options(
        displayFormat = state.displayFormat,
    ),
    contentCustomiser: (@Composable RowScope.(String) -> Unit)? = {
        Text(
            text = it.uppercase(),
            modifier = Modifier
                .padding(contentPadding)
                .semantics {
                    // Marks the title as a heading in the semantics tree, so accessibility
                    // services can navigate to it as a section title.
                    heading()
                },
            color = LocalContentColor.current,
            fontSize = size.titleTextSize,
            fontWeight = FontWeight.Bold,
            lineHeight = size.titleLineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    },
    onCardClick: (@Composable () -> Unit)? = {
        EndCard(
            title = localize(
                key = when (state.displayFormat) {
                    // Both the title key and the button key are chosen by display format, so
                    // Landscape and Portrait collections show different localized end-card texts.
                    DisplayFormat.Landscape -> "fcbtv_show_more_card_title"
                    DisplayFormat.Portrait -> "myfcbayern_show_more_card_title"
                },
                preview = "Want to see more?",
            ),
            buttonText = localize(
                key = when (state.displayFormat) {
                    DisplayFormat.Landscape -> "fcbtv_show_more_card_button"
                    DisplayFormat.Portrait -> "myfcbayern_show_more_card_button"
                },
                preview = "Show all videos",
            ),
            onCardClick = {
                state.connectedContentId?.let {
                    // When connectedContentId is null, the tap does nothing. Card and button send
                    // the identical event, so either one opens the same search by content.
                    actions.onEndCardClick(state.title, SearchId.ByContent(it), state.displayFormat)
                }
            },
            onButtonClick = {
                state.connectedContentId?.let {
                    actions.onEndCardClick(state.title, SearchId.ByContent(it), state.displayFormat)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    },
) {
    // The slot list is keyed on state alone, so it is rebuilt only when a different state arrives.
    // Whether onCardClick is null is read at that moment.
    val teasers = remember(state) { state.toTeasers(onCardClick != null).toImmutableList() }

    TeaserRow(
        teasers = teasers,
        modifier = modifier,
        state = lazyListState,
        cell = collectionOptions.cell,
        spacing = size.titleSpacing,
        values = contentPadding,
        behavior = when (collectionOptions.fling) {
            // The default fling lets the row coast freely after a swipe.
            Fling.FreeScroll -> ScrollableDefaults.flingBehavior()
            // The snapping behaviour is bound to the same lazyListState that TeaserRow scrolls, so
            // a fling settles on one of this row's items.
            Fling.SnapToCenter -> rememberSnapFlingBehavior(lazyListState = lazyListState)
        },
        header = when {
            // A header is built only when a customiser is given and the title is not empty.
            // Otherwise TeaserRow receives null and gets no header slot.
            contentCustomiser != null && state.title.isNotEmpty() ->
                {
                    {
                        // Providing colours.title as LocalContentColor lets the default title
                        // Text, which reads LocalContentColor.current, take the collection's title
                        // colour.
                        CompositionLocalProvider(
                            LocalContentColor provides colours.title,
                        ) {
                            contentCustomiser(state.title)
                        }
                    }
                }

            else -> null
        },
        teaser = { index, it ->
            val actions = actions.teaserActions(index.toUInt())
            Crossfade(it, label = "teaser crossfade") { card ->
                val cardModifier = Modifier.aspectRatio(collectionOptions.aspectRatio)
                // The Crossfade fades between slot contents for the same index. For example, a
                // null placeholder that becomes a loaded teaser animates instead of jumping.
                when (card) {
                    null -> PlaceholderCard(modifier = cardModifier)
                    // With a null onCardClick this branch draws nothing. toTeasers receives false
                    // in that case, so no EndCard slot is produced.
                    WithEndCard.EndCard -> if (onCardClick != null) {
                        Box(modifier = cardModifier) {
                            onCardClick()
                        }
                    }
                    is WithEndCard.Teaser -> {
                        val teaser = card.content
                        // The player is Shown only where currentPlayingIndex equals this slot's
                        // index. A null currentPlayingIndex hides it on every card.
                        Teaser(
                            teaser = teaser,
                            videoPlayerConfig = videoPlayerConfig,
                            videoPlayer =
                            if (currentPlayingIndex == index.toUInt())
                                VisibilityState.Shown
                            else
                                VisibilityState.Hidden,
                            permissions = permissions,
                            displayFormat = state.displayFormat,
                            actions = actions,
                            modifier = cardModifier.background(AppTheme.appColors.widgetBackgroundHighlight),
                            leftBlockHeight = with(collectionOptions.cell) {
                                // leftBlockHeight is a pixel value derived from the cell width. An
                                // Adaptive cell takes window width times fraction, rounded; for
                                // example, 1000 px at fraction 0.3 gives 300. It is null if
                                // rememberWindowBounds returns null. A Fixed cell converts its dp
                                // width to pixels; for example, 200.dp at density 1.5 gives 300.
                                when (val it = this) {
                                    is TeaserCell.Adaptive ->
                                        rememberWindowBounds()?.let { bounds ->
                                            (bounds.width * it.fraction).roundToInt()
                                        }

                                    is TeaserCell.Fixed ->
                                        LocalDensity.current.run {
                                            it.width.roundToPx()
                                        }
                                }
                            },
                        )
                    }
                }
            }
        },
    )
}

/**
 * Draws an empty card in the same highlight colour used as the teaser background. A slot still
 * waiting for content therefore keeps the teaser's shape and colour.
 */
@Composable
fun PlaceholderCard(
    modifier: Modifier = Modifier,
) {
    Card(
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.appColors.widgetBackgroundHighlight,
        ),
        modifier = modifier,
    ) {}
}

/**
 * The whole box responds to onCardClick, while the outlined button calls onButtonClick on its own.
 * Clipping comes before clickable and background, so both the ripple and the black fill stay
 * inside the rounded shape. RoundedCornerShape(8) means 8 percent corners.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun EndCard(
    title: String,
    buttonText: String,
    onCardClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .clip(RoundedCornerShape(8))
            .clickable(onClick = onCardClick)
            .background(Color.Black),
    ) {
        // The pattern fills the box behind the text, cropped to the box's shape. Its null content
        // description marks it as decorative for accessibility.
        Image(
            painter = painterResource(R.drawable.fcb_pattern),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize(),
        )

        // matchParentSize followed by wrapContentSize centres the column of title and button
        // inside the box at its natural size. The horizontal padding keeps the text off the card
        // edges.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.spacing.medium,
                    vertical = 0.dp,
                )
                .matchParentSize()
                .wrapContentSize(),
        ) {
            Text(
                text = title,
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(
                modifier = Modifier.height(10.dp),
            )
            // A 1.dp minimum size overrides Material's default minimum button dimensions. The
            // button can then shrink to its text plus the 12 by 7 dp padding.
            OutlinedButton(
                onClick = onButtonClick,
                modifier = Modifier.defaultMinSize(
                    minWidth = 1.dp,
                    minHeight = 1.dp,
                ),
                shape = RoundedCornerShape(3.dp),
                border = BorderStroke(
                    width = 1.dp,
                    color = Color.White,
                ),
                contentPadding = PaddingValues(
                    horizontal = 12.dp,
                    vertical = 7.dp,
                ),
            ) {
                Text(
                    buttonText,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Builds the slot list that TeaserCollection draws. During Loading, it returns early, so no end
 * card appears; for example, 60 requested with 10 immediate teasers gives 10 teasers and 50
 * placeholders. A Failure yields an empty list, dropping even the immediate teasers. A Success
 * joins the immediate and additional teasers in that order.
 */
private fun TeaserCollectionState.toTeasers(endCard: Boolean): List<WithEndCard<TeaserState>?> {
    val dontTrim = when (additionalTeasers) {
        // While loading, the immediate teasers are followed by the pending slots as placeholders.
        Response.Loading -> return immediateTeasers.map { WithEndCard.Teaser(it) } + List<WithEndCard<TeaserState>?>(
            size = requested.saturatingMinus(immediateTeasers.size),
        ) { null }

        is Response.Failure -> return listOf()
        is Response.Success -> additionalTeasers
            .value
            .teasers
            .let { teasers -> (immediateTeasers + teasers).map { WithEndCard.Teaser(it) } }
    }
    // When more teasers are available, the last one is replaced by the end card.
    return when {
        // The end card takes the last slot only when the caller wants one and more teasers are
        // available. For example, 12 teasers become 11 plus the end card. An empty list becomes
        // just the end card, because dropLast on an empty list returns an empty list.
        endCard && retrievalState == RetrievalState.MoreAvailable -> dontTrim
            .dropLast(1) + WithEndCard.EndCard

        else -> dontTrim
    }
}

/**
 * Previews a LandscapeVideoTeaser on its own in a tablet-sized 1280 by 800 device. It uses a long
 * paragraph, an empty image, an empty player config and a hidden player.
 */
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
fun VideoCardPreview() {
    LandscapeVideoTeaser(
        teaser = TeaserState.Video(
            TeaserText(
                subject = "FÜR SV MUSTERSTADT KANAL EXTRA",
                title = "HOL DIR JETZT DEIN ABO",
                copyright = "",
                paragraph = "Mit SV Musterstadt Kanal Extra bekommst Du alle Videoinhalte des deutschen Rekordmeisters! Neben den Spiel-Inhalten sämtlicher Matches der Profi-Herrenmannschaft - direkt nach Schlusspfiff die Highlights, im Nachgang die Spiele in voller Länge sowie Interviews zu den Partien – liefern wir Dir spannende Einblicke hinter die Kulissen. Bei Dokumentationen, Serien und anderen Formaten, in denen Spieler, Trainer sowie Expertinnen und Experten regelmäßig aus ihren Fachbereichen erzählen, bist Du ganz nah dran an Deinem SV Musterstadt.",
            ),
            ImageSource.empty,
            null,
            ContentDelivery.OnDemand,
            null,
            null,
            emptySet(),
            null,
            null,
        ),
        videoPlayerConfig = VideoPlayerConfig.empty,
        videoPlayer = VisibilityState.Hidden,
        permissions = setOf(),
        actions = VideoTeaserActions.empty,
        modifier = Modifier
            .width(350.dp)
            .aspectRatio(16 / 9f),
    )
}

/**
 * The two preview annotations render the end card both on the default device and on the
 * tablet-sized one.
 */
@Preview
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
fun EndCardPreview() {
    EndCard(
        title = "Want to see more?",
        buttonText = "Show all videos",
        onCardClick = {},
        onButtonClick = {},
        modifier = Modifier
            .width(350.dp)
            .aspectRatio(16 / 9f),
    )
}

/**
 * Uses a Success state with MoreAvailable, so the dummy teasers appear twice, as both immediate
 * and additional teasers. The last slot is replaced by the end card. Here that end card is drawn
 * as a 16 by 9 placeholder, and the header is plain uppercase text.
 */
@Preview
@Composable
private fun TeaserCollectionPreview() {
    AppTheme {
        Box {
            TeaserCollection(
                state = TeaserCollectionState(
                    immediateTeasers = TeaserList.dummy.teasers,
                    requested = 60,
                    title = "Trending",
                    connectedContentId = ContentId(""),
                    additionalTeasers = Response.Success(TeaserList.dummy),
                    displayFormat = DisplayFormat.Landscape,
                    retrievalState = RetrievalState.MoreAvailable,
                ),
                videoPlayerConfig = VideoPlayerConfig.empty,
                currentPlayingIndex = null,
                permissions = emptySet(),
                actions = TeaserCollectionActions.empty,
                contentPadding = PaddingValues(),
                contentCustomiser = { content ->
                    Text(content.uppercase())
                },
                onCardClick = {
                    PlaceholderCard(
                        modifier = Modifier
                            .aspectRatio(16f / 9f),
                    )
                },
            )
        }
    }
}
