/*
 * Describes an Apollo GraphQL query that looks up one channel by its ID and asks only for that
 * channel's id. Apollo takes the query text, ID and name from the companion constants and writes
 * channelID through the variables adapter. It parses the reply into Data through the response
 * adapter, and rootField gives the selection tree under "data".
 */
package de.dradatec.miasanmia.appinit.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.appinit.arenaapp.android.adapter.ChannelsQuery_ResponseAdapter
import de.dradatec.miasanmia.appinit.arenaapp.android.adapter.ChannelsQuery_VariablesAdapter
import de.dradatec.miasanmia.appinit.arenaapp.android.selections.ChannelsQuerySelections

data class ChannelsQuery(
  val channelID: String,
) : Query<ChannelsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ChannelsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ChannelsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.appinit.arenaapp.android.type.Query.type
  )
  .selections(ChannelsQuerySelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * channel is nullable, so Data holds null when the server finds no channel for the given ID.
   */
  data class Data(
    val channel: Channel?,
  ) : Query.Data

  data class Channel(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "6a60ae5dd0a90bb803c6e9c51f986c9c0156d983c382fbf5a6808ad2c0a3e284"

    /**
     * The escaped dollar signs keep the GraphQL variable marker literal instead of starting Kotlin
     * string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Channels(\$channelID: ID!) { channel(id: \$channelID) { id } }"

    const val OPERATION_NAME: String = "Channels"
  }
}
