/*
 * Sends a newsletter subscription through NewsletterRepository and a network Apollo client to
 * StandIn, and checks both the success result and the error built from a refusal. host sets the
 * GraphQL URL and writes a mutation answer that StandIn picks by the variables sent; back resets
 * StandIn to its default data. subscribe builds a fresh repository on each call and blocks on the
 * suspend call, always with the interests news and tickets.
 */
package de.dradatec.miasanmia.overviewscreen

import android.app.Application
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.DomainError
import de.dradatec.miasanmia.graphql.module.NetworkApolloDataSource
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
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

/** Subscribing to the newsletter from the overview screen's teaser, against the stand-in's GraphQL mutation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class NewsletterRepositoryTest {

  @get:Rule val data = TemporaryFolder()

  @Before
  fun host() {
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    // The first $match entry answers only this email with these keys, and the entry without args
    // answers any other call with a refusal. ${'$'} writes a literal dollar sign inside the raw
    // string.
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"mutation":{"subscribeToNewsletter":{"${'$'}match":[
           {"args":{"email":"fan@club.example","keys":["news","tickets"]},"data":{"success":true,"message":null}},
           {"data":{"success":false,"message":"already subscribed"}}]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  private fun subscribe(email: String) = runBlocking {
    // The interests are given head first, in the same order as the keys the first match entry
    // expects.
    NewsletterRepository(NetworkApolloDataSource(ApolloModule.provideApolloClient())).setNewsletterSubscription(
      NewsletterSubscription(
        NonEmpty(NewsletterSubscription.Interest("news"), listOf(NewsletterSubscription.Interest("tickets"))),
        email,
      )
    )
  }

  @Test
  fun aSubscriptionIsSentWithItsInterestsAndLanguage() {
    assertEquals(Ok(Unit), subscribe("fan@club.example"))

    val variables = StandIn.posted().single().bodyText()
    // The posted body is passed as the assertion message, so a failure shows what was sent.
    assertTrue(variables, variables.contains("\"locale\":\"de\""))
  }

  @Test
  fun aSubscriptionTheServerRefusesCarriesItsMessage() {
    // Unwraps Err, then DomainError, then a NonEmpty list of errors, and only its head is checked.
    val error = ((subscribe("other@club.example") as Err).error as DomainError<*>).error as NonEmpty<*>

    // The server's message follows a fixed prefix, so "already subscribed" becomes "was false
    // because already subscribed".
    assertEquals("was false because already subscribed", (error.head as ParseError<*>).explanation)
  }
}
