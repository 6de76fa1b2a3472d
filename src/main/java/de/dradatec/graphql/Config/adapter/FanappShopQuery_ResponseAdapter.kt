/*
 * Converts the shop query response between JSON and a tree of Kotlin models. Data holds an
 * optional channel, which holds a required configurations object with an optional
 * shopConfiguration; that object lists jersey configurations, each with jerseys, each with images
 * and an optional flock. Each adapter reads only its own fields and passes nested objects to the
 * next adapter wrapped in obj(), adding list() for arrays and nullable() where null is allowed. A
 * level ends when selectName returns an index with no branch, and required fields still null then
 * throw at their !!. Writing mirrors parsing in RESPONSE_NAMES order.
 */
package de.dradatec.graphql.Config.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import de.dradatec.graphql.Config.FanappShopQuery

public object FanappShopQuery_ResponseAdapter {
  public object Data : Adapter<FanappShopQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappShopQuery.Data {
      var channel: FanappShopQuery.Channel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null channel yields Data(channel = null) rather than an error, so callers must
          // handle a missing channel.
          0 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappShopQuery.Data(
        channel = channel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappShopQuery.Data,
    ) {
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Sits between Data and Configurations, and its only field is required.
   */
  public object Channel : Adapter<FanappShopQuery.Channel> {
    private val RESPONSE_NAMES: List<String> = listOf("configurations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappShopQuery.Channel {
      var configurations: FanappShopQuery.Configurations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike channel, configurations has no nullable() wrapper, so a JSON null here fails in
          // the reader, and an absent key fails at configurations!!.
          0 -> configurations = Configurations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappShopQuery.Channel(
        configurations = configurations!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappShopQuery.Channel,
    ) {
      writer.name("configurations")
      Configurations.obj().toJson(writer, customScalarAdapters, value.configurations)
    }
  }

  public object Configurations : Adapter<FanappShopQuery.Configurations> {
    private val RESPONSE_NAMES: List<String> = listOf("shopConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappShopQuery.Configurations {
      var shopConfiguration: FanappShopQuery.ShopConfiguration? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A shop without configuration parses as Configurations(shopConfiguration = null)
          // instead of failing.
          0 -> shopConfiguration = ShopConfiguration.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FanappShopQuery.Configurations(
        shopConfiguration = shopConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappShopQuery.Configurations,
    ) {
      writer.name("shopConfiguration")
      ShopConfiguration.obj().nullable().toJson(writer, customScalarAdapters,
          value.shopConfiguration)
    }
  }

  public object ShopConfiguration : Adapter<FanappShopQuery.ShopConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf("jerseyConfigurations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappShopQuery.ShopConfiguration {
      var jerseyConfigurations: List<FanappShopQuery.JerseyConfiguration>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read by JerseyConfiguration; an empty array gives an empty list,
          // while an absent field fails at jerseyConfigurations!!.
          0 -> jerseyConfigurations =
              JerseyConfiguration.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappShopQuery.ShopConfiguration(
        jerseyConfigurations = jerseyConfigurations!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappShopQuery.ShopConfiguration,
    ) {
      writer.name("jerseyConfigurations")
      JerseyConfiguration.obj().list().toJson(writer, customScalarAdapters,
          value.jerseyConfigurations)
    }
  }

  public object JerseyConfiguration : Adapter<FanappShopQuery.JerseyConfiguration> {
    /**
     * fromJson's branches 0 to 3 follow this order, so changing the list means renumbering them.
     */
    private val RESPONSE_NAMES: List<String> = listOf("showInConfigurator", "type", "label",
        "jerseys")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappShopQuery.JerseyConfiguration {
      var showInConfigurator: Boolean? = null
      var type: String? = null
      var label: String? = null
      var jerseys: List<FanappShopQuery.Jersey>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showInConfigurator = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> jerseys = Jersey.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required: a configuration missing label, for instance, throws at
      // label!! even after the other three were read.
      return FanappShopQuery.JerseyConfiguration(
        showInConfigurator = showInConfigurator!!,
        type = type!!,
        label = label!!,
        jerseys = jerseys!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappShopQuery.JerseyConfiguration,
    ) {
      // Writing keeps the RESPONSE_NAMES order and the same adapters as reading, so fromJson can
      // read this output back.
      writer.name("showInConfigurator")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showInConfigurator)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("jerseys")
      Jersey.obj().list().toJson(writer, customScalarAdapters, value.jerseys)
    }
  }

  public object Jersey : Adapter<FanappShopQuery.Jersey> {
    /**
     * Branches 0, 1 and 2 in fromJson map to link, images and variant in this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("link", "images", "variant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappShopQuery.Jersey {
      var link: String? = null
      var images: List<FanappShopQuery.Image>? = null
      var variant: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          // images is an array of Image objects, each parsed on its own by Image, including its
          // optional flock.
          1 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          2 -> variant = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // link, images and variant are all required, so a jersey lacking any of them throws here,
      // ending the parse of the enclosing list.
      return FanappShopQuery.Jersey(
        link = link!!,
        images = images!!,
        variant = variant!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappShopQuery.Jersey,
    ) {
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("images")
      // list() writes the images as a JSON array, with each element enclosed in an object by
      // obj().
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("variant")
      StringAdapter.toJson(writer, customScalarAdapters, value.variant)
    }
  }

  public object Image : Adapter<FanappShopQuery.Image> {
    private val RESPONSE_NAMES: List<String> = listOf("flock", "path", "view")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappShopQuery.Image {
      var flock: FanappShopQuery.Flock? = null
      var path: String? = null
      var view: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // flock is Image's only optional field: {"flock":null,"path":"p","view":"front"} yields
          // Image(flock = null, path = "p", view = "front").
          0 -> flock = Flock.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> view = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappShopQuery.Image(
        flock = flock,
        path = path!!,
        view = view!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappShopQuery.Image,
    ) {
      writer.name("flock")
      // nullable() writes a JSON null when flock is null, so the flock key is still emitted.
      Flock.obj().nullable().toJson(writer, customScalarAdapters, value.flock)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("view")
      StringAdapter.toJson(writer, customScalarAdapters, value.view)
    }
  }

  public object Flock : Adapter<FanappShopQuery.Flock> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappShopQuery.Flock {
      var name: String? = null
      var number: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields go through NullableStringAdapter, so neither needs to be present or
          // non-null.
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is forced with !!, so construction never throws here; an empty object {} yields
      // Flock(name = null, number = null).
      return FanappShopQuery.Flock(
        name = name,
        number = number
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappShopQuery.Flock,
    ) {
      writer.name("name")
      // A null name or number is written as an explicit JSON null, not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }
}
