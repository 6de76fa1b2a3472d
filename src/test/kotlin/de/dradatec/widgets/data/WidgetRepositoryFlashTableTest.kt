/*
 * Checks how WidgetRepositoryFlashTable cuts a match's standings down to a short table. Before
 * each test, GraphQL answers for two matches are written under the temporary folder and StandIn is
 * pointed at them. After each test, StandIn returns to its default data. Each test collects the
 * repository's flow to its end, requires a SUCCESS last emission and reads its live standings. The
 * league table has 18 teams with the own team 10th; the cup table has 8 teams with the own team
 * 6th.
 */
package de.dradatec.widgets.data

import android.app.Application
import de.dradatec.miasanmia.widgets.model.Status
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The live flash table tile: a short table around the own team, from the widgets' GraphQL server (the stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class WidgetRepositoryFlashTableTest {

  @get:Rule val data = TemporaryFolder()

  /**
   * Builds ranks 1..teams, with only ownRank marked ownTeam and shifted UP. Rank r has teams−r
   * wins, r losses and 2 draws. In an 18-team table, rank 1 therefore has 17 wins, 1 loss and 2
   * draws.
   */
  private fun standings(teams: Int, ownRank: Int) = (1..teams).joinToString(",") { rank ->
    """{"team":{"name":"Team $rank","nameMedium":"Team $rank","nameShort":"T$rank","logo":{"url":"https://img.club.example/$rank.png"},
        "ownTeam":${rank == ownRank}},"rank":$rank,"rankShift":"${if (rank == ownRank) "UP" else "EQUAL"}","rankMarker":null,"previousRank":null,
        "matchesWon":${teams - rank},"matchesLost":$rank,"matchesDrawn":2,"scoreFor":30,"scoreAgainst":20,"scoreDifference":"+10","points":${3 * (teams - rank) + 2}}"""
  }

  /**
   * One match's answer, with a single STANDINGS sub page that holds the whole table.
   */
  private fun matchPage(id: String, teams: Int, ownRank: Int) =
    """{"args":{"matchId":"$id"},"data":{"match":{"id":"$id","sportsDataId":null,"selectedData":{"competitionData":null}},
         "heroImage":{"url":"https://img.club.example/hero.jpg","alt":"","caption":null},
         "subPages":[{"id":"s-1","path":"/table","pageTitle":"Tabelle","matchSubPageType":"STANDINGS",
           "matchSubPageData":{"__typename":"MatchDayStandings","totalStandings":[${standings(teams, ownRank)}]}}]}}"""

  @Before
  fun serve() {
    // The key is written as ${'$'}match so Kotlin does not read it as a template. Its list pairs
    // each matchId argument with its data; here those are "league" and "cup".
    data.newFolder("q.sportsclub.example").resolve("graphql.json").writeText(
      """{"query":{"matchPage":{"${'$'}match":[${matchPage("league", 18, 10)},${matchPage("cup", 8, 6)}]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  private fun rows(matchId: String) = runBlocking {
    // Only the flow's last emission is kept, so any earlier loading emissions are not checked
    // here.
    val last = WidgetRepositoryFlashTable().fetchTable(matchId).toList().last()
    assertEquals(Status.SUCCESS, last.status)
    last.data!!.liveStandings
  }

  @Test
  fun aFullLeagueShowsTheLeaderTheOwnTeamWithItsNeighboursAndTheLast() {
    val rows = rows("league")

    // The leader (1), the own team's neighbours (9 and 11), the own team (10) and the last place
    // (18).
    assertEquals(listOf(1, 9, 10, 11, 18), rows.map { it.rank })
    assertEquals(listOf(10), rows.filter { it.ownTeam }.map { it.rank })
    // Index 2 is rank 10, the only team served with rankShift UP.
    assertEquals(LiveStandingRankShift.UP, rows[2].rankShift)
    // games adds wins, losses and draws for rank 1: 17 + 1 + 2 = 20.
    assertEquals(17 + 1 + 2, rows.first().games)
  }

  @Test
  fun anotherTableShowsItsTopFour() {
    // The own team is 6th here, yet only ranks 1 to 4 are listed.
    assertEquals(listOf(1, 2, 3, 4), rows("cup").map { it.rank })
  }
}
