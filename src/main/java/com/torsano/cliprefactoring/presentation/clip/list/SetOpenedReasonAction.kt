/*
 * Writes the given opened reason into the view model's UI state through an atomic update and keeps
 * all other fields.
 */
package com.torsano.cliprefactoring.presentation.clip.list

import com.torsano.domain.entities.OpenedReason
import kotlinx.coroutines.flow.update

private class SetOpenedReasonAction(
    private val viewModel: ClipViewModel,
    private val reason: OpenedReason
) {

    operator fun invoke() {
        viewModel.uiState.update { state -> state.copy(openedReason = reason) }
    }
}
