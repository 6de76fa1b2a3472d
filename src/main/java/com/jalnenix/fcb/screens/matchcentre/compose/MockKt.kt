/*
 * Builds fixed sample states for the match-detail screen. It has three parts: stage states for
 * each match period, two shared goal lists, and four getter extensions on the MatchDetailUiState
 * companion that put together a whole screen state. The top-level values are created once, on
 * first access to this file's properties, and are then shared. Each getter builds a new
 * MatchDetailUiState on every read, but it points at those same shared objects and at the other
 * mock holders it names. The getters differ in matchState, league, which stage state they pick,
 * the goal data and which sections are Success or Loading. Localized labels and the now-based
 * kick-off times are fixed at that first initialisation and don't change while the process runs.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEntry
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEvent
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerPlayer
import com.jalnenix.compose.matchdetail.liveticker.LiveTickerMock
import com.jalnenix.compose.matchdetail.matchday.FcbGoalType
import com.jalnenix.compose.matchdetail.matchday.FcbMatchDetailTimeInfo
import com.jalnenix.compose.matchdetail.matchday.FcbMatchPlayer
import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import com.jalnenix.compose.matchdetail.table.FlashTableUiState
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.MatchdayFeedMock

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.OperationState
import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.widgets.data.League

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Ok wraps the kick-off, so the pre-match stage gets a successful result and not a bare time.
 * LocalDate.now() and LocalTime.now() read the system's local wall clock, and ZoneOffset.UTC only
 * labels that reading without converting it. For example, on a device at +02:00 at 14:00 local
 * time, the value becomes 14:00Z, which is 16:00 local. The time is taken once, when this
 * top-level value is first initialised, so every later read of preMatchDummy shows that same
 * moment and not the current one.
 */
val mockPreMatch = StageMatchState.PreMatch(
    matchKickoff = Ok(OffsetDateTime.of(LocalDate.now(), LocalTime.now(), ZoneOffset.UTC))
)
/**
 * The unnamed "" is a positional argument placed after named ones. Kotlin accepts this only
 * because timeInfo and period sit in their declared first and second places, so the string binds
 * to the third constructor parameter. Moving either named argument out of its place stops this
 * from compiling. The same pattern repeats in every Live mock below. Here the clock flag is on and
 * the short label is a literal, not a localized lookup, so this mock reads the same in every
 * language. liveDummyNoGoals uses it as its stage state.
 */
val mockLiveMatch = StageMatchState.Live(
    timeInfo = FcbMatchDetailTimeInfo(
        showClock = true,
        descriptionShort = "90'+3",
        descriptionLong = "",
        additionalDescriptionShort = "",
        additionalDescriptionLong = ""
    ),
    period = FcbPeriod.FIRST_HALFTIME,
    "",
)

/**
 * Half-time is shown with the clock hidden. FcbLocalization.localized runs once, when the
 * top-level values are initialised, and the string it returns is stored in descriptionShort. This
 * label therefore keeps whatever the lookup gave at that moment. Only descriptionShort carries
 * text: the long and additional descriptions are empty strings, as in every stage mock in this
 * file.
 */
val mockLiveMatchHT = StageMatchState.Live(
    timeInfo = FcbMatchDetailTimeInfo(
        showClock = false,
        descriptionShort = FcbLocalization.localized("HalfTime"),
        descriptionLong = "",
        additionalDescriptionShort = "",
        additionalDescriptionLong = ""
    ),
    period = FcbPeriod.HALFTIME,
    "",
    )

/**
 * The pause between the second half and the first extra-time period uses the same "Pause" key as
 * the pause before the penalty shootout further down. The clock is hidden in both. So the period
 * value is the only field that tells these two stage states apart, and output that depends on the
 * label alone looks the same for both.
 */
val mockLiveMatch2ndHTPause1stExtraTime = StageMatchState.Live(
    timeInfo = FcbMatchDetailTimeInfo(
        showClock = false,
        descriptionShort = FcbLocalization.localized("Pause"),
        descriptionLong = "",
        additionalDescriptionShort = "",
        additionalDescriptionLong = ""
    ),
    period = FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME,
    "",
)

