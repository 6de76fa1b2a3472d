/*
 * Converts the JSON response of SwipeUpQuery into its Kotlin model objects and back, with one
 * Adapter for each nested selection. Parsing starts at Data and goes down through FanAppSwipeUp
 * into Content, Hero and the lists of ContentBlock and RelatedContent. Each adapter walks its
 * object's names with selectName, then builds the model and asserts the required fields.
 * Polymorphic nodes read __typename first, then rewind the reader and parse the same object again
 * with the matching inline or fragment adapter, so any adapter that rewinds must be reached
 * through obj(true). Serialisation writes fixed names in the same order and merges fragment fields
 * into the current object.
 */
package de.dradatec.miasanmia.fanapp.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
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

import de.dradatec.miasanmia.fanapp.SwipeUpQuery
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.VideoFragmentImpl_ResponseAdapter

/**
 * Groups the adapters. None of them holds mutable state, only the fixed RESPONSE_NAMES lists, so
 * one instance serves every parse.
 */
@StabilityInferred(parameters = 1)
public object SwipeUpQuery_ResponseAdapter {
  /**
   * Parses the swipe-up content object: a nullable hero and a required list of content blocks.
   */
  @StabilityInferred(parameters = 0)
  public object Content : Adapter<SwipeUpQuery.Content> {
    /**
     * Order matters here. selectName returns the index in this list, and the when branches below
     * map 0 to hero and 1 to contentBlocks, so reordering the list without changing the branches
     * swaps the fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hero", "contentBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwipeUpQuery.Content {
      var _hero: SwipeUpQuery.Hero? = null
      var _contentBlocks: List<SwipeUpQuery.ContentBlock>? = null
      while (true) {
        // The loop ends at the first index other than 0 or 1, which the reader returns once the
        // object has no names left.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hero = Hero.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each block is wrapped with obj(true) so the reader buffers it. ContentBlock.fromJson
          // relies on that buffer to rewind and parse the block a second time.
          1 -> _contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without contentBlocks leaves the local null, and the !! then throws
      // NullPointerException. A missing or JSON-null hero just yields null.
      return SwipeUpQuery.Content(
        hero = _hero,
        contentBlocks = _contentBlocks!!
      )
    }

    /**
     * Writes hero before contentBlocks. A null hero is written as a JSON null rather than left
     * out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwipeUpQuery.Content,
    ) {
      writer.name("hero")
      Hero.obj().nullable().toJson(writer, customScalarAdapters, value.hero)
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  /**
   * Parses one element of contentBlocks, a union-like node whose concrete shape is picked from
   * __typename.
   */
  @StabilityInferred(parameters = 0)
  public object ContentBlock : Adapter<SwipeUpQuery.ContentBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Works in two passes over the same buffered object. The first pass reads only __typename.
     * After that, each matching inline adapter rewinds and reads the object again from its first
     * name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwipeUpQuery.ContentBlock {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when the block carries no __typename, since neither
      // branch below can be chosen without it.
      check(__typename != null) { "__typename was not found" }

      var _onMarkdownText: SwipeUpQuery.OnMarkdownText? = null
      // Example: __typename "Image" makes this test false and the next one true, so onMarkdownText
      // stays null and onImage is filled. A typename matching neither leaves both null but still
      // returns a block.
      if (possibleTypes("MarkdownText").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )) {
        // The rewind is needed because the first pass has already consumed the object's names. It
        // only works because the caller wrapped this adapter with obj(true).
        reader.rewind()
        _onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }

