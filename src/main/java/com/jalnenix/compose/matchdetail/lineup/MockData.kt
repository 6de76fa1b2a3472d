/*
 * Builds one fixed TeamLineups sample for the lineup screens from two lists of eleven coordinate
 * and member pairs, one list per side. Each side reads its list twice. Its starting state keeps
 * the members that have a position and groups them into a map keyed by PlayerPosition, in list
 * order. Its current state keeps all eleven members as a flat list in the same order.
 * toLineupEvents turns each member's plain PlayerEvent kinds into LineupEvent entries stamped with
 * that member's own id. For the home list, the grouping gives Goalkeeper to Player1, Defense to
 * Player2 to Player5, Midfield to Player6 to Player9, and Forward to Player10 and Player11.
 */
package com.jalnenix.compose.matchdetail.lineup

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Team
import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition

/**
 * One ImageSource is shared by home players 1 to 5, both home coaches, the home substitution and
 * every home bench entry. The away substitution calls ImageSource.of again with the same string
 * instead of reading this value, so pointing the samples at another image takes changes in both
 * places.
 */
private val headShotImage = ImageSource.of("https://images.example/players/headshot.png")
/**
 * The sample events all fall in the 45th minute, like the sample substitutions.
 */
private fun List<PlayerEvent>.toLineupEvents(playerId: PlayerId) =
	map { LineupEvent(playerId, it, MatchTimestamp.from("45")!!) }

/**
 * Each entry pairs a pitch coordinate with a member, and the coordinates run from 0.12 for the
 * goalkeeper to 0.9 for the strikers. On the pitch the members are grouped by the position their
 * sample names give. Players 6 to 11 have no image, while players 1 to 5 use the shared image. The event lists range from empty to four
 * entries to exercise different amounts of content.
 */
private val fcbLineUpPlayers = listOf(
	Point(x = 0.5f, y = 0.12f) to LineupMember(
		playerId = PlayerId("Player1"),
		name = Name("Goal keeper"),
		knownName = null,
		shirtNumber = "1",
		events = listOf(
			PlayerEvent.Goal,
			PlayerEvent.OwnGoal,
		).toLineupEvents(PlayerId("Player1")),
		position = PlayerPosition.Goalkeeper,
		image = headShotImage,
	),
	Point(x = 0.13f, y = 0.38f) to LineupMember(
		playerId = PlayerId("Player2"),
		name = Name("Full Back"),
		knownName = null,
		shirtNumber = "2",
		events = listOf(
			PlayerEvent.CardYellow,
			PlayerEvent.CardYellowRed,
		).toLineupEvents(PlayerId("Player2")),
		position = PlayerPosition.Defense,
		image = headShotImage,
	),
	Point(x = 0.87f, y = 0.38f) to LineupMember(
		playerId = PlayerId("Player3"),
		name = Name("Full Back"),
		knownName = null,
		shirtNumber = "3",
		events = listOf(
			PlayerEvent.CardYellow,
			PlayerEvent.SubstituteIn,
		).toLineupEvents(PlayerId("Player3")),
		position = PlayerPosition.Defense,
		image = headShotImage,
	),
	Point(x = 0.36f, y = 0.32f) to LineupMember(
		playerId = PlayerId("Player4"),
		name = Name("Central Defender"),
		knownName = null,
		shirtNumber = "3",
		events = emptyList(),
		position = PlayerPosition.Defense,
		image = headShotImage,
	),
	Point(x = 0.64f, y = 0.32f) to LineupMember(
		playerId = PlayerId("Player5"),
		name = Name("Central Defender"),
		knownName = null,
		shirtNumber = "3",
		events = listOf(
			PlayerEvent.CardYellow,
			PlayerEvent.Goal,
			PlayerEvent.SubstituteOut,
		).toLineupEvents(PlayerId("Player5")),
		position = PlayerPosition.Defense,
		image = headShotImage,
	),
	Point(x = 0.13f, y = 0.62f) to LineupMember(
		playerId = PlayerId("Player6"),
		name = Name("Central Midfielder"),
		knownName = null,
		shirtNumber = "3",
		events = listOf(
			PlayerEvent.CardYellow,
			PlayerEvent.Goal,
			PlayerEvent.OwnGoal,
			PlayerEvent.SubstituteOut,
		).toLineupEvents(PlayerId("Player6")),
		position = PlayerPosition.Midfield,
		image = null,
	),
	Point(x = 0.36f, y = 0.56f) to LineupMember(
		playerId = PlayerId("Player7"),
		name = Name("Central Midfielder"),
		knownName = null,
		shirtNumber = "3",
		events = listOf(
			PlayerEvent.CardYellow,
			PlayerEvent.Goal,
			PlayerEvent.OwnGoal,
		).toLineupEvents(PlayerId("Player7")),
		position = PlayerPosition.Midfield,
		image = null,
	),
	Point(x = 0.64f, y = 0.56f) to LineupMember(
		playerId = PlayerId("Player8"),
		name = Name("Central Midfielder"),
		knownName = null,
		shirtNumber = "2",
		events = emptyList(),
		position = PlayerPosition.Midfield,
		image = null,
	),
	Point(x = 0.87f, y = 0.62f) to LineupMember(
		playerId = PlayerId("Player9"),
		name = Name("Central Midfielder"),
		knownName = null,
		shirtNumber = "3",
		events = emptyList(),
		position = PlayerPosition.Midfield,
		image = null,
	),
	Point(x = 0.65f, y = 0.9f) to LineupMember(
		playerId = PlayerId("Player10"),
		name = Name("Striker"),
		knownName = null,
		shirtNumber = "3",
		events = emptyList(),
		position = PlayerPosition.Forward,
		image = null,
	),
	Point(x = 0.35f, y = 0.9f) to LineupMember(
		playerId = PlayerId("Player11"),
		name = Name("Striker"),
		knownName = null,
		shirtNumber = "99",
		events = emptyList(),
		position = PlayerPosition.Forward,
		image = null,
	),
)

