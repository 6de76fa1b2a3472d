/*
 * Renders a block of info cards: an optional uppercase heading and HTML paragraph, followed by the
 * cards laid out in a grid whose rows give every card the same height. InfoCards chooses colours
 * and sizes from the significance level and device category, then passes each card to InfoCard
 * through EqualHeightGrid. EqualHeightGrid calls calculateFactor so that a partly filled last row
 * keeps the item width of a full row. Each card scales its paragraph text by the device category
 * and the screen density relative to 440 dpi. Every link or button tap goes to a single callback
 * as a list of Link values.
 */
package de.dradatec.miasanmia.ui.contentblocks.infocards

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.CmsIcon
import de.dradatec.miasanmia.ui.contentblocks.shared.drawable
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.components.HtmlText
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Previews the block on a phone and on a tablet in both orientations; the two tablet previews also
 * use a font scale of 2 to test large text.
 */
@Preview(name = "PHONE", device = "spec:width=400dp,height=2100dp,dpi=440,orientation=portrait", showBackground = true)
@Preview(
    name = "TABLET PORTRAIT",
    device = "spec:width=1300dp,height=1950dp,dpi=560,orientation=portrait",
    showBackground = true,
    fontScale = 2.0f
)
@Preview(
    name = "TABLET LANDSCAPE",
    device = "spec:width=1300dp,height=1950dp,dpi=360,orientation=landscape",
    showBackground = true,
    fontScale = 2.0f
)
/**
 * All preview must be named with Preview at the end!!!
 */
@Composable
fun InfoCardsPreview() {
    // AppTheme must wrap the content because InfoCards reads its device category, spacing and
    // typography.
    AppTheme {
        InfoCards(
            state = infocardsDummy,
            actions = InfoCardsActions(onButtonClick = {}),
            modifier = Modifier
        )
    }
}

/**
 * Converts a pixel count to Dp using the current composition density, so it can only be called
 * from composable code.
 */
@Composable
fun Int.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }

/**
 * A grid that displays its items in rows of [columns] items; all items of a row share the same height.
 */
@Composable
private fun <A> EqualHeightGrid(
    list: ImmutableList<A>,
    columns: Int,
    modifier: Modifier = Modifier,
    horizontal: Arrangement.Horizontal = Arrangement.Start,
    vertical: Arrangement.Vertical = Arrangement.Top,
    content: @Composable (A) -> Unit,
) {
    // The outer Column stacks one Row per chunk of at most [columns] items, separated by the
    // vertical arrangement.
    Column(
        modifier = modifier,
        verticalArrangement = vertical
    ) {
        // chunked leaves a shorter last row when the list size is not a multiple of columns; for
        // example, 5 items in 3 columns give rows of 3 and 2.
        list.chunked(columns).forEach { items ->
            val spacingPx = with(LocalDensity.current) { horizontal.spacing.toPx() }
            // IntrinsicSize.Min makes the row as tall as its tallest item's minimum intrinsic
            // height, and the weighted, fillMaxSize boxes then stretch every item to that height.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .layout { measurable, constraints ->
                        val rowCoef = items.size.toFloat() / columns
                        /**
                         * TODO:
                         * Fix this mathematically - a function of 2 variables:
                         * columns (3, 4 ...) * elements if row (1, 2 ...)
                         *
                         * Is this function rational, polynomial etc?
                         */
                        val coef: Float = calculateFactor(columns, items.size)
                        // Takes away only the spacing that this row's width would otherwise
                        // include beyond its own items. With 3 columns, 1 item, width W and
                        // spacing s: coef 2 gives (W − 2s)·1/3, the same item width as in a full
                        // row.
                        val rowWidth = constraints.maxWidth - (spacingPx * coef)
                        // Scales the corrected width by the share of columns the row fills, so a
                        // full row (coef 0, rowCoef 1) keeps the whole maxWidth.
                        val itemWidth = rowWidth * rowCoef
                        // Only maxWidth is narrowed; the remaining constraints, including
                        // minWidth, are passed through unchanged.
                        val placeable = measurable.measure(
                            constraints.copy(
                                maxWidth = itemWidth.roundToInt()
                            )
                        )
                        // The row reports its narrowed width and is placed at the start edge, so a
                        // partial row leaves empty space at the end instead of stretching its
                        // items.
                        layout(placeable.width, placeable.height) {
                            placeable.placeRelative(x = 0, y = 0)
                        }
                    },

                horizontalArrangement = horizontal,
                verticalAlignment = Alignment.Top
            ) {
                // Every item gets weight 1f, so the items share the row's width equally after the
                // arrangement's gaps.
                items.forEach { item ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                        propagateMinConstraints = true
                    ) {
                        // propagateMinConstraints passes the box's stretched size down as minimum
                        // constraints, so the content fills the box rather than sitting at its
                        // natural height.
                        content(item)
                    }
                }
            }
        }
    }
}

