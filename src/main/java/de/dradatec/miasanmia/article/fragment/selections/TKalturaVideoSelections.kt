/*
 * Lists the fields selected for a video element that carries a required `kalturaId` string and an
 * optional poster image. The poster's own fields come from `ELinkSelections.__root` by way of the
 * fragment in `__posterImage`.
 */
package de.dradatec.miasanmia.article.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.ExternalLink
import de.dradatec.miasanmia.type.GraphQLString

@StabilityInferred(parameters = 0)
object TKalturaVideoSelections {
  /**
   * Requests `__typename` so the `ExternalLink` fragment can be matched. When it matches, the
   * poster gets every field of `ELinkSelections.__root`. This list is defined before `__root`,
   * which reads it.
   */
  private val __posterImage = listOf(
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

  /**
   * `kalturaId` must be present. `posterImage` has no `notNull`, so a null poster is allowed, and
   * the nested selections apply only when it is present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ExternalLink.type
    ).selections(
      selections = __posterImage
    ).build()
  )
}
