package de.dradatec.miasanmia.graphql.module

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import standin.StandIn

/** The library's GraphQL client as the app sets it up, against the stand-in server. */
class NetworkApolloDataSourceTest {

  @get:Rule val data = TemporaryFolder()

  @Before
  fun host() {
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.parentApp = MiasanmiaPaymentSingleton.APPTYPE.FANAPP
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    val host = data.newFolder("club.example")
    host.resolve("graphql.json").writeText(
      """{"query":{"appConfiguration":{"${'$'}match":[
           {"args":{"channelId":"app-de","path":"app/bootstrap/menu"},"data":{"items":["news","tv"]}}]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun appConfigurationIsFetchedForItsChannelAndPath() = runBlocking {
    val source = NetworkApolloDataSource(ApolloModule.provideApolloClient())

    val result = source.fetchAppConfiguration(FetchPolicy.NetworkOnly, ChannelId("app-de"), "app/bootstrap/menu")

    assertEquals("""{"items":["news","tv"]}""", (result as Ok).value.appConfiguration)
    assertTrue(StandIn.requests().single().bodyText().contains("app/bootstrap/menu"))
  }

  @Test
  fun aServerThatFailsComesBackAsANetworkErrorValue() = runBlocking {
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://unreachable.invalid/graphql"
    val source = NetworkApolloDataSource(ApolloModule.provideApolloClient())

    val result = source.fetchAppConfiguration(FetchPolicy.NetworkOnly, ChannelId("app-de"), "app/bootstrap/menu")

    assertTrue((result as Err).error is NetworkError)
  }
}
