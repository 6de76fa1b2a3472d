/*
 * Converts the JSON of a shop configuration GraphQL response into ShopConfigurationQuery model
 * objects and writes those objects back to JSON. The nested adapters follow the response tree:
 * Data to Channel to Configurations to ShopConfiguration, then a list of JerseyConfiguration, each
 * holding a list of Jersey, each holding a list of Image with an optional Flock. Each fromJson
 * matches incoming field names against its RESPONSE_NAMES, keeps the values in local variables and
 * builds the model once the loop ends. The obj() wrapper around each nested adapter handles the
 * enclosing JSON object, so each fromJson only deals with field names. Required fields are checked
 * with !! at construction time; nullable ones stay null when absent.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.myfcbayern.ShopConfigurationQuery

/**
 * Groups one adapter object per model type; the objects call each other through obj(), list() and
 * nullable() to walk the tree.
 */
public object ShopConfigurationQuery_ResponseAdapter {
  public object Data : Adapter<ShopConfigurationQuery.Data> {
    /**
     * selectName returns the position of a matched name in this list, and that position picks the
     * when branch, so reordering the list without updating the branches would send values into the
     * wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("channel")

    /**
     * The channel field is optional here: if it is missing, _channel keeps its initial null and
     * Data is built with a null channel.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopConfigurationQuery.Data {
      var _channel: ShopConfigurationQuery.Channel? = null
      // Reads one field per pass; any result other than the listed indices ends the loop. If a
      // name appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channel = Channel.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return ShopConfigurationQuery.Data(
        channel = _channel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopConfigurationQuery.Data,
    ) {
      // The name is written even when value.channel is null; the nullable() wrapper then writes a
      // JSON null rather than dropping the field.
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  public object Channel : Adapter<ShopConfigurationQuery.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("configurations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopConfigurationQuery.Channel {
      var _configurations: ShopConfigurationQuery.Configurations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike channel, configurations is read without nullable(), so a present value must be
          // an object.
          0 -> _configurations = Configurations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacked configurations, _configurations is still null and !! throws a
      // NullPointerException, failing the whole parse rather than building a partial Channel.
      return ShopConfigurationQuery.Channel(
        configurations = _configurations!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopConfigurationQuery.Channel,
    ) {
      writer.name("configurations")
      Configurations.obj().toJson(writer, customScalarAdapters, value.configurations)
    }
  }

  public object Configurations : Adapter<ShopConfigurationQuery.Configurations> {
    public val RESPONSE_NAMES: List<String> = listOf("shopConfiguration")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopConfigurationQuery.Configurations {
      var _shopConfiguration: ShopConfigurationQuery.ShopConfiguration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // shopConfiguration is optional, so a response without it still yields a Configurations
          // with a null value.
          0 -> _shopConfiguration = ShopConfiguration.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return ShopConfigurationQuery.Configurations(
        shopConfiguration = _shopConfiguration
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopConfigurationQuery.Configurations,
    ) {
      writer.name("shopConfiguration")
      ShopConfiguration.obj().nullable().toJson(writer, customScalarAdapters,
          value.shopConfiguration)
    }
  }

  public object ShopConfiguration : Adapter<ShopConfigurationQuery.ShopConfiguration> {
    public val RESPONSE_NAMES: List<String> = listOf("jerseyConfigurations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopConfigurationQuery.ShopConfiguration {
      var _jerseyConfigurations: List<ShopConfigurationQuery.JerseyConfiguration>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and decodes each element as its own object; an empty array
          // gives an empty list, which passes the later !! check.
          0 -> _jerseyConfigurations = JerseyConfiguration.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if jerseyConfigurations never appeared, because the ShopConfiguration model
      // requires a list.
      return ShopConfigurationQuery.ShopConfiguration(
        jerseyConfigurations = _jerseyConfigurations!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopConfigurationQuery.ShopConfiguration,
    ) {
      writer.name("jerseyConfigurations")
      JerseyConfiguration.obj().list().toJson(writer, customScalarAdapters,
          value.jerseyConfigurations)
    }
  }

  public object JerseyConfiguration : Adapter<ShopConfigurationQuery.JerseyConfiguration> {
    /**
     * type and label are read as plain strings and jerseys as a list of objects; all three are
     * required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "label", "jerseys")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopConfigurationQuery.JerseyConfiguration {
      var _type: String? = null
      var _label: String? = null
      var _jerseys: List<ShopConfigurationQuery.Jersey>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _jerseys = Jersey.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields must have been seen. For example, an element with type and label but no
      // jerseys key fails at _jerseys!!.
      return ShopConfigurationQuery.JerseyConfiguration(
        type = _type!!,
        label = _label!!,
        jerseys = _jerseys!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopConfigurationQuery.JerseyConfiguration,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, so serialised output reads back
      // through the same branches.
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("jerseys")
      Jersey.obj().list().toJson(writer, customScalarAdapters, value.jerseys)
    }
  }

  public object Jersey : Adapter<ShopConfigurationQuery.Jersey> {
    /**
     * link and variant are strings; images is an array decoded by the Image adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("link", "images", "variant")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopConfigurationQuery.Jersey {
      var _link: String? = null
      var _images: List<ShopConfigurationQuery.Image>? = null
      var _variant: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _images = Image.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _variant = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Jersey is only built when link, images and variant were all present; a missing one
      // throws at its !!.
      return ShopConfigurationQuery.Jersey(
        link = _link!!,
        images = _images!!,
        variant = _variant!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopConfigurationQuery.Jersey,
    ) {
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)

      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)

      writer.name("variant")
      StringAdapter.toJson(writer, customScalarAdapters, value.variant)
    }
  }

  public object Image : Adapter<ShopConfigurationQuery.Image> {
    /**
     * flock is the only optional field in Image; path and view are required strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("flock", "path", "view")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopConfigurationQuery.Image {
      var _flock: ShopConfigurationQuery.Flock? = null
      var _path: String? = null
      var _view: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable(), a JSON null or a missing flock both leave _flock as null.
          0 -> _flock = Flock.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _view = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // flock is passed through without !!, while path and view still throw if they were absent.
      return ShopConfigurationQuery.Image(
        flock = _flock,
        path = _path!!,
        view = _view!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopConfigurationQuery.Image,
    ) {
      writer.name("flock")
      // An Image with no flock is written as "flock": null, not omitted.
      Flock.obj().nullable().toJson(writer, customScalarAdapters, value.flock)

      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("view")
      StringAdapter.toJson(writer, customScalarAdapters, value.view)
    }
  }

  public object Flock : Adapter<ShopConfigurationQuery.Flock> {
    /**
     * Both fields may be absent or null, so a Flock can be built with neither name nor number.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "number")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopConfigurationQuery.Flock {
      var _name: String? = null
      var _number: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as well as a string, unlike the
          // StringAdapter used for the required fields elsewhere.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! checks here, so an empty object such as {} still produces a Flock with two null
      // fields.
      return ShopConfigurationQuery.Flock(
        name = _name,
        number = _number
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopConfigurationQuery.Flock,
    ) {
      writer.name("name")
      // A null name or number is written as a JSON null, keeping both keys in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }
}
