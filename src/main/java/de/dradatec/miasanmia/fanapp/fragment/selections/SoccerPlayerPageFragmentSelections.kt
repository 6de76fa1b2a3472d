/*
 * Describes, as Apollo compiled selections, every field the soccer-player page fragment reads. The
 * public __root list covers the player object itself, and each private list holds the
 * sub-selection of one object-typed field, nested by passing it to selections(). Videos, images,
 * seasons and competitions are not spelled out again here; inline fragments pull them in from the
 * __root of other selection objects. All lists are immutable and built once, when the object is
 * first accessed.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.BiographyEntry
import de.dradatec.miasanmia.type.Competition
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLFloat
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Html
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.LinkTarget
import de.dradatec.miasanmia.type.MemberPosition
import de.dradatec.miasanmia.type.Platform
import de.dradatec.miasanmia.type.Season
import de.dradatec.miasanmia.type.SeasonCompetitionRelation
import de.dradatec.miasanmia.type.SocialMediaConfiguration
import de.dradatec.miasanmia.type.SocialMediaPlatform
import de.dradatec.miasanmia.type.Url
import de.dradatec.miasanmia.type.VideoFragment

public object SoccerPlayerPageFragmentSelections {
  /**
   * The sub-selection lists sit above __root because Kotlin runs an object's property initializers
   * top to bottom. A list moved below __root would still be null when __root is built, which would
   * leave a null sub-selection on that field.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "positionKey",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "positionName",
      GraphQLString.type.notNull()
    ).build()
  )

  private val __biography: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "content",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __successesHtml and __personalInfoHtml are identical lists. Each selects the single non-null
   * html string inside a nullable Html field, so a missing Html object is distinct from one that
   * is present with text.
   */
  private val __successesHtml: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "html",
      GraphQLString.type.notNull()
    ).build()
  )

  private val __personalInfoHtml: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "html",
      GraphQLString.type.notNull()
    ).build()
  )

  private val __platforms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "platformType",
      SocialMediaPlatform.type.notNull()
    ).build(),
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "url",
      Url.type.notNull()
    ).build()
  )

  /**
   * platforms is typed notNull().list().notNull(), so both the list and every entry must be
   * present, and an empty list is the only way to express no platforms. The enclosing socialMedia
   * field in __root stays nullable as a whole.
   */
  private val __socialMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "platforms",
      Platform.type.notNull().list().notNull()
    ).selections(__platforms).build()
  )

  /**
   * Every reused shape pairs a non-null __typename with an inline fragment. The runtime checks the
   * returned type name against possibleTypes, and only on a match are the
   * VideoFragmentSelections.__root fields read for signLanguageVideo.
   */
  private val __signLanguageVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(
      selections = VideoFragmentSelections.__root
    ).build()
  )

  private val __headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  private val __season: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Season",
      possibleTypes = listOf("Season")
    ).selections(
      selections = SeasonFragmentSelections.__root
    ).build()
  )

  private val __competitions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Competition",
      possibleTypes = listOf("Competition")
    ).selections(
      selections = CompetitionFragmentSelections.__root
    ).build()
  )

  /**
   * Each relation holds one non-null season and a non-null list of non-null competitions. Each
   * goes through its own typename-plus-fragment list, so their fields come from
   * SeasonFragmentSelections and CompetitionFragmentSelections.
   */
  private val __seasonCompetitionRelations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "season",
      Season.type.notNull()
    ).selections(__season).build(),
    CompiledField.Builder(
      "competitions",
      Competition.type.notNull().list().notNull()
    ).selections(__competitions).build()
  )

  private val __onExternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "url",
      GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The url is selected only when __typename is ExternalLink. For example, a target whose
   * __typename is anything else does not match the fragment and yields just __typename, with no
   * url.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(
      selections = __onExternalLink
    ).build()
  )

  /**
   * title is the only nullable field here; target is required, so a link without a target does not
   * fit this selection.
   */
  private val __playerShopLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "title",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "target",
      LinkTarget.type.notNull()
    ).selections(__target).build()
  )

  /**
   * Nullability follows the notNull() calls. name, playerId, socialSharing, statisticsAvailable
   * and the biography and seasonCompetitionRelations lists are required, so the other 22 of the 28
   * fields may come back null. Object-typed entries attach a private sub-list through
   * selections(); scalars such as height, a nullable float, attach none.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "knownName",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "shirtNumber",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "playerId",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "position",
      MemberPosition.type
    ).selections(__position).build(),
    CompiledField.Builder(
      "birthday",
      DateTime.type
    ).build(),
    CompiledField.Builder(
      "height",
      GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      "weight",
      GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      "shoeSize",
      GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      "shootFeet",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "starSign",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "nationality",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "placeOfBirth",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "contractEnds",
      DateTime.type
    ).build(),
    CompiledField.Builder(
      "contractStarts",
      DateTime.type
    ).build(),
    CompiledField.Builder(
      "biography",
      BiographyEntry.type.notNull().list().notNull()
    ).selections(__biography).build(),
    CompiledField.Builder(
      "successesHtml",
      Html.type
    ).selections(__successesHtml).build(),
    CompiledField.Builder(
      "autographDownloadUrl",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "personalInfoHtml",
      Html.type
    ).selections(__personalInfoHtml).build(),
    CompiledField.Builder(
      "socialSharing",
      GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      "socialMedia",
      SocialMediaConfiguration.type
    ).selections(__socialMedia).build(),
    CompiledField.Builder(
      "signLanguageVideo",
      VideoFragment.type
    ).selections(__signLanguageVideo).build(),
    CompiledField.Builder(
      "headShot",
      ImageFragment.type
    ).selections(__headShot).build(),
    CompiledField.Builder(
      "statisticsAvailable",
      GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      "seasonCompetitionRelations",
      SeasonCompetitionRelation.type.notNull().list().notNull()
    ).selections(__seasonCompetitionRelations).build(),
    CompiledField.Builder(
      "videoContentListId",
      GraphQLID.type
    ).build(),
    CompiledField.Builder(
      "newsContentListId",
      GraphQLID.type
    ).build(),
    CompiledField.Builder(
      "playerShopLink",
      Link.type
    ).selections(__playerShopLink).build()
  )
}