/**
 * First extra time hides the clock, and its label comes only from the localized key. It carries no
 * minute, unlike the literal minute string in mockLiveMatch. Comparing this mock with the one
 * below isolates the effect of showClock together with the period.
 */
val mockLiveMatch1stExtraTime = StageMatchState.Live(
    timeInfo = FcbMatchDetailTimeInfo(
        showClock = false,
        descriptionShort = FcbLocalization.localized("i.V."),
        descriptionLong = "",
        additionalDescriptionShort = "",
        additionalDescriptionLong = ""
    ),
    period = FcbPeriod.FIRST_EXTRA_TIME,
    "",
)

/**
 * This has the same label key as the first extra-time mock, but showClock is true and the period
 * differs. Output that varies only by period or the extended flag can be compared between the two.
 */
val mockLiveMatch2ndExtraTime = StageMatchState.Live(
    timeInfo = FcbMatchDetailTimeInfo(
        showClock = true,
        descriptionShort = FcbLocalization.localized("i.V."),
        descriptionLong = "",
        additionalDescriptionShort = "",
        additionalDescriptionLong = ""
    ),
    period = FcbPeriod.SECOND_EXTRA_TIME,
    "",
)

/**
 * The short label joins two localized strings with a single space, half-time key first and the
 * extra-time key second. For example, lookups returning "A" and "B" give "A B". Unlike the regular
 * half-time mock, showClock is true here. The period is EXTRA_TIME_HALFTIME, not HALFTIME.
 */
val mockLiveMatchExtraTimeHT = StageMatchState.Live(
    timeInfo = FcbMatchDetailTimeInfo(
        showClock = true,
        descriptionShort = FcbLocalization.localized("HalfTime") + " " + FcbLocalization.localized("i.V."),
        descriptionLong = "",
        additionalDescriptionShort = "",
        additionalDescriptionLong = ""
    ),
    period = FcbPeriod.EXTRA_TIME_HALFTIME,
    "",
)

/**
 * Field for field, this matches mockLiveMatch2ndHTPause1stExtraTime except for the period. Any
 * difference in output between the two therefore comes from the FcbPeriod value alone. liveDummy
 * pairs this stage state with MatchState.Live.
 */
val mockLiveMatch2ndExtraTimePausePenalty = StageMatchState.Live(
    timeInfo = FcbMatchDetailTimeInfo(
        showClock = false,
        descriptionShort = FcbLocalization.localized("Pause"),
        descriptionLong = "",
        additionalDescriptionShort = "",
        additionalDescriptionLong = ""
    ),
    period = FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT,
    "",
)

/**
 * The shootout label uses a lower-case, underscore-separated key, unlike the single-word keys
 * above. It still goes through FcbLocalization.localized once at initialisation, and the clock is
 * hidden.
 */
val mockLiveMatchPenaltyShootout = StageMatchState.Live(
    timeInfo = FcbMatchDetailTimeInfo(
        showClock = false,
        descriptionShort = FcbLocalization.localized("ticker_inset_shootout"),
        descriptionLong = "",
        additionalDescriptionShort = "",
        additionalDescriptionLong = ""
    ),
    period = FcbPeriod.PENALTY_SHOOTOUT,
    "",
)

/**
 * Like the pre-match kick-off, matchKickoff is fixed at first initialisation from local date and
 * time tagged as UTC. This is the stage state used by postMatchDummy.
 */
val mockPostMatch = StageMatchState.PostMatch(
    matchStateType = MatchStateType.RESULT,
    period = FcbPeriod.SECOND_HALFTIME,
    matchKickoff = OffsetDateTime.of(LocalDate.now(), LocalTime.now(), ZoneOffset.UTC),
    pastScore = ""
)

/**
 * Seven home goal entries, kept in the order written and not sorted by minute: 30, 39, 44, 30, 38,
 * 30, 30. Four entries repeat one short name at minute 30. One of those four has "r" as the second
 * FcbMatchPlayer value, and the other three have an empty string. Every entry is REGULAR, and the
 * second MatchTimestamp argument is 0u in each. The names include non-ASCII letters and one very
 * long multi-word name. preMatchDummy and liveDummy both point at this same list instance.
 */
