/*
 * Lists the two magazines the screen loads and shows separately.
 */
package com.jalnenix.fcb.screens.magazine

enum class MagazineType {
    DradaTec, KidsClub
}
