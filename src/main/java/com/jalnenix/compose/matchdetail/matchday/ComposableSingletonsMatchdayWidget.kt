/*
 * Keeps two composable lambdas as top-level values. One shows MatchdayWidget with the dummy
 * matchday entries for the Bundesliga, over the app background colour. The other shows
 * HalftimeIndicator on its own.
 */
package com.jalnenix.compose.matchdetail.matchday

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.widgets.data.League

import kotlinx.collections.immutable.toPersistentList

internal val matchdayWidgetLambda: @Composable (() -> Unit) =
    {
        Box(
            modifier = Modifier.background(AppColor.appBackground),
            contentAlignment = Alignment.TopStart,
        ) {
            // The entries are turned into a persistent list before the call. The null is passed by
            // position as the second argument.
            MatchdayWidget(
                entries = MatchdayEntry.dummies.toPersistentList(),
                null,
                league = League.BUNDESLIGA,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
internal val halftimeIndicatorLambda: @Composable (() -> Unit) = { HalftimeIndicator() }
