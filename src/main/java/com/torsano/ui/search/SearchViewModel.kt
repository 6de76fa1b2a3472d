package com.torsano.ui.search

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of a search's filter sheet: the filter in force, whether one was ever applied, and
 * the events of the sheet closing with a new filter (filterApplied) or without one
 * (filterDismissed). The events keep one value for a collector that is not ready yet.
 */
class SearchViewModel : ViewModel() {

    val searchFilter = MutableStateFlow(SearchFilter())

    val hasAppliedFilter = MutableStateFlow(false)

    val filterApplied = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val filterDismissed = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
