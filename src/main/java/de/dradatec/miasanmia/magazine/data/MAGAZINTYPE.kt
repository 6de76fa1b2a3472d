package de.dradatec.miasanmia.magazine.data

/**
 * The magazine types of the kiosk. id is the view id given to the type's filter spinner, magId the
 * type as the kiosk names it (Magazine.magType), title the row heading.
 */
enum class MAGAZINTYPE(val id: Int, val magId: String, val title: String) {
    FCBMAGAZIN(0x4d01, "bayern-magazine", "Magazin"),
    KATALOG(0x4d02, "katalog", "Katalog"),
    GAMEDAY(0x4d03, "gameday", "Gameday"),
    PACKMAS(0x4d04, "packmas", "Packmas"),
    KIDSCLUB(0x4d05, "kids-club", "Kids-Club")
}
