/*
 * Queries arena content through DataRepositoryAppInit.apolloClient after AppInit has been given
 * the GraphQL address and credentials. StandIn answers from a graphql.json written for each test.
 * Each serve call wraps the given fields in a query object, and each field's answer lists $match
 * entries keyed by the query's arguments. The tests then check how the generated models read
 * scalars, nulls, fragments and enums.
 */
package de.dradatec.miasanmia.arenaapp

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.api.Optional
import de.dradatec.miasanmia.appinit.arenaapp.AppInit
import de.dradatec.miasanmia.appinit.arenaapp.DataRepositoryAppInit
import de.dradatec.miasanmia.type.PageType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/**
 * The arena's content as a host app asks for it with the library's client (AppInit's GraphQL address and
 * credentials): the appointments of a period, the weather of a day, a legal page.
 */
@RunWith(RobolectricTestRunner::class)
class ArenaContentTest {

  @get:Rule val data = TemporaryFolder()

  @Before
  fun host() {
    AppInit.application = ApplicationProvider.getApplicationContext<Application>()
    AppInit.isDebugBuild = true
    AppInit.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    AppInit.apiUser = "arena"
    AppInit.apiPwd = "secret"
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  private fun serve(query: String) {
    data.newFolder("club.example").resolve("graphql.json").writeText("""{"query":{$query}}""")
    StandIn.useData(data.root.toPath())
  }

  /**
   * This is a getter, so each access reads apolloClient from DataRepositoryAppInit after host()
   * has set up AppInit.
   */
  private val client get() = DataRepositoryAppInit.apolloClient

  @Test
  fun theAppointmentsOfAPeriodComeWithTheirTimesAndLinks() {
    serve(
      """"appointments":{"${'$'}match":[{"args":{"channelId":"arena-de","id":"termine","from":"2026-12-01T00:00:00Z","to":"2026-12-31T23:59:59Z"},"data":{
           "offset":0,"count":1,"total":1,"results":[{"location":"Arena","from":"2026-12-05T18:30:00Z","to":null,
             "text":"Führung durch die Arena","fullTime":false,"title":"Arenatour",
             "link":{"__typename":"Link","newTabOrWindow":false,"title":"Tickets","target":{"__typename":"ExternalLink","url":"https://tickets.example/tour"}},
             "appointmentImage":null}]}}]}"""
    )

    val response = runBlocking {
      // runBlocking holds the test until execute has returned the parsed response.
      client.query(AppointmentsQuery("arena-de", "termine", Optional.Absent, Optional.Absent, "2026-12-01T00:00:00Z", "2026-12-31T23:59:59Z")).execute()
    }

    val result = response.data!!.appointments.results.single()
    assertEquals("Arenatour", result.title)
    assertEquals("Führung durch die Arena", result.text)
    assertEquals("2026-12-05T18:30:00Z", result.from)
    // A JSON null for to reads as a Kotlin null.
    assertNull(result.to)
    // The link is read through the arenaLink fragment, and onExternalLink applies because the
    // target's __typename is ExternalLink.
    assertEquals("https://tickets.example/tour", result.link!!.arenaLink.target.onExternalLink!!.url)
  }

  @Test
  fun theWeatherOfADayIsAskedForWithThatDate() {
    serve(""""stadiumAppWeather":{"${'$'}match":[{"args":{"date":"2026-12-05"},"data":{"temp":"3","icon":"snow"}}]}""")

    val weather = runBlocking { client.query(WeatherQuery("2026-12-05")).execute() }.data!!.stadiumAppWeather!!

    assertEquals("3", weather.temp)
    assertEquals("snow", weather.icon)
  }

  @Test
  fun aLegalPageKeepsItsBlocksByType() {
    serve(
      """"legal":{"${'$'}match":[{"args":{"channelId":"arena-de","id":"impressum"},"data":{
           "id":"impressum","path":"/impressum","channelId":"arena-de","channelPath":"/de","locale":"de-DE","pageType":"LEGAL","pageTitle":"Impressum",
           "contentBlocks":[{"__typename":"MarkdownText","contentBlockType":"MARKDOWN","id":"t1","contentHtml":{"html":"<p>Arena GmbH</p>"}},
                            {"__typename":"Video","contentBlockType":"VIDEO","id":"v1"}]}}]}"""
    )

    val legal = runBlocking { client.query(LegalArenaQuery("arena-de", "impressum")).execute() }.data!!.legal!!

    assertEquals("Impressum", legal.pageTitle)
    // The string LEGAL is parsed into the PageType enum.
    assertEquals(PageType.LEGAL, legal.pageType)
    // Destructuring takes the first two content blocks in served order: the text block, then the
    // video block.
    val (text, other) = legal.contentBlocks
    assertEquals("<p>Arena GmbH</p>", text.contentText!!.contentHtml!!.html)
    // The Video block matches none of the text, image or accordion fragments, so all three are
    // null.
    assertTrue(other.contentText == null && other.contentImage == null && other.contentAccordion == null)
  }
}
