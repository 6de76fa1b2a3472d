/*
 * Selects a player's fields: id, name, shirt number, team id, and two nested objects, the head
 * shot image and the position. The head shot delegates to ImgSelections and the position to
 * PosSelections, each behind an inline fragment paired with __typename. Building this object's
 * lists therefore loads those two objects in turn.
 */
package de.dradatec.widgets.lineup.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.widgets.lineup.type.GraphQLString
import de.dradatec.widgets.lineup.type.ImageFragment
import de.dradatec.widgets.lineup.type.MemberPosition

object PlayerSelections {
    /**
     * The type condition here is ImageFragment, so the ImgSelections fields apply only when the
     * returned __typename is ImageFragment.
     */
    private val __headShot: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ImageFragment",
            possibleTypes = listOf("ImageFragment")
            )
            .selections(ImgSelections.__root)
            .build()
    )

    private val __position: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "MemberPosition",
            possibleTypes = listOf("MemberPosition")
            )
            .selections(PosSelections.__root)
            .build()
    )

    /**
     * Only name is non-null here; playerId, shirtNumber, headShot, position and teamId may all be
     * null. shirtNumber is selected as a string, not an int.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "playerId",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "shirtNumber",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "headShot",
            type = ImageFragment.type
        )
            .selections(__headShot)
            .build(),
        CompiledField.Builder(
            name = "position",
            type = MemberPosition.type
        )
            .selections(__position)
            .build(),
        CompiledField.Builder(
            name = "teamId",
            type = GraphQLString.type
        )
            .build()
    )
}