val mockHomeGoals = listOf(
    GoalEntry(FcbMatchPlayer("Thomas Müller aus Pähl", "",), MatchTimestamp.of(30u, 0u), FcbGoalType.REGULAR),
    GoalEntry(FcbMatchPlayer("Müller Meier Mustermann Lorem ipsum dolor sit amet", "",), MatchTimestamp.of(39u, 0u), FcbGoalType.REGULAR),
    GoalEntry(FcbMatchPlayer("Sanè", "",), MatchTimestamp.of(44u, 0u), FcbGoalType.REGULAR),
    GoalEntry(FcbMatchPlayer("Müller", "",), MatchTimestamp.of(30u, 0u), FcbGoalType.REGULAR),
    GoalEntry(FcbMatchPlayer("ipsum", "",), MatchTimestamp.of(38u, 0u), FcbGoalType.REGULAR),
    GoalEntry(FcbMatchPlayer("Müller", "r",), MatchTimestamp.of(30u, 0u), FcbGoalType.REGULAR),
    GoalEntry(FcbMatchPlayer("Müller", "",), MatchTimestamp.of(30u, 0u), FcbGoalType.REGULAR),
)

/**
 * Three away goal entries, one for each FcbGoalType value used in this file: REGULAR at 11, OWN at
 * 12 and PENALTY at 50. Each of these goal types appears exactly once. Like the home list, this
 * instance is shared by preMatchDummy and liveDummy, and it mixes non-ASCII letters with a long
 * multi-word name.
 */
val mockAwayGoals = listOf(
    GoalEntry(FcbMatchPlayer("Name ökabdäakdäaklsbä", "",), MatchTimestamp.of(11u, 0u), FcbGoalType.REGULAR),
    GoalEntry(FcbMatchPlayer("Mr.Eigentor", "",), MatchTimestamp.of(12u, 0u), FcbGoalType.OWN),
    GoalEntry(FcbMatchPlayer("Gegenspieler ganz schön langer Name", "",), MatchTimestamp.of(50u, 0u), FcbGoalType.PENALTY),
)

/**
 * This is a getter, so a new MatchDetailUiState is built on every read. The nested top-level mocks
 * and the MatchdayFeedMock values are the same shared objects each time. The unnamed null fills
 * the parameter after selectedTab by position, under the same rule as the Live mocks. Every
 * list-backed section except lineup and statistics is Response.Loading, and flashTable is the
 * initial state, so this dummy shows the loading paths around a pre-match stage.
 */
val MatchDetailUiState.Companion.preMatchDummy: MatchDetailUiState
    get() = MatchDetailUiState(
        operationState = OperationState.Running,
        deviceCategory = DeviceCategory.Phone,
        matchState = MatchState.PreMatch,
        league = Ok(League.BUNDESLIGA),
        priority = MatchPriority.Focused,
        selectedTab = MatchDetailWidget.LiveTicker,
        null,
        stage = Response.Success(
            MatchDetailStage(
                matchId = MatchId("mock"),
                stageMatchState = mockPreMatch,
                league = Ok(League.BUNDESLIGA),
                competitionName = "Freundschaftsspiel",
                matchDay = "Testspiel",
                home = StageTeam(
                    team = Team.FCB,
                    name = "FC Barcelona",
                    mediumName = "Eintracht Frankfurt",
                    shortName = "Frankfurt",
                    logo = ImageSource.empty,
                    score = 3,
                    goals = mockHomeGoals
                ),
                away = StageTeam(
                    team = Team.OPPONENT,
                    name = "Borussia Dortmund",
                    mediumName = "Borussia Dortmund",
                    shortName = "BVB",
                    logo = ImageSource.empty,
                    score = 1,
                    goals = mockAwayGoals
                ),
                heroImage = ImageSource.empty,
                tvBroadcasts = listOf(),
                attendance = 75000,
                stadium = "Karl-Knipprath-Stadion, Jülich",
            )
        ),
        highlights = Response.Loading,
        flashTable = FlashTableUiState.initial,
        lineup = MatchdayFeedMock.lineup,
        matchdayResults = Response.Loading,
        liveTicker = Response.Loading,
        news = Response.Loading,
        statistics = MatchdayFeedMock.statistics,
        webRadio = Response.Loading
    )

