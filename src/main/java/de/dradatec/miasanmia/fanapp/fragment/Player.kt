/*
 * Holds one player as an Apollo GraphQL fragment result, and only name is non-null, so every other
 * field may be absent.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class Player(
    val playerId: String?,
    val name: String,
    val shirtNumber: String?,
    val headShot: HeadShot?,
    val position: Position?,
    val teamId: String?
) : Fragment.Data {

    data class Position(
        val positionKey: String,
        val positionName: String
    )

    /**
     * Pairs the GraphQL type name with the reused image fragment data.
     */
    data class HeadShot(
        val __typename: String,
        val imagePresetFragment: ImagePresetFragment
    )
}
