/*
 * Reads a match ticker with four entries through the highlights repository and renders its stories
 * as the Highlights row. serve writes the GraphQL answer into a temporary folder and points
 * StandIn at it, and back restores the default data afterwards. The test first checks which ticker
 * entries the repository keeps, then passes that list to the Compose Highlights and looks for the
 * scorer, the whistle headline and a single goal label.
 */
package com.jalnenix.compose.matchdetail.highlightstories

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.getMatchdayHighlightsRepository
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Ok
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

/** The highlight stories of a match: the ticker's key moments from the stand-in, shown as the row of cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the cards and their repository alone; the app's start is AppStartTest's
class HighlightStoriesTest {

  @get:Rule val data = TemporaryFolder()
  @get:Rule val compose = createComposeRule()

  /**
   * Builds one ticker entry in which a null minute is written as JSON null instead of a quoted
   * string, so e3 becomes a goal with no minute.
   */
  private fun entry(id: String, minute: String?, type: String, data: String) =
    """{"id":"$id","minute":${minute?.let { "\"$it\"" }},"entryType":"$type","timestampCreate":"2026-05-02T13:40:00Z",
        "timestampUpdate":null,"highlight":true,"data":$data}"""

  @Before
  fun serve() {
    // Both are global settings and are set here, before any repository request is made.
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    val goal = """{"__typename":"LivetickerMatchGoal","headline":"Tor!","comment":"Flach ins Eck","isFcbEvent":true,
        "goalType":"NORMAL_GOAL","penaltyType":null,"retracted":false,"homeTeamEmblem":null,"awayTeamEmblem":null,
        "goalStatusHomeTeam":1,"goalStatusAwayTeam":0,
        "scorer":{"__typename":"LivetickerPlayer","id":"p-9","name":"Neun","number":9,"isFcbPlayer":true,"gif":null,"image":null}}"""
    val whistle = """{"__typename":"LivetickerWhistle","headline":"Halbzeit","comment":null,"matchPeriod":"HALFTIME"}"""
    val comment = """{"__typename":"LivetickerComment","headline":"Anpfiff","comment":"Los geht's","assets":[]}"""
    // The answer is keyed by the match argument id t-1, the id the test asks for; ${'$'} puts a
    // literal dollar sign into the key.
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"query":{"matchticker":{"${'$'}match":[{"args":{"id":"t-1"},"data":[
           ${entry("e1", "1", "COMMENT", comment)},
           ${entry("e2", "23", "GOAL", goal)},
           ${entry("e3", null, "GOAL", goal)},
           ${entry("e4", "45", "WHISTLE", whistle)}
         ]}]}}}"""
    )
    // Points StandIn at the folder that holds graphql.json.
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun theGoalAndTheWhistleOfTheTickerAreShownAsCardsWithTheScorersName() {
    // The cast to Ok makes the test fail with a ClassCastException if the repository returns
    // anything other than a success.
    val ticker = runBlocking {
      (ApiService.getMatchdayHighlightsRepository().getHighlightsTicker(FetchStrategy.NetworkOnly, "t-1") as Ok).value
    }
    // Of the four entries, e1 (a comment at minute 1) and e3 (a goal with no minute) drop out,
    // which leaves e2 and e4 in their original order.
    assertEquals(listOf("23", "45"), ticker.ticker.map { it.minute }) // comments and entries without a minute are no stories

    // largeCards = false renders the small card variant of the row.
    compose.setContent { Highlights(ticker.ticker, ImageSource.empty, null, largeCards = false) }

    // The scorer's name Neun and the whistle headline Halbzeit are matched in capitals, so the
    // cards show them upper-cased.
    compose.onNodeWithText("NEUN").assertExists()
    compose.onNodeWithText("HALBZEIT").assertExists()
    // Exactly one node reads GOAL: only e2's goal card remains, because the duplicate goal e3 was
    // dropped.
    assertEquals(1, compose.onAllNodesWithText("GOAL").fetchSemanticsNodes().size)
  }
}
