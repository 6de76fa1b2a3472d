/*
 * Converts the JSON for one liveticker entry to and from a TEntry object. The TEntry adapter reads
 * six named fields in whatever order they arrive. It hands the nested "data" object to the Data
 * adapter through a buffered obj(true) wrapper. Data reads only __typename, then checks it against
 * nine concrete liveticker types. For each type that matches, it rewinds and parses the same
 * object again with that type's fragment adapter. Writing mirrors this: the scalar fields come
 * first, then "data", whose __typename is followed by the fields of each non-null fragment in the
 * same object.
 */
package de.dradatec.miasanmia.article.fragment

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
import de.dradatec.miasanmia.type.LivetickerEntryType
import de.dradatec.miasanmia.type.adapter.LivetickerEntryType_ResponseAdapter

public object TEntryImpl_ResponseAdapter {
  /**
   * @return [com.apollographql.apollo3.api.Adapter] for building [TEntry]
   */
  public object TEntry : Adapter<de.dradatec.miasanmia.article.fragment.TEntry> {
    /**
     * The position of each name is the index selectName returns, so the when branches 0–5 in
     * fromJson depend on this exact order; reordering the list without the branches assigns values
     * to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "entryType", "minute", "timestampCreate",
        "timestampUpdate", "data")

    /**
     * Loops until selectName returns something other than 0–5, then builds the entry from whatever
     * was collected, so field order in the JSON does not matter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TEntry {
      // Every local starts as null so a field that never appeared can be told apart from one that
      // was read.
      var id: String? = null
      var entryType: LivetickerEntryType? = null
      var minute: String? = null
      var timestampCreate: Any? = null
      var timestampUpdate: Any? = null
      var data: de.dradatec.miasanmia.article.fragment.TEntry.Data? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through the non-null StringAdapter, while minute below uses the nullable
          // variant; this split decides which fields may be JSON null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> entryType = LivetickerEntryType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // timestampCreate is a custom scalar read as an untyped value through AnyAdapter;
          // timestampUpdate below may be null, this one may not.
          3 -> timestampCreate = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> timestampUpdate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Data in a buffered object reader, which is what lets Data.fromJson
          // call rewind and re-read the object once per matching fragment.
          5 -> data = Data.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! marks id, entryType, timestampCreate and data as required: if any was absent from
      // the JSON, construction throws a NullPointerException. minute and timestampUpdate pass
      // through as null.
      return de.dradatec.miasanmia.article.fragment.TEntry(
        id = id!!,
        entryType = entryType!!,
        minute = minute,
        timestampCreate = timestampCreate!!,
        timestampUpdate = timestampUpdate,
        data = data!!
      )
    }

    /**
     * Writes the field names in the same order as RESPONSE_NAMES. There is no beginObject or
     * endObject here; the caller or an obj wrapper must already have opened the object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TEntry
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
      // The obj(true) wrapper opens and closes a nested object around Data's output, because
      // Data.toJson itself only writes names and values.
      Data.obj(true).toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * @return [com.apollographql.apollo3.api.Adapter] for building [Data]
   */
  public object Data : Adapter<de.dradatec.miasanmia.article.fragment.TEntry.Data> {
    /**
     * Only __typename is matched here; every other field of the data object is left for the
     * fragment adapters, which re-read the object after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TEntry.Data {
      var __typename: String? = null

      // Reads names only while the next one is __typename. The loop stops at the first other name,
      // so the type must be present before this adapter can choose fragments.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Fails with IllegalStateException when no __typename was read, since no fragment can be
      // selected without it.
      check(__typename != null) { "__typename was not found" }

      // evaluate is true when __typename is in the given possible-types set. For example, with
      // __typename "LivetickerComment" only tComment is parsed, and the other eight stay null.
      val tMatchCard = if (possibleTypes("LivetickerMatchCard").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // __typename has already been consumed, so the reader is reset to the start of the object
        // and the fragment adapter sees every field from the beginning.
        reader.rewind()
        TMatchCardImpl_ResponseAdapter.TMatchCard.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val tComment = if (possibleTypes("LivetickerComment").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Each matching branch rewinds on its own, so several fragments can be parsed from the
        // same buffered object without interfering with each other.
        reader.rewind()
        TCommentImpl_ResponseAdapter.TComment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val tBanner = if (possibleTypes("LivetickerBanner").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        TBannerImpl_ResponseAdapter.TBanner.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val tMatchGoal = if (possibleTypes("LivetickerMatchGoal").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        TMatchGoalImpl_ResponseAdapter.TMatchGoal.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val tMatchSub = if (possibleTypes("LivetickerMatchSubstitution").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        TMatchSubImpl_ResponseAdapter.TMatchSub.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val tQuote = if (possibleTypes("LivetickerQuote").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        TQuoteImpl_ResponseAdapter.TQuote.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val tSocial = if (possibleTypes("LivetickerSocial").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        TSocialImpl_ResponseAdapter.TSocial.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val tWhistle = if (possibleTypes("LivetickerWhistle").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        TWhistleImpl_ResponseAdapter.TWhistle.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val tVar = if (possibleTypes("LivetickerVar").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        TVarImpl_ResponseAdapter.TVar.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // After the check above, __typename is known to be non-null here, so it can be passed
      // without !!.
      return de.dradatec.miasanmia.article.fragment.TEntry.Data(
        __typename = __typename,
        tMatchCard = tMatchCard,
        tComment = tComment,
        tBanner = tBanner,
        tMatchGoal = tMatchGoal,
        tMatchSub = tMatchSub,
        tQuote = tQuote,
        tSocial = tSocial,
        tWhistle = tWhistle,
        tVar = tVar
      )
    }

    /**
     * Writes __typename first and then lets each present fragment append its fields to the same
     * open object; fragments that are null write nothing.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TEntry.Data
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields inline with no name of its own, merging them into
      // the data object next to __typename.
      if (value.tMatchCard != null) {
        TMatchCardImpl_ResponseAdapter.TMatchCard.toJson(writer, customScalarAdapters,
            value.tMatchCard)
      }
      if (value.tComment != null) {
        TCommentImpl_ResponseAdapter.TComment.toJson(writer, customScalarAdapters, value.tComment)
      }
      if (value.tBanner != null) {
        TBannerImpl_ResponseAdapter.TBanner.toJson(writer, customScalarAdapters, value.tBanner)
      }
      if (value.tMatchGoal != null) {
        TMatchGoalImpl_ResponseAdapter.TMatchGoal.toJson(writer, customScalarAdapters,
            value.tMatchGoal)
      }
      if (value.tMatchSub != null) {
        TMatchSubImpl_ResponseAdapter.TMatchSub.toJson(writer, customScalarAdapters,
            value.tMatchSub)
      }
      if (value.tQuote != null) {
        TQuoteImpl_ResponseAdapter.TQuote.toJson(writer, customScalarAdapters, value.tQuote)
      }
      if (value.tSocial != null) {
        TSocialImpl_ResponseAdapter.TSocial.toJson(writer, customScalarAdapters, value.tSocial)
      }
      if (value.tWhistle != null) {
        TWhistleImpl_ResponseAdapter.TWhistle.toJson(writer, customScalarAdapters, value.tWhistle)
      }
      if (value.tVar != null) {
        TVarImpl_ResponseAdapter.TVar.toJson(writer, customScalarAdapters, value.tVar)
      }
    }
  }
}
