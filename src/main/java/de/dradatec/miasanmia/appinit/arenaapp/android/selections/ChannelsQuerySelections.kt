/*
 * Selects a single channel by id and fetches only its non-null id field; channel itself is
 * nullable, so the result may be null rather than an object.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.appinit.arenaapp.android.type.Channel
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLID

object ChannelsQuerySelections {
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The argument id is bound to the operation variable channelID. GraphQL variable names are
   * case-sensitive, so this must match the query's declared variable exactly, unlike the channelId
   * spelling used by the other queries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    ).arguments(
        listOf(CompiledArgument.Builder("id", CompiledVariable("channelID")).build())
      ).selections(
      selections = __channel
    ).build()
  )
}
