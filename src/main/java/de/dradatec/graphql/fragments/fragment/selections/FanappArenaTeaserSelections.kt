/*
 * Declares, as Apollo compiled selections, which fields an arena teaser fragment reads from a
 * GraphQL response. __root lists the top-level fields, and the private lists supply the
 * sub-selections for its object-typed fields. The image and link fields delegate to
 * FanappImagePresetFragmentSelections and FanappLinkFragmentSelections through inline fragments,
 * so changing those shared lists also changes what this teaser reads.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.graphql.type.AdMarker
import de.dradatec.graphql.type.ContentMarker
import de.dradatec.graphql.type.DateTime
import de.dradatec.graphql.type.GraphQLBoolean
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.Link
import de.dradatec.graphql.type.TeamEmblems

object FanappArenaTeaserSelections {
  /**
   * Each nested list asks for __typename before the inline fragment, so the client can compare the
   * object's concrete type with the type condition and apply the image preset fields only on a
   * match.
   */
  private val __teaserImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = FanappImagePresetFragmentSelections.__root
    ).build()
  )

  private val __teaserLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = FanappLinkFragmentSelections.__root
    ).build()
  )

  /**
   * Same shape as __teaserImage, but attached to each team emblem; an edit to one list does not
   * carry over to the other.
   */
  private val __emblem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = FanappImagePresetFragmentSelections.__root
    ).build()
  )

  /**
   * For each entry of teamEmblems, ownTeam must be present, while emblem is nullable, so an entry
   * may come back with no image at all.
   */
  private val __teamEmblems: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "emblem",
      type = ImageFragment.type
    ).selections(
      selections = __emblem
    ).build()
  )

  /**
   * Fields wrapped in CompiledNotNullType must be present and non-null, and bare types such as
   * publicationDate, tag or adMarker may be null. markers and teamEmblems are non-null lists of
   * non-null items, so they may be empty but may not hold null entries.
   */
  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "channelId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "markers",
      type = CompiledNotNullType(CompiledListType(ofType =
          CompiledNotNullType(ContentMarker.type))
      )
    ).build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "showUpdated",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "tag",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teaserImage",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(
      selections = __teaserImage
    ).build(),
    CompiledField.Builder(
      name = "teaserLink",
      type = CompiledNotNullType(Link.type)
    ).selections(
      selections = __teaserLink
    ).build(),
    CompiledField.Builder(
      name = "teaserTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "teaserSubtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teaserText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teamEmblems",
      type = CompiledNotNullType(CompiledListType(ofType =
          CompiledNotNullType(TeamEmblems.type)))
    ).selections(
      selections = __teamEmblems
    ).build(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    ).build()
  )
}
