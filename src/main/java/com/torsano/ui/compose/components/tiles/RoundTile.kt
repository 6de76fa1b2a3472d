/*
 * Draws a circular avatar tile with Jetpack Compose: a round image loaded through Coil and framed
 * by colored rings, an optional chip over its lower edge, and a two-line title below.
 * StorytellerRoundTile turns the read, unread, live, focus and dark flags into three indicator
 * booleans. It picks ring, background and text colors from the UiTheme for them, then lays out the
 * image, chip and title in a ConstraintLayout. Until the image reports success, gradient
 * placeholders stand in for both the image and the title. LiveChip chooses between a themed chip
 * image and the text chip RoundTileChip, and the private Modifier helpers build the nested
 * circular rings.
 */
package com.torsano.ui.compose.components.tiles

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torsano.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.bounceClick
import com.torsano.ui.common.conditional
import com.torsano.ui.common.load
import com.torsano.ui.compose.components.lists.row.VisibleTiles
import com.torsano.ui.compose.getFontFamily
import com.torsano.ui.compose.getGravityToTitleAlignment
import com.torsano.ui.platform.PlatformAwareContainer
import com.torsano.ui.util.TvDeviceChecker
import kotlinx.coroutines.launch

/**
 * Shown while the profile image loads: a padded circle filled with the given gradient, kept square
 * by aspectRatio(1f) and left out of focus.
 */
@Composable
internal fun RoundPlaceholderTile(
    padding: Dp,
    gradient: Brush,
) {
    Box(
        modifier =
            Modifier
                .padding(padding)
                .clip(CircleShape)
                .aspectRatio(1f)
                .background(gradient)
                .focusable(false),
    )
}

/**
 * When isDark is true, all three indicator flags below are false, so the tile uses the read border
 * width, the read colors and no chip. The focus ring and the bounce click are attached only when
 * the device is not a TV.
 */
