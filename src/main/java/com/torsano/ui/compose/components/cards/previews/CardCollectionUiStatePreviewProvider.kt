/*
 * Declares a preview parameter provider for CardCollectionUiState whose values sequence is empty,
 * so it yields no parameter values.
 */
package com.torsano.ui.compose.components.cards.previews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torsano.ui.compose.components.cards.CardCollectionUiState

internal class CardCollectionUiStatePreviewProvider :
    PreviewParameterProvider<CardCollectionUiState> {
    override val values: Sequence<CardCollectionUiState> = sequenceOf()
}
