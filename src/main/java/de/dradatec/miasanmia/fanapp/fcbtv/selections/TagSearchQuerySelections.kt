/*
 * Describes, as Apollo compiled selections, the field tree that a tag search query asks for. It
 * makes one tagSearch call bound to four query variables, which returns counts and a list of
 * teasers whose fields come from the shared Teaser fragment. __root is the only public entry: it
 * embeds __tagSearch, which embeds __results. The private lists are declared first because the
 * object's properties initialize top to bottom, so each nested list must exist before the builder
 * that embeds it runs.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString

@StabilityInferred(parameters = 0)
object TagSearchQuerySelections {
    /**
     * Each result carries a non-null __typename so that its concrete type can be matched against
     * possibleTypes. The Teaser fragment's fields apply only when that name is "Teaser".
     */
    private val __results: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Teaser",
            possibleTypes = listOf(
            "Teaser"
            )
        ).selections(
            selections = TeaserFragmentSelections.__root
        ).build()
    )

    /**
     * count is a nullable Int while total is not, so a response may give a null count but must
     * give total. results is a non-null list whose items are also non-null.
     */
    private val __tagSearch: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "count",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "total",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "results",
            type = CompiledNotNullType(CompiledListType(CompiledNotNullType(de.dradatec.miasanmia.type.Teaser.type)))
        ).selections(
            selections = __results
        ).build()
    )

    /**
     * Each argument reads the query variable of the same name, so running with count = 10 and
     * offset = 20 sends tagSearch(count: 10, offset: 20). The tagSearch field itself is non-null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tagSearch",
            type = CompiledNotNullType(de.dradatec.miasanmia.type.TeaserResultList.type)
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "channelId",
                value = CompiledVariable("channelId")
            ).build(),
            CompiledArgument.Builder(
                name = "count",
                value = CompiledVariable("count")
            ).build(),
            CompiledArgument.Builder(
                name = "offset",
                value = CompiledVariable("offset")
            ).build(),
            CompiledArgument.Builder(
                name = "tags",
                value = CompiledVariable("tags")
            ).build()
        )).selections(
            selections = __tagSearch
        ).build()
    )
}
