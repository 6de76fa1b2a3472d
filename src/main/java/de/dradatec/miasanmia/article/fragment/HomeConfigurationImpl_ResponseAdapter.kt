/*
 * Converts a home configuration response between JSON and typed objects, using one adapter object
 * for each nested type. Reading descends from homeFeed and overlayList through links, widget and
 * sponsors, then into each sponsor banner's three images and its link. Each reader collects fields
 * by their index in its name list and builds the result once the fields run out, throwing if a
 * required field never arrived. Leaf adapters read __typename, rewind, and hand the same JSON
 * object to a fragment adapter, which works only because each of them is reached through
 * obj(true). Writing walks the same tree and emits fields in each name list's fixed order.
 */
package de.dradatec.miasanmia.article.fragment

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
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaLinkImpl_ResponseAdapter

/**
 * The nested adapters keep no mutable state, only constant name lists, so any thread can share
 * them and call them in any order.
 */
public object HomeConfigurationImpl_ResponseAdapter {
  public object HomeConfiguration : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration> {
    /**
     * selectName returns a position in this list, and the when branches below are keyed to those
     * positions, so reordering the list without the branches would feed values into the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("homeFeed", "overlayList")

    /**
     * JSON fields may arrive in any order. For {"overlayList":null,"homeFeed":{...}}, selectName
     * returns 1 and then 0, and then a value outside 0..1 that breaks the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.HomeConfiguration {
      var homeFeed: de.dradatec.miasanmia.article.fragment.HomeConfiguration.HomeFeed? = null
      var overlayList: List<de.dradatec.miasanmia.article.fragment.HomeConfiguration.OverlayList>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> homeFeed = HomeFeed.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each overlay entry so that OverlayList can rewind over it.
          // nullable() admits a JSON null for the whole list, but the entries themselves are not
          // nullable.
          1 -> overlayList = OverlayList.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // homeFeed is required, so if that key never appears, the !! throws a NullPointerException.
      // overlayList may stay null.
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration(
        homeFeed = homeFeed!!,
        overlayList = overlayList
      )
    }

    /**
     * Writes only the name/value pairs. Opening and closing the enclosing object is left to the
     * caller, as obj() does for the nested adapters below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration
    ) {
      writer.name("homeFeed")
      HomeFeed.obj().toJson(writer, customScalarAdapters, value.homeFeed)
      writer.name("overlayList")
      // When value.overlayList is null, the nullable wrapper writes a JSON null instead of an
      // array.
      OverlayList.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.overlayList)
    }
  }

  public object HomeFeed : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.HomeFeed> {
    public val RESPONSE_NAMES: List<String> = listOf("articleLink", "contentListId", "links", "widget", "sponsors")

    /**
     * contentListId, links and sponsors are required and make the constructor call throw if
     * absent. articleLink and widget stay null when they are missing or are JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.HomeConfiguration.HomeFeed {
      var articleLink: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ArticleLink? = null
      var contentListId: String? = null
      var links: List<de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link>? = null
      var widget: de.dradatec.miasanmia.article.fragment.HomeConfiguration.Widget? = null
      var sponsors: List<de.dradatec.miasanmia.article.fragment.HomeConfiguration.Sponsor>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper sits outside obj, so a JSON null yields null without entering
          // ArticleLink or opening an object.
          0 -> articleLink = ArticleLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> contentListId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Neither the list nor its entries may be null. Each entry is buffered so that Link can
          // rewind over it.
          2 -> links = Link.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> widget = Widget.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Sponsor.obj() is not buffered because Sponsor reads its fields once and never rewinds.
          4 -> sponsors = Sponsor.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A HomeFeed missing any of its three required keys fails here, after the whole object has
      // already been consumed.
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.HomeFeed(
        articleLink = articleLink,
        contentListId = contentListId!!,
        links = links!!,
        widget = widget,
        sponsors = sponsors!!
      )
    }

    /**
     * The output order follows RESPONSE_NAMES, and it matters only to readers that compare text,
     * since fromJson accepts any order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.HomeFeed
    ) {
      writer.name("articleLink")
      ArticleLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.articleLink)
      writer.name("contentListId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentListId)
      writer.name("links")
      Link.obj(true).list().toJson(writer, customScalarAdapters, value.links)
      writer.name("widget")
      Widget.obj(true).nullable().toJson(writer, customScalarAdapters, value.widget)
      writer.name("sponsors")
      Sponsor.obj().list().toJson(writer, customScalarAdapters, value.sponsors)
    }
  }

  /**
   * Builds ArticleLink from its __typename plus the ArenaLink fragment fields. Both come from the
   * same JSON object, which is read in two passes.
   */
  public object ArticleLink : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.ArticleLink> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.HomeConfiguration.ArticleLink {
      var __typename: String? = null
      // The loop continues only while selectName returns 0, that is, __typename. Any other result
      // ends the first pass.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // the fragment adapter reads the same object again
      reader.rewind()
      // The fragment adapter starts again from the rewound position and reads the same fields.
      // This works only because every caller wraps ArticleLink in obj(true), which buffers the
      // object.
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.ArticleLink(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    /**
     * Writes into an object the caller has already opened, so __typename and the fragment fields
     * land side by side.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ArticleLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its own fields to the same open object after __typename, giving
      // the flat shape that fromJson reads.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  /**
   * Reads the entries of the links list with the same two-pass __typename and ArenaLink scheme as
   * ArticleLink. It yields a distinct type, though.
   */
  public object Link : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // the fragment adapter reads the same object again
      reader.rewind()
      // As in ArticleLink, the replay works only because HomeFeed reads each entry through
      // Link.obj(true).
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link
    ) {
      // __typename goes first, followed by the fragment's fields in the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  /**
   * Uses the same two-pass scheme as ArticleLink, but the replayed object is parsed by the
   * IconListEntry fragment adapter.
   */
  public object Widget : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.Widget> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.HomeConfiguration.Widget {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // the fragment adapter reads the same object again
      reader.rewind()
      // The rewind feeding this call works because HomeFeed reads widget through Widget.obj(true).
      val iconListEntry = IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.Widget(
        __typename = __typename!!,
        iconListEntry = iconListEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.Widget
    ) {
      // Writing needs no rewind, since the fragment simply appends its fields after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters, value.iconListEntry)
    }
  }

  /**
   * title is optional, while sponsorBanner and position are required. There is no __typename or
   * fragment here, so the object is read in a single pass.
   */
  public object Sponsor : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.Sponsor> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "sponsorBanner", "position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.HomeConfiguration.Sponsor {
      var title: String? = null
      var sponsorBanner: de.dradatec.miasanmia.article.fragment.HomeConfiguration.SponsorBanner? = null
      var position: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null for title. StringAdapter is used wherever
          // the model field is non-null.
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sponsorBanner = SponsorBanner.obj().fromJson(reader, customScalarAdapters)
          // IntAdapter reads position as a Kotlin Int.
          2 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Given {"position":2,"title":null,"sponsorBanner":{...}}, this produces Sponsor(title =
      // null, sponsorBanner = ..., position = 2). Leaving out position or sponsorBanner throws at
      // the matching !!.
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.Sponsor(
        title = title,
        sponsorBanner = sponsorBanner!!,
        position = position!!
      )
    }

    /**
     * A null title is written as a JSON null, not omitted, so the key always appears.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.Sponsor
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("sponsorBanner")
      SponsorBanner.obj().toJson(writer, customScalarAdapters, value.sponsorBanner)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  /**
   * Indices 0 to 6 follow this order: id is 0 and link is 6, matching the when branches in
   * fromJson.
   */
  public object SponsorBanner : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.SponsorBanner> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "sponsorName", "imageSmall", "imageMedium",
        "imageLarge", "link")

