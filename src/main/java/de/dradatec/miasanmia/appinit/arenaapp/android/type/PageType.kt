/*
 * Maps a GraphQL enum of page kinds to Kotlin constants, keeping each raw wire string and falling
 * back to UNKNOWN__ for any string the client does not know.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.EnumType

public enum class PageType(public val rawValue: String) {
    ACHIEVEMENTS("ACHIEVEMENTS"),
    ARTICLE("ARTICLE"),
    GALLERY("GALLERY"),
    LEGAL("LEGAL"),
    MAIN("MAIN"),
    MATCH("MATCH"),
    MATCHCENTER("MATCHCENTER"),
    NEWSOVERVIEW("NEWSOVERVIEW"),
    OVERVIEW("OVERVIEW"),
    SOCCERPLAYER("SOCCERPLAYER"),
    SOCCERTEAM("SOCCERTEAM"),
    VIDEO("VIDEO"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        /**
         * Lists twelve names and leaves out UNKNOWN__.
         */
        public val type: EnumType = EnumType(
          name = "PageType",
          values = listOf("ACHIEVEMENTS", "ARTICLE", "GALLERY", "LEGAL", "MAIN", "MATCH",
              "MATCHCENTER", "NEWSOVERVIEW", "OVERVIEW", "SOCCERPLAYER", "SOCCERTEAM", "VIDEO")
        )

        /**
         * Case-sensitive linear search over all constants: "MATCH" gives MATCH, while "match" or
         * an unlisted "PODCAST" gives UNKNOWN__.
         */
        public fun safeValueOf(rawValue: String): PageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Holds the same twelve constants as the schema list, in the same order, without
         * UNKNOWN__.
         */
        public fun knownValues(): Array<PageType> = arrayOf(
            ACHIEVEMENTS,
            ARTICLE,
            GALLERY,
            LEGAL,
            MAIN,
            MATCH,
            MATCHCENTER,
            NEWSOVERVIEW,
            OVERVIEW,
            SOCCERPLAYER,
            SOCCERTEAM,
            VIDEO
        )
    }
}
