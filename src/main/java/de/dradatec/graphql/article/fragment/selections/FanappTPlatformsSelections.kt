/*
 * Selects a social media platform entry's url, title and platform type; all three are required and
 * none has nested selections.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.SocialMediaPlatform
import de.dradatec.graphql.type.Url

public object FanappTPlatformsSelections {
  /**
   * None of the three fields takes nested selections, so no __typename or fragments are selected
   * here.
   */
  public val __root: List<CompiledSelection> = listOf(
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