@Composable
internal fun StorytellerRoundTile(
    modifier: Modifier = Modifier,
    profileImage: String,
    title: String,
    isUnread: Boolean,
    isRead: Boolean,
    isFocused: Boolean,
    isLive: Boolean,
    chipText: String? = null,
    isDark: Boolean,
    showBorder: Boolean,
    theme: UiTheme.Theme,
    isVisible: Boolean,
    visibleTiles: VisibleTiles,
    isBouncing: Boolean = true,
    showChip: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Changing this key recreates the tile layout, which restarts the image request
    var reloadKey by remember(profileImage) { mutableIntStateOf(0) }
    val circularTile = theme.tiles.circularTile
    // Worked case: isDark false, isUnread false, isLive true and isFocused false give
    // showUnreadIndicator true, showReadIndicator false and showReadChip true, which selects the
    // first branch of tileBackground and borderColor below.
    val showUnreadIndicator = !isDark && (isUnread || isLive)
    val showReadIndicator = !isDark && isFocused
    val showReadChip = !isDark && (isRead || isLive)
    val isChipShown = theme.tiles.chip.show

    val context = LocalContext.current
    var focused by remember {
        mutableStateOf(value = false)
    }

    // The unread width applies whenever the unread indicator shows, which includes live tiles;
    // otherwise the read width is used.
    val borderSize =
        if (showUnreadIndicator) {
            circularTile.unreadBorderWidth.dp
        } else {
            circularTile.readBorderWidth.dp
        }

    // Branch order matters. A tile that shows the unread indicator together with the read chip or
    // the focused indicator matches the first case and gets the live chip's unread colors. Only
    // the unread indicator alone reaches the unread-indicator colors, and all flags false fall
    // through to the read-indicator color.
    val tileBackground =
        when {
            (showReadChip || showReadIndicator) && showUnreadIndicator ->
                RoundTileBackground(
                    Color(theme.tiles.circularTile.liveChip.unreadBackgroundColor),
                    theme.tiles.circularTile.liveChip.unreadBackgroundGradient,
                )
            showReadChip || showReadIndicator ->
                RoundTileBackground(Color(theme.tiles.circularTile.liveChip.readBackgroundColor), null)
            showUnreadIndicator ->
                RoundTileBackground(
                    Color(theme.tiles.circularTile.unreadIndicatorColor),
                    theme.tiles.circularTile.unreadIndicatorGradient,
                )
            else -> RoundTileBackground(Color(theme.tiles.circularTile.readIndicatorColor), null)
        }

    // Uses the same branch order as tileBackground; if the chosen color is null,
    // indicatorBorderColor draws no outer ring.
    val borderColor =
        when {
            (showReadChip || showReadIndicator) && showUnreadIndicator ->
                circularTile.liveChip.unreadBorderColor
            showReadChip || showReadIndicator -> circularTile.liveChip.readBorderColor
            showUnreadIndicator -> circularTile.unreadIndicatorBorderColor
            else -> circularTile.readIndicatorBorderColor
        }

    val imagePadding = 5.dp
    val borderPadding = 2.dp

    // The read text color is used only when neither the unread nor the focused indicator shows, so
    // a live tile gets the unread color.
    val titleColor =
        Color(
            if (!showUnreadIndicator && !showReadIndicator) {
                circularTile.title.readTextColor
            } else {
                circularTile.title.unreadTextColor
            },
        )
    val titleLineHeight = theme.tiles.title.lineHeight.sp
    val titleSize = theme.tiles.title.titleSize.sp
    val chipSize = 14.sp
    val chipTitleSize = 11.sp
    // Chip text color follows the raw isUnread argument rather than the derived indicator flags.
    val chipTextColor =
        if (isUnread) {
            Color(circularTile.liveChip.unreadTextColor)
        } else {
            Color(circularTile.liveChip.readTextColor)
        }
    val titleAlignment = theme.tiles.title.alignment.getGravityToTitleAlignment()

    // In inspection mode, as in Compose previews, the font family stays null and the default font
    // is used instead of getFontFamily.
    val titleFontFamily =
        if (LocalInspectionMode.current) null else getFontFamily(theme.font, StorytellerFontWeight.BOLD)
    val labelStyle =
        TextStyle(
            color = titleColor,
            fontSize = titleSize,
            fontWeight = FontWeight.Bold,
            fontFamily = titleFontFamily,
            lineHeight = titleLineHeight
        )

    val chipStyle =
        TextStyle(
            color = chipTextColor,
            fontSize = chipTitleSize,
            fontWeight = FontWeight.Medium,
            fontFamily = getFontFamily(theme.font, StorytellerFontWeight.MEDIUM),
            lineHeight = chipSize
        )

    // showBorder picks the dark or the light gradient set for both placeholders.
    val brush =
        Brush.horizontalGradient(if (showBorder) placeholderTitleDarkGradient else placeholderTitleLightGradient)
    val imageBrush =
        Brush.verticalGradient(if (showBorder) placeholderImageDarkGradient else placeholderImageLightGradient)

    val scope = rememberCoroutineScope()

    // Recomputed only when one of these five inputs changes; the result becomes the image's
    // content description.
    val contentDescription =
        remember(title, isUnread, isFocused, isRead, isVisible) {
            calculateContentDescription(title, isUnread, isFocused, isRead, isVisible)
        }

    val horizontalAlignment = theme.tiles.title.alignment.getGravityToHorizontalAlignment()

    // Off TV the tile tracks its own focus and draws a 2dp circular ring in the unread title color
    // while focused. It also gets bounceClick, which receives !isDark as its first argument.
    PlatformAwareContainer(
        modifier
            .conditional(!TvDeviceChecker.isTv(context)) {
                onFocusChanged {
                    focused = it.isFocused
                }
                    .conditional(focused) {
                        border(2.dp, Color(theme.tiles.circularTile.title.unreadTextColor), CircleShape)
                    }
                    .bounceClick(!isDark, profileImage, onClick)
            }
            .wrapContentSize(),
        showChip,
        CircleShape,
        false,
    ) {
        // Bumping reloadKey throws away everything inside this key, including isImageLoaded and
        // the AsyncImage, so the retry starts again from the placeholder state with a new request.
        key(reloadKey) {
            ConstraintLayout(
                modifier =
                    Modifier
                        .conditional(!visibleTiles.isEnabled()) {
                            focusProperties { canFocus = false }
                        }
                        .focusable(false),
            ) {
                val (imageRef, chipRef, titleRef) = createRefs()
                // Remembered inside key(reloadKey), so it resets to false on each reload; it
                // switches both the image placeholder and the title placeholder.
                var isImageLoaded by remember { mutableStateOf(false) }

                // Layers from the outside in: a circle in borderColor, a 2dp inset, a circle in
                // the tile background color, an inset of borderSize, then the image padded by 5dp.
                // With a border width of 3, the background ring shows 3 + 5 = 8dp around the
                // image.
                Box(
                    modifier =
                        Modifier
                            .constrainAs(imageRef) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .indicatorBorderColor(borderColor)
                            .padding(borderPadding)
                            .borderCircleBackground(borderSize, tileBackground),
                ) {
                    // The placeholder sits under the AsyncImage in the same Box and is removed
                    // once onSuccess sets the flag.
                    if (!isImageLoaded) {
                        RoundPlaceholderTile(imagePadding, imageBrush)
                    }
                    AsyncImage(
                        model = ImageRequest.Builder(context).data(profileImage).build(),
                        contentDescription = contentDescription,
                        modifier =
                            Modifier
                                .padding(imagePadding)
                                .clip(CircleShape)
                                .aspectRatio(1f),
                        contentScale = ContentScale.Crop,
                        onSuccess = { isImageLoaded = true },
                        onError = {
                            // retry a failed load once
                            if (reloadKey == 0) {
                                // reloadKey goes from 0 to 1 here, so a second failure sees 1 and
                                // stops. Because reloadKey is remembered with profileImage as its
                                // key, a new image URL restarts the count at 0.
                                scope.launch { reloadKey++ }
                            }
                        },
                    )
                }

                // The chip appears only when the theme enables chips and the tile is read or live
                // and not dark. It is pinned to the image's bottom edge and centered on it.
                if (isChipShown && showReadChip) {
                    LiveChip(
                        modifier =
                            Modifier.constrainAs(chipRef) {
                                bottom.linkTo(imageRef.bottom)
                                centerHorizontallyTo(imageRef)
                            },
                        isUnread = showUnreadIndicator,
                        style = chipStyle,
                        theme = theme,
                        chipText = chipText,
                    )
                }

                // The title spans the full parent width directly under the image.
                val titleModifier =
                    Modifier.constrainAs(titleRef) {
                        top.linkTo(imageRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                // Real title text replaces the two placeholder bars only after the image has
                // loaded; the bar heights come from the title line height and font size.
                if (isImageLoaded) {
                    Title(titleModifier, title, titleAlignment, labelStyle)
                } else {
                    TitlePlaceholder(
                        modifier = titleModifier,
                        firstWidth = titleLineHeight,
                        secondWidth = titleSize,
                        brush = brush,
                        horizontal = horizontalAlignment
                    )
                }
            }
        }
    }
}

/**
 * Text chip built from the outside in: a 3dp ring in the list background color, an optional 1dp
 * colored ring, 1dp of padding, then the filled pill holding the text. Semantics are cleared on
 * both the box and the text, so accessibility services get nothing from the chip.
 */
@Composable
private fun RoundTileChip(
    theme: UiTheme.Theme,
    isUnread: Boolean,
    style: TextStyle,
    modifier: Modifier = Modifier,
    chipText: String? = null,
) {
    val liveText = stringResource(R.string.storyteller_indicator_live)
    // A null, empty or whitespace chipText falls back to the localized live label.
    val text = chipText?.takeIf { it.isNotBlank() } ?: liveText

    Box(
        modifier =
            modifier
                .wrapContentSize(Alignment.Center)
                .border(3.dp, Color(theme.lists.backgroundColor), CircleShape)
                .roundTileChipColoredBorder(theme, isUnread)
                .padding(1.dp)
                .liveChipBackground(theme, isUnread)
                .clearAndSetSemantics { },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 9.dp, vertical = 3.5.dp)
                .clearAndSetSemantics { },
            textAlign = TextAlign.Center,
            style = style,
        )
    }
}