    /**
     * id, name and all three images are required. sponsorName and link may be missing or JSON null
     * and then stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.HomeConfiguration.SponsorBanner {
      var id: String? = null
      var name: String? = null
      var sponsorName: String? = null
      var imageSmall: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageSmall? = null
      var imageMedium: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageMedium? = null
      var imageLarge: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageLarge? = null
      var link: de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sponsorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each image is buffered so that its adapter can rewind. None of them is wrapped in
          // nullable, so a JSON null image fails at this point rather than at the constructor.
          3 -> imageSmall = ImageSmall.obj(true).fromJson(reader, customScalarAdapters)
          4 -> imageMedium = ImageMedium.obj(true).fromJson(reader, customScalarAdapters)
          5 -> imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          // nullable sits outside the buffered obj, so a JSON null link becomes null without Link1
          // ever running.
          6 -> link = Link1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any missing required key throws a NullPointerException at its !! here.
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.SponsorBanner(
        id = id!!,
        name = name!!,
        sponsorName = sponsorName,
        imageSmall = imageSmall!!,
        imageMedium = imageMedium!!,
        imageLarge = imageLarge!!,
        link = link
      )
    }

    /**
     * Writes all seven keys every time, with JSON null for sponsorName or link when those are
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.SponsorBanner
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sponsorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorName)
      writer.name("imageSmall")
      // The image adapters write __typename and then the ImagePresetFragment fields inside the
      // object that obj opens.
      ImageSmall.obj(true).toJson(writer, customScalarAdapters, value.imageSmall)
      writer.name("imageMedium")
      ImageMedium.obj(true).toJson(writer, customScalarAdapters, value.imageMedium)
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
      writer.name("link")
      Link1.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Pairs __typename with the ImagePresetFragment fields read from the same buffered object.
   * ImageMedium and ImageLarge repeat this exactly, each for its own model type.
   */
  public object ImageSmall : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageSmall> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageSmall {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // the fragment adapter reads the same object again
      reader.rewind()
      // The replay depends on SponsorBanner reading imageSmall through obj(true).
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageSmall(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageSmall
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object already holding __typename.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters,
          value.imagePresetFragment)
    }
  }

