/*
 * Checks the matchday sheet's stage tile and results list against match pages written into a
 * temporary folder. serve builds three pages. m-1 is a Bundesliga match with two other matches.
 * m-cl is a Champions League match with other matches on the day before, the day after and two
 * days after. m-eom is the same match on the last day of a month, with one match on the first of
 * the next month. results reads a page through the matchday results repository, shown attaches a
 * view to a freshly set-up activity, and the tests read text views or the repository's grouped
 * matches.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIn
import unnamed.getMatchdayResultsRepository

/**
 * The matchday sheet's stage tile and its results list: the match page from the stand-in, read by the results
 * repository the sheet uses, shown in the views the sheet places.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the sheet's views and repository alone; the app's start is AppStartTest's
class MatchdayStageAndResultsTest {

  @get:Rule val data = TemporaryFolder()

  /**
   * nameShort is the first three letters of the name, so Dortmund becomes Dor.
   */
  private fun team(id: String, name: String, own: Boolean) =
    """{"teamId":"$id","name":"$name","nameMedium":"$name","nameShort":"${name.take(3)}","logo":{"url":"https://img.club.example/$id.png"},"ownTeam":$own}"""

  /**
   * Builds a match state where completed is true only for RESULT. The first-half score is always
   * 1:0, and the MAIN_SCORE entry holds the given final score. For m-1 this gives the 2 : 1 score
   * and the (1:0) past period that the stage test expects.
   */
  private fun state(type: String, home: String, away: String) =
    """{"matchStateType":"$type","completed":${type == "RESULT"},"matchPeriod":null,
        "scoresPerPeriod":[{"home":"1","away":"0","period":"FIRST_HALFTIME","relevance":"PERIOD_SCORE"},
                           {"home":"$home","away":"$away","period":"SECOND_HALFTIME","relevance":"MAIN_SCORE"}],
        "timeInfo":{"showClock":false,"descriptionLong":"Spielende","descriptionShort":"Ende","additionalDescriptionLong":null,"additionalDescriptionShort":null}}"""

  /**
   * The Bundesliga selection carries a matchday label, while the European one below has null
   * matchDayData.
   */
  private val bundesliga = """{"matchDayData":{"key":"md","value":"32. Spieltag"},"competitionData":{"key":"bundesliga","value":"Bundesliga"}}"""

  private val championsLeague = """{"matchDayData":null,"competitionData":{"key":"champions-league","value":"Champions League"}}"""

  /**
   * Builds another club's match, always finished as RESULT and in the Bundesliga unless a
   * competition is passed; score is a home-to-away pair.
   */
  private fun foreign(id: String, start: String, home: String, away: String, score: Pair<String, String>, competition: String = bundesliga) =
    """{"id":"$id","kickoff":{"startDate":"$start","endDate":null},"stadium":null,"attendance":null,
        "home":${team(home, home, false)},"away":${team(away, away, false)},"goals":[],
        "matchState":${state("RESULT", score.first, score.second)},"selectedData":$competition}"""

  /**
   * One entry of the matchPage answer, keyed by matchId, whose MATCHDAY sub page lists the foreign
   * matches next to the page's own match.
   */
  private fun page(matchId: String, match: String, foreignMatches: List<String>) =
    """{"args":{"matchId":"$matchId"},"data":{
        "subPages":[{"id":"sp-1","path":"/spieltag","pageTitle":"Spieltag","matchSubPageType":"MATCHDAY",
          "matchSubPageData":{"__typename":"MatchDay","foreignMatches":[${foreignMatches.joinToString(",")}]}}],
        "match":$match,
        "heroImage":{"__typename":"Image","url":"https://img.club.example/hero.jpg","alt":"","caption":null,"copyright":null,"aspectRatioImageOverrides":[]}}}"""

  @Before
  fun serve() {
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    // The own match has the stadium, two broadcasters and the 2:1 result that the stage test reads
    // back.
    val match = """{"attendance":75000,"id":"m-1","kickoff":{"startDate":"2026-05-02T13:30:00Z","endDate":null},
        "stadium":"Allianz Arena","home":${team("fcb", "FC Heim", true)},"away":${team("gast", "Gastverein", false)},
        "ticketLinks":[],"selectedData":$bundesliga,"tvBroadcasts":["Sky","DAZN"],"goals":[],
        "matchState":${state("RESULT", "2", "1")},"relatedMatches":[]}"""
    // Copies the own match as m-cl, one day earlier and with the Champions League selection;
    // replace(bundesliga, …) finds its target because match embeds that same bundesliga string.
    val europeanNight = match.replace("\"m-1\"", "\"m-cl\"").replace("2026-05-02T13:30:00Z", "2026-05-01T12:00:00Z")
      .replace(bundesliga, championsLeague)
    // Moves that copy to m-eom and one more day earlier, onto the month's last day, so f-first
    // falls on the first of the next month.
    val monthEnd = europeanNight.replace("\"m-cl\"", "\"m-eom\"").replace("2026-05-01T12:00:00Z", "2026-04-30T12:00:00Z")
    // Relative to their own match, f-1 kicks off at the same moment and f-2 on the next day; f-eve
    // is the day before m-cl, f-next the day after and f-later two days after.
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"possibleTypes":{"ImageFragment":["Image"]},"query":{"matchPage":{"${'$'}match":[
           ${page("m-1", match, listOf(
             foreign("f-1", "2026-05-02T13:30:00Z", "Dortmund", "Leipzig", "3" to "3"),
             foreign("f-2", "2026-05-03T15:30:00Z", "Koeln", "Mainz", "0" to "4")))},
           ${page("m-cl", europeanNight, listOf(
             foreign("f-eve", "2026-04-30T12:00:00Z", "Madrid", "London", "1" to "1", championsLeague),
             foreign("f-next", "2026-05-02T12:00:00Z", "Paris", "Milano", "2" to "0", championsLeague),
             foreign("f-later", "2026-05-03T12:00:00Z", "Porto", "Lisboa", "0" to "0", championsLeague)))},
           ${page("m-eom", monthEnd, listOf(foreign("f-first", "2026-05-01T12:00:00Z", "Roma", "Napoli", "1" to "2", championsLeague)))}
         ]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  /**
   * Reads with NetworkOnly; the cast to Ok makes any result other than success fail the test.
   */
  private fun results(matchId: String = "m-1"): MatchDayModelResultData = runBlocking {
    (ApiService.getMatchdayResultsRepository().getMatchDayResults(FetchStrategy.NetworkOnly, matchId) as Ok).value
  }

  /**
   * Sets the view as the content of a newly set-up activity, then idles the main looper so pending
   * layout and posted work run before the assertions read the view.
   */
  private fun <V : View> shown(view: V): V {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    activity.setContentView(view)
    shadowOf(Looper.getMainLooper()).idle()
    return view
  }

  @Test
  fun theStageShowsTheOwnMatchWithItsScoreStadiumAndBroadcasters() {
    val stage = StageView(androidContext())
    stage.setData(results(), Unit)
    val root = shown(stage.root)

    assertEquals("FC Heim", root.findViewById<TextView>(R.id.homeTeam).text.toString())
    assertEquals("Gastverein", root.findViewById<TextView>(R.id.awayTeam).text.toString())
    // 2 : 1 is the own match's MAIN_SCORE pair, and (1:0) is its FIRST_HALFTIME PERIOD_SCORE.
    assertEquals("2 : 1", root.findViewById<TextView>(R.id.score).text.toString())
    assertEquals("(1:0)", root.findViewById<TextView>(R.id.pastPeriod).text.toString())
    assertEquals("Allianz Arena", root.findViewById<TextView>(R.id.stadium).text.toString())
    // The expected text is widget_stage_broadcaster followed by the broadcasters joined as Sky,
    // DAZN.
    assertEquals("widget_stage_broadcaster Sky, DAZN", root.findViewById<TextView>(R.id.broadcast).text.toString())
  }

  @Test
  fun theResultsListTheOwnMatchFirstThenTheOtherMatchesOfThatDay() {
    val view = MatchdayResultsView(androidContext())
    view.setData(results(), Unit)
    val list = shown(view.root).findViewById<RecyclerView>(R.id.recViewTable)
    // An exact width of 1080 and an unspecified height let the RecyclerView lay out every row, not
    // only those a screen would fit.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    list.layout(0, 0, 1080, list.measuredHeight) // the whole list, as the sheet scrolls it

    val rows = (0 until list.childCount).map { list.getChildAt(it) }
    assertEquals(3, rows.size) // the day's header, then the two matches of that day; the next day's match is left out
    // drop(1) skips the header row; the own match's 2:1 comes first, then f-1's 3:3, while f-2 on
    // the next day is no child.
    assertEquals(listOf("2" to "1", "3" to "3"), rows.drop(1).map { it.text(R.id.tvResultHome) to it.text(R.id.tvResultAway) })
  }

  private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

  /**
   * The views are created with the app's theme laid over the application context.
   */
  private fun androidContext() = org.robolectric.RuntimeEnvironment.getApplication().let { app ->
    android.view.ContextThemeWrapper(app, R.style.Theme_Fanapp)
  }

  @Test
  fun aEuropeanMatchdayTakesInTheMatchesOfTheDayBeforeAndAfter() {
    // Only entries that carry a match are kept; f-eve the day before and f-next the day after join
    // m-cl, while f-later, two days after, does not.
    val listed = results("m-cl").otherMatchDayMatches.mapNotNull { it.match?.id }

    assertEquals(listOf("f-eve", "f-next", "m-cl"), listed) // one group a day, as the server sent them; the 3rd day is too late
  }

  @Test
  fun aEuropeanMatchdayOnTheMonthsLastDayTakesInTheMatchOfTheFirst() {
    // f-first, on the first of the next month, still counts as the day after m-eom across the
    // month boundary.
    assertEquals(listOf("f-first", "m-eom"), results("m-eom").otherMatchDayMatches.mapNotNull { it.match?.id })
  }
}
