/*
 * Turns the GraphQL match-plan and single-match query results into MatchSchedule values, and
 * builds spoken accessibility descriptions for a match. Each query's Data goes through the
 * fragment mapper toMatch. That mapper calls toTeamDetails, toBanner, toMatchState and
 * toFcbPeriod, and it returns null as soon as an id, kickoff date, competition or team is missing
 * or fails to parse, so that match is left out. getTalkBackDescription then reads the mapped
 * kickoff range, teams and state, and it uses the current clock through asCountdown when a
 * countdown is asked for.
 */
package com.jalnenix.fcb.repositories

import com.jalnenix.compose.matchdetail.matchday.FcbMatchDetailTimeInfo
import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState

import de.dradatec.graphql.FanappMatchPlanQuery
import de.dradatec.graphql.FanappMatchQuery
import de.dradatec.graphql.fragment.FanappMatchFragment
import de.dradatec.graphql.fragment.FanappMatchesTeam
import de.dradatec.graphql.fragment.FanappSponsorBanner
import de.dradatec.graphql.type.MatchPeriod
import de.dradatec.graphql.type.MatchStateType
import de.dradatec.graphql.type.ScoreRelevance
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.Competition
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.tools.getWithCurrentTimeZone
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.locale
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import java.time.Duration
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Each read of this property constructs a new repository around the service's apolloDataSource.
 */
val ApiService.MatchScheduleRepository: MatchScheduleRepository
    get() = MatchScheduleRepository(apolloDataSource)

/**
 * A missing matchPlan yields a null banner and an empty match list, and mapNotNull silently drops
 * any match whose mapping returned null.
 */
internal fun FanappMatchPlanQuery.Data.toMatchSchedule(): MatchSchedule = MatchSchedule(
    banner = matchPlan?.appSponsorBanner?.fanappSponsorBanner?.toBanner(),
    matches = matchPlan?.matches?.mapNotNull { it.fanappMatchFragment.toMatch() } ?: emptyList(),
    null,
)

/**
 * Null when the response has no match or when the fragment fails to map.
 */
internal fun FanappMatchQuery.Data.toMatch(): MatchSchedule.Match? =
    match?.fanappMatchFragment?.toMatch()

// Parses a UUID; cancellation and errors are rethrown, any other failure yields null.
private fun String.toUuidOrNull(): UUID? {
    val parsed = try {
        Ok(UUID.fromString(this))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        Err(e)
    }
    return parsed.unwrapOr(null)
}

private fun FanappMatchFragment.toMatch(): MatchSchedule.Match? {
    // Only the first 36 characters, the length of a canonical UUID string, are parsed, and this
    // same truncated string is reused for MatchId below.
    val idString = id.take(36)
    val matchId = idString.toUuidOrNull() ?: return null
    val competitionData = selectedData.competitionData ?: return null
    // findLast takes the last MAIN_SCORE entry, so for entries [PERIOD_SCORE 1:0, MAIN_SCORE 2:1]
    // the score is 2:1 and previousScore is 1:0; when no MAIN_SCORE entry exists, both sides stay
    // null and default to "0" further down.
    val score = ByTeam<String?>(
        home = matchState.scoresPerPeriod.findLast { it.relevance == ScoreRelevance.MAIN_SCORE }?.home,
        away = matchState.scoresPerPeriod.findLast { it.relevance == ScoreRelevance.MAIN_SCORE }?.away,
    )
    val previousScore = ByTeam<String?>(
        home = matchState.scoresPerPeriod.findLast { it.relevance == ScoreRelevance.PERIOD_SCORE }?.home,
        away = matchState.scoresPerPeriod.findLast { it.relevance == ScoreRelevance.PERIOD_SCORE }?.away,
    )
    // The start date is required; it is converted into the device's current time zone so that the
    // range and the formatted text use local time.
    val start = kickoff.startDate.toString().parseAsOffsetDateTime()
        ?.getWithCurrentTimeZone() ?: return null
    // An end date that is present but cannot be parsed drops the match
    val end = kickoff.endDate?.let {
        it.toString().parseAsOffsetDateTime()?.getWithCurrentTimeZone() ?: return null
    } ?: start
    val teamData = ByTeam(home?.fanappMatchesTeam, away?.fanappMatchesTeam)
    // A missing home or away team drops the whole match rather than producing a one-sided entry.
    val homeDetails = teamData.home?.toTeamDetails(score.home ?: "0", previousScore.home) ?: return null
    val awayDetails = teamData.away?.toTeamDetails(score.away ?: "0", previousScore.away) ?: return null
    // The second argument is positional and receives the same truncated id string that was parsed
    // into matchId.
    return MatchSchedule.Match(
        id = matchId,
        MatchId(idString),
        sportsDataId = sportsDataId?.let { MatchId(it) },
        metadata = MatchSchedule.Match.Metadata(
            venue = stadium,
            competition = Competition(competitionData.key),
            competitionName = competitionData.value,
            matchday = selectedData.matchDayData?.value,
            kickoff = start..end,
        ),
        teams = ByTeam(homeDetails, awayDetails),
        state = matchState.matchStateType.toMatchState(),
        period = matchState.matchPeriod?.toFcbPeriod(),
        timeInfo = FcbMatchDetailTimeInfo(
            showClock = matchState.timeInfo.showClock,
            descriptionShort = matchState.timeInfo.descriptionShort,
            descriptionLong = matchState.timeInfo.descriptionLong,
            additionalDescriptionShort = matchState.timeInfo.additionalDescriptionShort.orEmpty(),
            additionalDescriptionLong = matchState.timeInfo.additionalDescriptionLong.orEmpty(),
        )
    )
}

