/*
 * Converts the history content fragment between its JSON response form and Kotlin objects through
 * Apollo's Adapter contract of fromJson and toJson. The outer HistoryContentFragment adapter reads
 * __typename first. For each of nine concrete types whose name matches it, the adapter rewinds the
 * reader and hands the whole object to the nested adapter for that type, storing the result in the
 * matching field. Five nested adapters re-read __typename, rewind again and delegate the rest of
 * the object to another fragment adapter, while the Facebook, Instagram, Twitter and YouTube
 * adapters read their own fields. Writing runs the other way: __typename first, then every
 * non-null nested value writes its fields into the same JSON object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.miasanmia.article.fragment.ContentImageImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "UNCHECKED_CAST", "DEPRECATION")
/**
 * Holds one adapter object per shape; their only members are the RESPONSE_NAMES lists and the two
 * methods, so they keep no state between calls and the same objects serve every parse and every
 * write.
 */
object HistoryContentFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the top-level fragment; the reader passed in must support rewind, because fromJson
   * scans the object once for __typename and then restarts it for the matching type.
   */
  public object HistoryContentFragment :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment> {
    /**
     * Only __typename is selected here; a name's position in this list is the number the when
     * branch in fromJson matches, so adding a name means adding a branch with the next index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Builds the fragment in two phases: a scan that fills __typename, then nine type checks. For
     * example, a typename of "Video" passes only the Video check, so onVideo holds the parsed
     * block and the other eight fields stay null; a typename outside the nine leaves all of them
     * null and keeps only __typename.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment {
      var __typename_0: String? = null
      // Leaves the loop on any selectName result other than 0, so the reader stops partway through
      // the object; the rewinds below undo that before any nested read.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Copied into a val so the null check below lets it be used as a non-null String; a response
      // without __typename fails here with IllegalStateException instead of producing a fragment
      // with no type.
      val __typename_1 = __typename_0
      if(__typename_1 == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each inline fragment whose type matches the typename is read again from the start
      val onMarkdownText_0 = if(possibleTypes("MarkdownText").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_1,
          customScalarAdapters.adapterContext, null))  {
        // Without this rewind the nested adapter would start after the fields the scan above
        // already consumed and could miss __typename or other fields it needs.
        reader.rewind()
        OnMarkdownText.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // The checks run in a fixed order and each rewinds only when it passes; since every check
      // names a single distinct type, a typename matches at most one of the nine.
      val onMemberShowcase_0 = if(possibleTypes("MemberShowcase").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_1,
          customScalarAdapters.adapterContext, null))  {
        reader.rewind()
        OnMemberShowcase.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onImage_0 = if(possibleTypes("Image").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_1,
          customScalarAdapters.adapterContext, null))  {
        reader.rewind()
        OnImage.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onSingleTeaser_0 = if(possibleTypes("SingleTeaser").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_1,
          customScalarAdapters.adapterContext, null))  {
        reader.rewind()
        OnSingleTeaser.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onVideo_0 = if(possibleTypes("Video").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_1,
          customScalarAdapters.adapterContext, null))  {
        reader.rewind()
        OnVideo.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onFacebook_0 = if(possibleTypes("Facebook").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_1,
          customScalarAdapters.adapterContext, null))  {
        reader.rewind()
        OnFacebook.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onInstagram_0 = if(possibleTypes("Instagram").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_1,
          customScalarAdapters.adapterContext, null))  {
        reader.rewind()
        OnInstagram.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onTwitter_0 = if(possibleTypes("Twitter").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_1,
          customScalarAdapters.adapterContext, null))  {
        reader.rewind()
        OnTwitter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onYouTube_0 = if(possibleTypes("YouTube").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename_1,
          customScalarAdapters.adapterContext, null))  {
        reader.rewind()
        OnYouTube.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // All nine fields are passed, null for every type that did not match, so callers test which
      // one is non-null to learn the concrete type.
      return de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment(
        __typename = __typename_1,
        onMarkdownText = onMarkdownText_0,
        onMemberShowcase = onMemberShowcase_0,
        onImage = onImage_0,
        onSingleTeaser = onSingleTeaser_0,
        onVideo = onVideo_0,
        onFacebook = onFacebook_0,
        onInstagram = onInstagram_0,
        onTwitter = onTwitter_0,
        onYouTube = onYouTube_0
      )
    }

    /**
     * Emits names and values only, with no object start or end, so the caller must already have
     * opened the enclosing JSON object; __typename goes first and each non-null branch then
     * appends its own fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null branch writes nothing, so a fragment whose type matched none of the nine is written
      // as just its __typename.
      if(value.onMarkdownText != null) {
        OnMarkdownText.toJson(writer, customScalarAdapters,
            value.onMarkdownText)
      }
      if(value.onMemberShowcase != null) {
        OnMemberShowcase.toJson(writer, customScalarAdapters,
            value.onMemberShowcase)
      }
      if(value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
      if(value.onSingleTeaser != null) {
        OnSingleTeaser.toJson(writer, customScalarAdapters,
            value.onSingleTeaser)
      }
      if(value.onVideo != null) {
        OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
      }
      if(value.onFacebook != null) {
        OnFacebook.toJson(writer, customScalarAdapters, value.onFacebook)
      }
      if(value.onInstagram != null) {
        OnInstagram.toJson(writer, customScalarAdapters, value.onInstagram)
      }
      if(value.onTwitter != null) {
        OnTwitter.toJson(writer, customScalarAdapters, value.onTwitter)
      }
      if(value.onYouTube != null) {
        OnYouTube.toJson(writer, customScalarAdapters, value.onYouTube)
      }
    }
  }

  /**
   * Handles the MarkdownText case; it keeps only __typename itself and leaves every other field to
   * the markdown text fragment adapter.
   */
  public object OnMarkdownText :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnMarkdownText> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename with the same scan as the outer adapter, then restarts so the nested
     * fragment adapter sees the full object; __typename!! throws NullPointerException if the scan
     * found none.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnMarkdownText {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed here too, because the scan above has moved past fields the markdown fragment
      // adapter reads.
      reader.rewind()
      val markdownTextFragment = MarkdownTextFragmentImpl_ResponseAdapter.MarkdownTextFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnMarkdownText(
        __typename = __typename!!,
        markdownTextFragment = markdownTextFragment
      )
    }

    /**
     * Writes __typename and then lets the markdown fragment adapter append its fields to the same
     * open object, mirroring the read order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnMarkdownText,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MarkdownTextFragmentImpl_ResponseAdapter.MarkdownTextFragment.toJson(writer,
          customScalarAdapters, value.markdownTextFragment)
    }
  }

  /**
   * Same two-step read as OnMarkdownText: scan for __typename, rewind, then delegate to the member
   * showcase fragment adapter.
   */
  public object OnMemberShowcase :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnMemberShowcase> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnMemberShowcase {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val memberShowcaseFragment =
          MemberShowcaseFragmentImpl_ResponseAdapter.MemberShowcaseFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnMemberShowcase(
        __typename = __typename!!,
        memberShowcaseFragment = memberShowcaseFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnMemberShowcase,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MemberShowcaseFragmentImpl_ResponseAdapter.MemberShowcaseFragment.toJson(writer,
          customScalarAdapters, value.memberShowcaseFragment)
    }
  }

  /**
   * Image case; the nested value comes from the ContentImage adapter in the article package rather
   * than one in this package.
   */
  public object OnImage :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnImage {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val contentImage = ContentImageImpl_ResponseAdapter.ContentImage.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnImage(
        __typename = __typename!!,
        contentImage = contentImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentImageImpl_ResponseAdapter.ContentImage.toJson(writer, customScalarAdapters,
          value.contentImage)
    }
  }

  /**
   * SingleTeaser case, following the same scan, rewind and delegate order as the adapters above.
   */
  public object OnSingleTeaser :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnSingleTeaser> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnSingleTeaser {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val singleTeaserFragment =
          SingleTeaserFragmentImpl_ResponseAdapter.SingleTeaserFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnSingleTeaser(
        __typename = __typename!!,
        singleTeaserFragment = singleTeaserFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnSingleTeaser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SingleTeaserFragmentImpl_ResponseAdapter.SingleTeaserFragment.toJson(writer,
          customScalarAdapters, value.singleTeaserFragment)
    }
  }

  /**
   * Video case; the parsed value is a video content block fragment, built after the reader is
   * rewound to the start of the object.
   */
  public object OnVideo :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnVideo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val videoContentBlockFragment =
          VideoContentBlockFragmentImpl_ResponseAdapter.VideoContentBlockFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnVideo(
        __typename = __typename!!,
        videoContentBlockFragment = videoContentBlockFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoContentBlockFragmentImpl_ResponseAdapter.VideoContentBlockFragment.toJson(writer,
          customScalarAdapters, value.videoContentBlockFragment)
    }
  }

  /**
   * Facebook case reads its two fields directly, so unlike the delegating adapters it needs no
   * rewind and stores no __typename.
   */
  public object OnFacebook :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnFacebook> {
    /**
     * Index 0 maps to id and 1 to embedUrl in the when below; reordering this list changes which
     * variable each value lands in.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "embedUrl")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnFacebook {
      var id: String? = null
      var embedUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a response lacking id or embedUrl fails with
      // NullPointerException from the !! operator. For example, {"id":"a"} with no embedUrl throws
      // rather than returning a partial value.
      return de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnFacebook(
        id = id!!,
        embedUrl = embedUrl!!
      )
    }

    /**
     * Writes id then embedUrl into the caller's open object; both are non-null on the value, so no
     * null handling is needed.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnFacebook,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Instagram case; same fields as Facebook plus accessibleName, which may be absent or null.
   */
  public object OnInstagram :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnInstagram> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "embedUrl", "accessibleName")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnInstagram {
      var id: String? = null
      var embedUrl: String? = null
      var accessibleName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so this field stays null both when the
          // value is null and when the key never appears.
          2 -> accessibleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and embedUrl use !!; for {"id":"a","embedUrl":"b"} the result has accessibleName
      // null rather than an exception.
      return de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnInstagram(
        id = id!!,
        embedUrl = embedUrl!!,
        accessibleName = accessibleName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnInstagram,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)

      // The name is written unconditionally, so the output always carries the accessibleName key,
      // with a null value when the field is null.
      writer.name("accessibleName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibleName)
    }
  }

  /**
   * Twitter case, matching the Instagram adapter field for field, including the optional
   * accessibleName.
   */
  public object OnTwitter :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnTwitter> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "embedUrl", "accessibleName")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnTwitter {
      var id: String? = null
      var embedUrl: String? = null
      var accessibleName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> accessibleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnTwitter(
        id = id!!,
        embedUrl = embedUrl!!,
        accessibleName = accessibleName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnTwitter,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)

      writer.name("accessibleName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibleName)
    }
  }

  /**
   * YouTube case, again reading id, embedUrl and the optional accessibleName directly without a
   * rewind.
   */
  public object OnYouTube :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnYouTube> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "embedUrl", "accessibleName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnYouTube {
      var id: String? = null
      var embedUrl: String? = null
      var accessibleName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> accessibleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or embedUrl throws NullPointerException here, as in the other embed adapters,
      // while a missing accessibleName is kept as null.
      return de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnYouTube(
        id = id!!,
        embedUrl = embedUrl!!,
        accessibleName = accessibleName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryContentFragment.OnYouTube,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)

      writer.name("accessibleName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibleName)
    }
  }
}
