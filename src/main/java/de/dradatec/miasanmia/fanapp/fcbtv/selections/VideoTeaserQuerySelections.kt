/*
 * Describes the fields fetched for a single teaser picked by channel and content id. It reuses the
 * Teaser fragment that the tag search results also use. __root embeds __teaser, which is declared
 * first so that it exists when __root is built.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString

@StabilityInferred(parameters = 0)
object VideoTeaserQuerySelections {
    /**
     * The fragment's fields apply only when __typename is "Teaser", the single possible type
     * listed.
     */
    private val __teaser: List<CompiledSelection> = listOf(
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
     * teaser is nullable, so a null result is accepted. contentId feeds the id argument, and
     * channelId keeps its own name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "teaser",
            type = de.dradatec.miasanmia.type.Teaser.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "channelId",
                value = CompiledVariable("channelId")
            ).build(),
            CompiledArgument.Builder(
                name = "id",
                value = CompiledVariable("contentId")
            ).build()
        )).selections(
            selections = __teaser
        ).build()
    )
}
