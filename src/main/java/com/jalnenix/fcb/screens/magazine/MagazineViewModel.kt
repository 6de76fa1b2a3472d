package com.jalnenix.fcb.screens.magazine

import de.dradatec.miasanmia.rest.MagazineId

/**
 * Because this when is exhaustive, a new MagazineType won't compile until it is given an id here.
 */
internal val MagazineType.magazineId get() = when (this) {
    MagazineType.DradaTec -> MagazineId("M0275823001744360462")
    MagazineType.KidsClub -> MagazineId("M0870081001764056328")
}
