/*
 * Holds the parsed result of a soccer player page selection as immutable values, implementing
 * Apollo's Fragment.Data so it can serve as fragment data. The outer class carries the scalar
 * profile fields, and nested classes mirror each nested object. Wrappers with __typename pair that
 * type name with a shared fragment such as VideoFragment or ImagePresetFragment. There is no
 * mutable state and no logic beyond data-class equality and copy.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.SocialMediaPlatform

/**
 * Birthday and both contract dates are typed Any?, so readers must check the runtime type before
 * formatting them. Biography and seasonCompetitionRelations are non-null lists that may still be
 * empty.
 */
@StabilityInferred(parameters = 0)
data class SoccerPlayerPageFragment(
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
    val playerShopLink: PlayerShopLink?,
) : Fragment.Data {
    @StabilityInferred(parameters = 1)
    data class Position(
        val positionKey: String,
        val positionName: String,
    )

    @StabilityInferred(parameters = 1)
    data class Biography(
        val content: String,
        val title: String,
    )

    @StabilityInferred(parameters = 1)
    data class SuccessesHtml(
        val html: String,
    )

    @StabilityInferred(parameters = 1)
    data class PersonalInfoHtml(
        val html: String,
    )

    @StabilityInferred(parameters = 0)
    data class SocialMedia(
        val platforms: List<Platform>,
    )

    @StabilityInferred(parameters = 0)
    data class SignLanguageVideo(
        val __typename: String,
        val videoFragment: VideoFragment,
    )

    @StabilityInferred(parameters = 0)
    data class HeadShot(
        val __typename: String,
        val imagePresetFragment: ImagePresetFragment,
    )

    @StabilityInferred(parameters = 0)
    data class SeasonCompetitionRelation(
        val season: Season,
        val competitions: List<Competition>,
    )

    /**
     * The title may be null, so callers need their own fallback label.
     */
    @StabilityInferred(parameters = 1)
    data class PlayerShopLink(
        val title: String?,
        val target: Target,
    )

    /**
     * The url is non-null Any rather than String, so opening the link needs a conversion step.
     */
    @StabilityInferred(parameters = 0)
    data class Platform(
        val platformType: SocialMediaPlatform,
        val title: String,
        val url: Any,
    )

    @StabilityInferred(parameters = 1)
    data class Season(
        val __typename: String,
        val seasonFragment: SeasonFragment,
    )

    @StabilityInferred(parameters = 1)
    data class Competition(
        val __typename: String,
        val competitionFragment: CompetitionFragment,
    )

    /**
     * onExternalLink is null whenever the target is not an external link, so a shop link can lack
     * a usable URL even though target itself is present.
     */
    @StabilityInferred(parameters = 1)
    data class Target(
        val __typename: String,
        val onExternalLink: OnExternalLink?,
    )

    @StabilityInferred(parameters = 1)
    data class OnExternalLink(
        val url: String,
    )
}
