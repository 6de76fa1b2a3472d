/*
 * Holds the loading state and issues of both magazines, one Response per type, each a map from
 * publish year to a list of issues. The view model starts from loading and replaces one slot at a
 * time, and get reads the slot for a given type. PublishYear wraps a year number, and its Saver
 * stores it as a plain Int and rebuilds it from one.
 */
package com.jalnenix.fcb.screens.magazine

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.saveable.Saver
import de.dradatec.miasanmia.tools.Response
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

@Immutable
data class Magazines(
    val dradaTec: Response<ImmutableMap<PublishYear, ImmutableList<MagazineIssue>>, Any>,
    val kidsClub: Response<ImmutableMap<PublishYear, ImmutableList<MagazineIssue>>, Any>,
) {

    companion object {
        val loading = Magazines(
            dradaTec = Response.Loading,
            kidsClub = Response.Loading,
        )
    }

    operator fun get(type: MagazineType): Response<ImmutableMap<PublishYear, ImmutableList<MagazineIssue>>, Any> {
        return when (type) {
            MagazineType.DradaTec -> dradaTec
            MagazineType.KidsClub -> kidsClub
        }
    }

    @Immutable
    @JvmInline
    value class PublishYear(val raw: Int) {
        companion object {
            val Saver = Saver<PublishYear, Int>(
                save = { it.raw },
                restore = { PublishYear(it) },
            )
        }
    }
}
