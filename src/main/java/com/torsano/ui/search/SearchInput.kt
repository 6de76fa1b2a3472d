package com.torsano.ui.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A search as the user entered it: the query and the filters chosen in SearchFilterSheet.
 */
@Parcelize
data class SearchInput(
    val searchQuery: String,
    val filterSettings: SearchFilter = SearchFilter(),
) : Parcelable {
    companion object {
        /** No query and no filters: the search screen opens empty. */
        val EMPTY = SearchInput(searchQuery = "")
    }
}
