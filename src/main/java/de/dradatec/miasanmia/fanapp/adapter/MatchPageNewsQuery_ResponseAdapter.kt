/*
 * Converts the JSON response of MatchPageNewsQuery to and from its Kotlin model classes, with one
 * Adapter object per nested model type. Reading starts at Data, which descends through MatchPage
 * into a list of SubPage. Each SubPage holds an optional MatchSubPageData. MatchSubPageData picks
 * among article, teaser-list and gallery shapes according to __typename. Objects that must be read
 * twice (polymorphic data, image presets, teaser results) are wrapped with obj(true), so their
 * JSON is buffered and reader.rewind() can replay it from the object's first field. Writing visits
 * the same fields in a fixed order, whatever order they arrived in.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.MatchPageNewsQuery
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups the adapters; they reference each other by name, so each nested type resolves through the
 * sibling object declared here.
 */
object MatchPageNewsQuery_ResponseAdapter {
  /**
   * Adapter for the response root; it reads fields of an object the caller has already opened.
   */
  object Data : Adapter<MatchPageNewsQuery.Data> {
    /**
     * selectName returns the index into this list for a known key, skips unknown keys, and returns
     * -1 at the end of the object, which ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.Data {
      var matchPage: MatchPageNewsQuery.MatchPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key or a JSON null both leave matchPage null, so the root can be built
          // without a match page.
          0 -> matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchPageNewsQuery.Data(
        matchPage = matchPage
      )
    }

    /**
     * Always writes the matchPage key, emitting null when the value has no match page.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchPageNewsQuery.Data
    ) {
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }
  }

  /**
   * Adapter for one gallery image entry; description may be null, while id and image are required.
   */
  object Image : Adapter<MatchPageNewsQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("description",
        "id", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.Image {
      var description: String? = null
      var id: String? = null
      var image: MatchPageNewsQuery.Image1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so that Image1 can rewind and read it a second time for
          // the preset fragment.
          2 -> image = Image1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! asserts throw NullPointerException when the response omitted id or image.
      return MatchPageNewsQuery.Image(
        description = description,
        id = id!!,
        image = image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchPageNewsQuery.Image
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      // The flag must match the one used when reading, so both directions wrap Image1 identically.
      Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Splits one buffered JSON object into its __typename and an image preset fragment.
   */
  object Image1 : Adapter<MatchPageNewsQuery.Image1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.Image1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the first field, because the fragment adapter must see the whole
      // object and not only what follows __typename.
      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)

      return MatchPageNewsQuery.Image1(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchPageNewsQuery.Image1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the object that obj() already opened, so they
      // sit beside __typename rather than in a nested object.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Holds the list of sub pages; the list itself is required.
   */
  object MatchPage : Adapter<MatchPageNewsQuery.MatchPage> {
    val RESPONSE_NAMES: List<String> = listOf("subPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.MatchPage {
      var subPages: List<MatchPageNewsQuery.SubPage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read as a non-null object; obj() opens and closes each element's
          // braces around SubPage.fromJson.
          0 -> subPages =
              SubPage.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without subPages fails here with NullPointerException instead of giving an
      // empty list.
      return MatchPageNewsQuery.MatchPage(
        subPages = subPages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchPageNewsQuery.MatchPage
    ) {
      writer.name("subPages")
      SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
    }
  }

  /**
   * Polymorphic sub-page content: __typename decides which of the three on* parts get filled, and
   * the rest stay null.
   */
  object MatchSubPageData : Adapter<MatchPageNewsQuery.MatchSubPageData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that can rewind, which SubPage provides by reading this type through
     * obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.MatchSubPageData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This check has to come before any type test, since every branch compares against
      // __typename.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var matchSubPageData: MatchPageNewsQuery.MatchSubPageData? = null

      var onArticle: MatchPageNewsQuery.OnArticle? = null

      // possibleTypes builds a test that is true when __typename is among the listed names; for
      // "Article" only onArticle is filled, and the two checks below come out false.
      if (possibleTypes("Article").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Each branch rewinds first because the previous read already consumed the buffered
        // object.
        reader.rewind()
        onArticle = OnArticle.fromJson(reader, customScalarAdapters)
      }

      var onTeaserResultList: MatchPageNewsQuery.OnTeaserResultList? = null

      // The three checks are independent ifs, so a typename listed in several of them would fill
      // several parts from the same buffer.
      if (possibleTypes("TeaserResultList").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTeaserResultList = OnTeaserResultList.fromJson(reader, customScalarAdapters)
      }

      var onGalleryPage: MatchPageNewsQuery.OnGalleryPage? = null

      if (possibleTypes("GalleryPage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onGalleryPage = OnGalleryPage.fromJson(reader, customScalarAdapters)
      }

      // A typename matching none of the three still yields a valid object carrying only __typename
      // and three nulls.
      matchSubPageData = MatchPageNewsQuery.MatchSubPageData(
        __typename = __typename,
        onArticle = onArticle,
        onTeaserResultList = onTeaserResultList,
        onGalleryPage = onGalleryPage
      )
      return matchSubPageData
    }

    /**
     * Writes __typename and then the fields of each present part, flattened into a single JSON
     * object; absent parts add nothing.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchPageNewsQuery.MatchSubPageData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onArticle != null) {
        OnArticle.toJson(writer, customScalarAdapters, value.onArticle)
      }
      if (value.onTeaserResultList != null) {
        OnTeaserResultList.toJson(writer, customScalarAdapters, value.onTeaserResultList)
      }
      if (value.onGalleryPage != null) {
        OnGalleryPage.toJson(writer, customScalarAdapters, value.onGalleryPage)
      }
    }
  }

  /**
   * Fields of a sub page whose __typename is Article; the four strings are required, while
   * adMarker and publicationDate may be null.
   */
  object OnArticle : Adapter<MatchPageNewsQuery.OnArticle> {
    /**
     * Index positions in this list are the numbers matched in the when branches below, so
     * reordering it means renumbering them.
     */
    val RESPONSE_NAMES: List<String> = listOf("id",
        "path", "channelPath", "pageTitle", "adMarker", "publicationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.OnArticle {
      var id: String? = null
      var path: String? = null
      var channelPath: String? = null
      var pageTitle: String? = null
      var adMarker: AdMarker? = null
      var publicationDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null through as Kotlin null before the enum adapter sees it.
          4 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The date is kept as an untyped value from NullableAnyAdapter, not parsed into a date
          // type here.
          5 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the four required strings missing from the JSON makes its !! throw
      // NullPointerException.
      return MatchPageNewsQuery.OnArticle(
        id = id!!,
        path = path!!,
        channelPath = channelPath!!,
        pageTitle = pageTitle!!,
        adMarker = adMarker,
        publicationDate = publicationDate
      )
    }

    /**
     * Output order is fixed as id, path, channelPath, pageTitle, adMarker, publicationDate.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchPageNewsQuery.OnArticle
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
    }
  }

  /**
   * Fields of a sub page whose __typename is GalleryPage; subtitle, adMarker and publicationDate
   * may be null.
   */
  object OnGalleryPage : Adapter<MatchPageNewsQuery.OnGalleryPage> {
    val RESPONSE_NAMES: List<String> = listOf("id",
        "pageTitle", "subtitle", "images", "adMarker", "publicationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.OnGalleryPage {
      var id: String? = null
      var pageTitle: String? = null
      var subtitle: String? = null
      var images: List<MatchPageNewsQuery.Image>? = null
      var adMarker: AdMarker? = null
      var publicationDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each image is read as a plain object; Image itself asks for the buffered form it needs
          // for its nested image.
          3 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          4 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, pageTitle and images are required; an empty JSON array is accepted as an empty images
      // list.
      return MatchPageNewsQuery.OnGalleryPage(
        id = id!!,
        pageTitle = pageTitle!!,
        subtitle = subtitle,
        images = images!!,
        adMarker = adMarker,
        publicationDate = publicationDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchPageNewsQuery.OnGalleryPage
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
    }
  }

  /**
   * Fields of a sub page whose __typename is TeaserResultList; total and results are both
   * required.
   */
  object OnTeaserResultList : Adapter<MatchPageNewsQuery.OnTeaserResultList> {
    val RESPONSE_NAMES: List<String> = listOf("total",
        "results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.OnTeaserResultList {
      var total: Int? = null
      var results: List<MatchPageNewsQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so Result can rewind for its teaser fragment.
          1 -> results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // total is read separately from results, so nothing here checks that it equals the list
      // size.
      return MatchPageNewsQuery.OnTeaserResultList(
        total = total!!,
        results = results!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchPageNewsQuery.OnTeaserResultList
    ) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("results")
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  /**
   * Works like Image1: reads __typename, rewinds, then lets the teaser fragment adapter read the
   * same object.
   */
  object Result : Adapter<MatchPageNewsQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the fragment adapter would start after __typename and skip the fields
      // before it.
      reader.rewind()
      val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters)

      return MatchPageNewsQuery.Result(
        __typename = __typename!!,
        teaserFragment = teaserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchPageNewsQuery.Result
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the already-open element object, next to __typename.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
    }
  }

  /**
   * One sub page; id, path, pageTitle and matchSubPageType are required, while matchSubPageData
   * may be null.
   */
  object SubPage : Adapter<MatchPageNewsQuery.SubPage> {
    val RESPONSE_NAMES: List<String> = listOf("id",
        "path", "pageTitle", "matchSubPageType", "matchSubPageData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.SubPage {
      var id: String? = null
      var path: String? = null
      var pageTitle: String? = null
      var matchSubPageType: MatchSubPageType? = null
      var matchSubPageData: MatchPageNewsQuery.MatchSubPageData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is used without nullable(), so matchSubPageType must hold a non-null
          // value.
          3 -> matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Buffering with obj(true) is required because MatchSubPageData rewinds once for each
          // type branch it enters.
          4 -> matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When matchSubPageData is absent or null, the sub page is still built, just without content
      // data.
      return MatchPageNewsQuery.SubPage(
        id = id!!,
        path = path!!,
        pageTitle = pageTitle!!,
        matchSubPageType = matchSubPageType!!,
        matchSubPageData = matchSubPageData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchPageNewsQuery.SubPage
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)
      writer.name("matchSubPageData")
      // Writing mirrors reading with the same obj(true).nullable() chain, so a null value comes
      // out as a JSON null.
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
    }
  }
}
