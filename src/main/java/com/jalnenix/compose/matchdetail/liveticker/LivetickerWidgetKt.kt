package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

// One live ticker entry: icon and timestamp column with an optional dashed divider,
// the entry content, and a separator row that may carry a title and team logos.
@Composable
private fun BasicEntry(
    timestamp: MatchTimestamp?,
    painter: Painter?,
    iconColor: Color,
    state: VisibilityState,
    text: DividerText?,
    textColor: Color,
    dividerColor: Color,
    sizes: LivetickerSizes,
    modifier: Modifier = Modifier,
    invertDivider: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Pixel width requested from the 1:1 image transform for both team logos, which are displayed
    // at 32 dp.
    val logoSize = 200
    // Bounds the row to its tallest child's max intrinsic height, so both columns measure against
    // one definite height instead of an unbounded one.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Column(
                modifier = Modifier.width(sizes.iconColumnWidth),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                painter?.let {
                    Icon(
                        modifier = Modifier.size(sizes.icon),
                        painter = painter,
                        contentDescription = null,
                        tint = iconColor
                    )
                }
                timestamp?.let {
                    // The spacer becomes the first child of the spacedBy column, so with no icon
                    // the timestamp sits two extraSmall gaps below the top: the spacer itself plus
                    // the arrangement gap after it.
                    if (painter == null) Spacer(Modifier.height(AppTheme.spacing.extraSmall))
                    Text(
                        text = timestamp.toString(),
                        fontSize = sizes.iconText.toSp(),
                        fontFamily = fcSansFamily,
                        fontWeight = FontWeight.Bold,
                        color = textColor,
                    )
                }
            }
            // The dashed line is drawn only in the Shown state.
            if (state == VisibilityState.Shown) {
                VerticalDivider(
                    modifier = Modifier.padding(
                        top = if (painter == null && timestamp == null) 0.dp else AppTheme.spacing.small,
                        bottom = if (invertDivider) AppTheme.spacing.small else 0.dp,
                    ),
                    color = textColor,
                    effect = PathEffect.dashPathEffect(floatArrayOf(6f, 6f), 0f)
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
            Spacer(Modifier.height(AppTheme.spacing.medium))
            Row(
                modifier = Modifier.height(if (text != null) AppTheme.spacing.large else AppTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // This divider and the trailing one both have weight 1f, so they split the
                // leftover width equally and keep the title and logos centred.
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = 1.dp,
                    color = dividerColor,
                )
                text?.let {
                    text.homeLogo?.let {
                        Spacer(Modifier.width(AppTheme.spacing.small))
                        AsyncImage(
                            modifier = Modifier.size(32.dp),
                            model = rememberOptimizedUrl(
                                source = it,
                                preset = TransformationPreset.Ratio_1x1,
                                requestedWidth = logoSize
                            ),
                            contentDescription = "home logo",
                        )
                        Spacer(Modifier.width(AppTheme.spacing.small))
                    }
                    // Row measures the unweighted title and logos before the two weighted
                    // dividers, so a long title could leave the dividers no width; one line with
                    // ellipsis limits that.
                    Text(
                        modifier = Modifier.padding(horizontal = AppTheme.spacing.small),
                        text = text.text,
                        fontSize = sizes.title.toSp(),
                        fontFamily = fcSansFamily,
                        fontWeight = FontWeight.Bold,
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(textDecoration = if (text.invalid) TextDecoration.LineThrough else null),
                    )
                    text.awayLogo?.let {
                        Spacer(Modifier.width(AppTheme.spacing.small))
                        AsyncImage(
                            modifier = Modifier.size(32.dp),
                            model = rememberOptimizedUrl(
                                source = it,
                                preset = TransformationPreset.Ratio_1x1,
                                requestedWidth = logoSize
                            ),
                            contentDescription = "away logo",
                        )
                        Spacer(Modifier.width(AppTheme.spacing.small))
                    }
                }
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = 1.dp,
                    color = dividerColor,
                )
            }
            Spacer(Modifier.height(AppTheme.spacing.medium))
        }
    }
}
