/*
 * Reads and writes the sponsor banner query's response tree. Data holds an optional article, and
 * the article holds a list of nullable content blocks. A block whose type matches AppSponsorBanner
 * carries a banner, and the banner's link and imageLarge each embed fragment data. Each fromJson
 * collects known names through selectName until no index matches, then builds the model and fails
 * on any missing required field. Adapters for fragments or type conditions rewind and parse the
 * same object a second time, which relies on obj(true) buffering it. Each toJson writes only names
 * and values, because the obj() wrapper emits the object braces.
 */
package de.dradatec.miasanmia.fanapp.adapter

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

import de.dradatec.miasanmia.fanapp.AppSponsorBannerQuery
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.LinkFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.adapter.AdMarker_ResponseAdapter

object AppSponsorBannerQuery_ResponseAdapter {
  object Data : Adapter<AppSponsorBannerQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("article")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.Data {
      var article: AppSponsorBannerQuery.Article? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key and a JSON null both leave article null, since the object adapter is
          // wrapped in nullable().
          0 -> article = Article.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AppSponsorBannerQuery.Data(
        article = article
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.Data) {
      writer.name("article")
      Article.obj().nullable().toJson(writer, customScalarAdapters, value.article)
    }
  }

  object Article : Adapter<AppSponsorBannerQuery.Article> {
    val RESPONSE_NAMES: List<String> = listOf("contentBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.Article {
      var contentBlocks: List<AppSponsorBannerQuery.ContentBlock?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each block so ContentBlock.fromJson can rewind it. nullable() allows
          // individual entries to be null, but the list itself is not nullable, so contentBlocks
          // must be present.
          0 -> contentBlocks = ContentBlock.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing contentBlocks key throws NullPointerException here, while an empty array yields
      // an empty list.
      return AppSponsorBannerQuery.Article(
        contentBlocks = contentBlocks!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.Article) {
      writer.name("contentBlocks")
      ContentBlock.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  /**
   * Holds the image's __typename plus the ImagePresetFragment parsed from the same JSON object.
   */
  object ImageLarge : Adapter<AppSponsorBannerQuery.ImageLarge> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.ImageLarge {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this object so the fragment adapter reads every field again,
      // __typename included. This works because Banner reads imageLarge through obj(true), which
      // buffers the object.
      reader.rewind()
      // The fragment adapter receives the same reader after rewind, so it sees the fields from the
      // object's first field onward.
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)

      return AppSponsorBannerQuery.ImageLarge(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.ImageLarge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, matching
      // how fromJson reads both from one object.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  object Link : Adapter<AppSponsorBannerQuery.Link> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.Link {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind pattern as ImageLarge: Banner reads link with obj(true), so the buffered
      // object can be replayed for LinkFragment.
      reader.rewind()
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader, customScalarAdapters)

      return AppSponsorBannerQuery.Link(
        __typename = __typename!!,
        linkFragment = linkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters, value.linkFragment)
    }
  }

  object Banner : Adapter<AppSponsorBannerQuery.Banner> {
    /**
     * The list position of each name is the index matched in the when below. For example,
     * "adMarker" is at position 3 and goes to the AdMarker adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "title", "adMarker", "sponsorName", "link", "imageLarge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.Banner {
      var id: String? = null
      var name: String? = null
      var title: String? = null
      var adMarker: AdMarker? = null
      var sponsorName: String? = null
      var link: AppSponsorBannerQuery.Link? = null
      var imageLarge: AppSponsorBannerQuery.ImageLarge? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> sponsorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // link may be absent or null. When present, it is buffered so Link.fromJson can rewind
          // for its fragment.
          5 -> link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // imageLarge has no nullable() wrapper. It is buffered because ImageLarge also rewinds
          // to read its fragment.
          6 -> imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title, adMarker, sponsorName and link stay null when missing. id, name and imageLarge must
      // have been read, or the corresponding !! throws NullPointerException.
      return AppSponsorBannerQuery.Banner(
        id = id!!,
        name = name!!,
        title = title,
        adMarker = adMarker,
        sponsorName = sponsorName,
        link = link,
        imageLarge = imageLarge!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.Banner) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
      writer.name("sponsorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorName)
      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
    }
  }

  /**
   * Holds the fields selected under the AppSponsorBanner type condition. It reads the block object
   * again after ContentBlock has rewound it.
   */
  object OnAppSponsorBanner : Adapter<AppSponsorBannerQuery.OnAppSponsorBanner> {
    val RESPONSE_NAMES: List<String> = listOf("banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.OnAppSponsorBanner {
      var banner: AppSponsorBannerQuery.Banner? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Banner never rewinds itself, so it is read with plain obj(), while its link and
          // imageLarge use buffered adapters.
          0 -> banner = Banner.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A matching block without a banner key fails here with NullPointerException.
      return AppSponsorBannerQuery.OnAppSponsorBanner(
        banner = banner!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.OnAppSponsorBanner) {
      writer.name("banner")
      Banner.obj().toJson(writer, customScalarAdapters, value.banner)
    }
  }

  /**
   * Dispatches on the block's __typename. It is always read first, and the type-specific fields
   * are filled only when the type matches.
   */
  object ContentBlock : Adapter<AppSponsorBannerQuery.ContentBlock> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.ContentBlock {
      var __typename: String? = null
      var onAppSponsorBanner: AppSponsorBannerQuery.OnAppSponsorBanner? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Type dispatch needs __typename, so a block without it fails with IllegalStateException and
      // the message "__typename was not found".
      check(__typename != null) {
        "__typename was not found"
      }

      // Checks __typename against the possible types, here only AppSponsorBanner. For example,
      // __typename "AppSponsorBanner" fills onAppSponsorBanner, while any other name leaves it
      // null and the block carries only its type name.
      if (possibleTypes("AppSponsorBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds so OnAppSponsorBanner can read banner from this same object. This relies on
        // Article reading each block through obj(true).
        reader.rewind()
        onAppSponsorBanner = OnAppSponsorBanner.fromJson(reader, customScalarAdapters)
      }

      return AppSponsorBannerQuery.ContentBlock(
        __typename = __typename,
        onAppSponsorBanner = onAppSponsorBanner
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.ContentBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only blocks that matched AppSponsorBanner write the banner field, so other block types
      // serialize as just __typename.
      if (value.onAppSponsorBanner != null) {
        OnAppSponsorBanner.toJson(writer, customScalarAdapters, value.onAppSponsorBanner)
      }
    }
  }
}
