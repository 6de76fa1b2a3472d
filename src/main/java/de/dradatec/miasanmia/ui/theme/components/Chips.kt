/*
 * Renders one selectable chip per value, either in a plain Row (Chips) or a scrolling LazyRow
 * (LazyChips), and highlights every value equal to `selected`. Both delegate each item to Chip,
 * which animates its colors and wraps a Material 3 InputChip. A click only passes the chip's value
 * to onSelect, so the caller owns the selection and must pass the new value back as `selected` for
 * the highlight to move. LazyChips also scrolls the selected chip toward the row center whenever
 * the selection or the list changes.
 */
package de.dradatec.miasanmia.ui.theme.components

import android.content.res.Configuration
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.tools.indexOfOrNull
import de.dradatec.miasanmia.ui.contentblocks.shared.animateScrollToItemCenter
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    AppTheme {}
}

@Composable
fun <A> Chips(
    selected: A?,
    values: Iterable<A>,
    onSelect: (A) -> Unit,
    modifier: Modifier = Modifier,
    label: (A) -> String = Any?::toString,
    colors: ChipsColors = ChipsDefaults.chipsColors(),
    sizes: ChipsSizes = ChipsDefaults.chipsSizes(),
) = Row(modifier = modifier, verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(ChipsDefaults.horizontalSpacing)) {
    // Selection is by equality, so duplicate values equal to `selected` all light up; a null
    // `selected` highlights only null values.
    for (value in values) {
        Chip(
            value = value,
            selected = value == selected,
            onClick = onSelect,
            label = label,
            colors = colors,
            sizes = sizes,
        )
    }
}

@Composable
fun <A> LazyChips(
    selected: A?,
    values: List<A>,
    onSelect: (A) -> Unit,
    modifier: Modifier = Modifier,
    label: (A) -> String = Any?::toString,
    minWidth: Int? = null,
    maxWidth: Int? = null,
    state: LazyListState = rememberLazyListState(),
    scrollToSelected: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    key: ((A) -> Any)? = null,
    colors: ChipsColors = ChipsDefaults.chipsColors(),
    sizes: ChipsSizes = ChipsDefaults.chipsSizes(),
) {
    // Brings the selected chip to the center of the row
    if (scrollToSelected)
        // Keyed on selected and values, so a change to either restarts the effect and cancels any
        // scroll still running; a null selection or a null index skips the scroll.
        LaunchedEffect(selected, values) {
            selected?.let { values.indexOfOrNull(it) }?.let {
                state.animateScrollToItemCenter(it)
            }
        }

    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(ChipsDefaults.horizontalSpacing),
    ) {
        // A supplied key is turned into an index lookup on values, so items keep their identity
        // when the list is reordered; without it, items are keyed by position. LazyRow requires
        // these keys to be unique.
        items(count = values.size, key = key?.let { key -> { key(values[it]) } }) {
            val value = values[it]
            Chip(
                value = value,
                selected = value == selected,
                onClick = onSelect,
                label = label,
                colors = colors,
                sizes = sizes,
                modifier = Modifier.widthIn(
                    min = minWidth?.dp ?: Dp.Unspecified,
                    max = maxWidth?.dp ?: Dp.Unspecified,
                ),
            )
        }
    }
}


@Composable
internal fun <A> Chip(
    value: A,
    selected: Boolean,
    onClick: (A) -> Unit,
    modifier: Modifier = Modifier,
    label: (A) -> String = Any?::toString,
    colors: ChipsColors = ChipsDefaults.chipsColors(),
    sizes: ChipsSizes = ChipsDefaults.chipsSizes()
) {
    // Both colors animate with ChipsDefaults.animationSpec, so toggling `selected` fades between
    // the two palettes instead of jumping.
    val containerColor by animateColorAsState(
        targetValue = if (selected) colors.selectedContainer else colors.unselectedContainer,
        animationSpec = ChipsDefaults.animationSpec,
        label = "container",
    )

    val contentColor by animateColorAsState(
        targetValue = if (selected) colors.selectedContent else colors.unselectedContent,
        animationSpec = ChipsDefaults.animationSpec,
        label = "content",
    )

    val shape = ChipsDefaults.shape

    // The normal and selected slots get the same animated values, so InputChip's own selected
    // coloring is overridden and the animation alone sets the look.
    val inputColors = InputChipDefaults.inputChipColors(
        containerColor = containerColor,
        labelColor = contentColor,
        selectedContainerColor = containerColor,
        selectedLabelColor = contentColor,
    )
    // The border is not animated and switches straight to the selected or unselected border color.
    val border = InputChipDefaults.inputChipBorder(
        enabled = true,
        selected = selected,
        borderColor = colors.unselectedBorder,
        selectedBorderColor = colors.selectedBorder,
    )

    // In the label, wrapContentSize centers the single-line text inside the minimum width and
    // height from sizes.
    InputChip(
        modifier = modifier,
        label = {
            Text(
                modifier = Modifier
                    .padding(horizontal = ChipsDefaults.textSidePadding)
                    .widthIn(min = sizes.minWidth)
                    .heightIn(min = sizes.minHeight)
                    .wrapContentSize(),
                text = label(value),
                textAlign = TextAlign.Center,
                fontSize = sizes.fontSize,
                fontWeight = sizes.fontWeight,
                maxLines = 1,
            )
        },
        selected = selected,
        onClick = { onClick(value) },
        shape = shape,
        colors = inputColors,
        border = border
    )
}