/**
 * Returns how many gaps to subtract from the width of a row holding [elements] of [columns] items,
 * so that its items match those of a full row. The value is (columns − elements)·(elements −
 * 1)/elements gaps' worth of spacing, scaled back by rowCoef. A full row, and any column count
 * other than 2, 3 or 4, returns 0.
 */
private fun calculateFactor(columns: Int, elements: Int): Float {
    return when (columns) {
        // Two columns with one item: (W − s)·1/2, half of a full row minus its single gap.
        2 -> {
            when (elements) {
                1 -> 1.0f
                else -> 0.0f
            }
        }
        // Three columns, where one item needs 2 gaps removed and two items need 0.5: (W −
        // 0.5s)·2/3 equals two full-row items of (W − 2s)/3 plus the s between them.
        3 -> {
            when (elements) {
                1 -> 2.0f
                2 -> 0.5f
                else -> 0.0f
            }
        }
        // Four columns: for 3 items, (W − s/3)·3/4 equals three items of (W − 3s)/4 plus 2s; for 2
        // items, coef 1 gives the matching value.
        4 -> {
            when (elements) {
                1 -> 3.0f
                2 -> 1.0f
                3 -> 1.0f / 3.0f
                else -> 0.0f
            }
        }
        else -> 0.0f
    }
}

/**
 * By default, colours follow the block's significance level and sizes come from InfoCardsDefaults;
 * the default title lambda shows the heading in uppercase and marks it as a semantic heading.
 */
@Composable
fun InfoCards(
    state: InfoCardsState,
    actions: InfoCardsActions,
    modifier: Modifier = Modifier,
    colors: InfoCardsColors = InfoCardsDefaults.infoCardsColors(
        state.significanceLevel
    ),
    sizes: InfoCardsSizes = InfoCardsDefaults.infoCardsSizes(),
    titleText: @Composable RowScope.(String) -> Unit = { title ->
        Text(
            title.uppercase(),
            style = AppTheme.typography.default,
            fontSize = sizes.titleFontSize,
            fontWeight = FontWeight.Bold,
            color = LocalContentColor.current,
            modifier = Modifier.semantics { heading() },
            lineHeight = sizes.titleLineHeight,
        )
    }
) {
    // correctionFactor combines a per-device multiplier with density relative to 440 dpi. A phone
    // at 440 dpi gives 1.2, so the paragraph line height is 48·1.2 = 57.6, rounded to 58. A
    // portrait tablet at 560 dpi gives about 1.845, or 89.
    val appTheme = AppTheme
    val correctionFactor = when (appTheme.deviceCategory) {
        DeviceCategory.Phone -> 1.2f
        DeviceCategory.TabletPortrait -> 1.45f
        DeviceCategory.TabletLandscape -> 1.55f
    } * (LocalContext.current.resources.displayMetrics.densityDpi / 440f)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner Column switches to start alignment so the heading, paragraph and grid line up
        // on the left edge.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The block paragraph is shown only if there is a title; without one, only a medium
            // spacer comes before the grid.
            if (state.teaserText.title.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Provides the title colour as LocalContentColor because the default titleText
                    // reads that local rather than taking a colour parameter.
                    CompositionLocalProvider(LocalContentColor provides colors.title) {
                        titleText(state.teaserText.title)
                    }
                }

                Spacer(modifier = Modifier.height(10.dp))
                if (state.teaserText.paragraph.isNotEmpty()) {
                    // Links tapped in the paragraph are wrapped as external links and passed to
                    // the same callback the cards use.
                    HtmlText(
                        html = state.teaserText.paragraph,
                        color = colors.text,
                        fontSize = sizes.textFontSize,
                        lineHeight = (baseLineHeightHtmlText * correctionFactor).roundToInt(),
                        onLinkClick = { actions.onButtonClick(getExternalLink(it)) },
                        modifier = Modifier.focusable(enabled = false)
                    )
                    // The extra 20 dp gap appears only when a paragraph was rendered, so a heading
                    // without a paragraph stays 10 dp above the grid.
                    Spacer(modifier = Modifier.height(20.dp))
                }
            } else {
                Spacer(modifier = Modifier.height(appTheme.spacing.medium))
            }
            // Converts the cards to an immutable list on every composition, and uses the medium
            // spacing for both the row and the column gaps.
            EqualHeightGrid(
                list = state.cards.toImmutableList(),
                columns = sizes.columns,
                horizontal = Arrangement.spacedBy(appTheme.spacing.medium),
                vertical = Arrangement.spacedBy(appTheme.spacing.medium)
            ) { card ->
                InfoCard(
                    card,
                    state.significanceLevel,
                    actions.onButtonClick,
                    colors = colors,
                    sizes = sizes
                )
            }
        }
    }
}

