/*
 * Converts the swipe-up query's JSON response into the FanappSwipeUpQuery model tree and writes
 * that tree back to JSON, with one adapter object per nested type. Reading starts at Data, which
 * passes the fanAppSwipeUp object to FanAppSwipeUp, which in turn passes content, hero, content
 * blocks and related items to the adapters below it. Polymorphic nodes read __typename first, then
 * rewind the same object and read it again through each type-specific adapter that matches, so
 * their parent must wrap them with obj(true) to buffer the object. The adapters are stateless
 * singletons; every call shares the JsonReader position and receives the same customScalarAdapters
 * unchanged.
 */
package de.dradatec.graphql.adapter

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

import de.dradatec.graphql.FanappSwipeUpQuery
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappTeaserFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappVideoDataFragmentImpl_ResponseAdapter

object FanappSwipeUpQuery_ResponseAdapter {

  object Data : Adapter<FanappSwipeUpQuery.Data> {
    /**
     * selectName reports a key's position in this list, so index 0 here means fanAppSwipeUp.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fanAppSwipeUp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSwipeUpQuery.Data {
      var _fanAppSwipeUp: FanappSwipeUpQuery.FanAppSwipeUp? = null
      // Reads keys until selectName returns something other than a listed index, which ends the
      // object; a key sent twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null produce a null fanAppSwipeUp instead of failing inside the
          // object adapter.
          0 -> _fanAppSwipeUp = FanAppSwipeUp.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, fanAppSwipeUp stays null, so a missing field and an explicit
      // null give the same Data.
      return FanappSwipeUpQuery.Data(
        fanAppSwipeUp = _fanAppSwipeUp
      )
    }

    /**
     * Emits only name/value pairs; the braces around them come from whatever wraps this adapter,
     * as obj() does for the nested adapters below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FanappSwipeUpQuery.Data) {
      writer.name("fanAppSwipeUp")
      FanAppSwipeUp.obj().nullable().toJson(writer, customScalarAdapters, value.fanAppSwipeUp)
    }
  }

  object FanAppSwipeUp : Adapter<FanappSwipeUpQuery.FanAppSwipeUp> {
    /**
     * Each index in the when below maps to the key at that position, so reordering this list
     * without reordering the branches would store values in the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "textColor", "backgroundColor", "labelLeft", "labelRight", "content", "relatedContentTitle", "relatedContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSwipeUpQuery.FanAppSwipeUp {
      // Every field starts as null so that after the loop the code can tell which keys were
      // absent.
      var _title: String? = null
      var _textColor: String? = null
      var _backgroundColor: String? = null
      var _labelLeft: String? = null
      var _labelRight: String? = null
      var _content: FanappSwipeUpQuery.Content? = null
      var _relatedContentTitle: String? = null
      var _relatedContent: List<FanappSwipeUpQuery.RelatedContent>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // title, textColor and backgroundColor use StringAdapter and are required; labelLeft,
          // labelRight and relatedContentTitle use NullableStringAdapter and may be null.
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _textColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _labelLeft = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _labelRight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // content uses an unbuffered obj() because the Content adapter never rewinds the reader.
          5 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
          6 -> _relatedContentTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each related item is buffered with obj(true) because RelatedContent rewinds to re-read
          // its object through the teaser fragment adapter.
          7 -> _relatedContent = RelatedContent.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks turn a missing required key into a NullPointerException; for example, a
      // response lacking textColor fails here even if every other field was read.
      return FanappSwipeUpQuery.FanAppSwipeUp(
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
     * Writes all eight keys in RESPONSE_NAMES order, including null optional ones, which
     * NullableStringAdapter emits as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FanappSwipeUpQuery.FanAppSwipeUp) {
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
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relatedContentTitle)
      writer.name("relatedContent")
      // Uses the same obj(true).list() chain as reading, so the written shape matches what
      // fromJson accepts.
      RelatedContent.obj(true).list().toJson(writer, customScalarAdapters, value.relatedContent)
    }
  }

  object Content : Adapter<FanappSwipeUpQuery.Content> {
    private val RESPONSE_NAMES: List<String> = listOf("hero", "contentBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSwipeUpQuery.Content {
      var _hero: FanappSwipeUpQuery.Hero? = null
      var _contentBlocks: List<FanappSwipeUpQuery.ContentBlock>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hero is optional: an absent or null hero gives a null Hero, while contentBlocks below
          // is required.
          0 -> _hero = Hero.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each block so ContentBlock can read __typename and then rewind for
          // its inline fragments.
          1 -> _contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing contentBlocks key fails at !!; an empty JSON array is accepted and yields an
      // empty list.
      return FanappSwipeUpQuery.Content(
        hero = _hero,
        contentBlocks = _contentBlocks!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FanappSwipeUpQuery.Content) {
      writer.name("hero")
      Hero.obj().nullable().toJson(writer, customScalarAdapters, value.hero)
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  object Hero : Adapter<FanappSwipeUpQuery.Hero> {
    private val RESPONSE_NAMES: List<String> = listOf("fragment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSwipeUpQuery.Hero {
      var _fragment: FanappSwipeUpQuery.Fragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Fragment rewinds after reading __typename.
          0 -> _fragment = Fragment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Hero object without its fragment key fails at !!, even though a null Hero is allowed one
      // level up.
      return FanappSwipeUpQuery.Hero(
        fragment = _fragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FanappSwipeUpQuery.Hero) {
      writer.name("fragment")
      Fragment.obj(true).toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  object Fragment : Adapter<FanappSwipeUpQuery.Fragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Two-pass read: the first pass only collects __typename, then each matching inline fragment
     * re-reads the whole object from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSwipeUpQuery.Fragment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no branch can be chosen, so parsing stops with an IllegalStateException
      // carrying this message.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onImageFragment: FanappSwipeUpQuery.OnImageFragment? = null
      // possibleTypes with a single name matches only that exact typename; for __typename
      // "VideoFragment" this test is false and the next one is true, so at most one of the two
      // fragments is filled.
      if (possibleTypes("ImageFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding to the object's start works only because the parent read it through obj(true);
        // the same reader is passed on rather than wrapped again.
        reader.rewind()
        _onImageFragment = OnImageFragment.fromJson(reader, customScalarAdapters)
      }

      var _onVideoFragment: FanappSwipeUpQuery.OnVideoFragment? = null
      if (possibleTypes("VideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onVideoFragment = OnVideoFragment.fromJson(reader, customScalarAdapters)
      }

      // An unrecognised typename is kept with both fragment fields null rather than rejected.
      return FanappSwipeUpQuery.Fragment(
        __typename = __typename,
        onImageFragment = _onImageFragment,
        onVideoFragment = _onVideoFragment
      )
    }

    /**
     * Writes __typename, then lets whichever inline fragment is present add its own fields to the
     * same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FanappSwipeUpQuery.Fragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onImageFragment?.let { OnImageFragment.toJson(writer, customScalarAdapters, it) }
      value.onVideoFragment?.let { OnVideoFragment.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnImageFragment : Adapter<FanappSwipeUpQuery.OnImageFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached from Fragment only after the typename matched ImageFragment, on a reader already
     * rewound to the object's start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSwipeUpQuery.OnImageFragment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds again so the image preset fragment adapter sees the whole object, including the
      // key this loop already consumed.
      reader.rewind()
      val _fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)
      // On the Fragment path __typename was already checked, but a direct call on an object
      // lacking it would throw at !!.
      return FanappSwipeUpQuery.OnImageFragment(
        __typename = __typename!!,
        fanappImagePresetFragment = _fanappImagePresetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FanappSwipeUpQuery.OnImageFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name precedes this call, so the fragment's fields are written into the current
      // object beside __typename rather than nested under a key.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  object OnVideoFragment : Adapter<FanappSwipeUpQuery.OnVideoFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same rewind-and-delegate steps as OnImageFragment, here handing the object to
     * the video data fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSwipeUpQuery.OnVideoFragment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _fanappVideoDataFragment = FanappVideoDataFragmentImpl_ResponseAdapter.FanappVideoDataFragment.fromJson(reader, customScalarAdapters)
      return FanappSwipeUpQuery.OnVideoFragment(
        __typename = __typename!!,
        fanappVideoDataFragment = _fanappVideoDataFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FanappSwipeUpQuery.OnVideoFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappVideoDataFragmentImpl_ResponseAdapter.FanappVideoDataFragment.toJson(writer, customScalarAdapters, value.fanappVideoDataFragment)
    }
  }

  object ContentBlock : Adapter<FanappSwipeUpQuery.ContentBlock> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Mirrors Fragment: reads __typename, checks it, then re-reads the buffered object for each
     * inline fragment whose type matches.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSwipeUpQuery.ContentBlock {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      var _onMarkdownText: FanappSwipeUpQuery.OnMarkdownText? = null
      // Only the exact typename "MarkdownText" selects this branch; any other typename leaves
      // onMarkdownText null.
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }

      var _onImage: FanappSwipeUpQuery.OnImage? = null
      // For __typename "Image" only this branch runs, producing onImage while onMarkdownText stays
      // null.
      if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onImage = OnImage.fromJson(reader, customScalarAdapters)
      }

      // Block types other than MarkdownText and Image are kept as a bare __typename.
      return FanappSwipeUpQuery.ContentBlock(
        __typename = __typename,
        onMarkdownText = _onMarkdownText,
        onImage = _onImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FanappSwipeUpQuery.ContentBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onMarkdownText?.let { OnMarkdownText.toJson(writer, customScalarAdapters, it) }
      value.onImage?.let { OnImage.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnMarkdownText : Adapter<FanappSwipeUpQuery.OnMarkdownText> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached only after ContentBlock rewound to the block's start; it rewinds once more before
     * the markdown fragment adapter reads.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSwipeUpQuery.OnMarkdownText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _fanappMarkdownTextFragment = FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.fromJson(reader, customScalarAdapters)
      return FanappSwipeUpQuery.OnMarkdownText(
        __typename = __typename!!,
        fanappMarkdownTextFragment = _fanappMarkdownTextFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FanappSwipeUpQuery.OnMarkdownText) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.toJson(writer, customScalarAdapters, value.fanappMarkdownTextFragment)
    }
  }

  object OnImage : Adapter<FanappSwipeUpQuery.OnImage> {
    private val RESPONSE_NAMES: List<String> = listOf("image")

    /**
     * OnImage never rewinds; it only reads the nested image object, which obj(true) buffers for
     * Image's own rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSwipeUpQuery.OnImage {
      var _image: FanappSwipeUpQuery.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Inside an Image block the image key is required; if it is absent, !! fails.
      return FanappSwipeUpQuery.OnImage(
        image = _image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FanappSwipeUpQuery.OnImage) {
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image : Adapter<FanappSwipeUpQuery.Image> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Consumes the buffered image object twice: once for __typename, then, after the rewind, for
     * the preset fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSwipeUpQuery.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)
      return FanappSwipeUpQuery.Image(
        __typename = __typename!!,
        fanappImagePresetFragment = _fanappImagePresetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FanappSwipeUpQuery.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  object RelatedContent : Adapter<FanappSwipeUpQuery.RelatedContent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Each list element reaches here already buffered by the obj(true).list() chain in
     * FanAppSwipeUp.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSwipeUpQuery.RelatedContent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the teaser fragment adapter reads the element's full field set, not just what
      // follows __typename.
      reader.rewind()
      val _fanappTeaserFragment = FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.fromJson(reader, customScalarAdapters)
      return FanappSwipeUpQuery.RelatedContent(
        __typename = __typename!!,
        fanappTeaserFragment = _fanappTeaserFragment
      )
    }

    /**
     * Writes __typename, then the teaser fields, into the same list element.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FanappSwipeUpQuery.RelatedContent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.toJson(writer, customScalarAdapters, value.fanappTeaserFragment)
    }
  }
}
