/*
 * Immutable model of a match schedule: an optional sponsor banner, an ordered list of matches and
 * an optional highlighted MatchId. Each match nests its metadata, a ByTeam of TeamDetails, its
 * MatchState and optional period and time info. The Compose @Immutable annotation marks every type
 * as stable, and data class equality compares all fields.
 */
package com.jalnenix.fcb.repositories

import androidx.compose.runtime.Immutable
import com.jalnenix.compose.matchdetail.matchday.FcbMatchDetailTimeInfo
import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.Competition
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.Team
import java.time.OffsetDateTime
import java.util.UUID
import kotlin.ranges.ClosedRange

/**
 * The internal constructor restricts creation to this module, and matches keeps the order it is
 * given.
 */
@Immutable
data class MatchSchedule internal constructor(
    val banner: Banner?,
    val matches: List<Match>,
    val highlight: MatchId?,
) {
    companion object {
        /**
         * Holds no banner, no matches and no highlight. The constructor is internal: the
         * repository's mappers build the other instances.
         */
        val empty = MatchSchedule(null, emptyList(), null)
    }

    /**
     * Besides the UUID id, a match carries a required matchId and an optional sportsDataId; period
     * and timeInfo may be null.
     */
    @Immutable
    data class Match internal constructor(
        val id: UUID,
        val matchId: MatchId,
        val sportsDataId: MatchId?,
        val metadata: Metadata,
        val teams: ByTeam<TeamDetails>,
        val state: MatchState,
        val period: FcbPeriod?,
        val timeInfo: FcbMatchDetailTimeInfo?,
    ) {

        /**
         * score and previousScore stay raw strings and are never parsed here.
         */
        @Immutable
        data class TeamDetails(
            val name: Name,
            val logo: ImageSource?,
            val side: Team,
            val score: String,
            val previousScore: String?,
        )

        @Immutable
        data class Name(
            val long: String,
            val medium: String,
            val short: String,
        )

        /**
         * kickoff is an inclusive range, so equal start and end bounds describe a single instant.
         */
        @Immutable
        data class Metadata(
            val venue: String?,
            val competition: Competition,
            val competitionName: String,
            val matchday: String?,
            val kickoff: ClosedRange<OffsetDateTime>,
        )
    }

    /**
     * Only link and sponsorName may be null; both image sizes are required.
     */
    @Immutable
    data class Banner(
        val id: UUID,
        val small: ImageSource,
        val large: ImageSource,
        val link: String?,
        val sponsorName: String?,
    )
}