/**
 * Sample members for the away side. No member has an image, so every card built from this list
 * takes the no-image path. The midfield forms a diamond: Player6 sits alone at y 0.52 and Player8
 * alone at y 0.72, with Player7 and Player9 at 0.62 on either side. Grouping by position gives one
 * goalkeeper, four Defense, four Midfield and two Forward, which matches the "4 - 4 - 2" formation
 * set for this side. The ids Player1 to Player11 are the same strings the home list uses, so a
 * lookup by id alone cannot tell the two sides apart. Player5 holds the longest event list, seven
 * entries with Goal and OwnGoal each twice, and every entry carries the same 45th-minute
 * timestamp.
 */
private val opponentLineUpPlayers = listOf(
	Point(x = 0.5f, y = 0.12f) to LineupMember(
		playerId = PlayerId("Player1"),
		name = Name("Goalkeeper"),
		knownName = null,
		shirtNumber = "1",
		events = emptyList(),
		position = PlayerPosition.Goalkeeper,
		image = null,
	),
	Point(x = 0.13f, y = 0.38f) to LineupMember(
		playerId = PlayerId("Player2"),
		name = Name("Full Back"),
		knownName = null,
		shirtNumber = "2",
		events = listOf(
			PlayerEvent.Goal,
			PlayerEvent.OwnGoal,
		).toLineupEvents(PlayerId("Player2")),
		position = PlayerPosition.Defense,
		image = null,
	),
	Point(x = 0.87f, y = 0.38f) to LineupMember(
		playerId = PlayerId("Player3"),
		name = Name("Full Back"),
		knownName = null,
		shirtNumber = "3",
		events = listOf(
			PlayerEvent.Goal,
			PlayerEvent.SubstituteOut,
		).toLineupEvents(PlayerId("Player3")),
		position = PlayerPosition.Defense,
		image = null,
	),
	Point(x = 0.36f, y = 0.32f) to LineupMember(
		playerId = PlayerId("Player4"),
		name = Name("Central Defender"),
		knownName = null,
		shirtNumber = "3",
		events = listOf(
			PlayerEvent.CardRed,
			PlayerEvent.Goal,
			PlayerEvent.SubstituteOut,
		).toLineupEvents(PlayerId("Player4")),
		position = PlayerPosition.Defense,
		image = null,
	),
	Point(x = 0.64f, y = 0.32f) to LineupMember(
		playerId = PlayerId("Player5"),
		name = Name("Central Defender test Test"),
		knownName = null,
		shirtNumber = "3",
		events = listOf(
			PlayerEvent.CardYellow,
			PlayerEvent.CardRed,
			PlayerEvent.Goal,
			PlayerEvent.Goal,
			PlayerEvent.OwnGoal,
			PlayerEvent.OwnGoal,
			PlayerEvent.SubstituteOut,
		).toLineupEvents(PlayerId("Player5")),
		position = PlayerPosition.Defense,
		image = null,
	),
	Point(x = 0.5f, y = 0.52f) to LineupMember(
		playerId = PlayerId("Player6"),
		name = Name("Defensive Midfielder"),
		knownName = null,
		shirtNumber = "3",
		events = emptyList(),
		position = PlayerPosition.Midfield,
		image = null,
	),
	Point(x = 0.2f, y = 0.62f) to LineupMember(
		playerId = PlayerId("Player7"),
		name = Name("Central Midfielder"),
		knownName = null,
		shirtNumber = "3",
		events = emptyList(),
		position = PlayerPosition.Midfield,
		image = null,
	),
	Point(x = 0.5f, y = 0.72f) to LineupMember(
		playerId = PlayerId("Player8"),
		name = Name("Attacking Midfielder"),
		knownName = null,
		shirtNumber = "2",
		events = emptyList(),
		position = PlayerPosition.Midfield,
		image = null,
	),
	Point(x = 0.8f, y = 0.62f) to LineupMember(
		playerId = PlayerId("Player9"),
		name = Name("Central Midfielder"),
		knownName = null,
		shirtNumber = "3",
		events = emptyList(),
		position = PlayerPosition.Midfield,
		image = null,
	),
	Point(x = 0.65f, y = 0.9f) to LineupMember(
		playerId = PlayerId("Player10"),
		name = Name("Striker"),
		knownName = null,
		shirtNumber = "3",
		events = emptyList(),
		position = PlayerPosition.Forward,
		image = null,
	),
	Point(x = 0.35f, y = 0.9f) to LineupMember(
		playerId = PlayerId("Player11"),
		name = Name("Striker"),
		knownName = null,
		shirtNumber = "99",
		events = listOf(
			PlayerEvent.CardRed,
			PlayerEvent.Goal,
			PlayerEvent.OwnGoal,
			PlayerEvent.SubstituteOut,
		).toLineupEvents(PlayerId("Player11")),
		position = PlayerPosition.Forward,
		image = null,
	),
)

