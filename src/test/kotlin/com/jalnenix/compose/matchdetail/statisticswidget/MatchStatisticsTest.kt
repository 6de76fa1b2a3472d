/*
 * Reads the team statistics of two match pages through the statistics repository, then checks both
 * the rendered tile and how ball possession is validated. serve writes m-1, with possessions 61
 * and 39, and m-2, with 61 and 45, into a temporary folder for StandIn, and back restores the
 * default data. The first test puts m-1's statistics into StatisticsUiState and renders
 * StatisticsWidgetOldMatchdayFeed. The second test only reads m-2 through the repository.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.widgets.data.League
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The match statistics tile: the teams' figures from the stand-in, read by the statistics repository, in the widget. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the widget and its repository alone; the app's start is AppStartTest's
class MatchStatisticsTest {

  @get:Rule val data = TemporaryFolder()
  @get:Rule val compose = createComposeRule()

  /**
   * nameShort is the first three characters of the name, for example FC for FC Heim.
   */
  private fun team(id: String, name: String, own: Boolean) =
    """{"__typename":"SoccerTeam","teamId":"$id","name":"$name","nameShort":"${name.take(3)}","nameMedium":"$name","ownTeam":$own,
        "logo":{"__typename":"Image","url":"https://img.club.example/$id.png","alt":"","caption":null,"copyright":null,"aspectRatioImageOverrides":[]}}"""

  /**
   * One team's details: only possession, total shots and corners are set, every other figure is
   * null, and playersStatistics is empty.
   */
  private fun figures(possession: Double, shots: Int, corners: Int) =
    """{"__typename":"SoccerMatchTeamStatistics","playersStatistics":[],"teamStatisticsDetails":{"corners":$corners,"crosses":null,
        "duelQuote":null,"fouls":null,"offsides":null,"passes":null,"possession":$possession,"totalScoringAttempt":null,"totalShots":$shots}}"""

  /**
   * Home has 17 shots and 9 corners and away has 3 and 2, so the tile's numbers can be found by
   * their text; the two pages differ only in possession.
   */
  private fun page(id: String, homePossession: Double, awayPossession: Double) =
    """{"args":{"matchId":"$id"},"data":{"match":{"home":${team("fcb", "FC Heim", true)},"away":${team("gast", "Gastverein", false)}},
        "subPages":[{"matchSubPageType":"STATISTICS","matchSubPageData":{"__typename":"SoccerMatchPageStatistics",
          "homeTeamStatistics":${figures(homePossession, 17, 9)},"awayTeamStatistics":${figures(awayPossession, 3, 2)}}}]}}"""

  @Before
  fun serve() {
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    // m-1's possessions add up to 61 + 39 = 100, while m-2's add up to 61 + 45 = 106.
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"possibleTypes":{"ImageFragment":["Image"]},
          "query":{"matchPage":{"${'$'}match":[${page("m-1", 61.0, 39.0)},${page("m-2", 61.0, 45.0)}]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  /**
   * The id is wrapped in MatchId, and the cast to Ok fails the test on any result other than
   * success.
   */
  private fun statistics(matchId: String) = runBlocking {
    (ApiService.getStatisticsRepository().getStatistics(FetchStrategy.NetworkOnly, MatchId(matchId)) as Ok).value
  }

  @Test
  fun theTileShowsBothTeamsFigures() {
    // Starting from initial and setting only entries to Success puts the tile in its loaded state
    // without a view model.
    val state = StatisticsUiState.initial.copy(entries = Response.Success(statistics("m-1")))

    compose.setContent { StatisticsWidgetOldMatchdayFeed(state, League.BUNDESLIGA) }

    // 17 and 3 are the two teams' shots and 9 is the home corners; the away corners (2) are not
    // asserted.
    compose.onNodeWithText("17").assertExists()
    compose.onNodeWithText("3").assertExists()
    compose.onNodeWithText("9").assertExists()
  }

  @Test
  fun aPossessionThatDoesNotAddUpToAHundredIsLeftOut() {
    // m-2's possessions add up to 106, so the repository is expected to give no ballPossession.
    assertNull(statistics("m-2").teamStatistics.ballPossession)
  }
}
