/*
 * Paints the onboarding background image for the current theme, cropped to fill its bounds, in
 * three overloads. The first draws a darkening gradient over the image. The second stacks caller
 * content above the plain image. The third fills the maximum size, accepts a dark/light override
 * and layers image, gradient, then content.
 */
package com.jalnenix.fcb.screens.onboarding.compose.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.jalnenix.fcb.R

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

@Composable
fun OnboardingBackground(
    modifier: Modifier = Modifier,
) {
    // LightMode selects the light drawable, while DarkMode and CustomTransparent both select the
    // dark one.
    val backgroundPainter = painterResource(
        id = when (AppTheme.colorTheme) {
            ColorTheme.LightMode -> R.drawable.onboarding_bg_light
            ColorTheme.DarkMode,
            ColorTheme.CustomTransparent,
            -> R.drawable.onboarding_bg_dark
        },
    )
    Image(
        painter = backgroundPainter,
        contentDescription = null,
        modifier = modifier.drawWithCache {
            // drawContent runs first so the rectangle lands on top of the image; swapping the two
            // calls would hide the gradient.
            onDrawWithContent {
                drawContent()
                // Four evenly spaced colours put stops at 0, 1/3, 2/3 and 1 of the height, so the
                // overlay stays transparent down to two thirds and reaches half-opacity black at
                // the bottom.
                drawRect(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Transparent,
                            Color.Transparent,
                            Color.Black.copy(alpha = .5f),
                        ),
                    ),
                )
            }
        },
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun OnboardingBackground(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // propagateMinConstraints passes the Box's minimum size to the image and content, so a filling
    // modifier stretches both.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        val backgroundPainter = painterResource(
            id = when (AppTheme.colorTheme) {
                ColorTheme.LightMode -> R.drawable.onboarding_bg_light
                ColorTheme.DarkMode,
                ColorTheme.CustomTransparent,
                -> R.drawable.onboarding_bg_dark
            },
        )
        Image(
            painter = backgroundPainter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        content()
    }
}

@Composable
fun OnboardingBackground(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean? = null,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.fillMaxSize()) {
        // An explicit isDarkTheme wins. When it is null, only DarkMode counts as dark, so
        // CustomTransparent gets the light image here, unlike the other overloads.
        val isDark = isDarkTheme ?: (AppTheme.colorTheme == ColorTheme.DarkMode)
        val painter = painterResource(
            id = if (isDark) R.drawable.onboarding_bg_dark else R.drawable.onboarding_bg_light,
        )

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Uses the same gradient as the first overload, but as a sibling between image and
        // content, so the content is not darkened.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Transparent,
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.5f),
                        ),
                    ),
                ),
        )
        content()
    }
}
