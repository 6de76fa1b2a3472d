/*
 * Selects a sponsor banner: an id, a large and a small image, an optional link, an optional
 * sponsor name and ad marker, and a required name. Both images go through the shared image preset
 * fragment and the link goes through the link fragment, each behind its own __typename selection.
 */
package de.dradatec.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappImagePresetFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappLinkFragmentSelections
import de.dradatec.graphql.type.AdMarker
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.Link

object FanappSponsorBannerSelections {
    /**
     * Large image: __typename plus the ImageFragment preset fields. This list has the same
     * contents as __imageSmall but is kept separate from it.
     */
    private val __imageLarge: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "ImageFragment",
            possibleTypes = listOf("ImageFragment")
        )
            .selections(FanappImagePresetFragmentSelections.__root)
            .build()
    )

    /**
     * Same selection as __imageLarge, attached to imageSmall.
     */
    private val __imageSmall: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "ImageFragment",
            possibleTypes = listOf("ImageFragment")
        )
            .selections(FanappImagePresetFragmentSelections.__root)
            .build()
    )

    /**
     * link may be null in __root. When it is present, its __typename is read and the Link fragment
     * contributes FanappLinkFragmentSelections.__root.
     */
    private val __link: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "Link",
            possibleTypes = listOf("Link")
        )
            .selections(FanappLinkFragmentSelections.__root)
            .build()
    )

    /**
     * id, name and both images are required. A banner without a link, sponsor name or ad marker
     * still fits this selection, but one missing either image does not.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "imageLarge",
            type = ImageFragment.type.notNull()
        )
            .selections(__imageLarge)
            .build(), CompiledField.Builder(
            name = "imageSmall",
            type = ImageFragment.type.notNull()
        )
            .selections(__imageSmall)
            .build(), CompiledField.Builder(
            name = "link",
            type = Link.type
        )
            .selections(__link)
            .build(), CompiledField.Builder(
            name = "sponsorName",
            type = GraphQLString.type
        )
            .build(), CompiledField.Builder(
            name = "adMarker",
            type = AdMarker.type
        )
            .build(), CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
            .build()
    )
}
