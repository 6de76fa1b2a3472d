/*
 * Holds one parsed response to a GraphQL fragment describing a soccer player's page, as immutable
 * data classes implementing Apollo's Fragment.Data. Each nested class mirrors a nested selection
 * in the query. Wrappers that pair __typename with another fragment class carry data from a reused
 * fragment. Birthday and the contract dates are typed Any? because they hold scalars without a
 * specific Kotlin type.
 */
package de.dradatec.graphql.player.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment
import de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment
import de.dradatec.graphql.type.SocialMediaPlatform

/**
 * Nullable fields may be missing from the response. Biography and seasonCompetitionRelations are
 * never null but may be empty lists.
 */
data class FanappSoccerPlayerPageFragment(
    val id: String,
    val author: String?,
    val name: String,
    val knownName: String?,
    val shirtNumber: String?,
    val playerId: String,
    val position: Position?,
    val birthday: Any?,
    val height: Double?,
    val weight: Double?,
    val shoeSize: Double?,
    val shootFeet: String?,
    val starSign: String?,
    val nationality: String?,
    val placeOfBirth: String?,
    val contractEnds: Any?,
    val contractStarts: Any?,
    val biography: List<Biography>,
    val successesHtml: SuccessesHtml?,
    val autographDownloadUrl: String?,
    val personalInfoHtml: PersonalInfoHtml?,
    val socialSharing: Boolean,
    val socialMedia: SocialMedia?,
    val signLanguageVideo: SignLanguageVideo?,
    val headShot: HeadShot?,
    val statisticsAvailable: Boolean,
    val seasonCompetitionRelations: List<SeasonCompetitionRelation>,
    val videoContentListId: String?,
    val newsContentListId: String?,
    val playerShopLink: PlayerShopLink?
) : Fragment.Data {
  data class Position(
    val positionKey: String,
    val positionName: String
  )

  data class Biography(
    val content: String,
    val title: String
  )

  data class SuccessesHtml(
    val html: String
  )

  data class PersonalInfoHtml(
    val html: String
  )

  data class SocialMedia(
    val platforms: List<Platform>
  )

  /**
   * Here url is typed Any, while OnExternalLink.url is a String.
   */
  data class Platform(
    val platformType: SocialMediaPlatform,
    val title: String,
    val url: Any
  )

  data class SignLanguageVideo(
    val __typename: String,
    val fanappVideoDataFragment: FanappVideoDataFragment
  )

  data class HeadShot(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  )

  /**
   * Pairs one season with all competitions listed for that season.
   */
  data class SeasonCompetitionRelation(
    val season: Season,
    val competitions: List<Competition>
  )

  data class Season(
    val __typename: String,
    val fanappSeasonFragment: FanappSeasonFragment
  )

  data class Competition(
    val __typename: String,
    val fanappCompetitionFragment: FanappCompetitionFragment
  )

  data class PlayerShopLink(
    val title: String?,
    val target: Target
  )

  /**
   * onExternalLink is filled only when the target's concrete type matches that inline fragment.
   * Otherwise it is null, and __typename gives the actual type.
   */
  data class Target(
    val __typename: String,
    val onExternalLink: OnExternalLink?
  )

  data class OnExternalLink(
    val url: String
  )
}
