/*
 * Converts TMatchSub and its two nested player types between JSON and Kotlin objects, in both
 * directions. TMatchSub.fromJson walks the object's names and passes the playerJoin and
 * playerLeave values to the nested adapters, wrapped with obj(true) so each nested object is
 * buffered. Each nested adapter reads __typename, rewinds, and lets TPlayerImpl_ResponseAdapter
 * read the same object again, so player fields sit beside __typename rather than under a key of
 * their own. toJson mirrors this, writing names in a fixed order.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TMatchSubImpl_ResponseAdapter {
  object PlayerJoin : Adapter<de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerJoin> {
    /**
     * Only __typename is picked here; TPlayer's own fields are read after the rewind, from the
     * same object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerJoin {
      var __typename: String? = null
      while (true) {
        // selectName yields the RESPONSE_NAMES index of the next listed name, or -1 once none is
        // left, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the object's start lets the TPlayer adapter see every field again; this needs
      // a buffered reader, which the obj(true) wrapping in TMatchSub supplies.
      reader.rewind()
      val tPlayer = TPlayerImpl_ResponseAdapter.TPlayer.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerJoin(
        __typename = __typename!!,
        tPlayer = tPlayer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerJoin
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the player's fields into the same object right after __typename, with no key of
      // their own, matching the flat layout fromJson expects.
      TPlayerImpl_ResponseAdapter.TPlayer.toJson(writer, customScalarAdapters, value.tPlayer)
    }
  }

  object PlayerLeave : Adapter<de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerLeave> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerLeave {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val tPlayer = TPlayerImpl_ResponseAdapter.TPlayer.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerLeave(
        __typename = __typename!!,
        tPlayer = tPlayer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerLeave
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TPlayerImpl_ResponseAdapter.TPlayer.toJson(writer, customScalarAdapters, value.tPlayer)
    }
  }

  object TMatchSub : Adapter<de.dradatec.miasanmia.article.fragment.TMatchSub> {
    /**
     * Indices 0 to 3 here are the cases matched in fromJson, so the order must stay in step with
     * them.
     */
    val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "playerJoin", "playerLeave")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TMatchSub {
      var headline: String? = null
      var comment: String? = null
      var playerJoin: de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerJoin? = null
      var playerLeave: de.dradatec.miasanmia.article.fragment.TMatchSub.PlayerLeave? = null
      // Every field is nullable, so a key that never appears leaves its value null instead of
      // failing; an object with only headline gives a null comment and null players.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object in buffered form so PlayerJoin can rewind it, and
          // nullable() turns a JSON null into a null field.
          2 -> playerJoin = PlayerJoin.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> playerLeave = PlayerLeave.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.TMatchSub(
        headline = headline,
        comment = comment,
        playerJoin = playerJoin,
        playerLeave = playerLeave
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TMatchSub
    ) {
      // All four keys are always written, with absent values as JSON null, so the output has the
      // shape fromJson reads.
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
}
