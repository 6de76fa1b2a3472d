/*
 * Defines a closed set of in-app link destinations as a sealed, parcelable hierarchy. Destinations
 * without parameters are data objects, and the others are data classes holding the ids or seat
 * coordinates they need. Parcelize generates the parceling code, so any destination can be placed
 * in a Bundle or Intent.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Marks instances as unchanging for Compose, which matches every property being a val, so an equal
 * link lets recomposition be skipped.
 */
@Immutable
@Parcelize
sealed class ArenaAppAppLink: Parcelable {

    //region - Public types
    @StabilityInferred(parameters = 1)
    data class Ticket(val id: ContentId) : ArenaAppAppLink()

    @StabilityInferred(parameters = 1)
    data object Parking : ArenaAppAppLink()

    @StabilityInferred(parameters = 1)
    data object Home : ArenaAppAppLink()

    @StabilityInferred(parameters = 1)
    data object Logenkunden : ArenaAppAppLink()

    /**
     * There are no range checks, and equality compares seat, block and row together.
     */
    @StabilityInferred(parameters = 1)
    data class MobileOrder(val seat: Int, val block: Int, val row: Int) : ArenaAppAppLink()

    @StabilityInferred(parameters = 1)
    data class Overview(val id: ContentId) : ArenaAppAppLink()

    @StabilityInferred(parameters = 1)
    data class ArticleDetail(val id: ContentId) : ArenaAppAppLink()

    @StabilityInferred(parameters = 1)
    data class MobileOrderReceipt(val id: ContentId) : ArenaAppAppLink()

    /**
     * Unlike its siblings, this takes a plain String id instead of a ContentId.
     */
    @StabilityInferred(parameters = 1)
    data class AudioGuide(val id: String) : ArenaAppAppLink()

    @StabilityInferred(parameters = 1)
    data object EmployeeCard : ArenaAppAppLink()

    @StabilityInferred(parameters = 1)
    data object MemberCard : ArenaAppAppLink()

    /**
     * Equality depends on the order of the two ids, so swapping them gives a different link.
     */
    @StabilityInferred(parameters = 1)
    data class TicketInvitation(val id0: ContentId, val id1: ContentId) : ArenaAppAppLink()
    //endregion

    companion object;
}