/**
 * This is the live dummy with goals. The stage state is the extended-time pause before penalties,
 * while matchState is MatchState.Live. The highlights ticker holds two goals at "10" and "22", one
 * for each Team value. Only the first has isFcbEvent set. Every other section is
 * Response.Success, backed by the shared mock objects, so the loaded layout of each widget can be
 * seen at once. The ticker time strings have no trailing apostrophe here, unlike the other
 * dummies.
 */
val MatchDetailUiState.Companion.liveDummy: MatchDetailUiState
    get() = MatchDetailUiState(
        operationState = OperationState.Running,
        deviceCategory = DeviceCategory.Phone,
        matchState = MatchState.Live,
        league = Ok(League.BUNDESLIGA),
        priority = MatchPriority.Focused,
        selectedTab = MatchDetailWidget.Lineup,
        null,
        stage = Response.Success(
            MatchDetailStage(
                matchId = MatchId("mock"),
                stageMatchState = mockLiveMatch2ndExtraTimePausePenalty,
                league = Ok(League.BUNDESLIGA),
                competitionName = "Freundschaftsspiel",
                matchDay = "Testspiel",
                home = StageTeam(
                    team = Team.FCB,
                    name = "FC Barcelona",
                    mediumName = "Musterverein",
                    shortName = "MUS",
                    logo = ImageSource.empty,
                    score = 4,
                    goals = mockHomeGoals
                ),
                away = StageTeam(
                    team = Team.OPPONENT,
                    name = "Borussia Dortmund",
                    mediumName = "Borussia Dortmund",
                    shortName = "BVB",
                    logo = ImageSource.empty,
                    score = 1,
                    goals = mockAwayGoals
                ),
                heroImage = ImageSource.empty,
                tvBroadcasts = listOf("SKY", "Sportschau (ARD)"),
                attendance = 75000,
                stadium = "Karl-Knipprath-Stadion, Jülich",
            )
        ),
        highlights = Response.Success(
            listOf(
                HighlightsTickerEntry(
                    minute = "10",
                    highlight = true,
                    event = HighlightsTickerEvent.Goal(
                        headline = "TOR",
                        comment = "",
                        goalType = GoalType.NORMAL_GOAL,
                        retracted = false,
                        awayTeamEmblem = "",
                        isFcbEvent = true,
                        scorer = HighlightsTickerPlayer(
                            name = PlayerName("Thomas Müller"),
                            number = 13,
                            gif = "",
                            image = "",
                            team = Team.FCB,
                        )
                    ),
                    created = "",
                    updated = ""
                ),
                HighlightsTickerEntry(
                    minute = "22",
                    highlight = true,
                    event = HighlightsTickerEvent.Goal(
                        headline = "GEGENTOR",
                        comment = "",
                        goalType = GoalType.NORMAL_GOAL,
                        retracted = false,
                        awayTeamEmblem = "",
                        isFcbEvent = false,
                        scorer = HighlightsTickerPlayer(
                            name = PlayerName("Fieser Fettsack"),
                            number = 99,
                            gif = "",
                            image = "",
                            team = Team.OPPONENT,
                        )
                    ),
                    created = "",
                    updated = ""
                )
            )
        ),
        flashTable = FlashTableUiState.initial,
        lineup = MatchdayFeedMock.lineup,
        matchdayResults = Response.Success(MatchdayResultsMock.dummies),
        liveTicker = Response.Success(LiveTickerMock.dummies),
        news = Response.Success(NewsMock.dummies),
        statistics = MatchdayFeedMock.statistics,
        webRadio = Response.Success(WebradioMock.webradio)
    )

/**
 * This live dummy has score = 0 and empty goals on both sides, so the stage is rendered
 * without any goal rows. The ticker holds only one whistle event for the first half. Its created
 * and modified timestamps are fixed strings, not derived from the current time.
 */
