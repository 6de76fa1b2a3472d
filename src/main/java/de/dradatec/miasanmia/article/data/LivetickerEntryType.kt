/*
 * Enumerates the kinds of entry a live ticker can show, from goals to whistles.
 */
package de.dradatec.miasanmia.article.data

enum class LivetickerEntryType {
    BANNER,
    CARD,
    COMMENT,
    GOAL,
    QUOTE,
    SHOOTOUT,
    SOCIAL,
    SUBSTITUTION,
    VAR,
    WHISTLE
}