/**
 * Every MatchTimestamp.from("45") call is forced with !!, so if the parser ever returns null for
 * "45", initialising this file's top-level values throws instead of producing a lineup. The home
 * side fills coaches and both benches, while the away side leaves all three empty, so one fixture
 * covers both the populated and the empty list cases. Each side's pitch field and list field come
 * from the same pair list, so the pitch view and the list view always show the same eleven.
 */
val mockLineups = TeamLineups(
	home = TeamLineup(
		team = Team.FCB,
		teamName = "Home Club",
		teamCrest = ImageSource.of("https://images.example/logos/home.png"),
		formation = "4 - 2 - 3 - 1",
		coaches = listOf(
			LineupMember(
				playerId = PlayerId("Coach1"),
				name = Name("Coach1"),
				knownName = null,
				shirtNumber = "1",
				events = listOf(
					PlayerEvent.Goal,
					PlayerEvent.OwnGoal,
				).toLineupEvents(PlayerId("Coach1")),
				position = null,
				image = headShotImage,
			),
			LineupMember(
				playerId = PlayerId("Coach2"),
				name = Name("Coach2"),
				knownName = null,
				shirtNumber = "1",
				events = listOf(
					PlayerEvent.Goal,
					PlayerEvent.OwnGoal,
				).toLineupEvents(PlayerId("Coach2")),
				position = null,
				image = headShotImage,
			),
		),
		substitutions = listOf(
			LineupSubstitution(
				timestamp = MatchTimestamp.from("45")!!,
				subIn = LineupMember(
					playerId = PlayerId("Player1"),
					name = Name("Goal keeper"),
					knownName = null,
					shirtNumber = "1",
					events = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					).toLineupEvents(PlayerId("Player1")),
					position = PlayerPosition.Goalkeeper,
					image = headShotImage,
				),
				subOut = LineupMember(
					playerId = PlayerId("Player1"),
					name = Name("Goal keeper"),
					knownName = null,
					shirtNumber = "1",
					events = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					).toLineupEvents(PlayerId("Player1")),
					position = PlayerPosition.Goalkeeper,
					image = headShotImage,
				)
			),
		),
		start = LineupPositionState(
			field = fcbLineUpPlayers
				.mapNotNull { (_, member) -> member.position?.let { it to member } }
				.groupBy({ it.first }, { it.second }),
			bench = listOf(
				LineupMember(
					playerId = PlayerId("Player1"),
					name = Name("Goal keeper"),
					knownName = null,
					shirtNumber = "1",
					events = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					).toLineupEvents(PlayerId("Player1")),
					position = PlayerPosition.Goalkeeper,
					image = headShotImage,
				),
				LineupMember(
					playerId = PlayerId("Player2"),
					name = Name("Goal keeper"),
					knownName = null,
					shirtNumber = "1",
					events = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					).toLineupEvents(PlayerId("Player2")),
					position = PlayerPosition.Goalkeeper,
					image = headShotImage,
				),
				LineupMember(
					playerId = PlayerId("Player3"),
					name = Name("Goal keeper"),
					knownName = null,
					shirtNumber = "1",
					events = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					).toLineupEvents(PlayerId("Player3")),
					position = PlayerPosition.Goalkeeper,
					image = headShotImage,
				),
			),
		),
		current = LineupListState(
			field = fcbLineUpPlayers.map { it.second },
			bench = listOf(
				LineupMember(
					playerId = PlayerId("Player1"),
					name = Name("Goal keeper"),
					knownName = null,
					shirtNumber = "1",
					events = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					).toLineupEvents(PlayerId("Player1")),
					position = PlayerPosition.Goalkeeper,
					image = headShotImage,
				),
				LineupMember(
					playerId = PlayerId("Player2"),
					name = Name("Goal keeper"),
					knownName = null,
					shirtNumber = "1",
					events = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					).toLineupEvents(PlayerId("Player2")),
					position = PlayerPosition.Goalkeeper,
					image = headShotImage,
				),
				LineupMember(
					playerId = PlayerId("Player3"),
					name = Name("Goal keeper"),
					knownName = null,
					shirtNumber = "1",
					events = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					).toLineupEvents(PlayerId("Player3")),
					position = PlayerPosition.Goalkeeper,
					image = headShotImage,
				),
			),
		),
	),
	away = TeamLineup(
		team = Team.OPPONENT,
		teamName = "BVB",
		teamCrest = ImageSource.of("https://images.example/logos/away.png"),
		formation = "4 - 4 - 2",
		coaches = listOf(),
		substitutions = listOf(
			LineupSubstitution(
				timestamp = MatchTimestamp.from("45")!!,
				subIn = LineupMember(
					playerId = PlayerId("Player1"),
					name = Name("Player1 In"),
					knownName = null,
					shirtNumber = "1",
					events = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					).toLineupEvents(PlayerId("Player1")),
					position = null,
					image = ImageSource.of("https://images.example/players/headshot.png"),
				),
				subOut = LineupMember(
					playerId = PlayerId("Player1"),
					name = Name("Player1 Out"),
					knownName = null,
					shirtNumber = "1",
					events = listOf(
						PlayerEvent.Goal,
						PlayerEvent.OwnGoal,
					).toLineupEvents(PlayerId("Player1")),
					position = null,
					image = ImageSource.of("https://images.example/players/headshot.png"),
				),
			),
		),
		start = LineupPositionState(
			field = opponentLineUpPlayers
				.mapNotNull { (_, member) -> member.position?.let { it to member } }
				.groupBy({ it.first }, { it.second }),
			bench = listOf(),
		),
		current = LineupListState(
			field = opponentLineUpPlayers.map { it.second },
			bench = listOf(),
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
