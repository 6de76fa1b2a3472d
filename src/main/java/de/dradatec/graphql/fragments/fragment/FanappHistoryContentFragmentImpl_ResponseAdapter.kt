/*
 * Converts between JSON and the FanappHistoryContentFragment model, whose branches cover nine
 * concrete GraphQL types. Reading starts in the outer FanappHistoryContentFragment adapter. It
 * scans the current object for __typename, then finds the one branch whose type name matches. It
 * rewinds the reader and hands the whole object to that branch's adapter, which rewinds again and
 * delegates to a separate fragment adapter. Writing runs the other way: __typename is emitted
 * first, then every non-null branch writes its fields into the same open object. No adapter here
 * opens or closes the JSON object, so callers must do both.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups singleton adapters that keep no mutable state of their own; everything specific to one
 * call travels through the reader, writer and customScalarAdapters arguments.
 */
object FanappHistoryContentFragmentImpl_ResponseAdapter {
  /**
   * Entry point for the polymorphic content field. It decides which of the nine branch properties
   * to fill from __typename alone and leaves the others null.
   */
  object FanappHistoryContentFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment> {
    /**
     * Only __typename is selected here. All other fields are left for the branch adapters, which
     * reach them after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Expects the reader to be inside an object that is already open. Example: for
     * {"__typename":"Video", ...} the loop stores "Video" and only the Video test passes. The
     * result has onVideo set and the other eight branches null. For a name not in the list, such
     * as "Gallery", all nine branches are null and only __typename is kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment {
      // Each branch starts null and is set at most once. The nine type names tested below are
      // distinct and __typename holds a single value, so at most one branch is filled per object.
      var __typename: String? = null
      var onMarkdownText: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnMarkdownText? = null
      var onMemberShowcase: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnMemberShowcase? = null
      var onImage: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnImage? = null
      var onSingleTeaser: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnSingleTeaser? = null
      var onVideo: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnVideo? = null
      var onFacebook: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnFacebook? = null
      var onInstagram: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnInstagram? = null
      var onYouTube: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnYouTube? = null
      var onTwitter: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnTwitter? = null
      // selectName returns 0 when the name is __typename. Any other result ends the loop, so index
      // 0 is the only value stored here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(
              reader,
              customScalarAdapters
            )
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the object has no __typename. After
      // the check, Kotlin smart-casts __typename to a non-null String, so it can go to evaluate
      // and to the constructor without !!.
      check(__typename != null) {
        "__typename was not found"
      }
      // possibleTypes builds a condition over one type name, so evaluate is true only when
      // __typename equals "MarkdownText". The query variables and adapter context are passed along
      // unchanged, and the last argument is null.
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null)) {
        // The loop above has already consumed __typename and possibly more of the object.
        // Rewinding returns to the object's start so the branch adapter reads every field from the
        // beginning. Without it, the branch would begin mid-object and miss fields that came
        // before.
        reader.rewind()
        onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }
      // Same test, for MemberShowcase. Each test compares against a different single name, so no
      // more than one of these nine blocks runs for a given object.
      if (possibleTypes("MemberShowcase").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null)) {
        reader.rewind()
        onMemberShowcase = OnMemberShowcase.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null)) {
        reader.rewind()
        onImage = OnImage.fromJson(reader, customScalarAdapters)
      }
      // A match here means the content is a teaser. Its fields are read through OnSingleTeaser
      // after the same rewind as every other branch.
      if (possibleTypes("SingleTeaser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null)) {
        reader.rewind()
        onSingleTeaser = OnSingleTeaser.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Video").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null)) {
        reader.rewind()
        onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }
      // Each branch rewinds before reading. Later tests therefore do not depend on where an
      // earlier branch adapter left the reader.
      if (possibleTypes("Facebook").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null)) {
        reader.rewind()
        onFacebook = OnFacebook.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Instagram").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null)) {
        reader.rewind()
        onInstagram = OnInstagram.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("YouTube").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null)) {
        reader.rewind()
        onYouTube = OnYouTube.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Twitter").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null)) {
        reader.rewind()
        onTwitter = OnTwitter.fromJson(reader, customScalarAdapters)
      }
      // __typename is passed even when no branch matched. An object of an unlisted type still
      // yields a model that records its type, with every branch null.
      return de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment(
          __typename = __typename,
          onMarkdownText = onMarkdownText,
          onMemberShowcase = onMemberShowcase,
          onImage = onImage,
          onSingleTeaser = onSingleTeaser,
          onVideo = onVideo,
          onFacebook = onFacebook,
          onInstagram = onInstagram,
          onYouTube = onYouTube,
          onTwitter = onTwitter
      )
    }

    /**
     * Writes into an object the caller has already begun and will end. Nothing here calls
     * beginObject or endObject.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment,
    ) {
      // __typename is written first and always, because fromJson cannot build the model without
      // it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null branch writes its fields into the same object. A model produced by fromJson
      // has at most one non-null branch, so at most one of these calls runs. A model with several
      // branches set would have all of them written, in this fixed order.
      if (value.onMarkdownText != null) {
        OnMarkdownText.toJson(writer, customScalarAdapters, value.onMarkdownText)
      }
      if (value.onMemberShowcase != null) {
        OnMemberShowcase.toJson(writer, customScalarAdapters, value.onMemberShowcase)
      }
      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
      if (value.onSingleTeaser != null) {
        OnSingleTeaser.toJson(writer, customScalarAdapters, value.onSingleTeaser)
      }
      if (value.onVideo != null) {
        OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
      }
      if (value.onFacebook != null) {
        OnFacebook.toJson(writer, customScalarAdapters, value.onFacebook)
      }
      if (value.onInstagram != null) {
        OnInstagram.toJson(writer, customScalarAdapters, value.onInstagram)
      }
      if (value.onYouTube != null) {
        OnYouTube.toJson(writer, customScalarAdapters, value.onYouTube)
      }
      if (value.onTwitter != null) {
        OnTwitter.toJson(writer, customScalarAdapters, value.onTwitter)
      }
    }
  }

  /**
   * Branch adapter for the MarkdownText type. All content fields come from
   * FanappMarkdownTextFragmentImpl_ResponseAdapter; this object adds only __typename around that
   * call.
   */
  object OnMarkdownText : Adapter<de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnMarkdownText> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Meant to be called after the outer adapter has matched MarkdownText and rewound. If the
     * object lacks __typename, the !! below throws NullPointerException, since there is no check
     * here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnMarkdownText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(
              reader,
              customScalarAdapters
            )
          else -> break
        }
      }
      // Rewinds a second time because the __typename loop above moved the reader forward again.
      // The markdown fragment adapter must start from the first field.
      reader.rewind()
      val fanappMarkdownTextFragment =
          FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.fromJson(reader,
          customScalarAdapters)
      // On the path from the outer adapter, __typename!! cannot fail, because the outer adapter
      // checked the same field before calling here.
      return de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnMarkdownText(
        __typename = __typename!!,
        fanappMarkdownTextFragment = fanappMarkdownTextFragment
      )
    }

    /**
     * Writes __typename and then lets the markdown fragment adapter add its fields, inside the
     * object the caller keeps open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnMarkdownText,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.toJson(writer,
          customScalarAdapters, value.fanappMarkdownTextFragment)
    }
  }

  /**
   * Branch adapter for MemberShowcase, with the same steps as OnMarkdownText: read __typename,
   * rewind, then delegate to FanappMemberShowcaseFragmentImpl_ResponseAdapter.
   */
  object OnMemberShowcase : Adapter<de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnMemberShowcase> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnMemberShowcase {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(
              reader,
              customScalarAdapters
            )
          else -> break
        }
      }
      // Needed for the same reason as in OnMarkdownText: the delegate must see the object from its
      // first field.
      reader.rewind()
      val fanappMemberShowcaseFragment =
          FanappMemberShowcaseFragmentImpl_ResponseAdapter.FanappMemberShowcaseFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnMemberShowcase(
        __typename = __typename!!,
        fanappMemberShowcaseFragment = fanappMemberShowcaseFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnMemberShowcase,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappMemberShowcaseFragmentImpl_ResponseAdapter.FanappMemberShowcaseFragment.toJson(writer,
          customScalarAdapters, value.fanappMemberShowcaseFragment)
    }
  }

  /**
   * Branch for the Image type. Its content is parsed by FanappContentImageImpl_ResponseAdapter,
   * but the read, rewind and delegate steps are the same as in the other branches.
   */
  object OnImage : Adapter<de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnImage> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(
              reader,
              customScalarAdapters
            )
          else -> break
        }
      }
      reader.rewind()
      val fanappContentImage =
          FanappContentImageImpl_ResponseAdapter.FanappContentImage.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnImage(
        __typename = __typename!!,
        fanappContentImage = fanappContentImage
      )
    }

    /**
     * Output order matches the input handled by fromJson: __typename first, then the image fields
     * written by the image adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappContentImageImpl_ResponseAdapter.FanappContentImage.toJson(writer,
          customScalarAdapters, value.fanappContentImage)
    }
  }

  /**
   * Branch for SingleTeaser. It delegates the content to
   * FanappSingleTeaserFragmentImpl_ResponseAdapter after re-reading __typename.
   */
  object OnSingleTeaser : Adapter<de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnSingleTeaser> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnSingleTeaser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(
              reader,
              customScalarAdapters
            )
          else -> break
        }
      }
      reader.rewind()
      val fanappSingleTeaserFragment =
          FanappSingleTeaserFragmentImpl_ResponseAdapter.FanappSingleTeaserFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnSingleTeaser(
        __typename = __typename!!,
        fanappSingleTeaserFragment = fanappSingleTeaserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnSingleTeaser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappSingleTeaserFragmentImpl_ResponseAdapter.FanappSingleTeaserFragment.toJson(writer,
          customScalarAdapters, value.fanappSingleTeaserFragment)
    }
  }

  /**
   * Branch for Video. The delegate uses the same reader, so afterwards the reader sits wherever
   * FanappVideoContentBlockFragmentImpl_ResponseAdapter stopped.
   */
  object OnVideo : Adapter<de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnVideo> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(
              reader,
              customScalarAdapters
            )
          else -> break
        }
      }
      // Rewinding here undoes the scan for __typename, so the video fragment adapter reads any
      // field that came before __typename in the object.
      reader.rewind()
      val fanappVideoContentBlockFragment =
          FanappVideoContentBlockFragmentImpl_ResponseAdapter.FanappVideoContentBlockFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnVideo(
        __typename = __typename!!,
        fanappVideoContentBlockFragment = fanappVideoContentBlockFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappVideoContentBlockFragmentImpl_ResponseAdapter.FanappVideoContentBlockFragment.toJson(writer,
          customScalarAdapters, value.fanappVideoContentBlockFragment)
    }
  }

  /**
   * Branch for Facebook. __typename and the fragment adapter's result are both required to build
   * OnFacebook.
   */
  object OnFacebook : Adapter<de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnFacebook> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnFacebook {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(
              reader,
              customScalarAdapters
            )
          else -> break
        }
      }
      // Without this rewind, FanappFacebookFragmentImpl_ResponseAdapter would start after the
      // fields already passed while looking for __typename.
      reader.rewind()
      val fanappFacebookFragment =
          FanappFacebookFragmentImpl_ResponseAdapter.FanappFacebookFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnFacebook(
        __typename = __typename!!,
        fanappFacebookFragment = fanappFacebookFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnFacebook,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappFacebookFragmentImpl_ResponseAdapter.FanappFacebookFragment.toJson(writer,
          customScalarAdapters, value.fanappFacebookFragment)
    }
  }

  /**
   * Branch for Instagram, built the same way as the other social branches. Content comes from
   * FanappInstagramFragmentImpl_ResponseAdapter.
   */
  object OnInstagram : Adapter<de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnInstagram> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnInstagram {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(
              reader,
              customScalarAdapters
            )
          else -> break
        }
      }
      reader.rewind()
      val fanappInstagramFragment =
          FanappInstagramFragmentImpl_ResponseAdapter.FanappInstagramFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnInstagram(
        __typename = __typename!!,
        fanappInstagramFragment = fanappInstagramFragment
      )
    }

    /**
     * Writes the same two parts that fromJson reads: __typename, then the Instagram fragment's
     * fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnInstagram,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappInstagramFragmentImpl_ResponseAdapter.FanappInstagramFragment.toJson(writer,
          customScalarAdapters, value.fanappInstagramFragment)
    }
  }

  /**
   * Branch for the YouTube type. The model property is onYouTube and the delegate is
   * FanappYoutubeFragmentImpl_ResponseAdapter.
   */
  object OnYouTube : Adapter<de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnYouTube> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnYouTube {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(
              reader,
              customScalarAdapters
            )
          else -> break
        }
      }
      // Resets the reader after the __typename scan, as in every branch, so the YouTube fragment
      // adapter sees the whole object.
      reader.rewind()
      val fanappYoutubeFragment =
          FanappYoutubeFragmentImpl_ResponseAdapter.FanappYoutubeFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnYouTube(
        __typename = __typename!!,
        fanappYoutubeFragment = fanappYoutubeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnYouTube,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappYoutubeFragmentImpl_ResponseAdapter.FanappYoutubeFragment.toJson(writer,
          customScalarAdapters, value.fanappYoutubeFragment)
    }
  }

  /**
   * Branch for Twitter, the last type tested by the outer fromJson and the last written by the
   * outer toJson.
   */
  object OnTwitter : Adapter<de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnTwitter> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnTwitter {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(
              reader,
              customScalarAdapters
            )
          else -> break
        }
      }
      // Same rewind as the other branches. The Twitter fragment adapter needs the object from its
      // start.
      reader.rewind()
      val fanappTwitterFragment =
          FanappTwitterFragmentImpl_ResponseAdapter.FanappTwitterFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnTwitter(
        __typename = __typename!!,
        fanappTwitterFragment = fanappTwitterFragment
      )
    }

    /**
     * If a model had several branches set, this branch is written last, so its fields follow those
     * of any earlier branch in the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappHistoryContentFragment.OnTwitter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappTwitterFragmentImpl_ResponseAdapter.FanappTwitterFragment.toJson(writer,
          customScalarAdapters, value.fanappTwitterFragment)
    }
  }
}