  /**
   * Same scheme as ImageSmall, for the medium image of a sponsor banner.
   */
  public object ImageMedium : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageMedium> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageMedium {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // the fragment adapter reads the same object again
      reader.rewind()
      // The fragment reads the rewound object that SponsorBanner buffered through
      // ImageMedium.obj(true).
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageMedium(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageMedium
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters,
          value.imagePresetFragment)
    }
  }

  /**
   * Same scheme as ImageSmall, for the large image of a sponsor banner.
   */
  public object ImageLarge : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageLarge> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageLarge {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // the fragment adapter reads the same object again
      reader.rewind()
      // The fragment reads the rewound object that SponsorBanner buffered through
      // ImageLarge.obj(true).
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageLarge(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.ImageLarge
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters,
          value.imagePresetFragment)
    }
  }

  /**
   * Handles a sponsor banner's link with the same ArenaLink two-pass read as Link. It stays a
   * separate type because it sits at a different place in the tree.
   */
  public object Link1 : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link1 {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // the fragment adapter reads the same object again
      reader.rewind()
      // The replay relies on SponsorBanner using Link1.obj(true) inside its nullable wrapper.
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link1(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.Link1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  /**
   * Reads each entry of overlayList as __typename plus the IconListEntry fragment, in the same way
   * Widget does.
   */
  public object OverlayList : Adapter<de.dradatec.miasanmia.article.fragment.HomeConfiguration.OverlayList> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.HomeConfiguration.OverlayList {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // the fragment adapter reads the same object again
      reader.rewind()
      // The rewind works because HomeConfiguration reads each entry through OverlayList.obj(true).
      val iconListEntry = IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.HomeConfiguration.OverlayList(
        __typename = __typename!!,
        iconListEntry = iconListEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.HomeConfiguration.OverlayList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, matching the flat shape that
      // fromJson replays.
      IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters, value.iconListEntry)
    }
  }
}
