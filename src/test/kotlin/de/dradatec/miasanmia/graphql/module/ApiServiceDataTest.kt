/*
 * Checks the library's data services end to end. Each test writes a graphql.json for a host into a
 * temporary folder, points StandIn at that folder, then calls ApiService's repositories or its
 * apolloDataSource. Each top-level field of the file's query object holds either its data directly
 * or a "$match" list of args/data pairs, so which answer comes back depends on the request's
 * arguments. LibraryHost.setUp runs before StandIn.useData and before every call, and tearDown
 * runs after each test. Results are Try values, and ok unwraps them or fails the test.
 */
package de.dradatec.miasanmia.graphql.module

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.jalnenix.fcb.repositories.channelConfigRepository
import com.jalnenix.fcb.repositories.getMessageResourceBundleRepository
import de.dradatec.miasanmia.LibraryHost
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.type.MatchSubPageType
import kotlinx.coroutines.runBlocking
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

/** The library's data services as the app's repositories call them (ApiService), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the library's data layer, set up as the host app sets it up
class ApiServiceDataTest {

  /**
   * Root folder whose subfolders are named by host. JUnit creates it fresh before each test and
   * deletes it afterwards, so no test sees the files another test wrote.
   */
  @get:Rule val data = TemporaryFolder()

  /**
   * Writes <root>/<host>/graphql.json, creating the host folder first. A second call for the same
   * host overwrites the file. The query text is the inside of the query object without its braces,
   * e.g. "main":{...}. possibleTypes defaults to an empty object.
   */
  private fun graphql(host: String, query: String, possibleTypes: String = "{}") =
    data.root.resolve("$host/graphql.json").apply { parentFile.mkdirs() }
      .writeText("""{"possibleTypes":$possibleTypes,"query":{$query}}""")

  private fun image(name: String) = """{"url":"https://img.club.example/$name.png","alt":"$name","caption":null,"copyright":null,"aspectRatioImageOverrides":[]}"""

  /**
   * Builds team JSON in which all three name forms equal name, and whose logo is the image named
   * by the id, so t-1 gets a logo URL ending in /t-1.png.
   */
  private fun team(id: String, name: String, own: Boolean) =
    """{"teamId":"$id","name":"$name","nameShort":"$name","nameMedium":"$name","ownTeam":$own,"logo":${image(id)}}"""

  /**
   * Builds one team's statistics with three corners and a single player with eighty touches. Only
   * possession and the player's name vary, so home and away can be told apart.
   */
  private fun statistics(possession: Double, player: String) =
    """{"teamStatisticsDetails":{"possession":$possession,"corners":3},
        "playersStatistics":[{"player":{"name":"$player","knownName":null},"playerStatisticsDetails":{"touches":80}}]}"""

  /**
   * Returns the value of an Ok. Otherwise it throws an AssertionError whose message prints the
   * whole result. When the Err holds a NetworkError whose error is a Throwable, that Throwable
   * becomes the cause, so the report shows the underlying failure.
   */
  private fun <A> ok(result: Try<A, *>): A = (result as? Ok)?.value ?: throw AssertionError("no data: $result", ((result as? Err)?.error as? NetworkError<*>)?.error as? Throwable)

  @Before
  fun host() {
    // Runs before anything touches ApiService, so the services find the library already set up
    // with the Robolectric application context.
    LibraryHost.setUp(ApplicationProvider.getApplicationContext())
    // Called before the test writes its graphql.json, and the answers still match the file, so the
    // served data is read when the requests arrive.
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() {
    // Pairs with setUp in host, so the next test's setUp starts from a torn-down library.
    LibraryHost.tearDown()
  }

  @Test
  fun theMessageBundleAndTheChannelConfigurationOfTheLanguageAreLoaded() = runBlocking {
    // Answers two queries for club.example. The message bundle is matched by id and locale en-GB,
    // and the channel by the English channel id. The second message has a null text.
    graphql(
      "club.example",
      """"messages":{"${'$'}match":[{"args":{"id":"fcb-mobile-app-messages","locale":"en-GB"},"data":{
           "locale":"en-GB","messages":[{"key":"wallet_tickets_title","message":"Tickets"},{"key":"empty","message":null}]}}]},
         "channel":{"${'$'}match":[{"args":{"channelId":"dradatec.com-en-gb"},"data":{"channelId":"dradatec.com-en-gb",
           "baseUrl":"https://club.example/en/","configurations":{"header":{"logo":{"logo":{"url":"https://img.club.example/logo.png"}}},
           "uiCustomization":null}}}]}"""
    )

    // Both calls take only Language.English. The answers come back, so the repositories must turn
    // it into the en-GB locale and the channel id used in the $match args above.
    val messages = ApiService.getMessageResourceBundleRepository().getMessageResourceBundle(Language.English)
    val channel = ApiService.channelConfigRepository.getChannelConfig(Language.English)

    // The null message text comes back as an empty string, so the key is kept and the map holds no
    // null values.
    assertEquals(Ok(mapOf("wallet_tickets_title" to "Tickets", "empty" to "")), messages)
    // The logo comes from configurations.header.logo.logo.url. A null uiCustomization still gives
    // an Ok.
    assertEquals("https://img.club.example/logo.png", (channel as Ok).value.headerLogo)
  }

  @Test
  fun theStatisticsOfAMatchAreFetchedForBothTeams() = runBlocking {
    // Two sub-pages: LINEUP with null data, and STATISTICS whose data carries __typename
    // SoccerMatchPageStatistics. That typename is what fills the onSoccerMatchPageStatistics
    // branch, even though possibleTypes stays empty.
    graphql(
      "club.example",
      """"matchPage":{"${'$'}match":[{"args":{"channelId":"dradatec.com-de-de","matchId":"m-9"},"data":{
           "match":{"home":${team("t-1", "FC Heim", true)},"away":${team("t-2", "Gast SV", false)}},
           "subPages":[{"matchSubPageType":"LINEUP","matchSubPageData":null},
                       {"matchSubPageType":"STATISTICS","matchSubPageData":{"__typename":"SoccerMatchPageStatistics",
                         "homeTeamStatistics":${statistics(61.5, "Stürmer")},"awayTeamStatistics":${statistics(38.5, "Verteidiger")}}}]}}]}"""
    )

    // NetworkOnly makes the client ask the server instead of answering from its normalized cache.
    val page = ok(ApiService.apolloDataSource.fetchStatistics(FetchPolicy.NetworkOnly, ChannelId("dradatec.com-de-de"), "m-9")).matchPage!!

    assertEquals("FC Heim", page.match.home!!.teamFragment.name)
    // single fails if the STATISTICS sub-page is missing or appears twice. The inline branch is
    // non-null only because the __typename matched.
    val stats = page.subPages.single { it.matchSubPageType == MatchSubPageType.STATISTICS }.matchSubPageData!!.onSoccerMatchPageStatistics!!
    // A delta of 0.0 is enough because 61.5 is exact in a double and survives the JSON round trip
    // unchanged.
    assertEquals(61.5, stats.homeTeamStatistics.teamStatisticsFragment.teamStatisticsDetails!!.possession!!, 0.0)
    assertEquals("Verteidiger", stats.awayTeamStatistics.teamStatisticsFragment.playersStatistics.single().player.playerFragment.name)
    // The first sub-page, LINEUP, keeps its null data. subPages keeps the JSON order.
    assertEquals(null, page.subPages.first().matchSubPageData)
  }

  @Test
  fun theTvTabsAreTheSubLinksOfTheTvChannelsNavigation() = runBlocking {
    // One main navigation entry with two sub-links. The first is an InternalLink to /live and the
    // second an ExternalLink to a shop URL. __typename decides which branch of the link target is
    // filled.
    graphql(
      "club.example",
      """"channel":{"${'$'}match":[{"args":{"channelId":"fcbayerntv-de-de"},"data":{"configurations":{"header":{"mainNavigation":[
           {"sub":[{"link":{"title":"Live","target":{"__typename":"InternalLink","id":"p-1","path":"/live","channelPath":"/de","pageType":"CONTENT_LIST"}}},
                   {"link":{"title":"Shop","target":{"__typename":"ExternalLink","url":"https://shop.club.example/"}}}]}]}}}}]}"""
    )

    val channel = ok(ApiService.apolloDataSource.fetchTabs(FetchPolicy.NetworkOnly, ChannelId("fcbayerntv-de-de"))).channel!!

    // The tabs are the sub-links of the only navigation entry, in JSON order. single fails if
    // there is more than one entry.
    val links = channel.configurations.header.mainNavigation.single().sub.map { it.link.linkFragment }
    assertEquals(listOf("Live", "Shop"), links.map { it.title })
    // Each target fills only the branch of its own type. The other branch is null.
    assertEquals("/live", links[0].target.onInternalLink!!.path)
    assertEquals("https://shop.club.example/", links[1].target.onExternalLink!!.url)
  }

  @Test
  fun theClubHubsMainPageComesWithItsContentBlocks() = runBlocking {
    // Two content blocks of different types. possibleTypes lists both under ContentBlock, and the
    // test expects the content-block fragment to be non-null for each of them.
    graphql(
      "club.example",
      """"main":{"${'$'}match":[{"args":{"channelId":"myfcbayern-de-de"},"data":{"id":"hub","author":null,"stage":null,
           "contentBlocks":[{"__typename":"Welcome","title":"Servus","text":{"html":"<p>Hallo</p>"},"backgroundImage":null},
                            {"__typename":"Scriptlet","id":"s-1","title":"Umfrage","content":"<div/>"}]}}]}""",
      possibleTypes = """{"ContentBlock":["Welcome","Scriptlet"]}"""
    )

    val main = ok(ApiService.apolloDataSource.fetchMyDradaTecMain(FetchPolicy.NetworkOnly, BatchStrategy.Disabled, ChannelId("myfcbayern-de-de"))).main!!

    // The destructuring takes the first two blocks in order. The !! fails if the fragment did not
    // apply to a block.
    val (welcome, scriptlet) = main.contentBlocks.map { it.myDradaTecContentBlockFragment!! }
    assertEquals("Servus", welcome.onWelcome!!.welcomeFragment.title)
    assertEquals("<p>Hallo</p>", welcome.onWelcome!!.welcomeFragment.text!!.html)
    assertEquals("Umfrage", scriptlet.onScriptlet!!.scriptletFragment.title)
    // A Welcome block leaves the Scriptlet branch null.
    assertEquals(null, welcome.onScriptlet)
  }

  @Test
  fun theClientFollowsAChangedServerAddress() = runBlocking {
    // Neither host uses $match, so each answers any channel id. Only the returned id differs: live
    // or staging.
    graphql("club.example", """"main":{"id":"live","author":null,"stage":null,"contentBlocks":[]}""")
    graphql("staging.club.example", """"main":{"id":"staging","author":null,"stage":null,"contentBlocks":[]}""")

    val live = ApiService.apolloDataSource.fetchMyDradaTecMain(FetchPolicy.NetworkOnly, BatchStrategy.Disabled, ChannelId("myfcbayern-de-de"))
    // Switches the GraphQL address between two calls on the same ApiService. The second answer
    // must come from staging.club.example's file, so the client has to pick up the new URL rather
    // than keep the old one.
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://staging.club.example/graphql?os=android&app=fanapp"
    val staging = ApiService.apolloDataSource.fetchMyDradaTecMain(FetchPolicy.NetworkOnly, BatchStrategy.Disabled, ChannelId("myfcbayern-de-de"))

    // Both results are checked only after both calls, which shows that the switch does not alter
    // the first answer.
    assertEquals("live", ok(live).main!!.id)
    assertEquals("staging", ok(staging).main!!.id)
  }
}