/**
 * Adds a 1dp circular border in the live chip's unread or read border color; when that color is
 * null the modifier comes back unchanged.
 */
private fun Modifier.roundTileChipColoredBorder(
    theme: UiTheme.Theme,
    isUnread: Boolean,
): Modifier {
    val liveChip = theme.tiles.circularTile.liveChip
    val borderColor =
        if (isUnread) {
            liveChip.unreadBorderColor
        } else {
            liveChip.readBorderColor
        }
    // The let inside repeats the null check so the nullable color can be passed to Color without a
    // forced unwrap.
    return conditional(borderColor != null) {
        borderColor?.let { border(1.dp, Color(it), CircleShape) } ?: this
    }
}

/**
 * Fills the chip with the live chip's unread or read background color, shaped as a circle.
 */
private fun Modifier.liveChipBackground(
    theme: UiTheme.Theme,
    isUnread: Boolean,
): Modifier =
    composed {
        val liveChip = theme.tiles.circularTile.liveChip
        background(
            Color(if (isUnread) liveChip.unreadBackgroundColor else liveChip.readBackgroundColor),
            CircleShape,
        )
    }

/**
 * Picks the chip's content: the theme's unread image for unread tiles and the read image for read
 * ones, each loaded through load and drawn unscaled. If the matching image is null, the text chip
 * is drawn instead.
 */
