/*
 * Maps a string to its related-match type; find returns null for null or unknown values.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

enum class FcbRelatedMatchType constructor(val value: String) {
    FIRST_LEG("FIRST_LEG");

    companion object {
        fun find(value: String?): FcbRelatedMatchType? = values().find { it.value == value }
    }
}
