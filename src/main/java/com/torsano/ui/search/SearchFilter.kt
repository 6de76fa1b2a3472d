package com.torsano.ui.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The filters of a search. searchOrder is the content type the search looks in.
 */
@Parcelize
data class SearchFilter(
    val sortOrder: SortOrder = SortOrder.RELEVANCE,
    val contentType: ContentType = ContentType.All,
    val datePosted: DatePosted = DatePosted.ALL,
) : Parcelable {
    val searchOrder: ContentType
        get() = contentType
}

enum class SortOrder(val serializedValue: String) {
    RELEVANCE("relevance"),
    DATE("date"),
    LIKES("likes"),
    SHARES("shares"),
}

enum class ContentType(val value: String) {
    All("all"),
    CLIPS("clips"),
    STORIES("stories"),
}

/**
 * ALL has no value: the clip search sends it as "all" itself.
 */
enum class DatePosted(val value: String?) {
    ALL(null),
    PAST_24_HOURS("24h"),
    LAST_WEEK("week"),
    LAST_MONTH("month"),
    LAST_YEAR("year"),
}
