/*
 * Draws a clip's overlay text, stacked upward from the bottom of the screen: secondary actions, an
 * optional eyebrow, the title with a live or ad chip over its start, category chips and a "Less"
 * link. Four remembered states are created once in the column: the title line limit, title
 * overflow, expansion and category overflow. They are passed into the handler objects for the
 * title click, title layout, category expansion, category navigation and the "Less" click, so
 * those handlers share one set of state. The chip overlap works by prefixing the title with enough
 * spaces to cover the measured chip width.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import android.util.TypedValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torsano.R
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.presentation.model.CategoryItem
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight
import com.torsano.ui.common.DimensionUtils
import com.torsano.ui.compose.getFontFamily
import com.torsano.ui.customviews.CategoryChipRow
import com.torsano.ui.pager.components.clipactions.AdChipView
import com.torsano.ui.pager.components.clipactions.LiveChipView
import com.torsano.ui.pager.components.clipactions.SecondaryActionsRow
import kotlin.collections.sortedWith
import kotlin.text.repeat

/**
 * Main content composable displaying clip information and UI elements.
 *
 * Renders the primary visual content including:
 * - Clip title with ellipsis overflow
 * - Live or ad chip and eyebrow text
 * - Category navigation chips
 * - Secondary actions row
 *
 * ## UI Hierarchy
 *
 * ```
 * Box (Fill)
 * └── Content Column (Bottom Aligned)
 *     ├── Secondary Actions Row
 *     ├── Eyebrow Text (when enabled by the settings theme)
 *     ├── Title Box
 *     │   ├── Title Text (Clickable)
 *     │   └── Live/Ad Chip Indicator
 *     ├── Category Chip Row (if navigation supported)
 *     └── "Less" Button (when expanded)
 * ```
 *
 * ## Title Alignment Strategy
 *
 * The live or ad chip is drawn over the start of the title:
 * - Calculates width of the "Live" chip or "Ad" chip
 * - Adds space characters to match that width
 *
 * @param clipState The core state containing clip data and theme
 * @param actionsContent Content slot passed to the secondary actions row
 * @param onCategorySelected Called when a category chip is selected
 * @param clipKey The unique key identifying the current clip
 *
 * @see CategoryChipRow for navigation chips UI
 * @see SecondaryActionsRow for additional actions
 */
