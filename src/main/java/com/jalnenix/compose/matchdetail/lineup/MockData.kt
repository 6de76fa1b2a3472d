package com.jalnenix.compose.matchdetail.lineup

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Team

/**
 * This one instance is reused across home members, while the away substitutes each build their own
 * ImageSource.of with the same address.
 */
private val headShotImage = ImageSource.of("https://images.example/players/headshot.png")
/**
 * Each entry pairs a pitch coordinate with a member, and the coordinates run from 0.12 for the
 * goalkeeper to 0.9 for the strikers. Every coordinate is distinct, so toMap() keeps all eleven
 * entries in list order; if Point compares by value, a repeated coordinate would keep only the
 * last member for it. Players 6 to 11 pass no headShotImage, so they take the constructor's
 * default, while players 1 to 5 use the shared image. The event lists range from empty to four
 * entries to exercise different amounts of content.
 */
private val fcbLineUpPlayers = listOf(
	Point(finalPosX = 0.5f, finalPosY = 0.12f) to LineupMember(
		id = PlayerId("Player1"),
		name = Name("Goal keeper"),
		positionLabel = "1",
		leftYellowCard = listOf(
			PlayerEvent.Goal,
			PlayerEvent.OwnGoal,
		),
		headShotImage = headShotImage,
	),
	Point(finalPosX = 0.13f, finalPosY = 0.38f) to LineupMember(
		id = PlayerId("Player2"),
		name = Name("Full Back"),
		positionLabel = "2",
		leftYellowCard = listOf(
			PlayerEvent.CardYellow,
			PlayerEvent.CardYellowRed,
		),
		headShotImage = headShotImage,
	),
	Point(finalPosX = 0.87f, finalPosY = 0.38f) to LineupMember(
		id = PlayerId("Player3"),
		name = Name("Full Back"),
		positionLabel = "3",
		leftYellowCard = listOf(
			PlayerEvent.CardYellow,
			PlayerEvent.SubstituteIn,
		),
		headShotImage = headShotImage,
	),
	Point(finalPosX = 0.36f, finalPosY = 0.32f) to LineupMember(
		id = PlayerId("Player4"),
		name = Name("Central Defender"),
		positionLabel = "3",
		leftYellowCard = emptyList(),
		headShotImage = headShotImage,
	),
	Point(finalPosX = 0.64f, finalPosY = 0.32f) to LineupMember(
		id = PlayerId("Player5"),
		name = Name("Central Defender"),
		positionLabel = "3",
		leftYellowCard = listOf(
			PlayerEvent.CardYellow,
			PlayerEvent.Goal,
			PlayerEvent.SubstituteOut,
		),
		headShotImage = headShotImage,
	),
	Point(finalPosX = 0.13f, finalPosY = 0.62f) to LineupMember(
		id = PlayerId("Player6"),
		name = Name("Central Midfielder"),
		positionLabel = "3",
		leftYellowCard = listOf(
			PlayerEvent.CardYellow,
			PlayerEvent.Goal,
			PlayerEvent.OwnGoal,
			PlayerEvent.SubstituteOut,
		),
	),
	Point(finalPosX = 0.36f, finalPosY = 0.56f) to LineupMember(
		id = PlayerId("Player7"),
		name = Name("Central Midfielder"),
		positionLabel = "3",
		leftYellowCard = listOf(
			PlayerEvent.CardYellow,
			PlayerEvent.Goal,
			PlayerEvent.OwnGoal,
		),
	),
	Point(finalPosX = 0.64f, finalPosY = 0.56f) to LineupMember(
		id = PlayerId("Player8"),
		name = Name("Central Midfielder"),
		positionLabel = "2",
		leftYellowCard = emptyList(),
	),
	Point(finalPosX = 0.87f, finalPosY = 0.62f) to LineupMember(
		id = PlayerId("Player9"),
		name = Name("Central Midfielder"),
		positionLabel = "3",
		leftYellowCard = emptyList(),
	),
	Point(finalPosX = 0.65f, finalPosY = 0.9f) to LineupMember(
		id = PlayerId("Player10"),
		name = Name("Striker"),
		positionLabel = "3",
		leftYellowCard = emptyList(),
	),
	Point(finalPosX = 0.35f, finalPosY = 0.9f) to LineupMember(
		id = PlayerId("Player11"),
		name = Name("Striker"),
		positionLabel = "99",
		leftYellowCard = emptyList(),
	),
)

