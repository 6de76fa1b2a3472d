/*
 * Converts the JSON of a ticker asset fragment to and from typed Kotlin models through Apollo's
 * Adapter interface. The top adapter first reads __typename. For each type condition that matches,
 * it rewinds the reader and lets that branch's adapter read the same JSON object again, so every
 * matching branch gets filled and the rest stay null. The leaf adapters read a single required
 * url. The teaser branch holds an asset, which is itself polymorphic and repeats the
 * typename-then-rewind pattern over a buffered object. Writing mirrors reading: __typename goes
 * out first, then the fields of each non-null branch go into the same JSON object.
 */
package de.dradatec.graphql.article.fragment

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

import de.dradatec.graphql.type.ContentMarker
import de.dradatec.graphql.type.adapter.ContentMarker_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PackageDirectoryMismatch", "RedundantVisibilityModifier", "SpellCheckingInspection",
    "LocalVariableName", "UnnecessaryVariable", "RedundantExplicitType")
/**
 * There is one adapter object per nested model class, and each shares its model's simple name.
 * Inside this object an unqualified name such as Video or Asset therefore means the adapter, which
 * is why every model type is spelled out in full.
 */
object FanappTickerAssetFragmentImpl_ResponseAdapter {

  object FanappTickerAssetFragment : Adapter<de.dradatec.graphql.article.fragment.FanappTickerAssetFragment> {
    /**
     * selectName returns the position of the matched name in this list. Any other result ends the
     * read loop, so each list's order must match the indices in its when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Only __typename is read at this point. The branch adapters do the rest after a rewind. For
     * example, a __typename of "LivetickerImageFragment" passes only the second condition:
     * onLivetickerImageFragment is filled and the video and teaser branches come back null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTickerAssetFragment {
      var __typename: String? = null
      var onLivetickerVideoFragment: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerVideoFragment? = null
      var onLivetickerImageFragment: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerImageFragment? = null
      var onLivetickerTeaser: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerTeaser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Branch selection depends entirely on __typename, so an object without it fails here with
      // an IllegalStateException instead of quietly producing a model with no branches.
      check(__typename != null) {
        "__typename was not found"
      }
      // The condition holds when __typename is in the given set of type names. The adapter context
      // and its variables are passed along for the evaluation.
      if (possibleTypes("LivetickerVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // A rewind is needed before every branch, not just the first. Each branch adapter reads
        // through to the end of the object, and the typename loop above has already moved past
        // __typename. This also means the reader given to this method must support rewind.
        reader.rewind()
        onLivetickerVideoFragment = OnLivetickerVideoFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LivetickerImageFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerImageFragment = OnLivetickerImageFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LivetickerTeaser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerTeaser = OnLivetickerTeaser.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.graphql.article.fragment.FanappTickerAssetFragment(
        __typename = __typename,
        onLivetickerVideoFragment = onLivetickerVideoFragment,
        onLivetickerImageFragment = onLivetickerImageFragment,
        onLivetickerTeaser = onLivetickerTeaser
      )
    }

    /**
     * No beginObject or endObject is written here. The caller must already have opened the
     * enclosing JSON object, and the branch adapters add their fields straight into it after
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null branches are written, so reading the output back gives the same branches as
      // long as __typename still selects them.
      if (value.onLivetickerVideoFragment != null) {
        OnLivetickerVideoFragment.toJson(writer, customScalarAdapters, value.onLivetickerVideoFragment)
      }
      if (value.onLivetickerImageFragment != null) {
        OnLivetickerImageFragment.toJson(writer, customScalarAdapters, value.onLivetickerImageFragment)
      }
      if (value.onLivetickerTeaser != null) {
        OnLivetickerTeaser.toJson(writer, customScalarAdapters, value.onLivetickerTeaser)
      }
    }
  }

  object OnLivetickerVideoFragment : Adapter<de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerVideoFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "alt",
      "copyright",
      "posterImage",
      "video"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerVideoFragment {
      var alt: String? = null
      var copyright: String? = null
      var posterImage: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.PosterImage? = null
      var video: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Video? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the adapter so the nested JSON object is opened and closed around
          // PosterImage.fromJson. nullable() also accepts a JSON null and yields null.
          2 -> posterImage = PosterImage.obj().nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, unlike posterImage, so a JSON null for video
          // fails inside the object adapter instead of becoming null.
          3 -> video = Video.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerVideoFragment(
        alt = alt,
        copyright = copyright,
        posterImage = posterImage,
        video = video!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerVideoFragment) {
      writer.name("alt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("posterImage")
      PosterImage.obj().nullable().toJson(writer, customScalarAdapters, value.posterImage)
      writer.name("video")
      Video.obj().toJson(writer, customScalarAdapters, value.video)
    }
  }

  object PosterImage : Adapter<de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.PosterImage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    /**
     * url is the only field. If it is missing, url!! throws a NullPointerException. A JSON null is
     * refused by StringAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.PosterImage {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.PosterImage(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.PosterImage) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Video : Adapter<de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Video> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    /**
     * This has the same single-url shape as PosterImage but builds the Video model. A missing url
     * throws in the same way.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Video {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Video(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Video) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object OnLivetickerImageFragment : Adapter<de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerImageFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "alt",
      "copyright",
      "image"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerImageFragment {
      var alt: String? = null
      var copyright: String? = null
      var image: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Image? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() without nullable(): a JSON null for image is not accepted.
          2 -> image = Image.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerImageFragment(
        alt = alt,
        copyright = copyright,
        image = image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerImageFragment) {
      writer.name("alt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("image")
      Image.obj().toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image : Adapter<de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Image> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    /**
     * This reads the url of the plain image branch. It is kept separate from Image1, which serves
     * the image nested inside a teaser's asset.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Image {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Image(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Image) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object OnLivetickerTeaser : Adapter<de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerTeaser> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "subtitle",
      "title",
      "markers",
      "link",
      "asset"
    )

    /**
     * subtitle is the only optional field. title, markers, link and asset must all appear, or the
     * matching !! throws when the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerTeaser {
      var subtitle: String? = null
      var title: String? = null
      var markers: List<ContentMarker>? = null
      var link: String? = null
      var asset: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Asset? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and passes each element to ContentMarker_ResponseAdapter.
          // The list itself is not nullable, so the array must be present and non-null.
          2 -> markers = ContentMarker_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested asset object before Asset.fromJson sees it. Asset calls
          // rewind on the reader it receives, so it needs a reader that can go back to the start
          // of the object. Using plain obj() here would hand it an unbuffered stream.
          4 -> asset = Asset.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerTeaser(
        subtitle = subtitle,
        title = title!!,
        markers = markers!!,
        link = link!!,
        asset = asset!!
      )
    }

    /**
     * Every field is written, subtitle included as a JSON null when absent. The order here matches
     * RESPONSE_NAMES, though the reader does not depend on that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerTeaser) {
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("markers")
      ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.markers)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("asset")
      // Writing uses the same buffered wrapper as reading, so the asset is emitted as one nested
      // object with __typename followed by the fields of its branch.
      Asset.obj(true).toJson(writer, customScalarAdapters, value.asset)
    }
  }

  object Asset : Adapter<de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Asset> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * This follows the same typename-then-rewind pattern as the top adapter, but with a single
     * type condition. An asset whose __typename is, for example, "LivetickerVideoFragment" comes
     * back with only __typename set and onLivetickerImageFragment null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Asset {
      var __typename: String? = null
      var onLivetickerImageFragment: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerImageFragment1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As at the top level, an asset without __typename throws an IllegalStateException, because
      // no branch could be chosen without it.
      check(__typename != null) {
        "__typename was not found"
      }
      if (possibleTypes("LivetickerImageFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerImageFragment = OnLivetickerImageFragment1.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Asset(
        __typename = __typename,
        onLivetickerImageFragment = onLivetickerImageFragment
      )
    }

    /**
     * __typename is always written. The image branch fields follow only when that branch was
     * filled on read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Asset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLivetickerImageFragment != null) {
        OnLivetickerImageFragment1.toJson(writer, customScalarAdapters, value.onLivetickerImageFragment)
      }
    }
  }

  object OnLivetickerImageFragment1 : Adapter<de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerImageFragment1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "alt",
      "copyright",
      "image"
    )

    /**
     * This reads the same three fields as OnLivetickerImageFragment but builds the separate
     * OnLivetickerImageFragment1 model with an Image1, so values from the two branches are
     * different types. Here too a missing image throws through image!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerImageFragment1 {
      var alt: String? = null
      var copyright: String? = null
      var image: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Image1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Image1.obj() takes no nullable() wrapper, so a JSON null for image fails during
          // parsing.
          2 -> image = Image1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerImageFragment1(
        alt = alt,
        copyright = copyright,
        image = image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.OnLivetickerImageFragment1) {
      writer.name("alt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("copyright")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
      writer.name("image")
      Image1.obj().toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image1 : Adapter<de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Image1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    /**
     * This reads the url of the image inside a teaser's asset. A missing url throws through url!!,
     * and a JSON null is refused by StringAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Image1 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Image1(
        url = url!!
      )
    }

    /**
     * The single url is written with no surrounding object. The Image1.obj() wrapper in the caller
     * supplies the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTickerAssetFragment.Image1) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
