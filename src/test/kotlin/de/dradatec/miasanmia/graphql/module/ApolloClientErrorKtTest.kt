/*
 * Checks useAvailableData, which turns an ApolloResponse into a Try. Data gives Ok even when
 * errors come with it. Errors without data give an Err of that same list. An answer with neither
 * gives an Err with one error whose message is "neither data nor error". Responses are built
 * directly with ApolloResponse.Builder, so no client or server takes part.
 */
package de.dradatec.miasanmia.graphql.module

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import de.dradatec.graphql.Config.FanappAppConfigurationQuery
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a GraphQL answer becomes the data sources' result: data wins over errors, and an empty answer is an error. */
class ApolloClientErrorKtTest {

  /**
   * Supplies only the operation and the Data type the builder needs. Its arguments are never sent.
   */
  private val query = FanappAppConfigurationQuery(channelId = "app-de", path = "app/bootstrap/menu")
  /**
   * A GraphQL error with only a message. Its locations, path, extensions and non-standard fields
   * are null.
   */
  private val failure = Error("field failed", null, null, null, null)

  /**
   * Each response gets a random request UUID. Both data and errors may be null.
   */
  private fun answer(data: FanappAppConfigurationQuery.Data?, errors: List<Error>?) =
    ApolloResponse.Builder(query, UUID.randomUUID(), data).errors(errors).build()

  @Test
  fun partialDataIsUsedAndOnlyErrorsOrNothingAreErrors() {
    val data = FanappAppConfigurationQuery.Data(appConfiguration = "{}")

    // Data wins, and the accompanying error list is dropped from the result.
    assertEquals(Ok(data), answer(data, listOf(failure)).useAvailableData())
    assertEquals(Err(listOf(failure)), answer(null, listOf(failure)).useAvailableData())
    // Only the message of the single generated error is checked.
    assertEquals("neither data nor error", (answer(null, null).useAvailableData() as Err).error.single().message)
  }
}
