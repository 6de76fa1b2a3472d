/*
 * Provides a team selection page that keeps its own state, plus a 32 dp check-mark overlay for
 * animated visibility content. The page's chosen squad is held in remembered state. The selection
 * callback writes the tapped squad back into that state, and the page then recomposes with it
 * highlighted as selected.
 */
package com.jalnenix.fcb.screens.onboarding.compose.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingConfiguration
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingSquad
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyCheckMark
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

internal object ComposableSingletonsTeamSelectionContentView {

    /**
     * The selection starts at `OnboardingSquad.Men`. The squad entries are built from
     * `ImageSource.empty`, and no placeholder resource is given. Padding comes before
     * `fillMaxSize`, so the theme's side spacing insets the page's content.
     */
    val teamSelectionPage: @Composable () -> Unit = {
        var selectedSquad by remember { mutableStateOf(OnboardingSquad.Men) }
        OnboardingTeamSelectionPage(
            squads = OnboardingConfiguration.BySquad.of(ImageSource.empty),
            selectedSquad = selectedSquad,
            onTeamSelect = { selectedSquad = it },
            placeholderResId = null,
            modifier = Modifier
                .padding(horizontal = AppTheme.spacing.side)
                .fillMaxSize()
        )
    }

    val checkMarkOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        JerseyCheckMark(
            Modifier.size(32.dp)
        )
    }

}
