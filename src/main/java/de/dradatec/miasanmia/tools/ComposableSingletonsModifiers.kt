/*
 * Preview composables for trying out Modifier.fadingEdge: the first puts it on a red 100.dp Box,
 * and the second draws one labelled row per BlendMode. Each row holds red faded boxes on a white
 * backdrop and on a black backdrop, so the same mode can be compared against light and dark
 * content behind it.
 */
package de.dradatec.miasanmia.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Creates a [List] with a single item, which is a [Box] of size 100.dp.
 * This Box has a background color of Red, and has a [Modifier.fadingEdge] with the [FadingEdge.Bottom] orientation.
 * The purpose of this [List] is to preview the effect of the [Modifier.fadingEdge].
 */
@Preview
@Composable
private fun fadingEdgeRed100Boxes(): List<@Composable () -> Unit> =
    listOf {
        // The background and fadingEdge come before size, so both wrap the measured 100.dp box and
        // cover the same square.
        Box(
            modifier =
                Modifier
                    .background(Color.Red)
                    .fadingEdge(FadingEdge.Bottom)
                    .size(100.dp),
        )
    }

/**
 * Create a list of BlendModes.
 * For each, show its name and a Row() with two Box()s on it, one white, one black,
 * each containing a red Box() with fadingEdge(blendMode = that mode).
 */
@Preview
@Composable
private fun fadingEdge_BlendModeTests() {
    // This list order is the top-to-bottom row order: 14 basic modes, 11 advanced and 4 HSL, so 29
    // rows in all.
    val blendModes =
        listOf(
            BlendMode.Clear,
            BlendMode.Src,
            BlendMode.Dst,
            BlendMode.SrcOver,
            BlendMode.DstOver,
            BlendMode.SrcIn,
            BlendMode.DstIn,
            BlendMode.SrcOut,
            BlendMode.DstOut,
            BlendMode.SrcAtop,
            BlendMode.DstAtop,
            BlendMode.Xor,
            BlendMode.Plus,
            BlendMode.Modulate,
            // Advanced blend modes
            BlendMode.Screen,
            BlendMode.Overlay,
            BlendMode.Darken,
            BlendMode.Lighten,
            BlendMode.ColorDodge,
            BlendMode.ColorBurn,
            BlendMode.Hardlight,
            BlendMode.Softlight,
            BlendMode.Difference,
            BlendMode.Exclusion,
            BlendMode.Multiply,
            // HSL blend modes
            BlendMode.Hue,
            BlendMode.Saturation,
            BlendMode.Color,
            BlendMode.Luminosity,
        )

    // verticalScroll is needed because 29 rows of about 70.dp each, plus their labels, run past a
    // normal preview height.
    Column(
        modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .background(Color.LightGray)
                .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Here `it` is the current BlendMode, and the nested Box lambdas have no parameter of
        // their own, so every `it` inside them still refers to this mode.
        blendModes.forEach {

            // The mode's string form serves as the row label.
            Text(text = it.toString())
            // The white cell comes first and the black cell second, so the two backdrops always
            // sit in the same place in every row.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) on both cells splits the row width in half. Background comes before
                // padding, so the white also fills the 10.dp border, giving a cell 70.dp tall
                // around a 50.dp red area.
                Box(
                    modifier =
                        Modifier
                            .weight(1f)
                            .background(Color.White)
                            .padding(10.dp)
                            .height(50.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Only blendMode is passed, so fadingEdge uses its default values for
                    // everything else.
                    Box(
                        modifier =
                            Modifier
                                .background(Color.Red)
                                .fadingEdge(blendMode = it)
                                .fillMaxSize(),
                    )
                }
                // Same layout as the white cell, with black behind the red box instead.
                Box(
                    modifier =
                        Modifier
                            .weight(1f)
                            .background(Color.Black)
                            .padding(10.dp)
                            .height(50.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Same as the red box in the white cell.
                    Box(
                        modifier =
                            Modifier
                                .background(Color.Red)
                                .fadingEdge(blendMode = it)
                                .fillMaxSize(),
                    )
                }
            }
        }
    }
}
