/*
 * Fetches the line-ups of match m-1 through LineupViewModel and the line-up repository, then
 * checks that the view model's state names both teams. serve writes a match page with a LINEUP sub
 * page into a temporary folder for StandIn, and back restores the default data. Loading is
 * asynchronous, so the test polls the view model's uiState until its lineups become Success.
 */
package com.jalnenix.compose.matchdetail.lineup

import android.app.Application
import com.jalnenix.fcb.StartedApp
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The match's line-ups: the line-up page from the stand-in, read by the line-up repository, in the view model's state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the view model and its repository alone; the app's start is AppStartTest's
class LineupTest {

  @get:Rule val data = TemporaryFolder()

  /**
   * Builds a team with its logo; nameShort is the first three characters of the name, for example
   * Gas for Gastverein.
   */
  private fun team(id: String, name: String, own: Boolean) =
    """{"__typename":"SoccerTeam","teamId":"$id","name":"$name","nameShort":"${name.take(3)}","nameMedium":"$name","ownTeam":$own,
        "logo":{"__typename":"Image","url":"https://img.club.example/$id.png","alt":"","caption":null,"copyright":null,"aspectRatioImageOverrides":[]}}"""

  /**
   * A 4-4-2 side with a single starting player at place 1, and no substitutes or coach.
   */
  private fun side(id: String, name: String) =
    """{"__typename":"TeamLineUp","formation":"4-4-2","substitutes":[],"coach":null,"startPlayers":[{"place":1,"x":50,"y":5,
        "player":{"__typename":"SoccerPlayer","playerId":"$id","name":"$name","shirtNumber":"1","teamId":null,"knownName":null,"position":null,"link":null,"headShot":null}}]}"""

  @Before
  fun serve() {
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    // possibleTypes maps ImageFragment to Image so the logo objects match that fragment; the page
    // is keyed by matchId m-1, the id the view model is built with.
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"possibleTypes":{"ImageFragment":["Image"]},"query":{"matchPage":{"${'$'}match":[{"args":{"matchId":"m-1"},"data":{
          "match":{"attendance":75000,"home":${team("fcb", "FC Heim", true)},"away":${team("gast", "Gastverein", false)},"goals":[],"substitutions":[],"cards":[]},
          "subPages":[{"matchSubPageType":"LINEUP","matchSubPageData":{"__typename":"MatchLineUp",
            "homeLineUp":${side("h1", "Torwart Heim")},"awayLineUp":${side("a1", "Torwart Gast")},"referees":null}}]}}]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun fetchingShowsBothTeamsLineUps() {
    // The view model takes the repository and the match id, and fetch only starts the load.
    val model = LineupViewModel(ApiService.LineupRepository, "m-1")

    model.fetch()

    // The assertion fails if the lineups are still not Success when the wait ends, whether the
    // load ended in an error or simply did not finish.
    assertTrue(StartedApp.waitFor(20_000) { model.uiState.value.lineups is Response.Success })
    val lineups = (model.uiState.value.lineups as Response.Success).value
    // Home and away keep the page's team order: FC Heim is home and Gastverein is away.
    assertEquals(listOf("FC Heim", "Gastverein"), listOf(lineups.home.teamName, lineups.away.teamName))
  }
}
