/*
 * Describes the compiled field tree for a live-ticker query. The root field matchticker takes id
 * from an operation variable and returns a non-null list of non-null entries, each read through
 * the LivetickerEntry fragment's shared selections.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.article.fragment.selections.TEntrySelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LivetickerEntry

object LiveTickerQuerySelections {
  /**
   * Per-entry selection: __typename is requested alongside the LivetickerEntry inline fragment so
   * each list item can be checked against that type condition.
   */
  private val __matchticker: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LivetickerEntry",
          possibleTypes = listOf("LivetickerEntry")
      )
      .selections(TEntrySelections.__root)
      .build()
  )

  /**
   * Public entry point; because the list type is non-null, an empty ticker arrives as an empty
   * list, never null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "matchticker",
          type = CompiledNotNullType(CompiledListType(CompiledNotNullType(LivetickerEntry.type)))
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
        ).build()
      ))
      .selections(__matchticker)
      .build()
  )
}
