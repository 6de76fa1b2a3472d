/*
 * Renders a titled, horizontally scrolling row of tag cards, each a cropped background image with
 * the tag name centered over it, and reports taps through TagCollectionActions.onTagClick.
 * TagCollection2 hands the header, spacing and fixed-width cells to TeaserRow and lets callers
 * replace the headline. TagCollection builds its own Column with a title, a spacer and a LazyRow.
 * Both wrap each card in a Crossfade keyed on the tag, so a changed tag fades into its new card.
 * Sizes, colors and shape come from TagCollectionDefaults unless they are passed in.
 */
package de.dradatec.miasanmia.ui.contentblocks.tagcollection

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserCell
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserRow
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

import kotlinx.collections.immutable.ImmutableList

/**
 * The headline text is padded with the same values as the row content, so the title lines up with
 * the first card. The default headline reads LocalContentColor, which the header sets to
 * colors.title, so a custom headline that reads it gets the same color.
 */
@Composable
fun TagCollection2(
    title: String,
    tags: ImmutableList<Tag>,
    actions: TagCollectionActions,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    values: PaddingValues = PaddingValues(0.dp),
    spacing: Dp = AppTheme.spacing.small,
    colors: TagCollectionColors = TagCollectionDefaults.tagCollectionColors(),
    sizes: TagCollectionSizes = TagCollectionDefaults.tagCollectionSizes(),
    headline: @Composable RowScope.(String) -> Unit = {
        val contentColor = LocalContentColor.current
        val fontSize = sizes.titleFontSize
        val lineHeight = sizes.titleLineHeight
        Text(
            it.uppercase(),
            modifier = Modifier.padding(values),
            color = contentColor,
            fontSize = fontSize,
            lineHeight = lineHeight,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    },
) {
    // Each cell is sizes.width wide, and the card's aspectRatio sets its height. At that ratio, a
    // 104dp cell gives a card about 58dp tall.
    TeaserRow(
        teasers = tags,
        modifier = modifier,
        state = state,
        cell = TeaserCell.Fixed(sizes.width),
        spacerHeight = sizes.titleSpacing,
        values = values,
        spacing = spacing,
        header = {
            CompositionLocalProvider(
                LocalContentColor provides colors.title,
            ) {
                // This is called inside the provider so the headline sees colors.title as its
                // content color.
                headline(title)
            }
        },
        teaser = { index, tag ->
            Crossfade(
                targetState = tag,
                label = "crossfade",
            ) {
                TagCard(
                    tag = it,
                    modifier = Modifier
                        .clickable {
                            // A card without a tag still takes clicks, but it reports nothing.
                            if (it != null) {
                                actions.onTagClick(it)
                            }
                        }
                        .aspectRatio(1.793103448f),
                    colors = colors,
                    sizes = sizes,
                )
            }
        },
    )
}

/**
 * The Box is clipped to TagCollectionDefaults.shape, so both the image and the text are cut to
 * that shape. Both children use matchParentSize, which does not add to the Box's measured size.
 * The card's size therefore comes only from the caller's modifier.
 */
@Composable
private fun TagCard(
    tag: Tag?,
    modifier: Modifier = Modifier,
    colors: TagCollectionColors = TagCollectionDefaults.tagCollectionColors(),
    sizes: TagCollectionSizes = TagCollectionDefaults.tagCollectionSizes(),
) {
    Box(
        modifier = modifier
            .clip(TagCollectionDefaults.shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image fills the card and is cropped around its center, so it covers any card size
        // with no empty bands.
        Image(
            painter = painterResource(R.drawable.color_block_260x145),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        // With a null tag, only the background image is drawn, which works as a placeholder card.
        if (tag != null) {
            // The text first fills the card, then wrapContentSize centers it. It keeps 2dp of
            // horizontal inset and shows at most two lines before the ellipsis.
            Text(
                tag.name,
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .matchParentSize()
                    .wrapContentSize(),
                fontSize = sizes.cardTextSize,
                lineHeight = sizes.cardLineHeight,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                color = colors.tag,
                textAlign = TextAlign.Center,
            )
        }
    }
}


/**
 * It is wrapped in AppTheme because the default sizes, spacing and colors read theme values.
 */
@Preview
@Composable
fun TvTagCollectionPreview() {
    AppTheme {
        TagCollection(
            "Titel",
            listOf(
                Tag("1", "First"),
                Tag("2", "Second"),
                Tag("3", "Third"),
                Tag("4", "Fourth"),
                Tag("5", "Fifth"),
                Tag("6", "Sixth"),
            ),
            actions = TagCollectionActions.empty,
            padding = PaddingValues(16.dp),
            sizes = TagCollectionDefaults.tagCollectionSizes(
                cardTextSize = 20.sp,
                cardLineHeight = 22.sp,
                titleFontSize = 20.sp,
                titleLineHeight = 22.sp,
            )
        )
    }
}

/**
 * The same padding pads the title and serves as the LazyRow content padding, so the title lines up
 * with the first card. The modifier applies only to the LazyRow, not to the surrounding Column.
 * The title takes its color from AppTheme.appColors.appBackgroundInverted and is marked as a
 * heading for accessibility services.
 */
@Composable
fun TagCollection(
    title: String,
    tags: List<Tag>,
    actions: TagCollectionActions,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    sizes: TagCollectionSizes = TagCollectionDefaults.tagCollectionSizes(),
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            title.uppercase(),
            modifier = Modifier
                .padding(padding)
                .semantics { heading() },
            color = AppTheme.appColors.appBackgroundInverted,
            fontSize = sizes.titleFontSize,
            fontWeight = FontWeight.Bold,
            lineHeight = sizes.titleLineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // This sets the vertical gap between the title and the card row.
        Spacer(Modifier.height(sizes.titleSpacing))
        LazyRow(
            modifier = modifier,
            contentPadding = padding,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        ) {
            // No key is given, so items are tracked by position.
            items(tags) { tag ->
                Crossfade(
                    targetState = tag,
                    label = "crossfade",
                ) {
                    // Width is set here because LazyRow does not impose a cell width, and
                    // aspectRatio needs it to derive the height. Colors are left at their
                    // defaults.
                    TagCard(
                        it,
                        modifier = Modifier
                            .clickable { if (it != null) actions.onTagClick(it) }
                            .width(sizes.width)
                            .aspectRatio(1.793103448f),
                        sizes = sizes,
                    )
                }
            }
        }
    }
}
