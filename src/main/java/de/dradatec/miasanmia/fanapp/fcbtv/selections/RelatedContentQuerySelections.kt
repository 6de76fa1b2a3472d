/*
 * Describes the selections of the related content query, whose root field is itself the list of
 * related teasers rather than an object that holds one. The list and its entries are non-null.
 * Each entry is read as __typename, plus the teaser fragment's fields when its type is Teaser.
 * Four variables feed the field's arguments.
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
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser

@StabilityInferred(parameters = 0)
object RelatedContentQuerySelections {
  /**
   * Selecting __typename lets the fragment's "Teaser" condition be checked for each entry.
   */
  private val __relatedContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    )
      .selections(TeaserFragmentSelections.__root)
      .build()
  )

  /**
   * The argument id is bound to the variable contentId, while channelId, limit and
   * relatedContentType each use a variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relatedContent",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Teaser.type)))
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        )
          .build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("contentId")
        )
          .build(),
        CompiledArgument.Builder(
          name = "limit",
          value = CompiledVariable("limit")
        )
          .build(),
        CompiledArgument.Builder(
          name = "relatedContentType",
          value = CompiledVariable("relatedContentType")
        )
          .build()
      ))
      .selections(__relatedContent)
      .build()
  )
}
