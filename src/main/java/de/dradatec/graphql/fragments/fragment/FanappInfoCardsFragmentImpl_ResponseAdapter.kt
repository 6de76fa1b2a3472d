/*
 * Converts the JSON of an info-cards fragment to and from typed fragment objects, in both
 * directions. The outer adapter hands the nested text object to Text and each element of the cards
 * array to Card. Card in turn uses Text1 for its own text and Link for its link. Each fromJson
 * fills nullable locals as selectName matches keys in any order, then builds the object, applying
 * !! to the required fields. Link reads __typename, rewinds and reads the same object again
 * through the link-fragment adapter, which is why Card wraps Link in a buffered obj(true).
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.type.SignificanceLevel
import de.dradatec.graphql.type.adapter.SignificanceLevel_ResponseAdapter

object FanappInfoCardsFragmentImpl_ResponseAdapter {
  object FanappInfoCardsFragment :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment> {
    /**
     * The position of each key here is the index matched by the branches in fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtitle",
      "text",
      "significanceLevel",
      "cards"
    )

    /**
     * The loop ends once selectName yields an index outside 0..4, such as at the end of the
     * object. Missing title, subtitle or text stay null, but a missing significanceLevel or cards
     * makes the !! below throw a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment {
      var title: String? = null
      var subtitle: String? = null
      var text: de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Text? = null
      var significanceLevel: SignificanceLevel? = null
      var cards: List<de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Card>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the braces around the nested object, and nullable() turns a JSON null into
          // a null Text instead of failing.
          2 -> text = Text.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> significanceLevel = SignificanceLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, decoding each element as a Card object; elements cannot be
          // null, and the list itself is required.
          4 -> cards = Card.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment(
        title = title,
        subtitle = subtitle,
        text = text,
        significanceLevel = significanceLevel!!,
        cards = cards!!
      )
    }

    /**
     * Keys are written in a fixed order, and null optional fields are written as JSON null rather
     * than left out. The enclosing braces come from the obj() wrapper or the caller, not from this
     * method.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment,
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
   * Text1 has the same shape as Text but is a separate type, used for a card's text, while Text
   * belongs to the fragment itself.
   */
  object Text1 : Adapter<de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Text1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "html"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Text1 {
      var html: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // html is required: if the key is missing, html stays null and !! throws.
      return de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Text1(
        html = html!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Text1,
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  object Link : Adapter<de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Link> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Link {
      // Only __typename is picked up in this first pass; the other fields are read after the
      // rewind below.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of this object, so the link-fragment adapter sees
      // every field again, __typename included. This needs a buffered reader, which Card supplies
      // through obj(true).
      reader.rewind()
      val fanappLinkFragment = FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Link(
        __typename = __typename!!,
        fanappLinkFragment = fanappLinkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Link,
    ) {
      // __typename and the link fragment's fields go into the same JSON object, so the output is
      // one flat object, not a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.toJson(writer, customScalarAdapters,
          value.fanappLinkFragment)
    }
  }

  object Card : Adapter<de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Card> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtitle",
      "text",
      "description",
      "iconKey",
      "price",
      "pricePromotion",
      "link"
    )

    /**
     * All eight card fields are optional, so a card object that has none of these keys still
     * yields a Card with every property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Card {
      var title: String? = null
      var subtitle: String? = null
      var text: de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Text1? = null
      var description: String? = null
      var iconKey: String? = null
      var price: String? = null
      var pricePromotion: String? = null
      var link: de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> text = Text1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> iconKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> pricePromotion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the link object so that the rewind in Link.fromJson can replay it;
          // dropping true would break that second read.
          7 -> link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Card(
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
      `value`: de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Card,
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
      // The same buffered, nullable wrapper is used on output, so a null link is written as JSON
      // null.
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Text is the fragment-level counterpart of Text1, with a single required html string.
   */
  object Text : Adapter<de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Text> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "html"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Text {
      var html: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Text(
        html = html!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment.Text,
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }
}
