/*
 * Describes, as Apollo compiled selections, the event ticker query: one eventtickerV2 field,
 * taking its id from the query variable id, that returns a required list of non-null
 * LivetickerEntry objects read through the TEntry fragment.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.fragment.selections.TEntrySelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LivetickerEntry

// QUERY
object EventTickerQuerySelections {
    /**
     * __typename accompanies the fragment so each entry can be matched against the LivetickerEntry
     * type condition. This list must be declared before __root, which reads it during
     * initialisation.
     */
    private val __eventtickerV2: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("LivetickerEntry", listOf("LivetickerEntry"))
            .selections(TEntrySelections.__root)
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("eventtickerV2", LivetickerEntry.type.notNull().list().notNull())
            .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build()))
            .selections(__eventtickerV2)
            .build()
    )
}
