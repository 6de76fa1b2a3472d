/*
 * Checks which ticker entries WidgetRepositoryMiniTicker keeps for ticker "ticker-1", which
 * StandIn serves from a file under the temporary folder; StandIn returns to its default data after
 * each test. Five entries are served: a comment at minute 1, a SOCIAL post at 5, a comment without
 * a minute, a comment with no headline and empty text at 8, and a penalty goal at 11. The first
 * test expects only the minute-1 comment and the goal to remain. The second passes an empty ticker
 * id and expects a single ERROR with no request sent.
 */
package de.dradatec.widgets.data

import android.app.Application
import de.dradatec.miasanmia.widgets.model.Status
import de.dradatec.widgets.miniticker.type.GoalType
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

/** The mini live ticker tile: the ticker's entries from the widgets' GraphQL server (the stand-in), those it can show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class WidgetRepositoryMiniTickerTest {

  @get:Rule val data = TemporaryFolder()

  /**
   * A null minute is written as JSON null and any other minute as a quoted string. comment() does
   * the same for headline and text.
   */
  private fun entry(id: String, minute: String?, type: String, data: String) =
    """{"id":"$id","minute":${minute?.let { "\"$it\"" }},"entryType":"$type","timestampCreate":"2026-05-01T18:40:00Z",
        "timestampUpdate":null,"highlight":false,"data":$data}"""

  private fun comment(headline: String?, comment: String?) =
    """{"__typename":"LivetickerComment","headline":${headline?.let { "\"$it\"" }},"comment":${comment?.let { "\"$it\"" }},"assets":[]}"""

  @Before
  fun serve() {
    // Goal data whose headline "Tor!" and goal type PENALTY_GOAL are read back in the first test.
    val goal = """{"__typename":"LivetickerMatchGoal","headline":"Tor!","comment":"Flach ins Eck","goalType":"PENALTY_GOAL",
        "penaltyType":null,"scorer":{"id":"p-9","name":"Neun","number":9,"isFcbPlayer":true},"homeTeamEmblem":null,"awayTeamEmblem":null,
        "goalStatusHomeTeam":1,"goalStatusAwayTeam":0,"isFcbEvent":true,"retracted":false}"""
    // The entries are served in ids e1 to e5 order. Entries e2, e3 and e4 each test one filtering
    // rule: a social post, a missing minute, and nothing to show.
    data.newFolder("q.sportsclub.example").resolve("graphql.json").writeText(
      """{"query":{"matchticker":{"${'$'}match":[{"args":{"id":"ticker-1"},"data":[
           ${entry("e1", "1", "COMMENT", comment("Anpfiff", "Los geht's"))},
           ${entry("e2", "5", "SOCIAL", comment("Post", "aus dem Netz"))},
           ${entry("e3", null, "COMMENT", comment("Vorbericht", "ohne Minute"))},
           ${entry("e4", "8", "COMMENT", comment(null, ""))},
           ${entry("e5", "11", "GOAL", goal)}
         ]}]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun onlyTimedEntriesWithSomethingToShowAreListedAndSocialPostsAreLeftOut() = runBlocking {
    val last = WidgetRepositoryMiniTicker().fetchTicker("ticker-1", "m-1").toList().last()

    assertEquals(Status.SUCCESS, last.status)
    val entries = last.data!!.ticker
    // After e2, e3 and e4 are dropped, the served order leaves minutes "1" and "11".
    assertEquals(listOf("1", "11"), entries.map { it.minute })
    assertEquals("Los geht's", (entries[0].event as LiveTickerEvent.Comment).comment)
    val goal = entries[1].event as LiveTickerEvent.Goal
    assertEquals("Tor!" to GoalType.PENALTY_GOAL, goal.headline to goal.goalType)
  }

  @Test
  fun aTileWithoutTickerAsksNothing() = runBlocking {
    // An empty ticker id with a valid match id.
    val results = WidgetRepositoryMiniTicker().fetchTicker("", "m-1").toList()

    // There is a single emission, with no LOADING before the error.
    assertEquals(listOf(Status.ERROR), results.map { it.status })
    // StandIn records the requests it answers. None means the repository stopped before asking the
    // server.
    assertEquals(0, StandIn.requests().size)
  }
}