/**
 * The banner is discarded when its id is not a valid UUID; the link is only filled for
 * external-link targets.
 */
private fun FanappSponsorBanner.toBanner(): MatchSchedule.Banner? {
    return MatchSchedule.Banner(
        id = id.toUuidOrNull() ?: return null,
        small = imageSmall.fanappImagePresetFragment.toImageSource(),
        large = imageLarge.fanappImagePresetFragment.toImageSource(),
        link = link?.fanappLinkFragment?.target?.onExternalLink?.url,
        sponsorName = sponsorName,
    )
}

/**
 * The logo's alt text is replaced by the team's long name, and ownTeam decides whether the side is
 * FCB or OPPONENT.
 */
private fun FanappMatchesTeam.toTeamDetails(score: String, previousScore: String?): MatchSchedule.Match.TeamDetails =
    MatchSchedule.Match.TeamDetails(
        name = MatchSchedule.Match.Name(
            short = nameShort,
            medium = nameMedium,
            long = name,
        ),
        logo = logo.fanappImagePresetFragment.toImageSource().copy(alt = name),
        side = if (ownTeam) Team.FCB else Team.OPPONENT,
        score = score,
        previousScore = previousScore,
    )

/**
 * UNKNOWN__ is Apollo's catch-all for server values missing from the schema; it is treated like a
 * match that has not started yet.
 */
fun MatchStateType.toMatchState(): MatchState = when (this) {
    MatchStateType.PREMATCH -> MatchState.PreMatch
    MatchStateType.LIVE -> MatchState.Live
    MatchStateType.RESULT -> MatchState.PostMatch
    MatchStateType.INTERRUPTED -> MatchState.Interrupted
    MatchStateType.ABANDONED -> MatchState.Abandoned
    MatchStateType.POSTPONED -> MatchState.Postponed
    MatchStateType.CANCELLED -> MatchState.Cancelled
    MatchStateType.UNKNOWN__ -> MatchState.PreMatch
}

/**
 * Unknown periods map to null, so the match's period field is simply left empty.
 */
fun MatchPeriod.toFcbPeriod(): FcbPeriod? = when (this) {
    MatchPeriod.FIRST_HALFTIME -> FcbPeriod.FIRST_HALFTIME
    MatchPeriod.FIRST_EXTRA_TIME -> FcbPeriod.FIRST_EXTRA_TIME
    MatchPeriod.HALFTIME -> FcbPeriod.HALFTIME
    MatchPeriod.EXTRA_TIME_HALFTIME -> FcbPeriod.EXTRA_TIME_HALFTIME
    MatchPeriod.SECOND_HALFTIME -> FcbPeriod.SECOND_HALFTIME
    MatchPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME -> FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME
    MatchPeriod.SECOND_EXTRA_TIME -> FcbPeriod.SECOND_EXTRA_TIME
    MatchPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT -> FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT
    MatchPeriod.PENALTY_SHOOTOUT -> FcbPeriod.PENALTY_SHOOTOUT
    MatchPeriod.UNKNOWN__ -> null
}

