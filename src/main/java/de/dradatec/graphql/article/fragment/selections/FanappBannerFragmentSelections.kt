/*
 * Describes, as static data, the field tree a banner fragment selects: a required id, an optional
 * adMarker, two required images and an optional link. The child lists are built first and then
 * plugged into rootSelections through selections(), and __root exposes the finished tree. Each
 * nested object lists __typename so its concrete type can be matched against the inline fragment's
 * typeCondition before the shared fragment fields apply.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappImagePresetFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappLinkFragmentSelections
import de.dradatec.graphql.type.AdMarker
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.Link

public object FanappBannerFragmentSelections {
  /**
   * Both image fields carry the same selections but as separate list instances; each list pairs
   * __typename with the ImageFragment branch that pulls in the preset image fields.
   */
  private val imageSmall: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = FanappImagePresetFragmentSelections.__root
    ).build(),
  )

  private val imageLarge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = FanappImagePresetFragmentSelections.__root
    ).build(),
  )

  /**
   * The link field below is declared without notNull(), so a null link is allowed and this subtree
   * then has nothing to select from.
   */
  private val link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = FanappLinkFragmentSelections.__root
    ).build(),
  )

  /**
   * Declared after the child lists because object properties initialize top to bottom; referencing
   * a child list declared further down would capture null.
   */
  private val rootSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    ).build(),
    CompiledField.Builder(
      name = "imageSmall",
      type = ImageFragment.type.notNull()
    ).selections(
      selections = imageSmall
    ).build(),
    CompiledField.Builder(
      name = "imageLarge",
      type = ImageFragment.type.notNull()
    ).selections(
      selections = imageLarge
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(
      selections = link
    ).build(),
  )

  /**
   * Returns the same rootSelections list on every access, so all callers share one tree.
   */
  public val __root: List<CompiledField>
    get() = rootSelections
}