      // This check runs independently of the MarkdownText check, so if it matches, the reader is
      // rewound again before OnImage reads the block.
      var _onImage: SwipeUpQuery.OnImage? = null
      if (possibleTypes("Image").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )) {
        reader.rewind()
        _onImage = OnImage.fromJson(reader, customScalarAdapters)
      }
      return SwipeUpQuery.ContentBlock(
        __typename = __typename,
        onMarkdownText = _onMarkdownText,
        onImage = _onImage
      )
    }

    /**
     * Writes __typename, then lets each present inline adapter add its own fields to the same JSON
     * object, so no nested object is opened for them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwipeUpQuery.ContentBlock,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onMarkdownText != null) {
        OnMarkdownText.toJson(writer, customScalarAdapters, value.onMarkdownText)
      }
      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
    }
  }

  /**
   * Root adapter of the query: the response's data object holds a single nullable fanAppSwipeUp.
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<SwipeUpQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("fanAppSwipeUp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwipeUpQuery.Data {
      var _fanAppSwipeUp: SwipeUpQuery.FanAppSwipeUp? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null for fanAppSwipeUp into null instead of passing it to
          // FanAppSwipeUp.fromJson.
          0 -> _fanAppSwipeUp = FanAppSwipeUp.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // When the field is absent or null, the data is still returned, with fanAppSwipeUp set to
      // null.
      return SwipeUpQuery.Data(
        fanAppSwipeUp = _fanAppSwipeUp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwipeUpQuery.Data,
    ) {
      writer.name("fanAppSwipeUp")
      FanAppSwipeUp.obj().nullable().toJson(writer, customScalarAdapters,
          value.fanAppSwipeUp)
    }
  }

  /**
   * Parses the swipe-up screen: three required strings, three optional strings, the required
   * content object and the required related-content list.
   */
  @StabilityInferred(parameters = 0)
  public object FanAppSwipeUp : Adapter<SwipeUpQuery.FanAppSwipeUp> {
    /**
     * Indices 0 to 7 in this list are what the when branches below switch on, so keep the list and
     * the branches in the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "textColor", "backgroundColor",
        "labelLeft", "labelRight", "content", "relatedContentTitle", "relatedContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwipeUpQuery.FanAppSwipeUp {
      var _title: String? = null
      var _textColor: String? = null
      var _backgroundColor: String? = null
      var _labelLeft: String? = null
      var _labelRight: String? = null
      var _content: SwipeUpQuery.Content? = null
      var _relatedContentTitle: String? = null
      var _relatedContent: List<SwipeUpQuery.RelatedContent>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _textColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          // labelLeft, labelRight and relatedContentTitle use NullableStringAdapter, so a JSON
          // null is accepted for them. The StringAdapter fields expect a string.
          3 -> _labelLeft = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _labelRight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
          6 -> _relatedContentTitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Each related item is buffered via obj(true) because RelatedContent.fromJson rewinds to
          // hand the whole item to the teaser fragment adapter.
          7 -> _relatedContent = RelatedContent.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a payload without backgroundColor leaves _backgroundColor null, so the !! here
      // throws NullPointerException and the whole parse fails. Absent optional strings become null
      // instead.
      return SwipeUpQuery.FanAppSwipeUp(
        title = _title!!,
        textColor = _textColor!!,
        backgroundColor = _backgroundColor!!,
        labelLeft = _labelLeft,
        labelRight = _labelRight,
        content = _content!!,
        relatedContentTitle = _relatedContentTitle,
        relatedContent = _relatedContent!!
      )
    }

    /**
     * Writes all eight names in RESPONSE_NAMES order, emitting JSON null for optional strings that
     * are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwipeUpQuery.FanAppSwipeUp,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("textColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.textColor)
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
      writer.name("labelLeft")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelLeft)
      writer.name("labelRight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelRight)
      writer.name("content")
      Content.obj().toJson(writer, customScalarAdapters, value.content)
      writer.name("relatedContentTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.relatedContentTitle)
      writer.name("relatedContent")
      RelatedContent.obj(true).list().toJson(writer, customScalarAdapters, value.relatedContent)
    }
  }

  /**
   * Parses the hero's fragment node, choosing between the image and video shapes by __typename in
   * the same two-pass way as ContentBlock.
   */
  @StabilityInferred(parameters = 0)
  public object Fragment : Adapter<SwipeUpQuery.Fragment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwipeUpQuery.Fragment
        {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException if the fragment object has no __typename.
      check(__typename != null) { "__typename was not found" }

      var _onImageFragment: SwipeUpQuery.OnImageFragment? = null
      // Example: __typename "VideoFragment" fails this check and passes the next one, so only
      // onVideoFragment is set.
      if (possibleTypes("ImageFragment").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )) {
        // Rewinds to the start of the buffered fragment. OnImageFragment then reads __typename
        // once more and rewinds a second time itself.
        reader.rewind()
        _onImageFragment = OnImageFragment.fromJson(reader, customScalarAdapters)
      }

      var _onVideoFragment: SwipeUpQuery.OnVideoFragment? = null
      if (possibleTypes("VideoFragment").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )) {
        reader.rewind()
        _onVideoFragment = OnVideoFragment.fromJson(reader, customScalarAdapters)
      }
      return SwipeUpQuery.Fragment(
        __typename = __typename,
        onImageFragment = _onImageFragment,
        onVideoFragment = _onVideoFragment
      )
    }

    /**
     * Fragment fields are written into the current object after __typename rather than as a nested
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwipeUpQuery.Fragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onImageFragment != null) {
        OnImageFragment.toJson(writer, customScalarAdapters, value.onImageFragment)
      }
      if (value.onVideoFragment != null) {
        OnVideoFragment.toJson(writer, customScalarAdapters, value.onVideoFragment)
      }
    }
  }

  /**
   * Parses the hero wrapper, whose only field is the required fragment object.
   */
  @StabilityInferred(parameters = 0)
  public object Hero : Adapter<SwipeUpQuery.Hero> {
    public val RESPONSE_NAMES: List<String> = listOf("fragment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwipeUpQuery.Hero {
      var _fragment: SwipeUpQuery.Fragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the fragment so that Fragment.fromJson, and the inline adapters it
          // calls, can rewind it.
          0 -> _fragment = Fragment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A hero object without a fragment field makes the !! throw NullPointerException.
      return SwipeUpQuery.Hero(
        fragment = _fragment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwipeUpQuery.Hero,
    ) {
      writer.name("fragment")
      Fragment.obj(true).toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  /**
   * Parses an image node by reading its __typename and then handing the whole object to the
   * image-preset fragment adapter.
   */
  @StabilityInferred(parameters = 0)
  public object Image : Adapter<SwipeUpQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwipeUpQuery.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter must see the object from its first name, so the reader is moved back
      // after the typename pass. This relies on the buffering set up by Image.obj(true) in
      // OnImage.
      reader.rewind()
      val _imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)

      // __typename is asserted only here, after the fragment has been parsed. A missing typename
      // therefore still throws NullPointerException, just after the fragment work is done.
      return SwipeUpQuery.Image(
        __typename = __typename!!,
        imagePresetFragment = _imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwipeUpQuery.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Inline adapter for blocks whose typename matched Image. ContentBlock calls it after rewinding.
   */
  @StabilityInferred(parameters = 0)
  public object OnImage : Adapter<SwipeUpQuery.OnImage> {
    public val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwipeUpQuery.OnImage {
      var _image: SwipeUpQuery.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The image object is buffered again, because Image.fromJson performs its own rewind
          // inside it.
          0 -> _image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An Image block without an image field throws NullPointerException here.
      return SwipeUpQuery.OnImage(
        image = _image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SwipeUpQuery.OnImage) {
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Inline adapter for the ImageFragment case of Fragment. It reuses the image-preset fragment
   * adapter on the same object.
   */
  @StabilityInferred(parameters = 0)
  public object OnImageFragment : Adapter<SwipeUpQuery.OnImageFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    SwipeUpQuery.OnImageFragment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the second rewind on the same buffered object. Fragment already rewound once, and
      // this adapter's own typename pass has moved the reader forward again.
      reader.rewind()
      val _imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)

      return SwipeUpQuery.OnImageFragment(
        __typename = __typename!!,
        imagePresetFragment = _imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwipeUpQuery.OnImageFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Inline adapter for MarkdownText blocks: reads __typename, then passes the rewound object to
   * the markdown-text fragment adapter.
   */
  @StabilityInferred(parameters = 0)
  public object OnMarkdownText : Adapter<SwipeUpQuery.OnMarkdownText> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwipeUpQuery.OnMarkdownText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _markdownTextFragment = MarkdownTextFragmentImpl_ResponseAdapter.MarkdownTextFragment.fromJson(reader, customScalarAdapters)

      // The typename read in the first pass is kept alongside the fragment model, and its !! fails
      // with NullPointerException if that pass found none.
      return SwipeUpQuery.OnMarkdownText(
        __typename = __typename!!,
        markdownTextFragment = _markdownTextFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwipeUpQuery.OnMarkdownText,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MarkdownTextFragmentImpl_ResponseAdapter.MarkdownTextFragment.toJson(writer, customScalarAdapters, value.markdownTextFragment)
    }
  }

  /**
   * Inline adapter for the VideoFragment case of Fragment. It is shaped like OnImageFragment but
   * delegates to the video fragment adapter.
   */
  @StabilityInferred(parameters = 0)
  public object OnVideoFragment : Adapter<SwipeUpQuery.OnVideoFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwipeUpQuery.OnVideoFragment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the video fragment adapter sees every field, including __typename, from the
      // start.
      reader.rewind()
      val _videoFragment = VideoFragmentImpl_ResponseAdapter.VideoFragment.fromJson(reader, customScalarAdapters)

      return SwipeUpQuery.OnVideoFragment(
        __typename = __typename!!,
        videoFragment = _videoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwipeUpQuery.OnVideoFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoFragmentImpl_ResponseAdapter.VideoFragment.toJson(writer, customScalarAdapters, value.videoFragment)
    }
  }

  /**
   * Parses one related-content item as a teaser: the typename first, then the teaser fragment over
   * the same object.
   */
  @StabilityInferred(parameters = 0)
  public object RelatedContent : Adapter<SwipeUpQuery.RelatedContent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwipeUpQuery.RelatedContent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on RelatedContent.obj(true) in FanAppSwipeUp, since without that buffering the
      // reader could not return to the item's start.
      reader.rewind()
      val _teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters)

      return SwipeUpQuery.RelatedContent(
        __typename = __typename!!,
        teaserFragment = _teaserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwipeUpQuery.RelatedContent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The teaser fields are merged into the item's object right after __typename, mirroring the
      // single object that fromJson read twice.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
    }
  }
}