/**
 * The coordinates differ from the home list only in midfield, where x = 0.5 is used at three
 * heights (0.52, 0.72) and the wide players sit at 0.2 and 0.8. No opponent member passes
 * headShotImage. Player5's list keeps duplicates, so two Goal and two OwnGoal entries stay as
 * separate items.
 */
private val opponentLineUpPlayers = listOf(
	Point(finalPosX = 0.5f, finalPosY = 0.12f) to LineupMember(
		id = PlayerId("Player1"),
		name = Name("Goalkeeper"),
		positionLabel = "1",
		leftYellowCard = emptyList(),
	),
	Point(finalPosX = 0.13f, finalPosY = 0.38f) to LineupMember(
		id = PlayerId("Player2"),
		name = Name("Full Back"),
		positionLabel = "2",
		leftYellowCard = listOf(
			PlayerEvent.Goal,
			PlayerEvent.OwnGoal,
		),
	),
	Point(finalPosX = 0.87f, finalPosY = 0.38f) to LineupMember(
		id = PlayerId("Player3"),
		name = Name("Full Back"),
		positionLabel = "3",
		leftYellowCard = listOf(
			PlayerEvent.Goal,
			PlayerEvent.SubstituteOut,
		),
	),
	Point(finalPosX = 0.36f, finalPosY = 0.32f) to LineupMember(
		id = PlayerId("Player4"),
		name = Name("Central Defender"),
		positionLabel = "3",
		leftYellowCard = listOf(
			PlayerEvent.CardRed,
			PlayerEvent.Goal,
			PlayerEvent.SubstituteOut,
		),
	),
	Point(finalPosX = 0.64f, finalPosY = 0.32f) to LineupMember(
		id = PlayerId("Player5"),
		name = Name("Central Defender test Test"),
		positionLabel = "3",
		leftYellowCard = listOf(
			PlayerEvent.CardYellow,
			PlayerEvent.CardRed,
			PlayerEvent.Goal,
			PlayerEvent.Goal,
			PlayerEvent.OwnGoal,
			PlayerEvent.OwnGoal,
			PlayerEvent.SubstituteOut,
		),
	),
	Point(finalPosX = 0.5f, finalPosY = 0.52f) to LineupMember(
		id = PlayerId("Player6"),
		name = Name("Defensive Midfielder"),
		positionLabel = "3",
		leftYellowCard = emptyList(),
	),
	Point(finalPosX = 0.2f, finalPosY = 0.62f) to LineupMember(
		id = PlayerId("Player7"),
		name = Name("Central Midfielder"),
		positionLabel = "3",
		leftYellowCard = emptyList(),
	),
	Point(finalPosX = 0.5f, finalPosY = 0.72f) to LineupMember(
		id = PlayerId("Player8"),
		name = Name("Attacking Midfielder"),
		positionLabel = "2",
		leftYellowCard = emptyList(),
	),
	Point(finalPosX = 0.8f, finalPosY = 0.62f) to LineupMember(
		id = PlayerId("Player9"),
		name = Name("Central Midfielder"),
		positionLabel = "3",
		leftYellowCard = emptyList(),
	),
	Point(finalPosX = 0.65f, finalPosY = 0.9f) to LineupMember(
		id = PlayerId("Player10"),
		name = Name("Striker"),
		positionLabel = "3",
		leftYellowCard = emptyList(),
	),
	Point(finalPosX = 0.35f, finalPosY = 0.9f) to LineupMember(
		id = PlayerId("Player11"),
		name = Name("Striker"),
		positionLabel = "99",
		leftYellowCard = listOf(
			PlayerEvent.CardRed,
			PlayerEvent.Goal,
			PlayerEvent.OwnGoal,
			PlayerEvent.SubstituteOut,
		),
	),
)

/**
 * Both MatchTimestamp.from("45") calls are forced with !!, so if the parser ever returns null for
 * "45", initialising this file's top-level values throws instead of producing a lineup. The home
 * side fills coaches, remainingPlayers and substitutionPlayers, while the away side leaves all
 * three empty, so one fixture covers both the populated and the empty list cases. Each side's
 * lineupPlayers and players come from the same pair list, so the pitch view and the list view
 * always show the same eleven in the same order.
 */
