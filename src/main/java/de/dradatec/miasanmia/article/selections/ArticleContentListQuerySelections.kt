/*
 * Describes, as a tree of Apollo compiled selections, the content list query: one contentlist
 * field taking channel, tag filter and id from query variables, returning a nullable count and a
 * required list of non-null teasers, each read through the ArenaTeaser fragment.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.type.TeaserResultList
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaTeaserSelections

// QUERY
object ArticleContentListQuerySelections {
    /**
     * __typename sits beside the fragment so each result can be checked against the Teaser type
     * condition before ArenaTeaserSelections applies.
     */
    private val __results: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Teaser", listOf("Teaser"))
            .selections(ArenaTeaserSelections.__root)
            .build()
    )

    private val __contentlist: List<CompiledSelection> = listOf(
        CompiledField.Builder("count", GraphQLInt.type).build(),
        CompiledField.Builder("results", Teaser.type.notNull().list().notNull()).selections(__results).build()
    )

    /**
     * Count 10 and offset 0 are literals, so only the first ten results are ever requested;
     * filterTags reads the variable named filter. This list is declared last because object
     * properties initialise in source order and it reads the lists above.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("contentlist", TeaserResultList.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
                    CompiledArgument.Builder("count", 10).build(),
                    CompiledArgument.Builder("filterTags", CompiledVariable("filter")).build(),
                    CompiledArgument.Builder("id", CompiledVariable("id")).build(),
                    CompiledArgument.Builder("offset", 0).build()
                )
            )
            .selections(__contentlist)
            .build()
    )
}
