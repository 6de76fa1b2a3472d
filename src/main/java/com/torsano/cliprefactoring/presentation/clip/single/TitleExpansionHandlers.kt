package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal const val COLLAPSED_TITLE_LINES = 2

/**
 * Title tap: expands the title and categories when either overflows, collapses them when expanded.
 */
internal class ToggleClickHandler(
    private val titleOverflowState: MutableState<Boolean>,
    private val categoryOverflowState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val maxLinesState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        if (expandedState.value) {
            expandedState.value = false
            maxLinesState.intValue = COLLAPSED_TITLE_LINES
        } else if (titleOverflowState.value || categoryOverflowState.value) {
            expandedState.value = true
            maxLinesState.intValue = Int.MAX_VALUE
        }
    }
}

/** Records whether the title's text is cut off. */
internal class TextLayoutCallback(
    private val titleOverflowState: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        titleOverflowState.value = result.hasVisualOverflow
    }
}

/** The category row asks to expand (true) or collapse (false). */
internal class ExpandStateChange(
    private val expandedState: MutableState<Boolean>,
    private val categoryOverflowState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(expand: Boolean) {
        categoryOverflowState.value = expand
        expandedState.value = expand
    }
}

/** A category chip was chosen: collapse the description and open the category. */
internal class NavigationHandler(
    private val onCategorySelected: (String) -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val maxLinesState: MutableIntState,
) : (String) -> Unit {
    override fun invoke(categoryId: String) {
        expandedState.value = false
        maxLinesState.intValue = COLLAPSED_TITLE_LINES
        onCategorySelected(categoryId)
    }
}

/** The "Less" button: collapse the title back to its line limit. */
internal class ToggleExpandClick(
    private val expandedState: MutableState<Boolean>,
    private val maxLinesState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        expandedState.value = false
        maxLinesState.intValue = COLLAPSED_TITLE_LINES
    }
}
