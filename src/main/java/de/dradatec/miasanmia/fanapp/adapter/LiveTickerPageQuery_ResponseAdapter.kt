/*
 * Converts the JSON response of LiveTickerPageQuery into its Kotlin model objects and back, with
 * one Adapter object per object shape in the response. Reading starts at Data, which reads the
 * matchticker array. Each entry's data object goes through Data1, which reads only __typename,
 * then rewinds the buffered reader so the matching On... adapter can reread the same object for
 * its own fields. Asset, Asset1 and the player, image and link wrappers repeat that rewind pattern
 * one level deeper. Writing walks the same tree, emitting each key with writer.name before its
 * value. Every adapter that rewinds depends on its caller wrapping it in obj(true), and any
 * required key that never arrives makes the model construction throw.
 */
package de.dradatec.miasanmia.fanapp.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.LiveTickerPageQuery
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.LinkFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.LivetickerEntryType
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.PenaltyType
import de.dradatec.miasanmia.type.SocialMediaPlatform
import de.dradatec.miasanmia.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.CardType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.ContentMarker_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.GoalType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.LivetickerEntryType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.PenaltyType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.SocialMediaPlatform_ResponseAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one stateless Adapter object per object shape in the query's response. The adapters call
 * each other by name: a matchticker entry is parsed by Matchticker, its data object by Data1, and
 * the event-specific fields by the On... adapters further down. None of them keeps state between
 * calls, so the same object serves every entry of every response.
 */
