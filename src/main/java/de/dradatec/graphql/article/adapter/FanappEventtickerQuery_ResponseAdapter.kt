/*
 * Decodes the JSON response of FanappEventtickerQuery into its model objects and encodes them
 * back, using one Apollo Kotlin adapter object per selection set. Data reads the eventtickerV2
 * list and passes each element to EventtickerV2, which hands its data object to Data1. Data1 reads
 * __typename, rewinds the reader and passes the same object to whichever of the four Liveticker
 * adapters matches. Asset and Banner likewise read __typename, rewind and delegate the remaining
 * fields to fragment adapters, which only works because their callers wrap them with obj(true) so
 * the object can be read twice. Each toJson mirrors its fromJson field by field, writing only
 * names and values into an object opened by the caller or the obj() wrapper.
 */
package de.dradatec.graphql.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.graphql.article.FanappEventtickerQuery
import de.dradatec.graphql.article.fragment.FanappBannerFragmentImpl_ResponseAdapter
import de.dradatec.graphql.article.fragment.FanappTickerAssetFragmentImpl_ResponseAdapter
import de.dradatec.graphql.type.SocialMediaPlatform
import de.dradatec.graphql.type.adapter.SocialMediaPlatform_ResponseAdapter

/**
 * Adapters to decode the query response into model objects.
 */
public object FanappEventtickerQuery_ResponseAdapter {
  /**
   * An adapter that turns the 'data' entry of the JSON response into model objects.
   */
  public object Data : Adapter<FanappEventtickerQuery.Data> {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches below must
     * keep the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("eventtickerV2")

    /**
     * Loops over the object's fields and keeps only the listed name; any other return value of
     * selectName ends the loop, which happens once no listed name remains. A missing eventtickerV2
     * key leaves the variable null, and the !! below throws NullPointerException, so the field is
     * required; an empty JSON array yields an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappEventtickerQuery.Data {
      var _eventtickerV2: List<FanappEventtickerQuery.EventtickerV2>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because EventtickerV2 never rewinds; list()
          // decodes each array element in order through it.
          0 -> _eventtickerV2 = EventtickerV2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappEventtickerQuery.Data(
        eventtickerV2 = _eventtickerV2!!
      )
    }

    /**
     * Only eventtickerV2 is emitted, so a decoded and re-encoded value keeps no other top-level
     * field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappEventtickerQuery.Data) {
      writer.name("eventtickerV2")
      EventtickerV2.obj().list().toJson(writer, customScalarAdapters, value.eventtickerV2)
    }
  }

  /**
   * An adapter for the models in the 'eventtickerV2' selection set.
   */
  public object EventtickerV2 : Adapter<FanappEventtickerQuery.EventtickerV2> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "minute", "data")

