/*
 * Shows a list of titled entries, each opening a dialog with that entry's content when tapped.
 * Accordion draws an optional heading and then, for each entry, a hairline Divider and an Entry
 * row, keeping a saveable ExtensionStatus per entry. Tapping a row sets that status to EXTENDED,
 * which puts up a Dialog holding Blocks. Blocks shows the entry title above a scrollable column of
 * Block items, and each Block draws either HTML text or an image. Dismissing the dialog sets the
 * status back to RETRACTED. Link and image taps are passed on to the caller through
 * AccordionActions.
 */
package de.dradatec.miasanmia.ui.contentblocks.accordion

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ExtensionStatus
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.HtmlText
import de.dradatec.miasanmia.ui.contentblocks.shared.drawable
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

import java.util.Locale

/**
 * Lays out the optional heading and one row per entry, and opens an entry's dialog while that
 * entry's status is EXTENDED.
 */
@Composable
public fun Accordion(
    state: AccordionState,
    actions: AccordionActions,
    modifier: Modifier = Modifier,
    colors: AccordionColors = AccordionDefaults.accordionColors(),
    sizes: AccordionSizes = AccordionDefaults.accordionSizes(),
    styles: AccordionTextStyles = AccordionDefaults.accordionTextStyles(),
    titleContent: (@Composable (RowScope.(String) -> Unit))? = { title -> Text(text = title) },
) {
    Column(
        modifier = modifier,
    ) {
        val title = state.title
        // The heading is drawn only when the caller supplies a titleContent lambda and the state
        // has a title. Passing null for titleContent hides it even when a title exists.
        if (titleContent != null && title != null) {
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // Provides styles.title as the local text style, so a plain Text inside
                // titleContent (such as the default lambda) uses it without naming a style.
                CompositionLocalProvider(
                    LocalTextStyle provides styles.title,
                ) {
                    // The lambda has a RowScope receiver, so the Row's scope is passed in
                    // explicitly as the first argument.
                    titleContent(this, title)
                }
            }

            Spacer(Modifier.height(sizes.titleSpacing))
        }

        state.entries.forEachIndexed { index, entry ->
            Column {
                // rememberSaveable is called once per loop pass, so each entry keeps its own
                // status by its slot in the loop, and that status survives state restoration.
                // Every entry starts RETRACTED.
                var extensionStatus by rememberSaveable { mutableStateOf(ExtensionStatus.RETRACTED) }

                // A divider sits above every entry, and one more follows the last entry. Three
                // entries therefore get four lines.
                Divider(color = colors.divider)

                Entry(
                    entry = entry,
                    extensionStatus = extensionStatus,
                    colors = colors,
                    textStyle = styles.entry,
                    modifier = Modifier.clickable {
                        // Tapping only opens the dialog. The status goes back to RETRACTED only
                        // through the dialog's dismiss request.
                        extensionStatus = ExtensionStatus.EXTENDED
                    },
                )

                if (index == state.entries.lastIndex) {
                    Divider(colors.divider)
                }
                if (extensionStatus == ExtensionStatus.EXTENDED) {
                    Dialog(
                        onDismissRequest = {
                            extensionStatus = ExtensionStatus.RETRACTED
                        },
                    ) {
                        Blocks(
                            entry = entry,
                            styles = styles,
                            actions = actions,
                            modifier = Modifier
                                .clip(RoundedCornerShape(AppTheme.spacing.extraSmall))
                                .background(AppTheme.appColors.appBackground)
                                .padding(horizontal = AppTheme.spacing.medium + AppTheme.spacing.small)
                                .padding(top = AppTheme.spacing.medium + AppTheme.spacing.small)
                                .fillMaxWidth(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the dialog body: the entry title stays fixed at the top, and the blocks below it scroll
 * vertically.
 */
@Composable
internal fun Blocks(
    entry: AccordionState.Entry,
    styles: AccordionTextStyles,
    actions: AccordionActions,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Locale.ROOT keeps the upper-casing independent of the device language.
        Text(
            text = entry.title.uppercase(Locale.ROOT),
            style = styles.dialogTitle,
        )
        Spacer(Modifier.height(AppTheme.spacing.medium))
        // The window width can be null, and it is passed on as is to every block.
        val windowWidth = rememberWindowBounds()?.width
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppTheme.spacing.extraSmall),
        ) {
            Spacer(Modifier.height(AppTheme.spacing.small))

            entry.blocks.forEach { block ->
                Block(
                    block = block,
                    windowWidth = windowWidth,
                    onLinkClick = actions.onLinkClick,
                    onImageClick = actions.onImageClick,
                )
                // A large spacer follows every block, including the last one. This also gives the
                // bottom gap of the scroll area, since the dialog modifier pads only the top and
                // sides.
                Spacer(Modifier.height(AppTheme.spacing.large))
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    AppTheme {
    }
}

@Preview
@Composable
private fun PreviewBlocks() {
    AppTheme {
    }
}

/**
 * Draws a one-pixel hairline divider in the given color.
 */
@Composable
private fun Divider(
    color: Color,
    modifier: Modifier = Modifier,
) {
    HorizontalDivider(
        modifier = modifier,
        thickness = Dp.Hairline,
        color = color,
    )
}

/**
 * Draws one entry row: an optional icon, the title filling the free width, and an arrow at the end
 * whose rotation animates with extensionStatus.
 */
@Composable
private fun Entry(
    entry: AccordionState.Entry,
    extensionStatus: ExtensionStatus,
    colors: AccordionColors,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = AppTheme.spacing.small)
                .padding(vertical = AppTheme.spacing.small + AppTheme.spacing.extraSmall),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon and its spacer appear only when the entry has an icon, so a title without
            // one starts right at the row padding.
            entry.icon?.let { icon ->
                val resource = icon.drawable
                Image(
                    painter = painterResource(resource),
                    contentDescription = null,
                    modifier = Modifier
                        .height(AppTheme.spacing.medium),
                    colorFilter = ColorFilter.tint(color = colors.icon),
                )
                Spacer(Modifier.width(AppTheme.spacing.small))
            }

            // weight(1f) lets the title take all the width the icon and arrow leave over, which
            // pushes the arrow to the end of the row.
            Text(
                text = entry.title,
                modifier = Modifier.weight(1f),
                style = textStyle,
            )

            // The arrow drawable points up. Turning it 180 degrees makes it point down while the
            // entry is retracted, and it turns back to 0 degrees while the dialog is open.
            @Suppress("MagicNumber")
            val targetRotationAngle = when (extensionStatus) {
                ExtensionStatus.RETRACTED -> 180f
                ExtensionStatus.EXTENDED -> 0f
            }

            // Each status change animates the angle over 400 ms with FastOutSlowInEasing, starting
            // from the current angle, so a change mid-animation continues smoothly.
            val rotationAngle = animateFloatAsState(
                targetValue = targetRotationAngle,
                animationSpec = tween(400, easing = FastOutSlowInEasing),
                label = "arrow rotation",
            )

            Icon(
                painter = painterResource(R.drawable.ic_arrow_up),
                contentDescription = null,
                modifier = Modifier.rotate(rotationAngle.value),
                tint = colors.icon,
            )
        }
    }
}

/**
 * Chooses how to draw one content block from its concrete type and forwards the link or image
 * callback.
 */
@Composable
private fun Block(
    block: AccordionState.Block,
    windowWidth: Int?,
    onLinkClick: (url: String) -> Unit,
    onImageClick: (ImageSource) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (block) {
        is AccordionState.Block.MarkdownText -> {
            HtmlText(
                text = block.text,
                maxLines = windowWidth,
                onLinkClick = onLinkClick,
                modifier = modifier,
            )
        }
        is AccordionState.Block.Image -> {
            // The name is fully qualified because the foundation Image imported above has the same
            // simple name. The image uses the 16:9 preset and is clipped to the accordion shape.
            de.dradatec.miasanmia.ui.contentblocks.shared.Image(
                image = block.image,
                transformationPreset = TransformationPreset.Ratio_16x9,
                availableWidth = windowWidth,
                modifier = modifier.clip(AccordionDefaults.shape),
                onClick = onImageClick,
            )
        }
    }
}
