package de.dradatec.miasanmia.article.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.ExternalLink
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString

@StabilityInferred(parameters = 0)
object TImageSelections {
  /**
   * Requests `__typename` plus an `ExternalLink` fragment. The field itself is typed
   * `ExternalLink`, so a value reporting that typename receives every field of
   * `ELinkSelections.__root`. This list is declared above `__root`, which reads it during
   * initialization.
   */
  private val __image = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(
      selections = ELinkSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showAsHero",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
    ).selections(
      selections = __image
    ).build()
  )
}
