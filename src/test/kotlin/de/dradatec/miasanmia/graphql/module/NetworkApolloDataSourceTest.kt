/*
 * Drives NetworkApolloDataSource, built on ApolloModule.provideApolloClient, against a GraphQL
 * file that StandIn serves for club.example. host sets the shared flags first: unit-testing mode,
 * the parent app type and the GraphQL base URL. It then writes three queries and one mutation,
 * each answered only for its exact args. Each test builds its own source after that, makes one
 * call, and checks the Ok value, or a NetworkError for an unreachable host. back returns StandIn
 * to its default data so later test classes do not see this folder.
 */
package de.dradatec.miasanmia.graphql.module

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.type.MatchStateType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import standin.StandIn

/** The library's GraphQL client as the app sets it up, against the stand-in server. */
class NetworkApolloDataSourceTest {

  /**
   * Fresh for each test. Its club.example subfolder is what StandIn serves.
   */
  @get:Rule val data = TemporaryFolder()

  @Before
  fun host() {
    // Shared flags on singletons, set again before every test.
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.parentApp = MiasanmiaPaymentSingleton.APPTYPE.FANAPP
    // Reset each time because the failing-server test points it at an unreachable host. The URL's
    // host part selects which folder answers.
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    val host = data.newFolder("club.example")
    // appConfiguration answers only channel app-de with path app/bootstrap/menu. Its data is a
    // JSON object that the client returns as text. The mutation answers only the exact jersey
    // update sent below. Any other arguments match no entry.
    host.resolve("graphql.json").writeText(
      """{"query":{
           "appConfiguration":{"${'$'}match":[
             {"args":{"channelId":"app-de","path":"app/bootstrap/menu"},"data":{"items":["news","tv"]}}]},
           "matchPage":{"${'$'}match":[{"args":{"channelId":"app-de","matchId":"m-7"},"data":{
             "match":{"attendance":75000,
               "matchState":{"matchStateType":"LIVE","matchPeriod":"SECOND_HALFTIME",
                 "scoresPerPeriod":[{"home":"2","away":"1","period":"SECOND_HALFTIME","relevance":null}]},
               "kickoff":{"startDate":"2026-05-01T18:30:00Z","endDate":null},
               "home":${team("t-1", "Heim", true)},"away":${team("t-2", "Gast", false)},
               "goals":[{"team":{"teamId":"t-1","ownTeam":true},"player":{"name":"Stürmer","knownName":null},
                 "minute":"12'","goalType":"GOAL"}]},
             "subPages":[]}}]},
           "video":{"${'$'}match":[{"args":{"channelId":"tv-de","id":"v-1"},"data":{
             "shortUrl":"https://club.example/v/1","video":{"duration":321,"tags":[{"key":"highlights","name":"Highlights"}]}}}]}
         },
         "mutation":{"userInformation":{"${'$'}match":[
           {"args":{"update":{"jersey":{"name":"MÜLLER","number":"25","type":"HOME"}}},"data":{"success":true,"message":null}}]}}}"""
    )
    // Called after the file is written, once the folder holds everything the tests ask for.
    StandIn.useData(data.root.toPath())
  }

  /**
   * Same team JSON as in the other data test, with the image written inline.
   */
  private fun team(id: String, name: String, own: Boolean) =
    """{"teamId":"$id","name":"$name","nameShort":"$name","nameMedium":"$name","ownTeam":$own,
        "logo":{"url":"https://img.club.example/$id.png","alt":"$name","caption":null,"copyright":null,"aspectRatioImageOverrides":[]}}"""

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun appConfigurationIsFetchedForItsChannelAndPath() = runBlocking {
    // A new client per test, created after host has set the base URL it uses.
    val source = NetworkApolloDataSource(ApolloModule.provideApolloClient())

    val result = source.fetchAppConfiguration(FetchPolicy.NetworkOnly, ChannelId("app-de"), "app/bootstrap/menu")

    // The data object comes back as its compact JSON text.
    assertEquals("""{"items":["news","tv"]}""", (result as Ok).value.appConfiguration)
    // single shows that exactly one request was sent. Its body carries the path argument.
    assertTrue(StandIn.requests().single().bodyText().contains("app/bootstrap/menu"))
  }

  @Test
  fun matchdayOfTheRequestedMatchIsFetched() = runBlocking {
    val source = NetworkApolloDataSource(ApolloModule.provideApolloClient())

    val result = source.fetchMatchDetailMatchday(FetchPolicy.NetworkOnly, BatchStrategy.Disabled, ChannelId("app-de"), "m-7")

    val match = (result as Ok).value.matchPage!!.match
    assertEquals("Heim", match.home!!.teamFragment.name)
    assertEquals(false, match.away!!.teamFragment.ownTeam)
    // The file has one score entry, and home and away come back as strings.
    val score = match.matchState.matchStateFragment.scoresPerPeriod.single()
    assertEquals("2" to "1", score.home to score.away)
    assertEquals(MatchStateType.LIVE, match.matchState.matchStateFragment.matchStateType)
    assertEquals("Stürmer", match.goals.single().goalFragment.player.name)
  }

  @Test
  fun tvVideoDetailIsFetchedForItsContentId() = runBlocking {
    val source = NetworkApolloDataSource(ApolloModule.provideApolloClient())

    val video = (source.fetchVideoDetail(FetchPolicy.NetworkOnly, ChannelId("tv-de"), ContentId("v-1")) as Ok).value.video!!
    // A content id that no $match entry covers still gives an Ok, with a null video instead of an
    // Err.
    val other = (source.fetchVideoDetail(FetchPolicy.NetworkOnly, ChannelId("tv-de"), ContentId("v-2")) as Ok).value.video

    assertEquals(321, video.video.duration)
    assertEquals(listOf("Highlights"), video.video.tags.map { it.name })
    assertNull(other)
  }

  @Test
  fun theClubHubsJerseyIsSavedToTheAccount() = runBlocking {
    val source = NetworkApolloDataSource(ApolloModule.provideApolloClient())

    // The name, number and type must equal the mutation's $match args exactly, or no success is
    // answered.
    val result = source.updateJerseyConfiguration(BatchStrategy.Disabled, "MÜLLER", "25", "HOME")

    assertEquals(true, (result as Ok).value.userInformation?.success)
  }

  @Test
  fun aServerThatFailsComesBackAsANetworkErrorValue() = runBlocking {
    // A .invalid host never resolves, so the request fails at the network level.
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://unreachable.invalid/graphql"
    val source = NetworkApolloDataSource(ApolloModule.provideApolloClient())

    val result = source.fetchAppConfiguration(FetchPolicy.NetworkOnly, ChannelId("app-de"), "app/bootstrap/menu")

    // The failure comes back as a value: an Err wrapping a NetworkError, not a thrown exception.
    assertTrue((result as Err).error is NetworkError)
  }
}