/**
 * Assembles one string from a header (competition, optional matchday, date), the team pairing, an
 * optional countdown and state-specific status text, with every fixed phrase taken from
 * localization keys.
 */
fun MatchSchedule.Match.getTalkBackDescription(withCountDown: Boolean = false): String {
    val refTime = metadata.kickoff.start as OffsetDateTime
    val endTime = metadata.kickoff.endInclusive as OffsetDateTime
    // A range whose start and end differ prints dates only and is phrased "between start and end";
    // a single instant prints the date plus HH:mm.
    val description =
        DateTimeFormatter
            .ofPattern(
                if (refTime != endTime) "EEEE, dd.MM.yyyy"
                else "EEEE, dd.MM.yyyy, HH:mm",
                FcbLocalization.language.locale
            )
            .format(refTime)
            .let {
                if (refTime != endTime) {
                    "${"accessibility_between".localize()} $it ${"accessibility_and".localize()} " +
                        DateTimeFormatter
                            .ofPattern("EEEE, dd.MM.yyyy", FcbLocalization.language.locale)
                            .format(endTime)
                } else it
            }

    // The matchday carries its own trailing comma, so a null matchday leaves no empty slot in the
    // header.
    val header = "${metadata.competitionName}, ${metadata.matchday?.let { "$it, " }.orEmpty()}$description"

    val vs = "${teams.home.name.long} ${"accessibility_match_vs".localize()} ${teams.away.name.long}"

    val countDownText = "accessibility_countdown_in".localize()

    // The countdown measures from now until the kickoff start; when withCountDown is false it is
    // an empty string.
    val countDown = if (withCountDown) {
        val (days, hours, minutes) = refTime.asCountdown()
        "$countDownText $days ${"accessibility_countdown_days".localize()} " +
            "$hours ${"accessibility_countdown_hours".localize()} " +
            "$minutes ${"accessibility_countdown_minutes".localize()}"
    } else ""
    when (state) {
        MatchState.PreMatch -> {
            return "$header, $countDown $vs"
                .trim()
        }
        MatchState.Interrupted,
        MatchState.Cancelled,
        MatchState.Postponed,
        MatchState.Abandoned -> {
            // The state's name itself serves as the localization key for the status word.
            return "$header, $vs${", ${state.name.localize()}"}"
        }
        MatchState.Live,
        MatchState.PostMatch -> {
            // Live and finished matches both announce the current scores of both teams.
            val status =
                "${"widget_stage_match_over".localize()} " +
                    "${teams.home.name.long} ${teams.home.score}, ${teams.away.name.long} ${teams.away.score}"
            // Halftime scores are appended only when the home side has a non-empty previous score;
            // otherwise this part stays empty.
            val result =
                "${if (teams.home.previousScore.isNullOrEmpty().not()) "${"accessibility_match_halftime".localize()} " +
                    "${teams.home.name.long} ${teams.home.previousScore}, ${teams.away.name.long} " +
                    "${teams.away.previousScore}" else ""}"
            return "$header, $vs, $status, $result".trim()
        }
    }
}

/**
 * Splits the time left until this instant into whole days, remaining hours and remaining minutes,
 * discarding seconds.
 */
private fun OffsetDateTime.asCountdown(): Triple<Int, Int, Int> {
    val duration = Duration.between(OffsetDateTime.now(), this)
    // Instants that have already passed give (0, 0, 0) rather than negative values.
    if (duration.isNegative) {
        return Triple(0, 0, 0)
    }
    // For example, 1 day, 3 hours, 20 minutes and 40 seconds left yields (1, 3, 20): toDays
    // truncates, and the modulo keeps hours below 24 and minutes below 60.
    return Triple(
        duration.toDays().toInt(),
        (duration.toHours() % 24).toInt(),
        (duration.toMinutes() % 60).toInt(),
    )
}
