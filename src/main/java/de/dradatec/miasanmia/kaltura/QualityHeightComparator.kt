package de.dradatec.miasanmia.kaltura

import com.kaltura.playkit.player.VideoTrack

/**
 * Für den Vergleich von Qualitätsstufen (absteigend nach Höhe)
 */
internal class QualityHeightComparator<T> : Comparator<Pair<T, VideoTrack>> {

    /**
     * Arguments are swapped so taller tracks sort first. Equal heights compare as 0.
     */
    override fun compare(p0: Pair<T, VideoTrack>, p1: Pair<T, VideoTrack>): Int =
        compareValues(p1.second.height, p0.second.height)
}
