/*
 * Converts the home configuration fragment between Apollo JSON and its Kotlin model, with one
 * adapter object for each nested model type. Reading goes down a chain: the top adapter reads the
 * home feed, the feed reads an optional article link, links and sponsors, and each sponsor reads a
 * banner with three images and a link. Each fromJson matches keys by their position in
 * RESPONSE_NAMES, stores values in nullable locals, then builds the model, using !! on required
 * fields. Adapters whose object holds only __typename read that key, rewind, and pass the same
 * object to a fragment adapter (ArenaLink, Img or IconListEntry). Each toJson writes the keys in a
 * fixed order that mirrors the read.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HomeConfigurationImpl_ResponseAdapter {
  object HomeConfiguration : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration> {
    /**
     * The positions here must match the when branches in fromJson: "homeFeed" is 0 and
     * "overlayList" is 1. Reordering the list without changing the branches would store each value
     * in the wrong local.
     */
    val RESPONSE_NAMES: List<String> = listOf("homeFeed", "overlayList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration {
      var _homeFeed: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.HomeFeed? = null
      var _overlayList:
          List<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.OverlayList>? = null
      // Keys are accepted in whatever order the JSON gives them. selectName yields the index of a
      // listed name, and any other result ends the loop, so a key that never appears leaves its
      // local null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _homeFeed = HomeFeed.obj().fromJson(reader, customScalarAdapters)
          // Each overlay entry is read as a buffered object because the OverlayList adapter
          // rewinds. The list may be JSON null, and a missing key also leaves it null.
          1 -> _overlayList =
              OverlayList.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // homeFeed is required: if its key never appeared, !! throws a NullPointerException.
      // overlayList is passed through even when null.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration(
        homeFeed = _homeFeed!!,
        overlayList = _overlayList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration,
    ) {
      // The enclosing obj() wrapper opens and closes the object, so this method writes only names
      // and values, always in this order and whatever order the input used.
      writer.name("homeFeed")
      HomeFeed.obj().toJson(writer, customScalarAdapters, value.homeFeed)
      writer.name("overlayList")
      // A null overlayList is written as JSON null, not left out, so the key is always present in
      // the output.
      OverlayList.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.overlayList)
    }
  }

  object HomeFeed : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.HomeFeed> {
    /**
     * Indices 0 to 3 map to articleLink, contentListId, links and sponsors in the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("articleLink", "contentListId", "links",
        "sponsors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.HomeFeed {
      var _articleLink: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ArticleLink? = null
      var _contentListId: String? = null
      var _links:
          List<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Link>? = null
      var _sponsors:
          List<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Sponsor>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // articleLink may be JSON null. When it is present it is buffered, because the
          // ArticleLink adapter reads the object a second time after rewinding.
          0 -> _articleLink =
              ArticleLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _contentListId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The links list has no nullable() wrapper, so the list itself must be present. Each
          // entry is buffered for rewinding, while sponsor entries are not, because the Sponsor
          // adapter reads straight through.
          2 -> _links = Link.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> _sponsors = Sponsor.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only articleLink may be missing. For example, {"contentListId":"x","links":[]} fails at
      // sponsors!!, because that key never set its local.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.HomeFeed(
        articleLink = _articleLink,
        contentListId = _contentListId!!,
        links = _links!!,
        sponsors = _sponsors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.HomeFeed,
    ) {
      writer.name("articleLink")
      // The nullable and buffered wrappers match the read side, so a value that was written can be
      // read back with the same shape.
      ArticleLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.articleLink)
      writer.name("contentListId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentListId)
      writer.name("links")
      Link.obj(true).list().toJson(writer, customScalarAdapters, value.links)
      writer.name("sponsors")
      Sponsor.obj().list().toJson(writer, customScalarAdapters, value.sponsors)
    }
  }

  object ArticleLink : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ArticleLink> {
    /**
     * Only __typename is read here. The other keys in the object are left for the ArenaLink
     * fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ArticleLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns to the start of the object so the fragment adapter sees every key again.
      // This works because HomeFeed wraps this adapter with obj(true), which buffers the object;
      // without that buffering, the reader would already be past the fields.
      reader.rewind()
      // The fragment adapter picks its own fields out of the same JSON object, so the model keeps
      // both the typename and the parsed ArenaLink.
      val _arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ArticleLink(
        __typename = __typename!!,
        arenaLink = _arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ArticleLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go into the same JSON object next to
      // __typename. This turns the two parts back into one flat object.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  object Link : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Link> {
    /**
     * Link is read exactly like ArticleLink (typename, rewind, ArenaLink). The difference is that
     * it appears as a non-null list element instead of a single nullable value.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding depends on the buffering from Link.obj(true) in HomeFeed; an unbuffered reader
      // could not go back.
      reader.rewind()
      val _arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Link(
        __typename = __typename!!,
        arenaLink = _arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Link,
    ) {
      // As with ArticleLink, __typename comes first, and the ArenaLink fields follow in the same
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  object Sponsor : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Sponsor> {
    /**
     * "title" is index 0, "sponsorBanner" is 1 and "position" is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "sponsorBanner", "position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Sponsor {
      var _title: String? = null
      var _sponsorBanner:
          de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.SponsorBanner? = null
      var _position: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // title accepts JSON null through NullableStringAdapter. The other two fields use
          // non-null adapters and are checked again with !! below.
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The banner is read with plain obj(), since SponsorBanner never rewinds its own object.
          1 -> _sponsorBanner = SponsorBanner.obj().fromJson(reader, customScalarAdapters)
          2 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"title":null,"sponsorBanner":{…},"position":2} gives a title of null and a
      // position of 2. Leaving out "position" makes _position!! throw.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Sponsor(
        title = _title,
        sponsorBanner = _sponsorBanner!!,
        position = _position!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Sponsor,
    ) {
      writer.name("title")
      // A null title is written as JSON null, so the key is still present.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("sponsorBanner")
      SponsorBanner.obj().toJson(writer, customScalarAdapters, value.sponsorBanner)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  object SponsorBanner : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.SponsorBanner> {
    /**
     * Seven names map to indices 0 to 6. sponsorName, at index 2, is the only one that may be
     * null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "sponsorName", "imageSmall",
        "imageMedium", "imageLarge", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.SponsorBanner {
      var _id: String? = null
      var _name: String? = null
      var _sponsorName: String? = null
      var _imageSmall:
          de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageSmall? = null
      var _imageMedium:
          de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageMedium? = null
      var _imageLarge:
          de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageLarge? = null
      var _link: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Link1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sponsorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each image object and the link object is buffered, because their adapters rewind to
          // hand the object to Img or ArenaLink.
          3 -> _imageSmall = ImageSmall.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _imageMedium = ImageMedium.obj(true).fromJson(reader, customScalarAdapters)
          5 -> _imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          6 -> _link = Link1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except sponsorName is required. A banner that lacks any one of the three
      // images or the link throws at its !!.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.SponsorBanner(
        id = _id!!,
        name = _name!!,
        sponsorName = _sponsorName,
        imageSmall = _imageSmall!!,
        imageMedium = _imageMedium!!,
        imageLarge = _imageLarge!!,
        link = _link!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.SponsorBanner,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sponsorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorName)
      writer.name("imageSmall")
      // The buffered wrappers are used when writing too, matching the read side for the images and
      // the link.
      ImageSmall.obj(true).toJson(writer, customScalarAdapters, value.imageSmall)
      writer.name("imageMedium")
      ImageMedium.obj(true).toJson(writer, customScalarAdapters, value.imageMedium)
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
      writer.name("link")
      Link1.obj(true).toJson(writer, customScalarAdapters, value.link)
    }
  }

  object ImageSmall : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageSmall> {
    /**
     * ImageSmall, ImageMedium and ImageLarge share this shape: the typename is read first, then
     * the whole object is handed to the Img fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageSmall {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on ImageSmall.obj(true) in SponsorBanner, which buffers the object.
      reader.rewind()
      val _img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageSmall(
        __typename = __typename!!,
        img = _img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageSmall,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Img fields are written into the same object after __typename, with no key of their
      // own.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  object ImageMedium : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageMedium> {
    /**
     * The same structure as ImageSmall, for the medium image.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageMedium {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on ImageMedium.obj(true) in SponsorBanner.
      reader.rewind()
      val _img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageMedium(
        __typename = __typename!!,
        img = _img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageMedium,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  object ImageLarge : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageLarge> {
    /**
     * The same structure as ImageSmall, for the large image.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageLarge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on ImageLarge.obj(true) in SponsorBanner.
      reader.rewind()
      val _img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageLarge(
        __typename = __typename!!,
        img = _img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.ImageLarge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  object Link1 : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Link1> {
    /**
     * Link1 is the banner's link. It is read the same way as Link but produces a separate model
     * type.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Link1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on Link1.obj(true) in SponsorBanner, and the ArenaLink adapter then
      // reads the whole object.
      reader.rewind()
      val _arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Link1(
        __typename = __typename!!,
        arenaLink = _arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.Link1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  object OverlayList : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.OverlayList> {
    /**
     * Each overlay entry holds only __typename here. The rest of its object is handed to the
     * IconListEntry fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.OverlayList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on OverlayList.obj(true) in the top adapter, which buffers each list
      // entry.
      reader.rewind()
      val _iconListEntry = IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.OverlayList(
        __typename = __typename!!,
        iconListEntry = _iconListEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.HomeConfiguration.OverlayList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The IconListEntry fields are written into the entry's object right after __typename, with
      // no key of their own.
      IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters,
          value.iconListEntry)
    }
  }
}