    /**
     * id and data are required and throw NullPointerException at the !! when absent, while minute
     * may be missing or JSON null and then stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappEventtickerQuery.EventtickerV2 {
      var _id: String? = null
      var _minute: String? = null
      var _data: FanappEventtickerQuery.Data1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Data1 rewinds the reader to parse the object a second time, so the data object is
          // buffered with obj(true) before Data1 sees it.
          2 -> _data = Data1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappEventtickerQuery.EventtickerV2(
        id = _id!!,
        minute = _minute,
        data = _data!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappEventtickerQuery.EventtickerV2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("minute")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("data")
      Data1.obj(true).toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * An adapter for the models in the 'data' selection set.
   */
  public object Data1 : Adapter<FanappEventtickerQuery.Data1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then for each matching type condition rewinds to the start of the
     * buffered object and lets that adapter parse the same fields again. Each condition names a
     * different single type, so at most one property is set: for __typename "LivetickerQuote" only
     * onLivetickerQuote is non-null, and for any name outside the four, for example "OtherType",
     * all four stay null and only the typename is kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappEventtickerQuery.Data1 {
      var onLivetickerComment: FanappEventtickerQuery.OnLivetickerComment? = null
      var onLivetickerBanner: FanappEventtickerQuery.OnLivetickerBanner? = null
      var onLivetickerQuote: FanappEventtickerQuery.OnLivetickerQuote? = null
      var onLivetickerSocial: FanappEventtickerQuery.OnLivetickerSocial? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename none of the conditions below can be checked, so a missing field fails
      // here with a descriptive IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The condition compares __typename with the one type name given to possibleTypes.
      if(possibleTypes("LivetickerComment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already moved past every field, so rewind returns to the object's
        // start; this relies on the obj(true) buffering applied by EventtickerV2.
        reader.rewind()
        onLivetickerComment = OnLivetickerComment.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("LivetickerBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerBanner = OnLivetickerBanner.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("LivetickerQuote").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerQuote = OnLivetickerQuote.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("LivetickerSocial").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerSocial = OnLivetickerSocial.fromJson(reader, customScalarAdapters)
      }
      return FanappEventtickerQuery.Data1(
        __typename = __typename,
        onLivetickerComment = onLivetickerComment,
        onLivetickerBanner = onLivetickerBanner,
        onLivetickerQuote = onLivetickerQuote,
        onLivetickerSocial = onLivetickerSocial
      )
    }

    /**
     * Writes __typename and then the fields of whichever inline adapter is non-null into the same
     * JSON object, reproducing the flat shape that fromJson read. If all four are null, only
     * __typename is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappEventtickerQuery.Data1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLivetickerComment != null) {
        OnLivetickerComment.toJson(writer, customScalarAdapters, value.onLivetickerComment)
      }
      if (value.onLivetickerBanner != null) {
        OnLivetickerBanner.toJson(writer, customScalarAdapters, value.onLivetickerBanner)
      }
      if (value.onLivetickerQuote != null) {
        OnLivetickerQuote.toJson(writer, customScalarAdapters, value.onLivetickerQuote)
      }
      if (value.onLivetickerSocial != null) {
        OnLivetickerSocial.toJson(writer, customScalarAdapters, value.onLivetickerSocial)
      }
    }
  }

  /**
   * An adapter for the models in the 'onLivetickerComment' selection set.
   */
  public object OnLivetickerComment : Adapter<FanappEventtickerQuery.OnLivetickerComment> {
    private val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "assets")

    /**
     * headline and comment may be absent or null, while a missing assets key throws
     * NullPointerException at the !!; each asset element is buffered with obj(true) because Asset
     * rewinds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappEventtickerQuery.OnLivetickerComment {
      var _headline: String? = null
      var _comment: String? = null
      var _assets: List<FanappEventtickerQuery.Asset>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _assets = Asset.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappEventtickerQuery.OnLivetickerComment(
        headline = _headline,
        comment = _comment,
        assets = _assets!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappEventtickerQuery.OnLivetickerComment) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("assets")
      Asset.obj(true).list().toJson(writer, customScalarAdapters, value.assets)
    }
  }

  /**
   * An adapter for the models in the 'onLivetickerBanner' selection set.
   */
  public object OnLivetickerBanner : Adapter<FanappEventtickerQuery.OnLivetickerBanner> {
    private val RESPONSE_NAMES: List<String> = listOf("banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappEventtickerQuery.OnLivetickerBanner {
      var _banner: FanappEventtickerQuery.Banner? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null banner and otherwise decodes through Banner,
          // buffered because Banner rewinds; an absent key also leaves banner null.
          0 -> _banner = Banner.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappEventtickerQuery.OnLivetickerBanner(
        banner = _banner
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappEventtickerQuery.OnLivetickerBanner) {
      writer.name("banner")
      Banner.obj(true).nullable().toJson(writer, customScalarAdapters, value.banner)
    }
  }

  /**
   * An adapter for the models in the 'onLivetickerQuote' selection set.
   */
  public object OnLivetickerQuote : Adapter<FanappEventtickerQuery.OnLivetickerQuote> {
    private val RESPONSE_NAMES: List<String> = listOf("quote", "author")

    /**
     * Both quote and author are required; a missing key throws NullPointerException at the !!
     * below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappEventtickerQuery.OnLivetickerQuote {
      var _quote: String? = null
      var _author: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _quote = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _author = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappEventtickerQuery.OnLivetickerQuote(
        quote = _quote!!,
        author = _author!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappEventtickerQuery.OnLivetickerQuote) {
      writer.name("quote")
      StringAdapter.toJson(writer, customScalarAdapters, value.quote)
      writer.name("author")
      StringAdapter.toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * An adapter for the models in the 'onLivetickerSocial' selection set.
   */
  public object OnLivetickerSocial : Adapter<FanappEventtickerQuery.OnLivetickerSocial> {
    private val RESPONSE_NAMES: List<String> = listOf("headline", "entryLink", "provider")

    /**
     * Only entryLink and provider are required. entryLink goes through AnyAdapter, so it holds
     * whatever JSON value arrives as a plain Kotlin value such as a string, number, map or list,
     * while provider is decoded by the SocialMediaPlatform adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappEventtickerQuery.OnLivetickerSocial {
      var _headline: String? = null
      var _entryLink: Any? = null
      var _provider: SocialMediaPlatform? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _entryLink = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _provider = SocialMediaPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappEventtickerQuery.OnLivetickerSocial(
        headline = _headline,
        entryLink = _entryLink!!,
        provider = _provider!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappEventtickerQuery.OnLivetickerSocial) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("entryLink")
      AnyAdapter.toJson(writer, customScalarAdapters, value.entryLink)
      writer.name("provider")
      SocialMediaPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
    }
  }

  /**
   * An adapter for the models in the 'assets' selection set.
   */
  public object Asset : Adapter<FanappEventtickerQuery.Asset> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is captured here; selectName skips every other field, and the fragment
     * adapter reads them after the rewind, which depends on the obj(true) buffering used by
     * OnLivetickerComment. A missing __typename throws NullPointerException at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappEventtickerQuery.Asset {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fanappTickerAssetFragment = FanappTickerAssetFragmentImpl_ResponseAdapter.FanappTickerAssetFragment.fromJson(reader, customScalarAdapters)
      return FanappEventtickerQuery.Asset(
        __typename = __typename!!,
        fanappTickerAssetFragment = fanappTickerAssetFragment
      )
    }

    /**
     * The fragment adapter writes its fields after __typename into the same object, matching how
     * fromJson split them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappEventtickerQuery.Asset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappTickerAssetFragmentImpl_ResponseAdapter.FanappTickerAssetFragment.toJson(writer, customScalarAdapters, value.fanappTickerAssetFragment)
    }
  }

  /**
   * An adapter for the models in the 'banner' selection set.
   */
  public object Banner : Adapter<FanappEventtickerQuery.Banner> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two passes as Asset: __typename is captured first, then the reader is rewound
     * and FanappBannerFragment parses the whole object, so fields this adapter skipped still reach
     * the fragment. The rewind relies on the obj(true) buffering used by OnLivetickerBanner.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappEventtickerQuery.Banner {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fanappBannerFragment = FanappBannerFragmentImpl_ResponseAdapter.FanappBannerFragment.fromJson(reader, customScalarAdapters)
      return FanappEventtickerQuery.Banner(
        __typename = __typename!!,
        fanappBannerFragment = fanappBannerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappEventtickerQuery.Banner) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same JSON object, so a re-encoded banner keeps
      // the flat shape it was read from.
      FanappBannerFragmentImpl_ResponseAdapter.FanappBannerFragment.toJson(writer, customScalarAdapters, value.fanappBannerFragment)
    }
  }
}
