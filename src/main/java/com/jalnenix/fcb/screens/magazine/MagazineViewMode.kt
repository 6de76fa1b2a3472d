/*
 * Models whether the screen shows the magazine overview or one chosen issue of a given magazine.
 */
package com.jalnenix.fcb.screens.magazine

sealed interface MagazineViewMode {
    data object Overview : MagazineViewMode
    data class Detail(
        val type: MagazineType,
        val magazine: MagazineIssue,
    ) : MagazineViewMode
}