val mockLineups = TeamLineups(
	home = TeamLineup(
		team = Team.FCB,
		name = "Home Club",
		logo = ImageSource.of("https://images.example/logos/home.png"),
		playersTable = "4 - 2 - 3 - 1",
		coaches = listOf(
			LineupMember(
				id = PlayerId("Coach1"),
				name = Name("Coach1"),
				positionLabel = "1",
				leftYellowCard = listOf(
					PlayerEvent.Goal,
					PlayerEvent.OwnGoal,
				),
				headShotImage = headShotImage,
			),
			LineupMember(
				id = PlayerId("Coach2"),
				name = Name("Coach2"),
				positionLabel = "1",
				leftYellowCard = listOf(
					PlayerEvent.Goal,
					PlayerEvent.OwnGoal,
				),
				headShotImage = headShotImage,
			),
		),
		substitutes = listOf(
			LineupSubstitution(
				minute = MatchTimestamp.from("45")!!,
				`in` = LineupMember(
					id = PlayerId("Player1"),
					name = Name("Goal keeper"),
					positionLabel = "1",
					leftYellowCard = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					),
					headShotImage = headShotImage,
				),
				out = LineupMember(
					id = PlayerId("Player1"),
					name = Name("Goal keeper"),
					positionLabel = "1",
					leftYellowCard = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					),
					headShotImage = headShotImage,
				)
			),
		),
		lineupPositionState = LineupPositionState(
			lineupPlayers = fcbLineUpPlayers.toMap(),
			remainingPlayers = listOf(
				LineupMember(
					id = PlayerId("Player1"),
					name = Name("Goal keeper"),
					positionLabel = "1",
					leftYellowCard = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					),
					headShotImage = headShotImage,
				),
				LineupMember(
					id = PlayerId("Player2"),
					name = Name("Goal keeper"),
					positionLabel = "1",
					leftYellowCard = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					),
					headShotImage = headShotImage,
				),
				LineupMember(
					id = PlayerId("Player3"),
					name = Name("Goal keeper"),
					positionLabel = "1",
					leftYellowCard = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					),
					headShotImage = headShotImage,
				),
			),
		),
		lineupListState = LineupListState(
			players = fcbLineUpPlayers.map { it.second },
			substitutionPlayers = listOf(
				LineupMember(
					id = PlayerId("Player1"),
					name = Name("Goal keeper"),
					positionLabel = "1",
					leftYellowCard = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					),
					headShotImage = headShotImage,
				),
				LineupMember(
					id = PlayerId("Player2"),
					name = Name("Goal keeper"),
					positionLabel = "1",
					leftYellowCard = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					),
					headShotImage = headShotImage,
				),
				LineupMember(
					id = PlayerId("Player3"),
					name = Name("Goal keeper"),
					positionLabel = "1",
					leftYellowCard = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					),
					headShotImage = headShotImage,
				),
			),
		),
	),
	away = TeamLineup(
		team = Team.OPPONENT,
		name = "BVB",
		logo = ImageSource.of("https://images.example/logos/away.png"),
		playersTable = "4 - 4 - 2",
		coaches = listOf(),
		substitutes = listOf(
			LineupSubstitution(
				minute = MatchTimestamp.from("45")!!,
				`in` = LineupMember(
					id = PlayerId("Player1"),
					name = Name("Player1 In"),
					positionLabel = "1",
					leftYellowCard = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					),
					headShotImage = ImageSource.of("https://images.example/players/headshot.png"),
				),
				out = LineupMember(
					id = PlayerId("Player1"),
					name = Name("Player1 Out"),
					positionLabel = "1",
					leftYellowCard = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					),
					headShotImage = ImageSource.of("https://images.example/players/headshot.png"),
				),
			),
		),
		lineupPositionState = LineupPositionState(
			lineupPlayers = opponentLineUpPlayers.toMap(),
			remainingPlayers = listOf(),
		),
		lineupListState = LineupListState(
			players = opponentLineUpPlayers.map { it.second },
			substitutionPlayers = listOf(),
		),
	),
	referees = Referees(
		matchOfficial = "matchOfficial",
		firstLineman = "firstLineman",
		secondLineman = "secondLineman",
		fourthOfficial = "fourthOfficial",
		videoAssistantRefereeOfficial = "videoAssistantRefereeOfficial",
		videoAssistantRefereeAssistant = "videoAssistantRefereeAssistant",
	),
)