val MatchDetailUiState.Companion.liveDummyNoGoals: MatchDetailUiState
    get() = MatchDetailUiState(
        operationState = OperationState.Running,
        deviceCategory = DeviceCategory.Phone,
        matchState = MatchState.Live,
        league = Ok(League.BUNDESLIGA),
        priority = MatchPriority.Focused,
        selectedTab = MatchDetailWidget.Lineup,
        null,
        stage = Response.Success(
            MatchDetailStage(
                matchId = MatchId("mock"),
                stageMatchState = mockLiveMatch,
                league = Ok(League.BUNDESLIGA),
                competitionName = "Freundschaftsspiel",
                matchDay = "Testspiel",
                home = StageTeam(
                    team = Team.FCB,
                    name = "FC Barcelona",
                    mediumName = "Musterverein",
                    shortName = "MUS",
                    logo = ImageSource.empty,
                    score = 0,
                    goals = emptyList()
                ),
                away = StageTeam(
                    team = Team.OPPONENT,
                    name = "Borussia Dortmund",
                    mediumName = "Borussia Dortmund",
                    shortName = "BVB",
                    logo = ImageSource.empty,
                    score = 0,
                    goals = emptyList()
                ),
                heroImage = ImageSource.empty,
                tvBroadcasts = listOf("SKY", "Sportschau (ARD)"),
                attendance = 75000,
                stadium = "Karl-Knipprath-Stadion, Jülich",
            )
        ),
        highlights = Response.Success(
            listOf(
                HighlightsTickerEntry(
                    minute = "1'",
                    highlight = true,
                    event = HighlightsTickerEvent.Whistle(
                        headline = "Los geht's!",
                        comment = "",
                        matchPeriod = MatchPeriod.FIRST_HALFTIME
                    ),
                    created = "2023-10-12T10:18:05.492",
                    updated = "2023-10-12T10:18:05.492"
                )
            )
        ),
        flashTable = FlashTableUiState.initial,
        lineup = MatchdayFeedMock.lineup,
        matchdayResults = Response.Success(MatchdayResultsMock.dummies),
        liveTicker = Response.Success(LiveTickerMock.dummies),
        news = Response.Success(NewsMock.dummies),
        statistics = MatchdayFeedMock.statistics,
        webRadio = Response.Success(WebradioMock.webradio)
    )

/**
 * Post-match dummy: matchState is PostMatch and both league fields are FRIENDLY, unlike the
 * BUNDESLIGA value in the other three getters. Its goal lists are written inline and not shared,
 * and the away list repeats the four home entries plus a fifth at MatchTimestamp.of(90u, 1u). The
 * four highlights stay in the order written, not by minute: "1'", "1'", "45'+10", "8'". They mix a
 * whistle, a penalty goal, a normal goal and a retracted yellow-red card across both Team values.
 * Only this getter uses FlashTableUiState.dummy, while results, ticker, news and radio stay
 * Loading.
 */