/**
 * Base line height for HTML paragraphs, multiplied by the device and density factors before use.
 */
const val baseLineHeightHtmlText = 48

/**
 * Colours and sizes are optional parameters, so a card can be used outside the block with the same
 * defaults InfoCards would apply.
 */
@Composable
fun InfoCard(
    card: InfoCard,
    significanceLevel: SignificanceLevel,
    onButtonClick: (List<Link>) -> Unit,
    modifier: Modifier = Modifier,
    colors: InfoCardsColors = InfoCardsDefaults.infoCardsColors(significanceLevel),
    sizes: InfoCardsSizes = InfoCardsDefaults.infoCardsSizes(),
) {
    // On phones at 440 dpi, fontSizeFactor is 1.15 and lineHeightFactor is 1.2; on tablets both
    // are 1.45 or 1.55 times the density factor.
    val appTheme = AppTheme
    // font size factor and line height factor differ only on phones
    val densityFactor = LocalContext.current.resources.displayMetrics.densityDpi / 440f
    val (fontSizeFactor, lineHeightFactor) = when (appTheme.deviceCategory) {
        DeviceCategory.Phone -> 1.15f * densityFactor to densityFactor * 1.2f
        DeviceCategory.TabletPortrait -> (densityFactor * 1.45f).let { it to it }
        DeviceCategory.TabletLandscape -> (densityFactor * 1.55f).let { it to it }
    }
    // set all card content in column to Top Start with the appropriate Arrangements
    // set Arrangement on both to control the position of the items
    Box(
        modifier = modifier
            .shadow(
                elevation = 4.dp,
                shape = InfoCardsDefaults.shape
            )
            .background(
                color = colors.container,
                shape = InfoCardsDefaults.shape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        /**
         * TODO -> Add TeaserText to SpeakableText to avoid this kind of manipulation
         */
        val speakableText = buildString {
            // Builds one spoken description from the title and, when present, the paragraph.
            // Opening and closing tags whose names begin with p, b or i are stripped, along with
            // their attributes; any other markup is left in.
            append(card.teaserText.title)
            if (card.teaserText.paragraph.isNotBlank()) {
                append(
                    ". ".plus(
                        card.teaserText.paragraph
                            .replace(Regex("</?[pP][^>]*>"), "")
                            .replace(Regex("<[/]?[bB][^>]*>"), "")
                            .replace(Regex("<[/]?[iI][^>]*>"), "")
                    )
                )
            }
        }.toString()
        // mergeDescendants together with an explicit contentDescription makes the card content
        // read as one accessibility node. That is why the texts inside are marked non-focusable.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(20.dp, AppTheme.spacing.large)
                .semantics(mergeDescendants = true) {
                    contentDescription = speakableText
                }
        ) {
            // A card without an icon skips both the image and its spacer; the icon is tinted with
            // the content colour.
            card.icon?.let { icon ->
                Image(
                    painter = painterResource(id = icon.drawable),
                    contentDescription = null,
                    modifier = Modifier.size(sizes.icon),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(colors.content)
                )
                Spacer(modifier = Modifier.height(appTheme.spacing.small))
            }
            if (card.teaserText.title.isNotEmpty()) {
                Text(
                    text = card.teaserText.title.uppercase(),
                    modifier = Modifier.focusable(enabled = false),
                    color = colors.content,
                    style = appTheme.typography.default,
                    fontSize = sizes.cardTitleFontSize,
                    fontWeight = FontWeight.Bold,
                    lineHeight = sizes.cardTitleLineHeight,
                )
            }

            // The paragraph font is 36 sp times fontSizeFactor, for example 41.4 sp on a 440 dpi
            // phone.
            if (card.teaserText.paragraph.isNotEmpty()) {
                Spacer(modifier = Modifier.height(appTheme.spacing.small))
                HtmlText(
                    html = card.teaserText.paragraph,
                    fontSize = 36.sp * fontSizeFactor,
                    color = colors.content,
                    lineHeight = (baseLineHeightHtmlText * lineHeightFactor).roundToInt(),
                    onLinkClick = { onButtonClick(getExternalLink(it)) },
                    modifier = Modifier.focusable(enabled = false),
                )
            }

            // The price row appears if either price or promotion text exists, so an empty price
            // string can still be laid out next to the description.
            if ((card.pricePromotion.isNotEmpty() || card.price.isNotEmpty())) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The weighted description fills the space to the left, pushing the price to
                    // the end of the row; the 40 dp end padding keeps the two apart.
                    Text(
                        text = card.description,
                        fontSize = sizes.cardDescriptionFontSize,
                        fontWeight = FontWeight.Normal,
                        lineHeight = sizes.cardDescriptionLineHeight,
                        color = colors.content,
                        style = appTheme.typography.default,
                        modifier = Modifier
                            .weight(1f) //description can use up all the remaining space
                            .padding(
                                end = 40.dp
                            )
                    )
                    // The price is aligned to the bottom so that its larger bold text sits on the
                    // same base area as the last line of the description.
                    Text(
                        text = card.price,
                        fontSize = sizes.cardPriceFontSize,
                        fontWeight = FontWeight.Bold,
                        lineHeight = sizes.cardPriceLineHeight,
                        color = colors.content,
                        style = appTheme.typography.default,
                        modifier = Modifier
                            .padding(end = 10.dp).align(Alignment.Bottom) // minimumHorizontalPadding
                    )
                }

                // The promotion goes on its own line below the price, with a fixed 190 dp width
                // aligned to the end and right-aligned text, drawn in the global red.
                if (card.pricePromotion.isNotEmpty()) {
                    Text(
                        text = card.pricePromotion,
                        fontSize = sizes.cardPricePromotionFontSize,
                        fontWeight = FontWeight.Bold,
                        lineHeight = sizes.cardPricePromotionLineHeight,
                        color = AppColor.globalRed,
                        textAlign = TextAlign.Right, // TODO: Find possibility to align right in mult font
                        style = appTheme.typography.default,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .width(190.dp)
                            .align(Alignment.End),

                        )
                }
            }
            // The button and its spacers are added only when the card has links; tapping it sends
            // the card's full link list.
            if (card.link.isNotEmpty()) {
                Spacer(modifier = Modifier.height(26.dp))
                // The weighted spacer takes any leftover height in the column, so the button sits
                // below the free space.
                Spacer(modifier = Modifier.weight(1f))
                AppButton(
                    onClick = { onButtonClick(card.link) },
                    modifier = Modifier.semantics {
                        // The trailing period gives screen readers a pause after the button label.
                        contentDescription = card.linkTitle.plus(".")
                    }
                ) {
                    // vertical padding derived from the scaled body font size
                    val animatedOffset =
                        (MaterialTheme.typography.bodyLarge.fontSize.value * fontSizeFactor - 5f).roundToInt()
                    // The padding value is computed in sp units, converted as if pixels, then
                    // halved for each side. For example, a 16 sp body size with factor 1.15 gives
                    // 18.4 − 5 = 13.4, which rounds to 13, so the vertical padding is 6.5 of the
                    // pixel-based Dp on each side.
                    Text(
                        text = card.linkTitle.toString(),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(vertical = animatedOffset.pxToDp() / 2),
                        color = Color.White,
                        style = appTheme.typography.default,
                        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                        overflow = TextOverflow.Clip,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

// is called in HtmlText
private fun getExternalLink(externalLink: String): List<Link> = listOf(Link.External(UrlString.Complete(externalLink)))
