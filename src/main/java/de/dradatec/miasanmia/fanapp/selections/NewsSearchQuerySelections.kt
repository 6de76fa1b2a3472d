/*
 * Describes the response shape of a news search query. newsSearch takes the channel, count, filter
 * types, offset and query text from operation variables and returns a TeaserResultList. Its
 * selection reads __typename and total, then, through a fragment on TeaserResultList, reads total
 * again along with the results. Each result is a Teaser whose fields come from
 * TeaserFragmentSelections.__root. The lists are declared leaf first so that each is set before
 * the list above it reads it.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.type.TeaserResultList

public object NewsSearchQuerySelections {
    /**
     * Each result's fields come from the shared teaser fragment selections, so a change there
     * changes what every search result carries. __typename is read so the fragment can be matched
     * against its possible type.
     */
    private val __results: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Teaser",
            possibleTypes = listOf(
                "Teaser"
            )
        )
        .selections(TeaserFragmentSelections.__root)
        .build()
    )

    /**
     * total is requested both here and in __newsSearch. GraphQL merges same-named fields with
     * equal arguments into one response value.
     */
    private val __onTeaserResultList: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "total",
            type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "results",
            type = Teaser.type.notNull().list().notNull()
        )
        .selections(__results)
        .build()
    )

    private val __newsSearch: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "total",
            type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "TeaserResultList",
            possibleTypes = listOf(
                "TeaserResultList"
            )
        )
        .selections(__onTeaserResultList)
        .build()
    )

    /**
     * filterTypes is bound to the variable named types, and the other four arguments use variables
     * of their own names. newsSearch itself is non-null, so the response always holds a result
     * list object.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "newsSearch",
            type = TeaserResultList.type.notNull()
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                name = "channelId",
                value = CompiledVariable("channelId")
            )
            .build(),
            CompiledArgument.Builder(
                name = "count",
                value = CompiledVariable("count")
            )
            .build(),
            CompiledArgument.Builder(
                name = "filterTypes",
                value = CompiledVariable("types")
            )
            .build(),
            CompiledArgument.Builder(
                name = "offset",
                value = CompiledVariable("offset")
            )
            .build(),
            CompiledArgument.Builder(
                name = "query",
                value = CompiledVariable("query")
            )
            .build()
        ))
        .selections(__newsSearch)
        .build()
    )
}
