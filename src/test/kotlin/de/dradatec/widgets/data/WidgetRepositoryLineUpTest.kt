/*
 * Checks WidgetRepositoryLineUp against match "m-1", which StandIn serves from a file written
 * under the temporary folder before each test. StandIn is reset to its default data afterwards. In
 * the served match the home team t-1 is the own team. It has one goal at 45+2, one substitution at
 * minute 60 and a yellow card for the away side at minute 30. A NEWS sub page comes before the
 * LINEUP one. One test checks the statuses, the home starters after the substitution, the own-team
 * flags and the minute order of events. The other asks for an unknown match and expects an error.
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

/** The line-up tile's repository against the widgets' GraphQL server (the stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class WidgetRepositoryLineUpTest {

  @get:Rule val data = TemporaryFolder()

  /**
   * The shirt number is the id's last character, so "h9" gives "9". Head shot and position stay
   * null.
   */
  private fun player(id: String, name: String, team: String) =
    """{"playerId":"$id","name":"$name","shirtNumber":"${id.takeLast(1)}","headShot":null,"position":null,"teamId":"$team"}"""

  /**
   * The short name is the first three letters, so "Heim" gives "Hei".
   */
  private fun team(id: String, name: String, own: Boolean) =
    """{"teamId":"$id","name":"$name","nameMedium":"$name FC","nameShort":"${name.take(3)}","ownTeam":$own,"logo":{"url":"https://img.club.example/$id.png"}}"""

  @Before
  fun serve() {
    // The home team is served with ownTeam true, which is where the isFcb flags and fcbIsHome are
    // checked from.
    val home = team("t-1", "Heim", true)
    val away = team("t-2", "Gast", false)
    // The NEWS sub page with null data comes first, so the test passes only if the line-up is
    // found past it. The substitution brings h2 "Joker" on for the starter h9 "Neun".
    data.newFolder("q.sportsclub.example").resolve("graphql.json").writeText(
      """{"query":{"matchPage":{"${'$'}match":[{"args":{"matchId":"m-1"},"data":{
           "match":{"home":$home,"away":$away,
             "goals":[{"team":$home,"player":${player("h9", "Neun", "t-1")},"minute":"45+2'","goalType":"NORMAL_GOAL"}],
             "substitutions":[{"minute":"60'","minuteNumber":60,"team":{"teamId":"t-1","name":"Heim"},
               "subOn":${player("h2", "Joker", "t-1")},"subOff":${player("h9", "Neun", "t-1")}}],
             "cards":[{"minute":"30'","cardType":"YELLOW","team":{"teamId":"t-2","name":"Gast"},"player":${player("a5", "Fünf", "t-2")}}]},
           "subPages":[
             {"matchSubPageType":"NEWS","matchSubPageData":null},
             {"matchSubPageType":"LINEUP","matchSubPageData":{"__typename":"MatchLineUp",
               "homeLineUp":{"start":[${player("h1", "Eins", "t-1")},${player("h9", "Neun", "t-1")}],
                             "substitutes":[${player("h2", "Joker", "t-1")}],"coach":null},
               "awayLineUp":{"start":[${player("a5", "Fünf", "t-2")}],"substitutes":[],"coach":null},
               "referees":{"matchOfficial":"Schiri","lineman1":"L1","lineman2":"L2","fourthOfficial":null,"varOfficial":null,"varAssistant":null}}}]
         }}]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun substitutesReplaceTheStartersTheyCameOnForAndEventsRunByMinute() = runBlocking {
    val results = WidgetRepositoryLineUp().fetchLineup("m-1").toList()

    assertEquals(listOf(Status.LOADING, Status.SUCCESS), results.map { it.status })
    val lineUp = results.last().data!!
    // Joker takes Neun's place among the starters, and Eins stays first.
    assertEquals(listOf("Eins", "Joker"), lineUp.homeLineUpStart.map { it.name })
    assertEquals(listOf(true, true), lineUp.homeLineUpStart.map { it.isFcb })
    assertEquals(false, lineUp.awayLineUpStart.single().isFcb)
    assertEquals(true, lineUp.fcbIsHome)
    // Minutes are parsed as "30'" → 30.0, "45+2'" → 45.2 and "60'" → 60.0. The list is in that
    // order, so the card, served last, comes first. The substitution yields a single subIn entry.
    assertEquals(
      listOf(PlayerEvent.cardYellow to 30.0, PlayerEvent.goal to 45.2, PlayerEvent.subIn to 60.0),
      lineUp.lineupEvents.map { it.event to it.minute }
    )
  }

  @Test
  fun aMatchWithoutLineUpIsAnError() = runBlocking {
    // The served data has no answer for "m-unknown".
    val last = WidgetRepositoryLineUp().fetchLineup("m-unknown").toList().last()

    assertEquals(Status.ERROR, last.status)
    assertEquals("Empty Lineup", last.message)
  }
}
