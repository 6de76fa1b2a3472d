/*
 * Sets the isLoading flag of the view model's UI state to the given visibility and leaves the
 * other fields unchanged.
 */
package com.torsano.cliprefactoring.presentation.clip.list

import kotlinx.coroutines.flow.update

private class SetLoadingFlagAction(
    private val isVisible: Boolean,
    private val viewModel: ClipViewModel
) {

    operator fun invoke() {
        viewModel.uiState.update { state -> state.copy(isLoading = isVisible) }
    }
}
