/*
 * Reads and writes the FanappTMatchSub fragment as JSON. The top adapter fills headline and
 * comment directly and delegates playerJoin and playerLeave to nested adapters through
 * obj(true).nullable(), so either may be null. Each nested adapter takes __typename in a first
 * pass, rewinds, and lets the player fragment adapter read the same object in a second pass, then
 * combines both results. toJson walks the same fields in the same order.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Different ResponseAdapter implementations for types
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType"
)
object FanappTMatchSubImpl_ResponseAdapter {
  object FanappTMatchSub : Adapter<de.dradatec.graphql.article.fragment.FanappTMatchSub> {
    /**
     * Indices 0 to 3 here are the branch numbers in fromJson, so keep the two in step whenever a
     * field changes.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
      "playerJoin",
      "playerLeave"
    )

    /**
     * Absent keys leave their local at null, so a response without playerLeave still decodes. The
     * loop stops on any selectName result outside 0..3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTMatchSub {
      var headline: String? = null
      var comment: String? = null
      var playerJoin: de.dradatec.graphql.article.fragment.FanappTMatchSub.PlayerJoin? = null
      var playerLeave: de.dradatec.graphql.article.fragment.FanappTMatchSub.PlayerLeave? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The buffered wrapper from obj(true) is what makes the rewind inside
          // PlayerJoin.fromJson possible. A JSON null is returned as null before PlayerJoin runs.
          2 -> playerJoin = PlayerJoin.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> playerLeave = PlayerLeave.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.article.fragment.FanappTMatchSub(
        headline = headline,
        comment = comment,
        playerJoin = playerJoin,
        playerLeave = playerLeave
      )
    }

    /**
     * Null values are still written with their name, so the output always carries all four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTMatchSub) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("playerJoin")
      PlayerJoin.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerJoin)

      writer.name("playerLeave")
      PlayerLeave.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerLeave)
    }
  }

  object PlayerJoin : Adapter<de.dradatec.graphql.article.fragment.FanappTMatchSub.PlayerJoin> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first loop looks only for __typename. rewind then resets the reader to the start of this
     * object, so FanappTPlayerImpl_ResponseAdapter.FanappTPlayer sees every field, including ones
     * the loop passed over. A missing __typename makes the !! below throw, so the key is mandatory
     * inside a non-null playerJoin.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTMatchSub.PlayerJoin {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fanappTPlayer = FanappTPlayerImpl_ResponseAdapter.FanappTPlayer.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.article.fragment.FanappTMatchSub.PlayerJoin(
        fanappTPlayer = fanappTPlayer,
        __typename = __typename!!
      )
    }

    /**
     * There is no beginObject here: the player fragment's fields land in the object the obj()
     * wrapper opened, right after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTMatchSub.PlayerJoin) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappTPlayerImpl_ResponseAdapter.FanappTPlayer.toJson(writer, customScalarAdapters, value.fanappTPlayer)

    }
  }

  /**
   * Identical in structure to PlayerJoin, and only the result type differs, so a change to one
   * usually applies to the other as well.
   */
  object PlayerLeave : Adapter<de.dradatec.graphql.article.fragment.FanappTMatchSub.PlayerLeave> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTMatchSub.PlayerLeave {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fanappTPlayer = FanappTPlayerImpl_ResponseAdapter.FanappTPlayer.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.article.fragment.FanappTMatchSub.PlayerLeave(
        fanappTPlayer = fanappTPlayer,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTMatchSub.PlayerLeave) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappTPlayerImpl_ResponseAdapter.FanappTPlayer.toJson(writer, customScalarAdapters, value.fanappTPlayer)

    }
  }
}
