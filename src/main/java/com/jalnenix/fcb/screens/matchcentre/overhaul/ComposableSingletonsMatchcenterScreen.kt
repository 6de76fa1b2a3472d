/*
 * Holds a ready-made composable lambda that draws MatchcenterScreen filled with sample cards. It
 * starts from the initial UiState and replaces only its cards with a successful response, so every
 * other state field keeps its initial value. All click and event callbacks do nothing, and the
 * event flow emits nothing.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.emptyFlow

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsMatchcenterScreen {
    /**
     * Because this is a property of an object, the lambda is built once and the same instance is
     * returned on every access.
     */
    val dummyCardsMatchcenter: @Composable () -> Unit = @Composable {
        // The ten sample cards are eight plain matches, one highlight and one banner, so each card
        // type shows up in one list; the background lambda always yields an empty image.
        MatchcenterScreen(
            state = MatchcenterViewModel.UiState.initial.copy(
                cards = Response.Success(
                    value = persistentListOf(
                        MatchcenterCard.Match.dummy,
                        MatchcenterCard.Match.dummy,
                        MatchcenterCard.Match.dummy,
                        MatchcenterCard.HighlightMatch.dummy,
                        MatchcenterCard.Match.dummy,
                        MatchcenterCard.Banner.dummy,
                        MatchcenterCard.Match.dummy,
                        MatchcenterCard.Match.dummy,
                        MatchcenterCard.Match.dummy,
                        MatchcenterCard.Match.dummy,
                    ),
                ),
            ),
            background = { ImageSource.empty },
            events = emptyFlow(),
            onMatchClick = { _, _ -> },
            onLinkClick = {},
            onEvent = {},
            modifier = Modifier
                .background(AppTheme.appColors.appBackground)
                .fillMaxSize(),
        )
    }
}
