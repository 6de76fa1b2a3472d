package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.matchdayresult.MiniTickerPageQuery

/**
 * Every field is nullable and nothing uses !!, so an object with none of these keys still yields a
 * value with all fields null.
 */
object `MiniTickerPageQuery_ResponseAdapter$OnLivetickerMatchSubstitution` : Adapter<MiniTickerPageQuery.OnLivetickerMatchSubstitution> {
  /**
   * The position of each name is the branch number matched in fromJson. Keep the list and the
   * branches in step.
   */
  private val RESPONSE_NAMES = listOf("headline", "comment", "playerJoin", "playerLeave")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MiniTickerPageQuery.OnLivetickerMatchSubstitution {
    var headline: String? = null
    var comment: String? = null
    var playerJoin: MiniTickerPageQuery.PlayerJoin? = null
    var playerLeave: MiniTickerPageQuery.PlayerLeave? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() parses the nested player object with its own adapter. nullable() turns a JSON null
        // into a null player.
        2 -> playerJoin = `MiniTickerPageQuery_ResponseAdapter$PlayerJoin`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> playerLeave = `MiniTickerPageQuery_ResponseAdapter$PlayerLeave`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return MiniTickerPageQuery.OnLivetickerMatchSubstitution(
      headline = headline,
      comment = comment,
      playerJoin = playerJoin,
      playerLeave = playerLeave
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery.OnLivetickerMatchSubstitution,
  ) {
    // All four keys are written even when null, so a missing player appears as an explicit null.
    writer.name("headline")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

    writer.name("comment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

    writer.name("playerJoin")
    `MiniTickerPageQuery_ResponseAdapter$PlayerJoin`.obj().nullable().toJson(writer, customScalarAdapters,
        value.playerJoin)

    writer.name("playerLeave")
    `MiniTickerPageQuery_ResponseAdapter$PlayerLeave`.obj().nullable().toJson(writer, customScalarAdapters,
        value.playerLeave)
  }
}
