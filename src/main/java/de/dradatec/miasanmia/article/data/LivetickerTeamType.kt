/*
 * Marks which side, home or guest, a ticker item belongs to.
 */
package de.dradatec.miasanmia.article.data

enum class LivetickerTeamType {
    HOME,
    GUEST
}
