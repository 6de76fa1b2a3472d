/*
 * Renders a clip's category names as tappable chips in a wrapping flow row, styled from the
 * theme's corner radius, white color and semi-bold font. The caller owns the expanded flag: the
 * row never changes it itself and only reports the value it asks for, so the caller must pass that
 * value back for the row to grow or shrink.
 */
package com.torsano.ui.customviews

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torsano.cliprefactoring.presentation.model.CategoryItem
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.getFontFamily

/**
 * A clip's category chips: one line while collapsed, all of them when [isExpanded]. A navigable
 * chip reports its id (its external id, else its name) through [onCategorySelected]; tapping any
 * other chip asks to expand or collapse the row through [onExpandStateChange].
 */
@Composable
internal fun CategoryChipRow(
    theme: UiTheme.Theme,
    items: List<CategoryItem>,
    isExpanded: Boolean,
    onExpandStateChange: (Boolean) -> Unit,
    onCategorySelected: (String) -> Unit,
) {
    // With no items nothing is composed, so the row's 8dp top padding takes no space either.
    if (items.isEmpty()) return
    // A maxLines of 1 hides the chips that don't fit on the first line, while Int.MAX_VALUE lets
    // the row wrap onto as many lines as the chips need.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxLines = if (isExpanded) Int.MAX_VALUE else 1,
    ) {
        items.forEach { item ->
            Text(
                text = item.name,
                modifier = Modifier
                    .background(Color.White.copy(alpha = 0.2f), RoundedCornerShape(theme.primitives.cornerRadius.dp))
                    .clickable {
                        // The external id wins over the name. A navigable chip named Sports with
                        // external id cat-7 reports cat-7, and without an external id it reports
                        // Sports.
                        if (item.isNavigable) {
                            onCategorySelected(item.externalId ?: item.name)
                        } else {
                            // The inverse of the current flag is sent, so each tap toggles. A
                            // collapsed row asks for true, an expanded one for false.
                            onExpandStateChange(!isExpanded)
                        }
                    }
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = Color(theme.colors.white.primary),
                    fontSize = 13.sp,
                    fontFamily = getFontFamily(theme.font, StorytellerFontWeight.SEMI_BOLD),
                ),
            )
        }
    }
}
