/*
 * Lists the three fields selected for a social media platform entry, all marked non-null.
 */
package de.dradatec.miasanmia.article.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.SocialMediaPlatform
import de.dradatec.miasanmia.type.Url

@StabilityInferred(parameters = 0)
object TPlatformsSelections {
  /**
   * `url`, `title` and `platformType` all carry `notNull`, so none may be missing from a value of
   * this shape.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platformType",
      type = SocialMediaPlatform.type.notNull()
    ).build()
  )
}
