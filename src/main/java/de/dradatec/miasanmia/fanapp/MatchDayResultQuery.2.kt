package de.dradatec.miasanmia.fanapp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.type.GoalType

@StabilityInferred(parameters = 1)
class MatchDayResultQuery : Query<MatchDayResultQuery.Data> {

    @StabilityInferred(parameters = 0)
    data class Data(val matchPage: MatchPage?) : Query.Data
    @StabilityInferred(parameters = 0)
    data class Kickoff(val display: String?)

    /**
     * Either match or the date may be absent.
     */
    @StabilityInferred(parameters = 0)
    data class MatchPage(
        val forwardsMatch: ForeignMatch?,
        val backwardsMatch: ForeignMatch?,
        val date: Kickoff?,
    )

    /**
     * Only stadium, attendance, home and away may be null; goals may be empty.
     */
    @StabilityInferred(parameters = 0)
    data class ForeignMatch(
        val id: String,
        val kickoff: Kickoff,
        val stadium: String?,
        val attendance: Int?,
        val home: Home?,
        val away: Away?,
        val goals: List<Goal>,
        val matchState: MatchState,
        val selectedData: SelectedData,
    )

    @StabilityInferred(parameters = 0)
    data class MatchState(val period : String)

    @StabilityInferred(parameters = 0)
    data class SelectedData(
        val competition: Competition,
    )
    @StabilityInferred(parameters = 0)
    data class Competition(val id: String?, val isHero: Boolean, val heroImage: HeroImage?)

    @StabilityInferred(parameters = 0)
    data class HeroImage(
        val __typename: String,
        val imagePresetFragment: ImagePresetFragment
    )

    /**
     * score is a String, not a number, so parse it before comparing. Home holds Team while Away
     * holds Team1, so the two sides are not interchangeable.
     */
    @StabilityInferred(parameters = 0)
    data class Home(val team: Team, val score: String)
    @StabilityInferred(parameters = 0)
    data class Away(val team: Team1, val score: String)

    @StabilityInferred(parameters = 0)
    data class Goal(
        val team: Team,
        val player: Player,
        val minute: String,
        val goalType: GoalType,
    )
    @StabilityInferred(parameters = 0)
    data class Goal1(
        val team: Team1,
        val player: Player1,
        val minute: String,
        val goalType: GoalType,
    )
    /**
     * url is typed Any, so callers must check its runtime type before treating it as a link; only
     * caption may be null.
     */
    @StabilityInferred(parameters = 0)
    data class HeadShot(val url: Any, val alt: String, val caption: String?)
    @StabilityInferred(parameters = 0)
    data class HeadShot1(val url: Any, val alt: String, val caption: String?)
}
