package com.torsano.data

import android.os.Parcelable
import com.torsano.ui.search.SearchInput
import kotlinx.parcelize.Parcelize

/** What the search screen opens with. */
@Parcelize
internal data class SearchParams(
    val searchInput: SearchInput,
) : Parcelable
