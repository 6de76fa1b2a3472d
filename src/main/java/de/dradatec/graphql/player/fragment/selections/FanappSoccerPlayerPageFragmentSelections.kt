/*
 * Builds the compiled selection tree for a soccer player page: every scalar and object field the
 * page fragment requests, each tagged with its GraphQL type and nullability. The private lists
 * hold the sub-selections of object fields. They sit above __root because object properties
 * initialise top to bottom, and a forward reference would still be null when __root is built. Some
 * nested objects select fields inline (position, biography, HTML blocks, social media, shop link).
 * Others spread fragments from other selection objects (video, image, season, competition) behind
 * a __typename field.
 */
package de.dradatec.graphql.player.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappImagePresetFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappVideoDataFragmentSelections
import de.dradatec.graphql.type.BiographyEntry
import de.dradatec.graphql.type.Competition
import de.dradatec.graphql.type.DateTime
import de.dradatec.graphql.type.GraphQLBoolean
import de.dradatec.graphql.type.GraphQLFloat
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Html
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.Link
import de.dradatec.graphql.type.LinkTarget
import de.dradatec.graphql.type.MemberPosition
import de.dradatec.graphql.type.Platform
import de.dradatec.graphql.type.Season
import de.dradatec.graphql.type.SeasonCompetitionRelation
import de.dradatec.graphql.type.SocialMediaConfiguration
import de.dradatec.graphql.type.SocialMediaPlatform
import de.dradatec.graphql.type.Url
import de.dradatec.graphql.type.VideoFragment

object FanappSoccerPlayerPageFragmentSelections {
  /**
   * Has the same shape as the position selection in the player fragment selections: key and name,
   * both required.
   */
  private val __position = listOf(
    CompiledField.Builder(
      name = "positionKey",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "positionName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each biography entry needs both content and title. The entries arrive in the required list
   * declared for biography in __root.
   */
  private val __biography = listOf(
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * successesHtml and personalInfoHtml each select only the html string. They are two separate
   * lists with the same content, one for each field.
   */
  private val __successesHtml = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __personalInfoHtml = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Every platform entry must carry a type, a title and a url. platformType uses the
   * SocialMediaPlatform type, and url uses the Url type rather than a plain string.
   */
  private val __platforms = listOf(
    CompiledField.Builder(
      name = "platformType",
      type = SocialMediaPlatform.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * The type reads inside out: non-null Platform items, in a list that is itself non-null. The
   * list may be empty, but neither the list nor any element may be null. platforms is the only
   * field selected on the social media configuration.
   */
  private val __socialMedia = listOf(
    CompiledField.Builder(
      name = "platforms",
      type = Platform.type.notNull().list().notNull()
    ).selections(
      selections = __platforms
    ).build()
  )

  /**
   * Selects __typename plus a spread of the video data fragment, which applies only when the
   * object's type is VideoFragment.
   */
  private val __signLanguageVideo = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(
      selections = FanappVideoDataFragmentSelections.__root
    ).build()
  )

  /**
   * The head shot spreads the image preset fragment on ImageFragment, exactly as the player
   * fragment selections do.
   */
  private val __headShot = listOf(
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
   * Season here and competition below spread their fragments the same way, reusing the season and
   * competition selections from this package.
   */
  private val __season = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Season",
      possibleTypes = listOf("Season")
    ).selections(
      selections = FanappSeasonFragmentSelections.__root
    ).build()
  )

  private val __competitions = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Competition",
      possibleTypes = listOf("Competition")
    ).selections(
      selections = FanappCompetitionFragmentSelections.__root
    ).build()
  )

  /**
   * Each relation pairs one required season with a required list of required competitions. An
   * empty competitions list is therefore allowed, but a null one is not.
   */
  private val __seasonCompetitionRelations = listOf(
    CompiledField.Builder(
      name = "season",
      type = Season.type.notNull()
    ).selections(
      selections = __season
    ).build(),
    CompiledField.Builder(
      name = "competitions",
      type = Competition.type.notNull().list().notNull()
    ).selections(
      selections = __competitions
    ).build()
  )

  /**
   * Holds the fields of the inline fragment on ExternalLink. Here url is a plain non-null string,
   * not the Url type used for social platforms.
   */
  private val __onExternalLink = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The target is typed as LinkTarget, and only ExternalLink is matched. For any other concrete
   * type, only __typename is selected, with no url.
   */
  private val __target = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(
      selections = __onExternalLink
    ).build()
  )

  /**
   * The shop link's title may be null, but its target is required.
   */
  private val __playerShopLink = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = LinkTarget.type.notNull()
    ).selections(
      selections = __target
    ).build()
  )

  /**
   * The required fields are id, name, playerId, biography, socialSharing, statisticsAvailable and
   * seasonCompetitionRelations; all others may be null. playerId is required here, although the
   * player fragment selections let it be null. The three list fields (biography, and platforms and
   * seasonCompetitionRelations in their sub-selections) all use the non-null list of non-null
   * items pattern.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "knownName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shirtNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = MemberPosition.type
    ).selections(
      selections = __position
    ).build(),
    CompiledField.Builder(
      name = "birthday",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "weight",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "shoeSize",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "shootFeet",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "starSign",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nationality",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "placeOfBirth",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contractEnds",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "contractStarts",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "biography",
      type = BiographyEntry.type.notNull().list().notNull()
    ).selections(
      selections = __biography
    ).build(),
    CompiledField.Builder(
      name = "successesHtml",
      type = Html.type
    ).selections(
      selections = __successesHtml
    ).build(),
    CompiledField.Builder(
      name = "autographDownloadUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "personalInfoHtml",
      type = Html.type
    ).selections(
      selections = __personalInfoHtml
    ).build(),
    CompiledField.Builder(
      name = "socialSharing",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "socialMedia",
      type = SocialMediaConfiguration.type
    ).selections(
      selections = __socialMedia
    ).build(),
    CompiledField.Builder(
      name = "signLanguageVideo",
      type = VideoFragment.type
    ).selections(
      selections = __signLanguageVideo
    ).build(),
    CompiledField.Builder(
      name = "headShot",
      type = ImageFragment.type
    ).selections(
      selections = __headShot
    ).build(),
    CompiledField.Builder(
      name = "statisticsAvailable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "seasonCompetitionRelations",
      type = SeasonCompetitionRelation.type.notNull().list().notNull()
    ).selections(
      selections = __seasonCompetitionRelations
    ).build(),
    CompiledField.Builder(
      name = "videoContentListId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "newsContentListId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "playerShopLink",
      type = Link.type
    ).selections(
      selections = __playerShopLink
    ).build()
  )
}
