/*
 * Holds a player, with an optional known name, position, link and head shot, as an Apollo GraphQL
 * fragment result, and only name is non-null.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class PlayerFragment(
    val name: String,
    val knownName: String?,
    val shirtNumber: String?,
    val playerId: String?,
    val teamId: String?,
    val position: Position?,
    val link: Link?,
    val headShot: HeadShot?
) : Fragment.Data {

    data class Position(
        val positionKey: String,
        val positionName: String
    )

    /**
     * Wraps the reused link fragment data together with its GraphQL type name.
     */
    data class Link(
        val __typename: String,
        val linkFragment: LinkFragment
    )

    data class HeadShot(
        val __typename: String,
        val imagePresetFragment: ImagePresetFragment
    )
}