@Composable
private fun LiveChip(
    modifier: Modifier = Modifier,
    isUnread: Boolean,
    style: TextStyle,
    theme: UiTheme.Theme,
    chipText: String? = null,
) {
    val livechip = theme.tiles.circularTile.liveChip

    if (livechip.unreadImage != null && isUnread) {
        AsyncImage(
            model = load(livechip.unreadImage),
            contentDescription = "Story is Live",
            modifier = modifier,
            contentScale = ContentScale.None
        )
    } else if (livechip.readImage != null && !isUnread) {
        AsyncImage(
            model = load(livechip.readImage),
            contentDescription = "Story is Live and Read",
            modifier = modifier,
            contentScale = ContentScale.None
        )
    } else {
        RoundTileChip(theme, isUnread, style, modifier, chipText)
    }
}

/**
 * The title always takes exactly two lines, so short titles keep tiles the same height and long
 * ones end in an ellipsis. Its semantics are cleared, which leaves the description on the image.
 */
@Composable
private fun Title(
    modifier: Modifier = Modifier,
    title: String,
    alignment: TextAlign,
    style: TextStyle,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In inspection mode the text uses the Material onSurface color instead of the theme
        // color.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics { }
                .focusable(false),
            color = if (LocalInspectionMode.current) MaterialTheme.colorScheme.onSurface else style.color,
            textAlign = alignment,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = style
        )
    }
}

/**
 * Two rounded bars stand in for a two-line title, at 80% and 50% of the width, aligned by the
 * theme's title gravity.
 */
@Composable
private fun TitlePlaceholder(
    modifier: Modifier = Modifier,
    firstWidth: TextUnit,
    secondWidth: TextUnit,
    brush: Brush,
    horizontal: Alignment.Horizontal
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal,
    ) {
        val density = LocalDensity.current
        // The height is the larger of the two sizes in dp, and the top padding comes after it, so
        // the padding eats into the bar. With lineHeight 20sp, titleSize 14sp and a font scale of
        // 1, the box is 20dp and the visible bar is 15dp, or 17dp for the second bar.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(.8f)
                    .height(with(density) { maxOf(firstWidth.toDp(), secondWidth.toDp()) })
                    .padding(top = 5.dp)
                    .background(brush, CircleShape)
                    .clip(CircleShape)
                    .focusable(false),
        )
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(.5f)
                    .height(with(density) { maxOf(firstWidth.toDp(), secondWidth.toDp()) })
                    .padding(top = 3.dp)
                    .background(brush, CircleShape)
                    .focusable(false),
        )
    }
}

/**
 * Paints a full circle in the background color, then insets the content by width, so width sets
 * the thickness of the visible ring. The gradient in RoundTileBackground is not read here.
 */
private fun Modifier.borderCircleBackground(
    width: Dp,
    tileBackground: RoundTileBackground,
): Modifier =
    composed {
        background(tileBackground.color, CircleShape).padding(width)
    }

/**
 * Draws the outermost circle in the given color, and the padding that follows in the caller turns
 * it into a 2dp ring. A null color leaves the modifier unchanged.
 */
private fun Modifier.indicatorBorderColor(color: Int?): Modifier =
    conditional(color != null) {
        color?.let { background(Color(it), CircleShape) } ?: this
    }

/**
 * Maps an android.view.Gravity value to a Compose horizontal alignment, used here for the title
 * placeholder column. Only START and END map to start and end; every other value centers.
 */
public fun Int.getGravityToHorizontalAlignment(): Alignment.Horizontal {
    // Clearing the Gravity.TOP bits removes the vertical part, so Gravity.TOP or Gravity.START
    // reduces to Gravity.START and maps to Alignment.Start.
    val value = this and (Gravity.TOP.inv())
    when (value) {
        Gravity.START -> {
            return Alignment.Start
        }
        Gravity.END -> {
            return Alignment.End
        }
        Gravity.CENTER_HORIZONTAL -> {
            return Alignment.CenterHorizontally
        }
        Gravity.CENTER -> {
            return Alignment.CenterHorizontally
        }
        else -> {
            // LEFT and RIGHT differ from START and END, so they land here and center.
            return Alignment.CenterHorizontally
        }
    }
}
