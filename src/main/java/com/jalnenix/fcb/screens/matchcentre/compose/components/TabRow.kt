/*
 * Draws a horizontally scrollable row of text labels, one per value, each stacked above an
 * underline that shows only for the selected value. The row holds no selection of its own: a tap
 * passes the value to onSelect, and the underline moves only when the caller recomposes with that
 * value as selected. The scroll position is remembered across recompositions, but nothing here
 * scrolls to the selected label.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor

@Composable
fun <A> TabRow(
    selected: A,
    values: Iterable<A>,
    onSelect: (A) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .horizontalScroll(
                rememberScrollState()
            )
            .padding(horizontal = 16.dp)
            .background(AppColor.appBackground),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val defaultFontColor = AppColor.defaultFontColor
        for (value in values) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.width(IntrinsicSize.Max),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    value.toString().uppercase(),
                    modifier = Modifier.clickable { onSelect(value) },
                    color = defaultFontColor,
                    fontWeight = FontWeight.Bold
                )

                // Unselected tabs still draw a transparent underline, which keeps the 3 dp space
                // so labels don't shift when the selection changes.
                Underline(
                    color = if (selected == value) {
                        defaultFontColor
                    } else {
                        Color.Transparent
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(3.dp)
                )
            }
        }
    }
}

@Composable
fun Underline(
    color: Color,
    modifier: Modifier = Modifier
) {
    Canvas(modifier = modifier) {
        // A single rectangle covering the whole canvas.
        val paint = Path().apply { addRect(Rect(0f, 0f, size.width, size.height)) }
        drawPath(paint, color)
    }
}
