/*
 * Renders an onboarding login-preview page: a white trapezoid backdrop is centred in a Box, and an
 * animated jersey is drawn over it only after the shop configuration has loaded. The jersey
 * configuration from the caller is passed through unchanged, except that the onboarding default
 * gets its name blanked.
 */
package com.jalnenix.fcb.screens.onboarding.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.jalnenix.fcb.screens.onboarding.compose.onboardingDefault
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.contentblocks.newsletter.TrapezoidShape
import de.dradatec.miasanmia.ui.contentblocks.welcome.AnimatedJerseyDisplay
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Composable
fun OnboardingLoginPreviewPage(
    shopConfiguration: Response<ShopConfiguration, *>,
    jerseyConfiguration: JerseyConfiguration,
    number: Int?,
    modifier: Modifier = Modifier
) {

    // Box draws its children in order, so the jersey is layered over the trapezoid, both centred.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The height constraint is resolved first, so a box 400dp tall gives a trapezoid 360dp
        // tall and 180dp wide.
        Trapezoid(
            modifier = Modifier
                .fillMaxHeight(0.9f)
                .aspectRatio(0.5f, matchHeightConstraintsFirst = true)
        )
        when (shopConfiguration) {
            // Loading and Failure add nothing, so the empty trapezoid stands alone as a
            // placeholder.
            Response.Loading -> {}
            is Response.Failure -> {}
            is Response.Success -> {
                // An empty clearAndSetSemantics block removes the jersey's semantics, so
                // accessibility services do not read its content.
                val safeModifier = Modifier
                    .padding(horizontal = AppTheme.spacing.medium)
                    .clearAndSetSemantics {  }
                AnimatedJerseyDisplay(
                    shopConfiguration = shopConfiguration.value,
                    // The untouched onboarding default jersey is shown without a name
                    jerseyConfiguration = if (jerseyConfiguration.name == JerseyConfiguration.onboardingDefault.name && jerseyConfiguration.number == JerseyConfiguration.onboardingDefault.number) {
                        // Only the name is cleared; the default number still shows.
                        jerseyConfiguration.copy(name = "")
                    } else {
                        jerseyConfiguration
                    },
                    size = number,
                    modifier = safeModifier,
                )
            }
        }
    }
}

@Composable
fun Trapezoid(
    color: Color = Color.White,
    modifier: Modifier = Modifier
) {
    // Clipping before the background keeps the colour inside the trapezoid outline; with no
    // content, the size comes only from the modifier and constraints.
    Box(
        modifier = modifier
            .clip(shape = TrapezoidShape())
            .background(color = color)
    )
}
