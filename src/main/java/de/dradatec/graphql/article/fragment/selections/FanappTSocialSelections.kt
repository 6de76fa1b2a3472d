/*
 * Describes three selected fields: an optional headline, a required entryLink of the Url type and
 * a required provider of type SocialMediaPlatform.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.SocialMediaPlatform
import de.dradatec.graphql.type.Url

public object FanappTSocialSelections {
  /**
   * Only headline lacks notNull(), so it alone may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entryLink",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "provider",
      type = SocialMediaPlatform.type.notNull()
    ).build()
  )
}
