/*
 * Describes a teaser collection as Apollo compiled selections: an optional title, subtitle, link
 * and connectedContentListId, a required displayFormat and a required list of teasers. Each teaser
 * reuses TeaserFragmentSelections.__root and the link reuses LinkFragmentSelections.__root, each
 * behind a __typename check. This selection tree therefore grows whenever theirs does.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.DisplayFormat
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.Teaser

@Suppress(
    "RemoveRedundantQualifierName",
    "unused",
    "DEPRECATION",
    "DeprecatedCallableAddReplaceWith",
)
public object TeaserCollectionFragmentSelections {
    /**
     * Applied to every element of teasers. The fragment's fields apply only when an element's
     * __typename is Teaser, the sole entry in possibleTypes.
     */
    private val teasers: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(typeCondition="Teaser",
            possibleTypes = listOf("Teaser"))
        .selections(TeaserFragmentSelections.__root)
        .build()
    )
    private val link: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(typeCondition="Link",
            possibleTypes = listOf("Link"))
        .selections(LinkFragmentSelections.__root)
        .build()
    )
    /**
     * teasers is typed [Teaser!]!, so an empty list is accepted, but a null list or a null element
     * is not. link, connectedContentListId, title and subtitle have no notNull and may each be
     * null, while displayFormat must always be present.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "subtitle",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "teasers",
            type = Teaser.type.notNull().list().notNull()
        )
        .selections(teasers)
        .build(),
        CompiledField.Builder(
            name = "link",
            type = Link.type
        )
        .selections(link)
        .build(),
        CompiledField.Builder(
            name = "connectedContentListId",
            type = GraphQLID.type
        )
        .build(),
        CompiledField.Builder(
            name = "displayFormat",
            type = DisplayFormat.type.notNull()
        )
        .build()
    )
}
