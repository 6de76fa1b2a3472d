/*
 * Card collection screen state: the defaults mean loading, and isError is true exactly when error
 * is non-null.
 */
package com.torsano.ui.compose.components.cards

internal data class CardCollectionUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val cardCollection: CardCollectionUiModel? = null,
    val isActionContentLoading: Boolean = false,
) {
    val isError: Boolean
        get() = error != null
}
