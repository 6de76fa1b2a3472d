/*
 * Describes the selection tree of the webradio query: a nullable webradio configuration looked up
 * by channelId. Its background image is read through the shared image preset fragment, next to an
 * optional match reference and scalar fields such as title, subtitle, streamId and online. Child
 * lists are declared before __webradio, which embeds them, because object properties initialize in
 * declaration order.
 */
package de.dradatec.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappImagePresetFragmentSelections
import de.dradatec.graphql.type.GraphQLBoolean
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.Match
import de.dradatec.graphql.type.WebradioConfiguration

public object FanappWebradioQuerySelections {
  /**
   * __typename is selected so that the image preset fragment applies only when the returned object
   * is an ImageFragment.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = FanappImagePresetFragmentSelections.__root
    ).build()
  )

  /**
   * Only the match's identifiers are read: id is non-null, and cmsId is a nullable String.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cmsId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * backgroundImage and the five scalar fields are declared non-null. match is the only nullable
   * field here, and when it is null its id and cmsId are absent.
   */
  private val __webradio: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "backgroundImage",
      type = ImageFragment.type.notNull()
    ).selections(
      selections = __backgroundImage
    ).build(),
    CompiledField.Builder(
      name = "match",
      type = Match.type
    ).selections(
      selections = __match
    ).build(),
    CompiledField.Builder(
      name = "online",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "streamId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "trackingId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * channelId is bound to the operation variable of the same name and resolved when the query
   * runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "webradio",
      type = WebradioConfiguration.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build()
      )
    ).selections(
      selections = __webradio
    ).build()
  )
}
