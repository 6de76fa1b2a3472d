/*
 * Describes the selection set of a single teaser: scalar fields for id, page type, titles, text,
 * tag, date, markers, ad marker and channel, plus object branches for image, link, team emblems
 * and an appendix. The image and emblem branches both delegate to
 * FanappImagePresetFragmentSelections.__root, and the link branch delegates to
 * FanappLinkFragmentSelections.__root, so those objects are initialized when this one is. The
 * private lists are declared before __root because Kotlin object properties initialize in textual
 * order and __root captures their values when it is built.
 * FanappTeaserCollectionFragmentSelections reuses __root for each element of its teasers list.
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
import de.dradatec.graphql.type.PageType
import de.dradatec.graphql.type.TeamEmblems
import de.dradatec.graphql.type.TeaserAppendix

public object FanappTeaserFragmentSelections {
  /**
   * teaserImage is non-null in __root, so every teaser must carry an image. __typename is selected
   * with the ImageFragment spread so the concrete type can be tested against the single listed
   * possible type.
   */
  private val __teaserImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(FanappImagePresetFragmentSelections.__root).build()
  )

  private val __teaserLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(FanappLinkFragmentSelections.__root).build()
  )

  /**
   * Has the same shape as __teaserImage but is kept as its own list for the nullable emblem field
   * inside each team emblem entry, so editing one does not change the other.
   */
  private val __emblem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(FanappImagePresetFragmentSelections.__root).build()
  )

  /**
   * Each team emblem entry has a required ownTeam flag and an optional emblem image. teamEmblems
   * itself is a non-null list of non-null entries, so an empty list is the only way to have no
   * emblems.
   */
  private val __teamEmblems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "emblem",
      type = ImageFragment.type
    ).selections(__emblem).build()
  )

  /**
   * These fields are read only when the appendix is a VideoTeaserAppendix: a required documentId
   * and an optional kalturaId.
   */
  private val __onVideoTeaserAppendix: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documentId",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The appendix is selected only through a fragment on VideoTeaserAppendix, so for any other
   * appendix type only __typename is fetched. Adding fields for another appendix kind needs
   * another CompiledFragment here.
   */
  private val __teaserAppendix: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoTeaserAppendix",
      possibleTypes = listOf("VideoTeaserAppendix")
    ).selections(__onVideoTeaserAppendix).build()
  )

  /**
   * Non-null wrappers mark what the server must always send: id, pageType, teaserTitle,
   * teaserImage, teaserLink, markers and channelId are required. The short title, subtitle, text,
   * tag, publicationDate, adMarker and teaserAppendix may be null. markers has no sub-selections,
   * so its elements are leaf values.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = CompiledNotNullType(PageType.type)
    ).build(),
    CompiledField.Builder(
      name = "teaserTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "teaserShortTitle",
      type = GraphQLString.type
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
      name = "tag",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "teaserImage",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(__teaserImage).build(),
    CompiledField.Builder(
      name = "teaserLink",
      type = CompiledNotNullType(Link.type)
    ).selections(__teaserLink).build(),
    CompiledField.Builder(
      name = "markers",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ContentMarker.type)))
    ).build(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    ).build(),
    CompiledField.Builder(
      name = "channelId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "teamEmblems",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(TeamEmblems.type)))
    ).selections(__teamEmblems).build(),
    CompiledField.Builder(
      name = "teaserAppendix",
      type = TeaserAppendix.type
    ).selections(__teaserAppendix).build()
  )
}