val MatchDetailUiState.Companion.postMatchDummy: MatchDetailUiState
    get() = MatchDetailUiState(
        operationState = OperationState.Running,
        deviceCategory = DeviceCategory.Phone,
        matchState = MatchState.PostMatch,
        league = Ok(League.FRIENDLY),
        priority = MatchPriority.Focused,
        selectedTab = MatchDetailWidget.Lineup,
        null,
        stage = Response.Success(
            MatchDetailStage(
                matchId = MatchId("mock"),
                stageMatchState = mockPostMatch,
                league = Ok(League.FRIENDLY),
                competitionName = "Freundschaftsspiel",
                matchDay = "Testspiel",
                home = StageTeam(
                    team = Team.FCB,
                    name = "Musterverein Stadt",
                    mediumName = "Musterverein",
                    shortName = "MUS",
                    logo = ImageSource.empty,
                    score = 3,
                    goals = listOf(
                        GoalEntry(FcbMatchPlayer("Müller", "r"), MatchTimestamp.of(30u, 0u), FcbGoalType.REGULAR),
                        GoalEntry(FcbMatchPlayer("ipsum", ""), MatchTimestamp.of(38u, 0u), FcbGoalType.REGULAR),
                        GoalEntry(FcbMatchPlayer("Lorem", ""), MatchTimestamp.of(45u, 2u), FcbGoalType.REGULAR),
                        GoalEntry(FcbMatchPlayer("Name", ""), MatchTimestamp.of(84u, 0u), FcbGoalType.REGULAR),
                    )
                ),
                away = StageTeam(
                    team = Team.OPPONENT,
                    name = "VFL Wolfsburg",
                    mediumName = "Wolfsburg",
                    shortName = "WOL",
                    logo = ImageSource.empty,
                    score = 1,
                    goals = listOf(
                        GoalEntry(FcbMatchPlayer("Müller", "r"), MatchTimestamp.of(30u, 0u), FcbGoalType.REGULAR),
                        GoalEntry(FcbMatchPlayer("ipsum", ""), MatchTimestamp.of(38u, 0u), FcbGoalType.REGULAR),
                        GoalEntry(FcbMatchPlayer("Lorem", ""), MatchTimestamp.of(45u, 2u), FcbGoalType.REGULAR),
                        GoalEntry(FcbMatchPlayer("Name", ""), MatchTimestamp.of(84u, 0u), FcbGoalType.REGULAR),
                        GoalEntry(FcbMatchPlayer("Name", ""), MatchTimestamp.of(90u, 1u), FcbGoalType.REGULAR),
                    )
                ),
                heroImage = ImageSource.empty,
                tvBroadcasts = listOf("SKY", "Sportschau (ARD)"),
                attendance = 75000,
                stadium = "Karl-Knipprath-Stadion, Jülich",
            )
        ),
        highlights = Response.Success(
            listOf(
                HighlightsTickerEntry(
                    minute = "1'",
                    highlight = true,
                    event = HighlightsTickerEvent.Whistle(
                        headline = "Los geht's!",
                        comment = "",
                        matchPeriod = MatchPeriod.FIRST_HALFTIME
                    ),
                    created = "2023-10-12T10:18:05.492",
                    updated = "2023-10-12T10:18:05.492"
                ),
                HighlightsTickerEntry(
                    minute = "1'",
                    highlight = true,
                    event = HighlightsTickerEvent.Goal(
                        headline = "Elfmeter",
                        comment = "",
                        goalType = GoalType.PENALTY_GOAL,
                        retracted = false,
                        awayTeamEmblem = "https://img.example/images/logos/club_logo.png",
                        isFcbEvent = false,
                        scorer = HighlightsTickerPlayer(
                            name = PlayerName("Eric Maxim Choupo-Moting"),
                            number = 10,
                            gif = "",
                            image = "",
                            team = Team.OPPONENT,
                        )
                    ),
                    created = "2023-10-12T10:18:05.492",
                    updated = "2023-10-12T10:18:05.492"
                ),
                HighlightsTickerEntry(
                    minute = "45'+10",
                    highlight = true,
                    event = HighlightsTickerEvent.Goal(
                        headline = "",
                        comment = "",
                        goalType = GoalType.NORMAL_GOAL,
                        retracted = false,
                        awayTeamEmblem = "https://img.example/images/logos/club_logo.png",
                        isFcbEvent = true,
                        scorer = HighlightsTickerPlayer(
                            name = PlayerName("Eric Maxim Choupo-Moting"),
                            number = 10,
                            gif = "",
                            image = "https://img.example/images/players/portrait.png",
                            team = Team.FCB,
                        )
                    ),
                    created = "2023-10-12T09:18:05.492",
                    updated = "2023-10-12T09:18:05.492"
                ),
                HighlightsTickerEntry(
                    minute = "8'",
                    highlight = true,
                    event = HighlightsTickerEvent.Card(
                        headline = "",
                        comment = "",
                        cardType = CardType.YELLOW_RED,
                        retracted = true,
                        isFcbEvent = false,
                        playerCard = HighlightsTickerPlayer(
                            name = PlayerName("Eric Maxim Choupo-Moting"),
                            number = 10,
                            gif = "",
                            image = "",
                            team = Team.OPPONENT,
                        )
                    ),
                    created = "2023-10-12T09:28:05.492",
                    updated = "2023-10-12T09:28:05.492"
                )
            )
        ),
        flashTable = FlashTableUiState.dummy,
        lineup = MatchdayFeedMock.lineup,
        matchdayResults = Response.Loading,
        liveTicker = Response.Loading,
        news = Response.Loading,
        statistics = MatchdayFeedMock.statistics,
        webRadio = Response.Loading
    )
