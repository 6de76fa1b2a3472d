/*
 * Holds a parsed GraphQL fragment about a showcased member as immutable Apollo data classes. It
 * has an id and an optional member, and the member's concrete type decides which nested shape is
 * filled.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.MemberType

data class MemberShowcaseFragment(
    val id: String,
    val member: Member?
) : Fragment.Data {
    /**
     * Apollo fills an inline-fragment field only when the concrete type matches, so both can be
     * null.
     */
    data class Member(
        val __typename: String,
        val onSoccerPlayer: OnSoccerPlayer?,
        val onFunctionMember: OnFunctionMember?
    )
    data class OnSoccerPlayer(
        val playerId: String?,
        val name: String,
        val knownName: String?,
        val memberType: MemberType,
        val shirtNumber: String?,
        val teamId: String?,
        val position: Position?,
        val headShot: HeadShot?
    )
    data class HeadShot(
        val __typename: String,
        val imagePresetFragment: ImagePresetFragment
    )
    data class Position(
        val positionKey: String
    )
    data class OnFunctionMember(
        val role: String?,
        val name: String
    )
}
