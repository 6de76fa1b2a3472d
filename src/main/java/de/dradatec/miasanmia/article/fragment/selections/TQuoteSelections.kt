/*
 * Lists the two fields selected for a quote entry. These are reached when an entry's `__typename`
 * is `LivetickerQuote`.
 */
package de.dradatec.miasanmia.article.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

@StabilityInferred(parameters = 0)
object TQuoteSelections {
  /**
   * `author` and `quote` are both non-null, and neither has nested selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "author",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quote",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
