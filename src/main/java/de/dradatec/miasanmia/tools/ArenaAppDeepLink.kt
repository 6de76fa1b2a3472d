/*
 * Lists the places the app can open, each either a fixed destination or a class holding the ids it
 * needs; Parcelable lets one travel in a Bundle or Intent.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
sealed class ArenaAppDeepLink : Parcelable {
    @Parcelize
    data object Home : ArenaAppDeepLink()

    @Parcelize
    data class ArticleDetail(val id: ContentId) : ArenaAppDeepLink()

    @Parcelize
    data object Parking : ArenaAppDeepLink()

    @Parcelize
    data object Logenkunden : ArenaAppDeepLink()

    @Parcelize
    data object MemberCard : ArenaAppDeepLink()

    @Parcelize
    data object EmployeeCard : ArenaAppDeepLink()

    @Parcelize
    data class MobileOrderReceipt(val id: ContentId) : ArenaAppDeepLink()

    @Parcelize
    data class MobileOrder(val seat: Int, val block: Int, val row: Int) : ArenaAppDeepLink()

    /**
     * Unlike the other id-carrying targets, this id is a plain String rather than a ContentId.
     */
    @Parcelize
    data class AudioGuide(val id: String) : ArenaAppDeepLink()

    @Parcelize
    data class Overview(val id: ContentId) : ArenaAppDeepLink()

    @Parcelize
    data class Ticket(val id: ContentId) : ArenaAppDeepLink()

    /**
     * Equality compares both ids, so swapping them gives a different target.
     */
    @Parcelize
    data class TicketInvitation(val id0: ContentId, val id1: ContentId) : ArenaAppDeepLink()

    /**
     * Empty companion, so extension functions can be declared as ArenaAppDeepLink.Companion
     * members.
     */
    companion object
}
