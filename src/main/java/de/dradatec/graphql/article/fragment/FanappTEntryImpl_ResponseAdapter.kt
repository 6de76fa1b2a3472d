/*
 * Converts a liveticker entry and its polymorphic data object between JSON and the FanappTEntry
 * model with Apollo adapters. The outer adapter reads the six top-level fields in whatever order
 * they arrive, then builds the model, failing on any required field that is missing. The data
 * object goes to the Data adapter through a buffered wrapper. Data first finds __typename, then
 * for each type condition it passes, rewinds and reads the whole object again with that type's
 * fragment adapter. Writing goes the other way: fields in a fixed order, then the typename
 * followed by the fields of whichever fragments are set.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.graphql.type.LivetickerEntryType
import de.dradatec.graphql.type.adapter.LivetickerEntryType_ResponseAdapter

object FanappTEntryImpl_ResponseAdapter {

  object FanappTEntry: Adapter<de.dradatec.graphql.article.fragment.FanappTEntry> {
    /**
     * The position of each name is the number matched by the when branches in fromJson, so
     * reordering or inserting a name here must be mirrored there.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "entryType",
      "minute",
      "timestampCreate",
      "timestampUpdate",
      "data"
    )

    /**
     * Each field is collected into a local that starts null. Required ones are asserted with !!
     * when the model is built, so a response lacking id, entryType, timestampCreate or data throws
     * NullPointerException, while minute and timestampUpdate simply stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTEntry {
      var id:String? = null
      var entryType:LivetickerEntryType? = null
      var minute:String? = null
      var timestampCreate:Any? = null
      var timestampUpdate:Any? = null
      var data:de.dradatec.graphql.article.fragment.FanappTEntry.Data? = null
      // The loop stops as soon as selectName yields anything other than 0 to 5.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> entryType = LivetickerEntryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both timestamps are kept as untyped values from the Any adapters; the create timestamp
          // must be present and non-null, while the update timestamp may be null.
          3 -> timestampCreate = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> timestampUpdate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object through a buffered reader, which Data.fromJson
          // relies on because it rewinds to re-read the object once per matching fragment.
          5 -> data = Data.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.article.fragment.FanappTEntry(
        id = id!!,
        entryType = entryType!!,
        minute = minute,
        timestampCreate = timestampCreate!!,
        timestampUpdate = timestampUpdate,
        data = data!!
      )
    }

    /**
     * There is no beginObject or endObject here, so the caller must already have an object open,
     * just as Data.obj(true) opens one around data. Names are written in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTEntry
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("entryType")
      LivetickerEntryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.entryType)
      writer.name("minute")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("timestampCreate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timestampCreate)
      writer.name("timestampUpdate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.timestampUpdate)
      writer.name("data")
      Data.obj(true).toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Which fragment fields end up filled depends only on the __typename value read from the object.
   */
  object Data: Adapter<de.dradatec.graphql.article.fragment.FanappTEntry.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTEntry.Data {
      var __typename:String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the top-level fields, a missing __typename fails with IllegalStateException
      // carrying this message, before any fragment is tried.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each matching fragment is read again from the start of the object
      var fanappTMatchCard:FanappTMatchCard? = null
      // Each check names a single distinct type. For example, __typename "LivetickerQuote" fails
      // every check except the quote one, leaving the other eight fields null. A typename that
      // matches none leaves all nine null, and the result carries only __typename.
      if (possibleTypes("LivetickerMatchCard").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The name loop above has already moved the reader into the object, so without rewinding
        // the fragment adapter would start partway through and miss fields.
        reader.rewind()
        fanappTMatchCard = FanappTMatchCardImpl_ResponseAdapter.FanappTMatchCard.fromJson(reader,
            customScalarAdapters)
      }
      var fanappTComment:FanappTComment? = null
      if (possibleTypes("LivetickerComment").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        fanappTComment = FanappTCommentImpl_ResponseAdapter.FanappTComment.fromJson(reader,
            customScalarAdapters)
      }
      var fanappTBanner:FanappTBanner? = null
      if (possibleTypes("LivetickerBanner").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        fanappTBanner = FanappTBannerImpl_ResponseAdapter.FanappTBanner.fromJson(reader,
            customScalarAdapters)
      }
      var fanappTMatchGoal:FanappTMatchGoal? = null
      if (possibleTypes("LivetickerMatchGoal").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        fanappTMatchGoal = FanappTMatchGoalImpl_ResponseAdapter.FanappTMatchGoal.fromJson(reader,
            customScalarAdapters)
      }
      var fanappTMatchSub:FanappTMatchSub? = null
      if (possibleTypes("LivetickerMatchSubstitution").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        fanappTMatchSub = FanappTMatchSubImpl_ResponseAdapter.FanappTMatchSub.fromJson(reader,
            customScalarAdapters)
      }
      var fanappTQuote:FanappTQuote? = null
      if (possibleTypes("LivetickerQuote").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        fanappTQuote = FanappTQuoteImpl_ResponseAdapter.FanappTQuote.fromJson(reader,
            customScalarAdapters)
      }
      var fanappTSocial:FanappTSocial? = null
      if (possibleTypes("LivetickerSocial").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        fanappTSocial = FanappTSocialImpl_ResponseAdapter.FanappTSocial.fromJson(reader,
            customScalarAdapters)
      }
      var fanappTWhistle:FanappTWhistle? = null
      if (possibleTypes("LivetickerWhistle").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        fanappTWhistle = FanappTWhistleImpl_ResponseAdapter.FanappTWhistle.fromJson(reader,
            customScalarAdapters)
      }
      var fanappTVar:FanappTVar? = null
      if (possibleTypes("LivetickerVar").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        fanappTVar = FanappTVarImpl_ResponseAdapter.FanappTVar.fromJson(reader,
            customScalarAdapters)
      }
      // The result always carries __typename; a fragment field is non-null only when its type
      // condition matched.
      return de.dradatec.graphql.article.fragment.FanappTEntry.Data(
        __typename = __typename,
        fanappTMatchCard = fanappTMatchCard,
        fanappTComment = fanappTComment,
        fanappTBanner = fanappTBanner,
        fanappTMatchGoal = fanappTMatchGoal,
        fanappTMatchSub = fanappTMatchSub,
        fanappTQuote = fanappTQuote,
        fanappTSocial = fanappTSocial,
        fanappTWhistle = fanappTWhistle,
        fanappTVar = fanappTVar
      )
    }

    /**
     * Writes __typename, then the fields of each non-null fragment directly into the same open
     * object, without a name of its own. Null fragments add nothing, so the output has the same
     * flat shape that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTEntry.Data
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.fanappTMatchCard != null) {
        FanappTMatchCardImpl_ResponseAdapter.FanappTMatchCard.toJson(writer,
            customScalarAdapters, value.fanappTMatchCard)
      }
      if (value.fanappTComment != null) {
        FanappTCommentImpl_ResponseAdapter.FanappTComment.toJson(writer, customScalarAdapters,
            value.fanappTComment)
      }
      if (value.fanappTBanner != null) {
        FanappTBannerImpl_ResponseAdapter.FanappTBanner.toJson(writer, customScalarAdapters,
            value.fanappTBanner)
      }
      if (value.fanappTMatchGoal != null) {
        FanappTMatchGoalImpl_ResponseAdapter.FanappTMatchGoal.toJson(writer, customScalarAdapters,
            value.fanappTMatchGoal)
      }
      if (value.fanappTMatchSub != null) {
        FanappTMatchSubImpl_ResponseAdapter.FanappTMatchSub.toJson(writer, customScalarAdapters,
            value.fanappTMatchSub)
      }
      if (value.fanappTQuote != null) {
        FanappTQuoteImpl_ResponseAdapter.FanappTQuote.toJson(writer, customScalarAdapters,
            value.fanappTQuote)
      }
      if (value.fanappTSocial != null) {
        FanappTSocialImpl_ResponseAdapter.FanappTSocial.toJson(writer, customScalarAdapters,
            value.fanappTSocial)
      }
      if (value.fanappTWhistle != null) {
        FanappTWhistleImpl_ResponseAdapter.FanappTWhistle.toJson(writer, customScalarAdapters,
            value.fanappTWhistle)
      }
      if (value.fanappTVar != null) {
        FanappTVarImpl_ResponseAdapter.FanappTVar.toJson(writer, customScalarAdapters,
            value.fanappTVar)
      }
    }
  }
}