class ClipScreenContent(
    private val clipState: ClipScreenState,
    private val actionsContent: @Composable () -> Unit,
    private val onCategorySelected: (liveKey: String) -> Unit,
    private val clipKey: ClipKey
){
    /**
     * The operator form of invoke lets a built instance be called like a composable function, so
     * callers write content() inside their own composition.
     */
    @Composable
    operator fun invoke() {
        // The 16 dp padding insets all content; aligning the column to BottomStart makes it grow
        // upward from the bottom edge as rows are added.
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)) {
            // Content column
            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // Title line limit (collapsed: 2 lines) and expansion state
                val maxLinesState = remember { mutableIntStateOf(COLLAPSED_TITLE_LINES) }
                // Only the title's onTextLayout callback and the title click handler receive this
                // flag.
                val titleOverflowState = remember { mutableStateOf(false) }
                // This one flag controls both the chip row's isExpanded value and whether the
                // "Less" link is composed at the end of the column.
                val expandedState = remember { mutableStateOf(false) }
                // The title click handler and the category expand callback both receive this flag,
                // so it links the title and the chip row.
                val categoryOverflowState = remember { mutableStateOf(false) }

                // takeIf turns an empty list into null, so no row and no 8 dp bottom padding are
                // emitted when there are no actions.
                clipState.clip.secondaryActions.takeIf {
                    it.isNotEmpty()
                }?.let { secondaryActions ->
                    SecondaryActionsRow(
                        secondaryActions = secondaryActions,
                        modifier = Modifier.padding(
                            bottom = 8.dp
                        ),
                        theme = clipState.theme,
                        actionsContent = actionsContent
                    )
                }

                clipState.settingsTheme.let {
                    // The eyebrow needs all three: a non-null settings theme, isPlayerOptionB()
                    // true and a non-null eyebrow. A null settings theme makes the comparison
                    // false.
                    if(it?.isPlayerOptionB() == true && clipState.clip.eyebrow != null) {
                        Eyebrow(eyebrowText = clipState.clip.eyebrow!!, clipState.theme)
                    }
                }

                // Title with live or ad chip
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The measurer is remembered across recompositions, but the measure calls
                    // below run again on every recomposition.
                    val textMeasurer = rememberTextMeasurer()
                    // The same size is used for measuring the space and for the title style, so
                    // the space count is in units of a title-sized space.
                    val titleFontSize = 16.sp
                    val spaceMeasureResult = textMeasurer.measure(
                        text = AnnotatedString(" "),
                        style = TextStyle(fontSize = titleFontSize)
                    )
                    // This is an integer pixel width and the divisor for every space count below.
                    val spaceWidthPx = spaceMeasureResult.size.width

                    // The ad check wins: a clip that is both live and an ad gets the ad chip, not
                    // the live chip.
                    val isLiveChip = clipState.clip.isAd().not() && clipState.clip.isLive()
                    // The resulting string is later prepended to the title. If there is neither a
                    // live chip nor an ad chip, it is empty and the title starts flush left.
                    val padding = if(isLiveChip) {
                        val context = LocalContext.current
                        val customText = clipState.clip.customLiveChipText
                        val defaultLiveText = stringResource(R.string.storyteller_indicator_live)
                        // Both a null and a whitespace-only custom text fall back to the localized
                        // default live label.
                        val liveChipText = if (!customText.isNullOrBlank()) {
                            customText
                        } else {
                            defaultLiveText
                        }

                        // The label is measured at 11 sp medium sans-serif, independent of the
                        // title's font.
                        val liveTextMeasureResult = textMeasurer.measure(
                            text = AnnotatedString(liveChipText),
                            style = TextStyle(
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily.SansSerif
                            )
                        )

                        // Border: 2 dp if present
                        val borderWidthPx = if (clipState.theme.player.liveChip.borderColor != null) {
                            // The 2 dp is counted once, and only when the theme defines a live
                            // chip border colour; otherwise it contributes 0.
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                2f,
                                context.resources.displayMetrics
                            ).toInt()
                        } else 0

                        // This is an 11 dp icon width, converted to pixels through DimensionUtils.
                        val iconTotalWidthPx = DimensionUtils.dpToPx(context, 11f)
                        // The 6 dp gap is the live chip's spacer; the ad chip uses 8 dp.
                        val spacerWidthPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f,
                            context.resources.displayMetrics
                        ).toInt()

                        // At density 2 the sum is, for example, 22 icon + 40 text + 4 border + 12
                        // spacer = 78 px. With a 9 px space, 78 / 9 = 8.67 truncates to 8 spaces,
                        // so the padding can fall slightly short of the chip.
                        val totalChipWidthPx = iconTotalWidthPx + liveTextMeasureResult.size.width + borderWidthPx + spacerWidthPx

                        // Convert width to number of spaces needed
                        val numSpacesNeeded = (totalChipWidthPx / spaceWidthPx.toFloat()).toInt()
                        " ".repeat(numSpacesNeeded)
                    } else if(clipState.clip.isAd()) {
                        // Ad text with chip
                        val context = LocalContext.current
                        // The ad label is a fixed string resource; there is no custom text path as
                        // there is for live chips.
                        val adChipText = stringResource(R.string.storyteller_ad)
                        val adTextMeasureResult = textMeasurer.measure(
                            text = AnnotatedString(adChipText),
                            style = TextStyle(
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily.SansSerif
                            )
                        )

                        // This is a raw dp value, converted on the next line.
                        val iconWidthPx = 11f
                        val iconTotalWidthPx = DimensionUtils.dpToPx(context, iconWidthPx)
                        // 8 dp is used here, versus 6 dp in the live branch.
                        val spacerWidthPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            8f,
                            context.resources.displayMetrics
                        ).toInt()

                        // Calculate content width: text + icon + spacer
                        val contentWidthPx = adTextMeasureResult.size.width + iconTotalWidthPx + spacerWidthPx

                        // The chip is at least its minimum width
                        val minChipWidth =
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, context.resources.displayMetrics).toInt()
                        // The content width is clamped to at least 36 dp. At density 3 with 30 px
                        // text, 33 px icon and 24 px spacer, the content is 87 px, so the 108 px
                        // minimum is used; with a 12 px space that gives 9 spaces.
                        val totalChipWidthPx = maxOf(contentWidthPx.toFloat(), minChipWidth.toFloat())

                        // Convert width to number of spaces needed
                        val numSpacesNeeded = (totalChipWidthPx / spaceWidthPx.toFloat()).toInt()
                        " ".repeat(numSpacesNeeded)
                    } else {
                        ""
                    }

                    // With an empty title no Text is composed and no click or layout handlers are
                    // created, but the chip below is still drawn.
                    if(clipState.clip.title.isNotEmpty()) {
                        // The interaction source is passed with indication = null, so tapping the
                        // title shows no ripple.
                        val titleInteractionSource = remember { MutableInteractionSource() }
                        // The keys are the remembered state holders themselves, so the handler is
                        // rebuilt only if those holders change, not when their values do.
                        val titleToggleCallback = remember(titleOverflowState, categoryOverflowState, expandedState, maxLinesState) {
                            ToggleClickHandler(
                                titleOverflowState,
                                categoryOverflowState,
                                expandedState,
                                maxLinesState
                            )
                        }

                        // The layout callback receives only the title overflow flag; it is wired
                        // to the Text's onTextLayout below.
                        val titleLayoutCallback = remember(titleOverflowState) {
                            TextLayoutCallback(titleOverflowState)
                        }
                        // The text is the padding plus the title, so the title's first line begins
                        // after the chip's width. Lines beyond maxLinesState are cut with an
                        // ellipsis.
                        Text(
                            text = padding + clipState.clip.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = titleInteractionSource,
                                    indication = null,
                                    onClick = titleToggleCallback
                                ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = maxLinesState.intValue,
                            onTextLayout = titleLayoutCallback,
                            style = TextStyle(
                                color = Color(clipState.theme.colors.white.primary),
                                fontFamily = getFontFamily(clipState.theme.font, StorytellerFontWeight.BLACK),
                                fontWeight = FontWeight.Black,
                                fontSize = titleFontSize
                            )
                        )
                    }

                    // The chip is declared after the title in the same Box, so it is drawn above
                    // the leading spaces. The 2 dp top padding offsets it from the first text
                    // line.
                    if(isLiveChip || clipState.clip.isAd()) {
                        Box(modifier = Modifier.padding(top = 2.dp).align(Alignment.TopStart)) {
                            if(isLiveChip) {
                                LiveChipView(clipState.theme, clipState.clip.customLiveChipText)
                            } else {
                                AdChipView()
                            }
                        }
                    }
                }

                // Categories
                if (clipState.clip.supportsNavigation) {
                    // Ads never show category chips, even when the clip supports navigation.
                    if (clipState.clip.isAd().not()) {
                        // The categories are ordered by CategoryOrderComparator for this clip key,
                        // then mapped to CategoryItem(name, externalId, navigable). Sorting and
                        // mapping run again on every recomposition.
                        val sortedCategoryItems = clipState.clip.categoryDestinations
                            .sortedWith(CategoryOrderComparator(clipKey))
                            .map { tag ->
                                CategoryItem(tag.name, tag.externalId, tag.isNavigable())
                            }

                        // This callback shares the expansion flag and the category overflow flag
                        // with the title click handler, so both sides read and change the same
                        // values.
                        val expandStateChangeCallback = remember(expandedState, categoryOverflowState) {
                            ExpandStateChange(
                                expandedState,
                                categoryOverflowState
                            )
                        }

                        // onCategorySelected is a constructor value, so it stays constant as a key
                        // for the lifetime of this instance.
                        val navigationCallback = remember(expandedState, maxLinesState, onCategorySelected) {
                            NavigationHandler(
                                onCategorySelected,
                                expandedState,
                                maxLinesState
                            )
                        }

                        // The row receives the current expansion value each recomposition, so
                        // changes to expandedState re-render the chips.
                        CategoryChipRow(
                            clipState.theme, sortedCategoryItems,
                            isExpanded = expandedState.value,
                            onExpandStateChange = expandStateChangeCallback,
                            onCategorySelected = navigationCallback
                        )
                    }
                }

                // The "Less" link exists only while expanded. Its handler is created on first
                // expansion and dropped from composition when the link disappears.
                if(expandedState.value) {
                    val toggleExpandCallback = remember(expandedState, maxLinesState) {
                        ToggleExpandClick(
                            expandedState,
                            maxLinesState
                        )
                    }
                    // Unlike the title, this clickable keeps the default indication. It uses the
                    // tertiary white colour and the default font size.
                    Text(
                        text = stringResource(R.string.storyteller_less),
                        modifier = Modifier
                            .clickable(
                                onClick = toggleExpandCallback
                            ),
                        style = TextStyle(
                            color = Color(clipState.theme.colors.white.tertiary),
                            fontFamily = getFontFamily(clipState.theme.font, StorytellerFontWeight.BLACK),
                        )
                    )
                }
            }
        }
    }
}
