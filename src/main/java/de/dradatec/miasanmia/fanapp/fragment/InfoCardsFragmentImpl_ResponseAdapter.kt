/*
 * Converts the JSON of an info-cards GraphQL fragment to and from Kotlin objects, with one adapter
 * object per nested type. InfoCardsFragment reads its top-level keys and hands the nested values
 * to Text and Card. Each card in turn uses Text1 and Link, and Link passes the same JSON object on
 * to the link fragment's adapter. Every fromJson walks the keys with selectName and builds the
 * value once the object ends, and every toJson writes the keys back in RESPONSE_NAMES order.
 * Opening and closing braces are left to the obj() wrappers used at each nesting level.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.type.SignificanceLevel
import de.dradatec.miasanmia.type.adapter.SignificanceLevel_ResponseAdapter

public object InfoCardsFragmentImpl_ResponseAdapter {
  public object InfoCardsFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment> {
    /**
     * The position of each name in this list is the number matched in fromJson, so reordering the
     * list without renumbering the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtitle",
      "text",
      "significanceLevel",
      "cards"
    )

    /**
     * Keys may arrive in any order, and each hit is held in a local until the object ends. For
     * example, keys cards then title give selectName results 4 then 0, and any other result ends
     * the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment {
      var title: String? = null
      var subtitle: String? = null
      var text: de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Text? = null
      var significanceLevel: SignificanceLevel? = null
      var cards: List<de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Card>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // text is either an object or JSON null: obj() handles the braces around the Text
          // adapter, and nullable() turns JSON null into a null field.
          2 -> text = Text.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> significanceLevel = SignificanceLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // cards must be a JSON array whose elements are all non-null Card objects.
          4 -> cards = Card.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // significanceLevel and cards are required, so if either key was absent or null the !!
      // throws a NullPointerException rather than building a partial fragment. The other three
      // fields may stay null.
      return de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment(
        title = title,
        subtitle = subtitle,
        text = text,
        significanceLevel = `significanceLevel`!!,
        cards = cards!!
      )
    }

    /**
     * Writes every field, nulls included, in the same order as RESPONSE_NAMES, while the
     * surrounding braces come from the caller's obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("text")
      Text.obj().nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("significanceLevel")
      SignificanceLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.significanceLevel)
      writer.name("cards")
      Card.obj().list().toJson(writer, customScalarAdapters, value.cards)
    }
  }

  /**
   * Reads one element of the cards array. Every field is optional here, so an empty object yields
   * a Card with all fields null.
   */
  public object Card : Adapter<de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Card> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtitle",
      "text",
      "description",
      "iconKey",
      "price",
      "pricePromotion",
      "link"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Card {
      var title: String? = null
      var subtitle: String? = null
      var text: de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Text1? = null
      var description: String? = null
      var iconKey: String? = null
      var price: String? = null
      var pricePromotion: String? = null
      var link: de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A card's text uses Text1, which has the same html shape as the top-level Text but is a
          // separate type.
          2 -> text = Text1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> iconKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> pricePromotion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the link object so that Link.fromJson can rewind and read it a
          // second time for the fragment.
          7 -> link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Card(
        title = title,
        subtitle = subtitle,
        text = text,
        description = description,
        iconKey = iconKey,
        price = price,
        pricePromotion = pricePromotion,
        link = link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Card
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("text")
      Text1.obj().nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("iconKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconKey)
      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("pricePromotion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pricePromotion)
      writer.name("link")
      // link is written as an object or as JSON null, mirroring the wrapping used when it is read.
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Reads the html wrapper used by the fragment's top-level text field.
   */
  public object Text : Adapter<de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Text> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "html"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Text {
      var html: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A text object without a non-null html key fails here with a NullPointerException.
      return de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Text(
        html = html!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Text
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  public object Text1 : Adapter<de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Text1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "html"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Text1 {
      var html: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Text1(
        html = html!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Text1
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  /**
   * Reads a card's link in two passes over one buffered object: first __typename alone, then the
   * whole object again through the link fragment adapter.
   */
  public object Link : Adapter<de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Link> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken in this pass, and the remaining keys belong to the fragment
          // read after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the same object, so start over
      reader.rewind()
      // The fragment adapter sees the full object, __typename included, and relies on the buffered
      // reader that Card requests with obj(true).
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required, so a link without it throws here even though the fragment has
      // already been read.
      return de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Link(
        __typename = __typename!!,
        linkFragment = linkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written for the fragment. Its fields go straight into the same JSON object after
      // __typename, matching how fromJson read both from one object.
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters,
          value.linkFragment)
    }
  }
}