@StabilityInferred(parameters = 1)
object LiveTickerPageQuery_ResponseAdapter {
  /**
   * Root adapter: maps the response's top-level object, whose single recognised key is
   * matchticker, to LiveTickerPageQuery.Data.
   */
  @StabilityInferred(parameters = 0)
  object Data : Adapter<LiveTickerPageQuery.Data> {
    /**
     * Keys this adapter recognises. selectName reports a position in this list, so the order here
     * must stay in step with the numbered when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchticker")

    /**
     * Fills one local holder per recognised key while walking the object, then builds the model
     * once the loop ends. Keys may therefore arrive in any order, and a repeated key simply
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.Data {
      var _matchticker:
          List<LiveTickerPageQuery.Matchticker>? = null

      // selectName gives the index of the next recognised key. Any other result, which the reader
      // returns once no recognised key is left in the object, ends the loop through else.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list reads a JSON array and applies the element adapter to each item. obj(false) opens
          // and closes each element object without buffering, which is enough because Matchticker
          // never rewinds the reader.
          0 -> _matchticker = Matchticker.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // !! throws NullPointerException when no matchticker key arrived, so a missing list fails
      // the parse rather than yielding an empty result. An empty JSON array still gives an empty
      // list.
      return LiveTickerPageQuery.Data(
        matchticker = _matchticker!!
      )
    }

    /**
     * Writes the same shape fromJson reads: the key, then the array through the same list and obj
     * wrappers, so output written here reads back through fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.Data,
    ) {
      writer.name("matchticker")
      Matchticker.obj(false).list().toJson(writer, customScalarAdapters,
          value.matchticker)
    }
  }

  /**
   * Maps one element of the matchticker array: six plain fields plus a data object whose concrete
   * type Data1 decides.
   */
  @StabilityInferred(parameters = 0)
  object Matchticker : Adapter<LiveTickerPageQuery.Matchticker> {
    /**
     * Index 0 is id through index 6 data; the when branches in fromJson rely on these exact
     * positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "minute", "entryType", "timestampCreate",
        "timestampUpdate", "highlight", "data")

    /**
     * Collects the seven holders in a single pass over the element object and hands the nested
     * data object to Data1 as soon as its key comes up.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.Matchticker {
      // Every holder starts null, which lets the constructor call below tell a key that never
      // arrived from one that did. For nullable fields both cases end as null.
      var _id: String? = null
      var _minute: String? = null
      var _entryType: LivetickerEntryType? = null
      var _timestampCreate: Any? = null
      var _timestampUpdate: Any? = null
      var _highlight: Boolean? = null
      var _data: LiveTickerPageQuery.Data1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null reader, used because the model requires id; minute on
          // the next line takes the nullable variant instead.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _entryType = LivetickerEntryType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // timestampCreate and timestampUpdate go through AnyAdapter, so whatever JSON value the
          // server sends is kept as it arrived, with no conversion into a date type. Only the
          // nullable variant used for timestampUpdate accepts null.
          3 -> _timestampCreate = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _timestampUpdate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _highlight = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // data must use obj(true). The buffered wrapper reads the whole object first, so Data1
          // can rewind it and let the matching type adapter read the same keys again.
          6 -> _data = Data1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Five fields are required here: id, entryType, timestampCreate, highlight and data, and a
      // missing one throws on its !!. For example, an entry with "minute": null and no
      // timestampUpdate key still builds, while one lacking highlight fails.
      return LiveTickerPageQuery.Matchticker(
        id = _id!!,
        minute = _minute,
        entryType = _entryType!!,
        timestampCreate = _timestampCreate!!,
        timestampUpdate = _timestampUpdate,
        highlight = _highlight!!,
        data = _data!!
      )
    }

    /**
     * Emits all seven keys in RESPONSE_NAMES order. The nullable adapters write an explicit JSON
     * null for absent values, so the output always carries every key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.Matchticker,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("minute")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("entryType")
      LivetickerEntryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.entryType)
      writer.name("timestampCreate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timestampCreate)
      writer.name("timestampUpdate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.timestampUpdate)
      writer.name("highlight")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.highlight)
      writer.name("data")
      // Uses the same buffered wrapper as fromJson, so both directions treat the data object
      // identically.
      Data1.obj(true).toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Resolves the polymorphic data object of a ticker entry. It reads only __typename, then hands
   * the same object to the event adapter whose type name matches.
   */
  @StabilityInferred(parameters = 0)
  object Data1 : Adapter<LiveTickerPageQuery.Data1> {
    /**
     * Only __typename is listed, so selectName passes over the event-specific keys here. The type
     * adapters read those keys later, after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Works in two phases: the loop reads __typename alone, then a matching type branch rewinds
     * and rereads the same object. The buffered object is therefore walked once here and once more
     * for the branch that matches.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.Data1 {
      // One holder per event type. Each possibleTypes check below names a single type, so for one
      // __typename at most one holder is filled and the others stay null.
      var _onLivetickerComment: LiveTickerPageQuery.OnLivetickerComment? = null
      var _onLivetickerMatchGoal: LiveTickerPageQuery.OnLivetickerMatchGoal? = null
      var _onLivetickerMatchSubstitution: LiveTickerPageQuery.OnLivetickerMatchSubstitution? = null
      var _onLivetickerMatchCard: LiveTickerPageQuery.OnLivetickerMatchCard? = null
      var _onLivetickerWhistle: LiveTickerPageQuery.OnLivetickerWhistle? = null
      var _onLivetickerQuote: LiveTickerPageQuery.OnLivetickerQuote? = null
      var _onLivetickerVar: LiveTickerPageQuery.OnLivetickerVar? = null
      var _onLivetickerMatchShootOut: LiveTickerPageQuery.OnLivetickerMatchShootOut? = null
      var _onLivetickerBanner: LiveTickerPageQuery.OnLivetickerBanner? = null
      var _onLivetickerSocial: LiveTickerPageQuery.OnLivetickerSocial? = null

      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException and this message when the object has no __typename,
      // before any type branch is tried; without a type name no dispatch is possible.
      check(__typename != null) {
        "__typename was not found"
      }

      // evaluate is true when __typename equals the named type. rewind moves the buffered reader
      // back to the start of this object, so OnLivetickerComment sees every key, including those
      // skipped above. For example, __typename "LivetickerQuote" fails this test and every other
      // one except the branch calling OnLivetickerQuote.
      if (possibleTypes("LivetickerComment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerComment = OnLivetickerComment.fromJson(reader, customScalarAdapters)}
      // Each branch repeats the same rewind-then-read step for its own type. Adding a type means
      // adding a holder above, a branch here and an argument in the constructor call below.
      if (possibleTypes("LivetickerMatchGoal").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerMatchGoal = OnLivetickerMatchGoal.fromJson(reader, customScalarAdapters)}
      if (possibleTypes("LivetickerMatchSubstitution").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerMatchSubstitution = OnLivetickerMatchSubstitution.fromJson(reader, customScalarAdapters)}
      if (possibleTypes("LivetickerMatchCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerMatchCard = OnLivetickerMatchCard.fromJson(reader, customScalarAdapters)}
      if (possibleTypes("LivetickerWhistle").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerWhistle = OnLivetickerWhistle.fromJson(reader, customScalarAdapters)}
      if (possibleTypes("LivetickerQuote").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerQuote = OnLivetickerQuote.fromJson(reader, customScalarAdapters)}
      if (possibleTypes("LivetickerVar").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerVar = OnLivetickerVar.fromJson(reader, customScalarAdapters)}
      if (possibleTypes("LivetickerMatchShootOut").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerMatchShootOut = OnLivetickerMatchShootOut.fromJson(reader, customScalarAdapters)}
      if (possibleTypes("LivetickerBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerBanner = OnLivetickerBanner.fromJson(reader, customScalarAdapters)}
      if (possibleTypes("LivetickerSocial").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerSocial = OnLivetickerSocial.fromJson(reader, customScalarAdapters)}

      // If __typename names a type none of the ten branches lists, every on... field stays null
      // and the result carries only __typename, so users of Data1 must cope with all of those
      // fields being null.
      return LiveTickerPageQuery.Data1(
        __typename = __typename,
        onLivetickerComment = _onLivetickerComment,
        onLivetickerMatchGoal = _onLivetickerMatchGoal,
        onLivetickerMatchSubstitution = _onLivetickerMatchSubstitution,
        onLivetickerMatchCard = _onLivetickerMatchCard,
        onLivetickerWhistle = _onLivetickerWhistle,
        onLivetickerQuote = _onLivetickerQuote,
        onLivetickerVar = _onLivetickerVar,
        onLivetickerMatchShootOut = _onLivetickerMatchShootOut,
        onLivetickerBanner = _onLivetickerBanner,
        onLivetickerSocial = _onLivetickerSocial
      )
    }

    /**
     * Writes __typename, then the fields of whichever on... value is present straight into the
     * same object with no key of their own. This reproduces the flat shape that fromJson reads
     * back through rewind.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.Data1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLivetickerComment != null) {
        OnLivetickerComment.toJson(writer, customScalarAdapters, value.onLivetickerComment) 
      }
      if (value.onLivetickerMatchGoal != null) {
        OnLivetickerMatchGoal.toJson(writer, customScalarAdapters, value.onLivetickerMatchGoal) 
      }
      if (value.onLivetickerMatchSubstitution != null) {
        OnLivetickerMatchSubstitution.toJson(writer, customScalarAdapters, value.onLivetickerMatchSubstitution) 
      }
      if (value.onLivetickerMatchCard != null) {
        OnLivetickerMatchCard.toJson(writer, customScalarAdapters, value.onLivetickerMatchCard) 
      }
      if (value.onLivetickerWhistle != null) {
        OnLivetickerWhistle.toJson(writer, customScalarAdapters, value.onLivetickerWhistle) 
      }
      if (value.onLivetickerQuote != null) {
        OnLivetickerQuote.toJson(writer, customScalarAdapters, value.onLivetickerQuote) 
      }
      if (value.onLivetickerVar != null) {
        OnLivetickerVar.toJson(writer, customScalarAdapters, value.onLivetickerVar) 
      }
      if (value.onLivetickerMatchShootOut != null) {
        OnLivetickerMatchShootOut.toJson(writer, customScalarAdapters, value.onLivetickerMatchShootOut) 
      }
      if (value.onLivetickerBanner != null) {
        OnLivetickerBanner.toJson(writer, customScalarAdapters, value.onLivetickerBanner) 
      }
      if (value.onLivetickerSocial != null) {
        OnLivetickerSocial.toJson(writer, customScalarAdapters, value.onLivetickerSocial) 
      }
    }
  }

  /**
   * Reads the fields of a comment entry: an optional headline and comment plus a list of attached
   * assets.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerComment : Adapter<LiveTickerPageQuery.OnLivetickerComment> {
    val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "assets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerComment {
      var _headline: String? = null
      var _comment: String? = null
      var _assets: List<LiveTickerPageQuery.Asset>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each asset goes through obj(true) because Asset rewinds to dispatch on its own
          // __typename.
          2 -> _assets = Asset.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only assets is required. A missing assets key throws, while an empty array gives an empty
      // list, and a null headline or comment passes through.
      return LiveTickerPageQuery.OnLivetickerComment(
        headline = _headline,
        comment = _comment,
        assets = _assets!!
      )
    }

    /**
     * Writes the three keys in order, with the asset list going through the same buffered element
     * wrapper as on the read side.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerComment,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("assets")
      Asset.obj(true).list().toJson(writer, customScalarAdapters,
          value.assets)
    }
  }

  /**
   * Dispatches a comment asset on __typename among four kinds: teaser, image, video and kalturaId
   * video. The image and kalturaId branches build the ...1 model variants, unlike Asset1.
   */
  @StabilityInferred(parameters = 0)
  object Asset : Adapter<LiveTickerPageQuery.Asset> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-phase reading as Data1: read __typename, then rewind once for the matching branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.Asset {
      var _onLivetickerTeaser: LiveTickerPageQuery.OnLivetickerTeaser? = null
      var _onLivetickerImageFragment: LiveTickerPageQuery.OnLivetickerImageFragment1? = null
      var _onLivetickerVideoFragment: LiveTickerPageQuery.OnLivetickerVideoFragment? = null
      var _onLivetickerKalturaVideoFragment: LiveTickerPageQuery.OnLivetickerKalturaVideoFragment1? = null

      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same guard as in Data1: without a __typename there is no dispatch, and the parse stops
      // with IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // OnLivetickerTeaser in turn reads an Asset1, which can hold only an image or a kalturaId
      // video. A teaser inside a comment therefore cannot contain another teaser, and the nesting
      // ends after two levels.
      if (possibleTypes("LivetickerTeaser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerTeaser = OnLivetickerTeaser.fromJson(reader, customScalarAdapters)}
      if (possibleTypes("LivetickerImageFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerImageFragment = OnLivetickerImageFragment1.fromJson(reader,
            customScalarAdapters)}
      if (possibleTypes("LivetickerVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerVideoFragment = OnLivetickerVideoFragment.fromJson(reader,
            customScalarAdapters)}
      if (possibleTypes("LivetickerKalturaVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerKalturaVideoFragment = OnLivetickerKalturaVideoFragment1.fromJson(reader,
            customScalarAdapters)}

      // An asset type that none of the four branches lists yields an Asset with only __typename
      // set.
      return LiveTickerPageQuery.Asset(
        __typename = __typename,
        onLivetickerTeaser = _onLivetickerTeaser,
        onLivetickerImageFragment = _onLivetickerImageFragment,
        onLivetickerVideoFragment = _onLivetickerVideoFragment,
        onLivetickerKalturaVideoFragment = _onLivetickerKalturaVideoFragment
      )
    }

    /**
     * Mirrors fromJson: after __typename, the present variant's fields are merged into the asset
     * object without a key of their own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.Asset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLivetickerTeaser != null) {
        OnLivetickerTeaser.toJson(writer, customScalarAdapters, value.onLivetickerTeaser) 
      }
      if (value.onLivetickerImageFragment != null) {
        OnLivetickerImageFragment1.toJson(writer, customScalarAdapters,
            value.onLivetickerImageFragment) 
      }
      if (value.onLivetickerVideoFragment != null) {
        OnLivetickerVideoFragment.toJson(writer, customScalarAdapters, value.onLivetickerVideoFragment) 
      }
      if (value.onLivetickerKalturaVideoFragment != null) {
        OnLivetickerKalturaVideoFragment1.toJson(writer, customScalarAdapters,
            value.onLivetickerKalturaVideoFragment) 
      }
    }
  }

  /**
   * Dispatches a teaser's asset on __typename, but only between an image and a kalturaId video. A
   * teaser or plain video type arriving here leaves both holders null. It builds the unsuffixed
   * model variants, so changes to Asset's variants do not reach it.
   */
  @StabilityInferred(parameters = 0)
  object Asset1 : Adapter<LiveTickerPageQuery.Asset1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds for whichever of the two branches matches.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.Asset1 {
      var _onLivetickerImageFragment: LiveTickerPageQuery.OnLivetickerImageFragment? = null
      var _onLivetickerKalturaVideoFragment: LiveTickerPageQuery.OnLivetickerKalturaVideoFragment? = null

      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // The rewind here relies on OnLivetickerTeaser having wrapped this adapter in obj(true);
      // that buffering is what makes a second pass over the object possible.
      if (possibleTypes("LivetickerImageFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerImageFragment = OnLivetickerImageFragment.fromJson(reader,
            customScalarAdapters)}
      if (possibleTypes("LivetickerKalturaVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLivetickerKalturaVideoFragment = OnLivetickerKalturaVideoFragment.fromJson(reader,
            customScalarAdapters)}

      return LiveTickerPageQuery.Asset1(
        __typename = __typename,
        onLivetickerImageFragment = _onLivetickerImageFragment,
        onLivetickerKalturaVideoFragment = _onLivetickerKalturaVideoFragment
      )
    }

    /**
     * Writes __typename, then the fields of the present variant into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.Asset1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLivetickerImageFragment != null) {
        OnLivetickerImageFragment.toJson(writer, customScalarAdapters,
            value.onLivetickerImageFragment) 
      }
      if (value.onLivetickerKalturaVideoFragment != null) {
        OnLivetickerKalturaVideoFragment.toJson(writer, customScalarAdapters,
            value.onLivetickerKalturaVideoFragment) 
      }
    }
  }

  @StabilityInferred(parameters = 0)
  object OnLivetickerImageFragment : Adapter<LiveTickerPageQuery.OnLivetickerImageFragment> {
    val RESPONSE_NAMES: List<String> = listOf("copyright", "image")

    /**
     * Same collect-then-build pattern as the other adapters, with two holders.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerImageFragment {
      var _copyright: String? = null
      var _image: LiveTickerPageQuery.Image? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Image only reads a url and never rewinds, so obj(false) suffices.
          1 -> _image = Image.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LiveTickerPageQuery.OnLivetickerImageFragment(
        copyright = _copyright,
        image = _image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerImageFragment,
    ) {
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("image")
      Image.obj(false).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Reads an object whose single recognised field, url, is required.
   */
  @StabilityInferred(parameters = 0)
  object Image : Adapter<LiveTickerPageQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.Image {
      var _url: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! throws when the url key was absent; there is no fallback value.
      return LiveTickerPageQuery.Image(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.Image,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same JSON shape as OnLivetickerImageFragment, but producing the ...1 model types that Asset
   * uses. The two pairs are independent, so a change meant for both shapes must be made in both.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerImageFragment1 : Adapter<LiveTickerPageQuery.OnLivetickerImageFragment1> {
    val RESPONSE_NAMES: List<String> = listOf("copyright", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerImageFragment1 {
      var _copyright: String? = null
      var _image: LiveTickerPageQuery.Image1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image = Image1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LiveTickerPageQuery.OnLivetickerImageFragment1(
        copyright = _copyright,
        image = _image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerImageFragment1,
    ) {
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("image")
      Image1.obj(false).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Twin of Image for the OnLivetickerImageFragment1 model; url is likewise required.
   */
  @StabilityInferred(parameters = 0)
  object Image1 : Adapter<LiveTickerPageQuery.Image1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.Image1 {
      var _url: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LiveTickerPageQuery.Image1(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.Image1,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  @StabilityInferred(parameters = 0)
  object OnLivetickerVideoFragment : Adapter<LiveTickerPageQuery.OnLivetickerVideoFragment> {
    val RESPONSE_NAMES: List<String> = listOf("copyright", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerVideoFragment {
      var _copyright: String? = null
      var _video: LiveTickerPageQuery.Video? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unbuffered, because Video does not rewind.
          1 -> _video = Video.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LiveTickerPageQuery.OnLivetickerVideoFragment(
        copyright = _copyright,
        video = _video!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerVideoFragment,
    ) {
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("video")
      Video.obj(false).toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Holds the required url of a video and reads it the same way Image does.
   */
  @StabilityInferred(parameters = 0)
  object Video : Adapter<LiveTickerPageQuery.Video> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.Video {
      var _url: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LiveTickerPageQuery.Video(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.Video,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads a video asset identified by kalturaId, as used by Asset1; the poster image is optional.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerKalturaVideoFragment :
      Adapter<LiveTickerPageQuery.OnLivetickerKalturaVideoFragment> {
    val RESPONSE_NAMES: List<String> = listOf("kalturaId", "posterImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerKalturaVideoFragment {
      var _kalturaId: String? = null
      var _posterImage: LiveTickerPageQuery.PosterImage? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null before the object wrapper is reached, so only a
          // real object goes to PosterImage.
          1 -> _posterImage = PosterImage.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // kalturaId is required and posterImage is not. For example, an object with a kalturaId
      // string and "posterImage": null builds with a null poster.
      return LiveTickerPageQuery.OnLivetickerKalturaVideoFragment(
        kalturaId = _kalturaId!!,
        posterImage = _posterImage
      )
    }

    /**
     * Writes posterImage through the same nullable wrapper, so an absent poster becomes an
     * explicit JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerKalturaVideoFragment,
    ) {
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
      writer.name("posterImage")
      PosterImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.posterImage)
    }
  }

  /**
   * Poster image object with a required url.
   */
  @StabilityInferred(parameters = 0)
  object PosterImage : Adapter<LiveTickerPageQuery.PosterImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.PosterImage {
      var _url: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LiveTickerPageQuery.PosterImage(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.PosterImage,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same shape as OnLivetickerKalturaVideoFragment, producing the ...1 types that Asset uses.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerKalturaVideoFragment1 :
      Adapter<LiveTickerPageQuery.OnLivetickerKalturaVideoFragment1> {
    val RESPONSE_NAMES: List<String> = listOf("kalturaId", "posterImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerKalturaVideoFragment1 {
      var _kalturaId: String? = null
      var _posterImage: LiveTickerPageQuery.PosterImage1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _posterImage = PosterImage1.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return LiveTickerPageQuery.OnLivetickerKalturaVideoFragment1(
        kalturaId = _kalturaId!!,
        posterImage = _posterImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerKalturaVideoFragment1,
    ) {
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
      writer.name("posterImage")
      PosterImage1.obj(false).nullable().toJson(writer, customScalarAdapters, value.posterImage)
    }
  }

  /**
   * Twin of PosterImage for OnLivetickerKalturaVideoFragment1.
   */
  @StabilityInferred(parameters = 0)
  object PosterImage1 : Adapter<LiveTickerPageQuery.PosterImage1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.PosterImage1 {
      var _url: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LiveTickerPageQuery.PosterImage1(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.PosterImage1,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads a goal entry. Its eleven keys cover the texts, the goal and penalty kind, the retracted
   * flag, both team emblems, the two score counts and an optional scorer.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerMatchGoal : Adapter<LiveTickerPageQuery.OnLivetickerMatchGoal> {
    val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "isFcbEvent", "goalType",
        "penaltyType", "retracted", "homeTeamEmblem", "awayTeamEmblem", "goalStatusHomeTeam",
        "goalStatusAwayTeam", "scorer")

    /**
     * Collects the eleven holders in one pass; the Boolean, Int and enum holders stay null until
     * their key arrives.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerMatchGoal {
      var _headline: String? = null
      var _comment: String? = null
      var _isFcbEvent: Boolean? = null
      var _goalType: GoalType? = null
      var _penaltyType: PenaltyType? = null
      var _retracted: Boolean? = null
      var _homeTeamEmblem: Any? = null
      var _awayTeamEmblem: Any? = null
      var _goalStatusHomeTeam: Int? = null
      var _goalStatusAwayTeam: Int? = null
      var _scorer: LiveTickerPageQuery.Scorer? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // goalType goes through the non-null enum adapter because the model needs it.
          // penaltyType on the next line accepts JSON null through nullable().
          3 -> _goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _penaltyType = PenaltyType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The emblems are taken as raw JSON values through NullableAnyAdapter, with no type
          // conversion.
          6 -> _homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> _awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The score counts are nullable Ints, so a JSON null leaves a count null rather than
          // zero.
          8 -> _goalStatusHomeTeam = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> _goalStatusAwayTeam = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          // The scorer may be null. When present it is buffered, because Scorer rewinds to hand
          // the object to the player fragment adapter.
          10 -> _scorer = Scorer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // goalType and retracted are the only required fields. For example, an object with both of
      // them but null scores and no scorer key still builds, with those fields null.
      return LiveTickerPageQuery.OnLivetickerMatchGoal(
        headline = _headline,
        comment = _comment,
        isFcbEvent = _isFcbEvent,
        goalType = _goalType!!,
        penaltyType = _penaltyType,
        retracted = _retracted!!,
        homeTeamEmblem = _homeTeamEmblem,
        awayTeamEmblem = _awayTeamEmblem,
        goalStatusHomeTeam = _goalStatusHomeTeam,
        goalStatusAwayTeam = _goalStatusAwayTeam,
        scorer = _scorer
      )
    }

    /**
     * Writes all eleven keys in RESPONSE_NAMES order with the same adapters as fromJson, so nulls
     * become explicit JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerMatchGoal,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("isFcbEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)
      writer.name("goalType")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
      writer.name("penaltyType")
      PenaltyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.penaltyType)
      writer.name("retracted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)
      writer.name("homeTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.homeTeamEmblem)
      writer.name("awayTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.awayTeamEmblem)
      writer.name("goalStatusHomeTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusHomeTeam)
      writer.name("goalStatusAwayTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusAwayTeam)
      writer.name("scorer")
      Scorer.obj(true).nullable().toJson(writer, customScalarAdapters, value.scorer)
    }
  }

  /**
   * Reads the goal scorer. It captures __typename, then rewinds and lets
   * LivetickerPlayerFragmentImpl_ResponseAdapter read the player fields from the same object.
   */
  @StabilityInferred(parameters = 0)
  object Scorer : Adapter<LiveTickerPageQuery.Scorer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.Scorer {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns to the start of the buffered object, so the fragment adapter sees all keys,
      // not only those after __typename. This depends on the caller's obj(true).
      reader.rewind()
      val livetickerPlayerFragment = LivetickerPlayerFragmentImpl_ResponseAdapter.LivetickerPlayerFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename throws NullPointerException here, after the fragment read has already
      // run.
      return LiveTickerPageQuery.Scorer(
        __typename = __typename!!,
        livetickerPlayerFragment = livetickerPlayerFragment
      )
    }

    /**
     * Writes __typename, then the fragment's fields into the same object without a key of their
     * own. This is the flat layout fromJson rereads after rewind.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.Scorer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LivetickerPlayerFragmentImpl_ResponseAdapter.LivetickerPlayerFragment.toJson(writer, customScalarAdapters, value.livetickerPlayerFragment)
    }
  }

  /**
   * Reads a substitution entry, in which all five fields are optional.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerMatchSubstitution :
      Adapter<LiveTickerPageQuery.OnLivetickerMatchSubstitution> {
    val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "playerJoin", "playerLeave",
        "isFcbEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerMatchSubstitution {
      var _headline: String? = null
      var _comment: String? = null
      var _playerJoin: LiveTickerPageQuery.PlayerJoin? = null
      var _playerLeave: LiveTickerPageQuery.PlayerLeave? = null
      var _isFcbEvent: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both players are nullable and buffered, because PlayerJoin and PlayerLeave rewind like
          // Scorer.
          2 -> _playerJoin = PlayerJoin.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _playerLeave = PlayerLeave.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so even an empty object yields a model whose fields are all null.
      return LiveTickerPageQuery.OnLivetickerMatchSubstitution(
        headline = _headline,
        comment = _comment,
        playerJoin = _playerJoin,
        playerLeave = _playerLeave,
        isFcbEvent = _isFcbEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerMatchSubstitution,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("playerJoin")
      PlayerJoin.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerJoin)
      writer.name("playerLeave")
      PlayerLeave.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerLeave)
      writer.name("isFcbEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)
    }
  }

  /**
   * Reads the playerJoin object of a substitution with the same __typename-then-rewind pattern as
   * Scorer, delegating the player fields to the shared fragment adapter.
   */
  @StabilityInferred(parameters = 0)
  object PlayerJoin : Adapter<LiveTickerPageQuery.PlayerJoin> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.PlayerJoin {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val livetickerPlayerFragment = LivetickerPlayerFragmentImpl_ResponseAdapter.LivetickerPlayerFragment.fromJson(reader, customScalarAdapters)

      return LiveTickerPageQuery.PlayerJoin(
        __typename = __typename!!,
        livetickerPlayerFragment = livetickerPlayerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.PlayerJoin,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LivetickerPlayerFragmentImpl_ResponseAdapter.LivetickerPlayerFragment.toJson(writer, customScalarAdapters, value.livetickerPlayerFragment)
    }
  }

  /**
   * The playerLeave object of a substitution. It reads and writes exactly like PlayerJoin and
   * differs only in the model type it builds.
   */
  @StabilityInferred(parameters = 0)
  object PlayerLeave : Adapter<LiveTickerPageQuery.PlayerLeave> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.PlayerLeave {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val livetickerPlayerFragment = LivetickerPlayerFragmentImpl_ResponseAdapter.LivetickerPlayerFragment.fromJson(reader, customScalarAdapters)

      return LiveTickerPageQuery.PlayerLeave(
        __typename = __typename!!,
        livetickerPlayerFragment = livetickerPlayerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.PlayerLeave,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LivetickerPlayerFragmentImpl_ResponseAdapter.LivetickerPlayerFragment.toJson(writer, customScalarAdapters, value.livetickerPlayerFragment)
    }
  }

  /**
   * Reads a teaser asset: a required title, link, markers list and nested asset, plus an optional
   * subtitle.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerTeaser : Adapter<LiveTickerPageQuery.OnLivetickerTeaser> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "asset", "link", "markers")

    /**
     * Collects the five holders, handing the nested asset to Asset1 as soon as its key appears.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerTeaser {
      var _title: String? = null
      var _subtitle: String? = null
      var _asset: LiveTickerPageQuery.Asset1? = null
      var _link: String? = null
      var _markers: List<ContentMarker>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // asset is not wrapped in nullable(), and obj(true) buffers it for Asset1's rewind.
          2 -> _asset = Asset1.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
          // markers is a list of enum values, each read by ContentMarker_ResponseAdapter; an empty
          // array gives an empty list.
          4 -> _markers = ContentMarker_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Four fields are required: title, asset, link and markers. Only subtitle may be missing or
      // null.
      return LiveTickerPageQuery.OnLivetickerTeaser(
        title = _title!!,
        subtitle = _subtitle,
        asset = _asset!!,
        link = _link!!,
        markers = _markers!!
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order, mirroring fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerTeaser,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("asset")
      Asset1.obj(true).toJson(writer, customScalarAdapters, value.asset)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("markers")
      ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.markers)
    }
  }

  /**
   * Reads a LivetickerVar entry made of two optional strings, so even an empty object builds.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerVar : Adapter<LiveTickerPageQuery.OnLivetickerVar> {
    val RESPONSE_NAMES: List<String> = listOf("headline", "comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerVar {
      var _headline: String? = null
      var _comment: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LiveTickerPageQuery.OnLivetickerVar(
        headline = _headline,
        comment = _comment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerVar,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }

  /**
   * Reads a shoot-out entry. Of its ten keys only retracted and hit are required; the rest,
   * including the scorer, may be null.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerMatchShootOut : Adapter<LiveTickerPageQuery.OnLivetickerMatchShootOut> {
    val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "isFcbEvent", "retracted",
        "hit", "goalStatusHomeTeam", "goalStatusAwayTeam", "homeTeamEmblem", "awayTeamEmblem",
        "scorer")

    /**
     * Same collect-then-build approach as the goal adapter, with hit in place of goalType and
     * penaltyType.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerMatchShootOut {
      var _headline: String? = null
      var _comment: String? = null
      var _isFcbEvent: Boolean? = null
      var _retracted: Boolean? = null
      var _hit: Boolean? = null
      var _goalStatusHomeTeam: Int? = null
      var _goalStatusAwayTeam: Int? = null
      var _homeTeamEmblem: Any? = null
      var _awayTeamEmblem: Any? = null
      var _scorer: LiveTickerPageQuery.Scorer1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // hit uses the non-null BooleanAdapter because the model requires it.
          4 -> _hit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _goalStatusHomeTeam = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _goalStatusAwayTeam = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> _awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Scorer1 rewinds, so it is buffered here; a JSON null scorer becomes null through
          // nullable().
          9 -> _scorer = Scorer1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with retracted false and hit true and every other key absent builds,
      // while one missing hit throws NullPointerException.
      return LiveTickerPageQuery.OnLivetickerMatchShootOut(
        headline = _headline,
        comment = _comment,
        isFcbEvent = _isFcbEvent,
        retracted = _retracted!!,
        hit = _hit!!,
        goalStatusHomeTeam = _goalStatusHomeTeam,
        goalStatusAwayTeam = _goalStatusAwayTeam,
        homeTeamEmblem = _homeTeamEmblem,
        awayTeamEmblem = _awayTeamEmblem,
        scorer = _scorer
      )
    }

    /**
     * Writes the ten keys in RESPONSE_NAMES order, with explicit nulls for absent optional values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerMatchShootOut,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("isFcbEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)
      writer.name("retracted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)
      writer.name("hit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hit)
      writer.name("goalStatusHomeTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusHomeTeam)
      writer.name("goalStatusAwayTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusAwayTeam)
      writer.name("homeTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.homeTeamEmblem)
      writer.name("awayTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.awayTeamEmblem)
      writer.name("scorer")
      Scorer1.obj(true).nullable().toJson(writer, customScalarAdapters, value.scorer)
    }
  }

  /**
   * Scorer of a shoot-out entry. It reads and writes exactly like Scorer but builds the Scorer1
   * model.
   */
  @StabilityInferred(parameters = 0)
  object Scorer1 : Adapter<LiveTickerPageQuery.Scorer1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.Scorer1 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val livetickerPlayerFragment = LivetickerPlayerFragmentImpl_ResponseAdapter.LivetickerPlayerFragment.fromJson(reader, customScalarAdapters)

      return LiveTickerPageQuery.Scorer1(
        __typename = __typename!!,
        livetickerPlayerFragment = livetickerPlayerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.Scorer1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LivetickerPlayerFragmentImpl_ResponseAdapter.LivetickerPlayerFragment.toJson(writer, customScalarAdapters, value.livetickerPlayerFragment)
    }
  }

  /**
   * Reads a card entry: a required card type and retracted flag, plus an optional headline,
   * comment, isFcbEvent and player.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerMatchCard : Adapter<LiveTickerPageQuery.OnLivetickerMatchCard> {
    val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "card", "retracted",
        "isFcbEvent", "player")

    /**
     * Collects the six holders in one pass, then applies !! only to the two required ones.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerMatchCard {
      var _headline: String? = null
      var _comment: String? = null
      var _card: CardType? = null
      var _retracted: Boolean? = null
      var _isFcbEvent: Boolean? = null
      var _player: LiveTickerPageQuery.Player? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // card uses the non-null enum adapter because the model requires a card type.
          2 -> _card = CardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Player rewinds, hence the buffered wrapper; JSON null is accepted.
          5 -> _player = Player.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only card and retracted carry !!, so a missing one stops the parse.
      return LiveTickerPageQuery.OnLivetickerMatchCard(
        headline = _headline,
        comment = _comment,
        card = _card!!,
        retracted = _retracted!!,
        isFcbEvent = _isFcbEvent,
        player = _player
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order, with the player going through the same
     * buffered, nullable wrapper as on reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerMatchCard,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("card")
      CardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.card)
      writer.name("retracted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)
      writer.name("isFcbEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)
      writer.name("player")
      Player.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Player of a card entry, resolved with the __typename-then-rewind pattern and the shared player
   * fragment adapter.
   */
  @StabilityInferred(parameters = 0)
  object Player : Adapter<LiveTickerPageQuery.Player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.Player {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val livetickerPlayerFragment = LivetickerPlayerFragmentImpl_ResponseAdapter.LivetickerPlayerFragment.fromJson(reader, customScalarAdapters)

      return LiveTickerPageQuery.Player(
        __typename = __typename!!,
        livetickerPlayerFragment = livetickerPlayerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.Player,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LivetickerPlayerFragmentImpl_ResponseAdapter.LivetickerPlayerFragment.toJson(writer, customScalarAdapters, value.livetickerPlayerFragment)
    }
  }

  /**
   * Reads a whistle entry: an optional headline, comment and match period. Nothing is required.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerWhistle : Adapter<LiveTickerPageQuery.OnLivetickerWhistle> {
    val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "matchPeriod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerWhistle {
      var _headline: String? = null
      var _comment: String? = null
      var _matchPeriod: MatchPeriod? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // matchPeriod is an enum wrapped in nullable(), so JSON null gives null.
          2 -> _matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return LiveTickerPageQuery.OnLivetickerWhistle(
        headline = _headline,
        comment = _comment,
        matchPeriod = _matchPeriod
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerWhistle,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.matchPeriod)
    }
  }

  /**
   * Reads a quote entry. Unlike most entry types, both of its fields are required strings.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerQuote : Adapter<LiveTickerPageQuery.OnLivetickerQuote> {
    val RESPONSE_NAMES: List<String> = listOf("author", "quote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerQuote {
      var _author: String? = null
      var _quote: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _author = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _quote = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing author or quote throws NullPointerException.
      return LiveTickerPageQuery.OnLivetickerQuote(
        author = _author!!,
        quote = _quote!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerQuote,
    ) {
      writer.name("author")
      StringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("quote")
      StringAdapter.toJson(writer, customScalarAdapters, value.quote)
    }
  }

  /**
   * Reads a banner entry whose single field, banner, may be null.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerBanner : Adapter<LiveTickerPageQuery.OnLivetickerBanner> {
    val RESPONSE_NAMES: List<String> = listOf("banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerBanner {
      var _banner: LiveTickerPageQuery.Banner? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Banner reads its own keys without rewinding, so obj(false) is enough; its children
          // ImageLarge and Link are the ones that need buffering.
          0 -> _banner = Banner.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return LiveTickerPageQuery.OnLivetickerBanner(
        banner = _banner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerBanner,
    ) {
      writer.name("banner")
      Banner.obj(false).nullable().toJson(writer, customScalarAdapters, value.banner)
    }
  }

  /**
   * Reads a social entry: an optional headline, a required entryLink taken as a raw JSON value and
   * a required provider enum.
   */
  @StabilityInferred(parameters = 0)
  object OnLivetickerSocial : Adapter<LiveTickerPageQuery.OnLivetickerSocial> {
    val RESPONSE_NAMES: List<String> = listOf("headline", "entryLink", "provider")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.OnLivetickerSocial {
      var _headline: String? = null
      var _entryLink: Any? = null
      var _provider: SocialMediaPlatform? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The non-null AnyAdapter is used for entryLink, matching the !! below, and keeps the
          // value in whatever JSON form it arrived.
          1 -> _entryLink = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _provider = SocialMediaPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // entryLink and provider are required; headline may be null.
      return LiveTickerPageQuery.OnLivetickerSocial(
        headline = _headline,
        entryLink = _entryLink!!,
        provider = _provider!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.OnLivetickerSocial,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("entryLink")
      AnyAdapter.toJson(writer, customScalarAdapters, value.entryLink)
      writer.name("provider")
      SocialMediaPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
    }
  }

  /**
   * Reads the banner object: an optional adMarker enum, a required large image and an optional
   * link.
   */
  @StabilityInferred(parameters = 0)
  object Banner : Adapter<LiveTickerPageQuery.Banner> {
    val RESPONSE_NAMES: List<String> = listOf("adMarker", "imageLarge", "link")

    /**
     * Collects the three holders; the two object fields are handed to adapters that rewind, so
     * both are buffered.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.Banner {
      var _adMarker: AdMarker? = null
      var _imageLarge: LiveTickerPageQuery.ImageLarge? = null
      var _link: LiveTickerPageQuery.Link? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // imageLarge is required and buffered, because ImageLarge rewinds.
          1 -> _imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          // link may be null; when present it is buffered, because Link rewinds.
          2 -> _link = Link.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only imageLarge carries !!, so a banner without it fails the parse.
      return LiveTickerPageQuery.Banner(
        adMarker = _adMarker,
        imageLarge = _imageLarge!!,
        link = _link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.Banner,
    ) {
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Reads the banner's large image. It captures __typename, rewinds and lets
   * ImagePresetFragmentImpl_ResponseAdapter read the image fields from the same object.
   */
  @StabilityInferred(parameters = 0)
  object ImageLarge : Adapter<LiveTickerPageQuery.ImageLarge> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.ImageLarge {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind needs the buffered reader that Banner supplies through obj(true); without it
      // the fragment adapter would start after __typename.
      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)

      return LiveTickerPageQuery.ImageLarge(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    /**
     * Writes __typename followed by the fragment's fields, with no key between them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.ImageLarge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Reads the banner's link with the same pattern, delegating the link fields to
   * LinkFragmentImpl_ResponseAdapter.
   */
  @StabilityInferred(parameters = 0)
  object Link : Adapter<LiveTickerPageQuery.Link> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveTickerPageQuery.Link {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in the other fragment wrappers, this rewind relies on the obj(true) buffering applied
      // by Banner.
      reader.rewind()
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader, customScalarAdapters)

      return LiveTickerPageQuery.Link(
        __typename = __typename!!,
        linkFragment = linkFragment
      )
    }

    /**
     * Writes __typename and then the link fragment's fields into the same object, the layout
     * fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LiveTickerPageQuery.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters, value.linkFragment)
    }
  }
}
