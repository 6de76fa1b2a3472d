/*
 * Converts the channel configuration query's JSON response into ChannelConfigurationQuery model
 * objects and back, with one adapter object per nested type. Reading starts at Data, which hands
 * channel to Channel, and each adapter passes nested objects to the next adapter wrapped in obj(),
 * adding nullable() where a field may be JSON null and list() for specialFeatures. Every fromJson
 * collects fields into locals in whatever key order the reader supplies, then builds the model,
 * throwing through !! when a required field never arrived. Every toJson writes all fields in the
 * fixed order of its RESPONSE_NAMES list. The adapters hold no state beyond those constant name
 * lists.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.ChannelConfigurationQuery

/**
 * Groups the adapters, which refer to each other only by name, so the nesting of the response
 * exists only in which adapter each field delegates to.
 */
@Suppress("RedundantExplicitType", "LocalVariableName")
object ChannelConfigurationQuery_ResponseAdapter {
  /**
   * Reads and writes a channel, whose three fields are all required.
   */
  object Channel : Adapter<ChannelConfigurationQuery.Channel> {
    /**
     * Each name's position is the index selectName returns and the when branches below match on,
     * so reordering or inserting names here must be mirrored in every branch of fromJson; the same
     * holds for every RESPONSE_NAMES list in this object.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelId", "baseUrl", "configurations")

    /**
     * Keys may arrive in any order, and each matching key overwrites its local, so a duplicated
     * key keeps its last value. The loop stops as soon as selectName yields anything other than 0,
     * 1 or 2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.Channel {
      var channelId: String? = null
      var baseUrl: String? = null
      var configurations: ChannelConfigurationQuery.Configurations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> baseUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the Configurations adapter so the nested JSON object is opened and closed
          // around its field reads; Configurations.fromJson itself reads only the fields inside.
          2 -> configurations = Configurations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a channel object holding channelId and baseUrl but no configurations leaves
      // configurations null, so the !! below throws NullPointerException rather than returning a
      // partial Channel.
      return ChannelConfigurationQuery.Channel(
        channelId = channelId!!,
        baseUrl = baseUrl!!,
        configurations = configurations!!
      )
    }

    /**
     * Writes names and values only, because the enclosing braces come from the obj() wrapper that
     * calls this adapter. Output order is always channelId, baseUrl, configurations, whatever
     * order the fields were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.Channel) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("baseUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)

      writer.name("configurations")
      Configurations.obj().toJson(writer, customScalarAdapters, value.configurations)
    }
  }

  /**
   * Holds a channel's required header and its optional UI customization.
   */
  object Configurations : Adapter<ChannelConfigurationQuery.Configurations> {
    val RESPONSE_NAMES: List<String> = listOf("header", "uiCustomization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.Configurations {
      var header: ChannelConfigurationQuery.Header? = null
      var uiCustomization: ChannelConfigurationQuery.UiCustomization? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = Header.obj().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null here into a null uiCustomization instead of an attempt to
          // read an object; a missing key also leaves it null, and neither case fails.
          1 -> uiCustomization = UiCustomization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only header is forced with !!, so its absence is the only way this adapter throws on its
      // own fields.
      return ChannelConfigurationQuery.Configurations(
        header = header!!,
        uiCustomization = uiCustomization
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.Configurations) {
      writer.name("header")
      Header.obj().toJson(writer, customScalarAdapters, value.header)

      writer.name("uiCustomization")
      // A null uiCustomization is written as an explicit JSON null under its name, not omitted.
      UiCustomization.obj().nullable().toJson(writer, customScalarAdapters, value.uiCustomization)
    }
  }

  /**
   * Root adapter where reading the query result starts; its single field is optional.
   */
  object Data : Adapter<ChannelConfigurationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.Data {
      var channel: ChannelConfigurationQuery.Channel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A response whose channel is null or absent still yields a Data object with channel set
          // to null, so consumers must handle that case.
          0 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelConfigurationQuery.Data(
        channel = channel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.Data) {
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Reached only from UiTheme.footer. Both sizes are optional, so an empty footer object decodes
   * to a Footer with large and small both null.
   */
  object Footer : Adapter<ChannelConfigurationQuery.Footer> {
    val RESPONSE_NAMES: List<String> = listOf("large", "small")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.Footer {
      var large: ChannelConfigurationQuery.Large1? = null
      var small: ChannelConfigurationQuery.Small1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses Large1 and Small1 rather than the Large and Small adapters that Header1 uses,
          // because Footer's fields hold those model types even though the JSON shape is the same
          // single url field.
          0 -> large = Large1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> small = Small1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelConfigurationQuery.Footer(
        large = large,
        small = small
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.Footer) {
      writer.name("large")
      Large1.obj().nullable().toJson(writer, customScalarAdapters, value.large)

      writer.name("small")
      Small1.obj().nullable().toJson(writer, customScalarAdapters, value.small)
    }
  }

  /**
   * Reached from Configurations.header. The logo must be present, and it nests a further Logo
   * object.
   */
  object Header : Adapter<ChannelConfigurationQuery.Header> {
    val RESPONSE_NAMES: List<String> = listOf("logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.Header {
      var logo: ChannelConfigurationQuery.Logo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Delegates to the Logo adapter, which reads another field also called logo, so the JSON
          // path to the image is header.logo.logo.url.
          0 -> logo = Logo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelConfigurationQuery.Header(
        logo = logo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.Header) {
      writer.name("logo")
      Logo.obj().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * Used for UiTheme.header, separate from the Header adapter used for Configurations.header. Its
   * two image sizes are both optional.
   */
  object Header1 : Adapter<ChannelConfigurationQuery.Header1> {
    val RESPONSE_NAMES: List<String> = listOf("large", "small")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.Header1 {
      var large: ChannelConfigurationQuery.Large? = null
      var small: ChannelConfigurationQuery.Small? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> large = Large.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> small = Small.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelConfigurationQuery.Header1(
        large = large,
        small = small
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.Header1) {
      writer.name("large")
      Large.obj().nullable().toJson(writer, customScalarAdapters, value.large)

      writer.name("small")
      Small.obj().nullable().toJson(writer, customScalarAdapters, value.small)
    }
  }

  /**
   * Reads the url of Header1's large image. AnyAdapter does not fix the JSON type of the value,
   * which is why url is typed Any.
   */
  object Large : Adapter<ChannelConfigurationQuery.Large> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.Large {
      var url: kotlin.Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is stored as AnyAdapter returns it; any reading of it as a string or address
          // is left to the consumer.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the nullable wrappers around this object, url itself is required: if the url key is
      // missing, the local stays null and !! throws.
      return ChannelConfigurationQuery.Large(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.Large) {
      writer.name("url")
      // AnyAdapter writes the stored value back; this adapter applies no type conversion of its
      // own.
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same single-url shape as Large, but builds the Large1 type that Footer holds.
   */
  object Large1 : Adapter<ChannelConfigurationQuery.Large1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.Large1 {
      var url: kotlin.Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelConfigurationQuery.Large1(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.Large1) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Middle layer between Header and Logo1. Its logo field and Logo1's url are both required, so a
   * header without the full logo.logo.url chain fails to decode.
   */
  object Logo : Adapter<ChannelConfigurationQuery.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.Logo {
      var logo: ChannelConfigurationQuery.Logo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> logo = Logo1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelConfigurationQuery.Logo(
        logo = logo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.Logo) {
      writer.name("logo")
      Logo1.obj().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * Innermost object of the required header logo chain; its url is required.
   */
  object Logo1 : Adapter<ChannelConfigurationQuery.Logo1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.Logo1 {
      var url: kotlin.Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelConfigurationQuery.Logo1(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.Logo1) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Optional image of UiCustomization: the object itself may be null, but when it is present it
   * must contain url.
   */
  object NotFoundPageBackgroundImage : Adapter<ChannelConfigurationQuery.NotFoundPageBackgroundImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.NotFoundPageBackgroundImage {
      var url: kotlin.Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelConfigurationQuery.NotFoundPageBackgroundImage(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.NotFoundPageBackgroundImage) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same rule as NotFoundPageBackgroundImage: an optional object whose url is required once the
   * object is present.
   */
  object PlayerBackgroundImage : Adapter<ChannelConfigurationQuery.PlayerBackgroundImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.PlayerBackgroundImage {
      var url: kotlin.Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelConfigurationQuery.PlayerBackgroundImage(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.PlayerBackgroundImage) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Small image of Header1; url is required whenever the object is present.
   */
  object Small : Adapter<ChannelConfigurationQuery.Small> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.Small {
      var url: kotlin.Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelConfigurationQuery.Small(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.Small) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Small image of Footer, with the same required url rule as Small but building the Small1 type.
   */
  object Small1 : Adapter<ChannelConfigurationQuery.Small1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.Small1 {
      var url: kotlin.Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelConfigurationQuery.Small1(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.Small1) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * One entry of UiCustomization.specialFeatures, holding a required key with optional string
   * data.
   */
  object SpecialFeature : Adapter<ChannelConfigurationQuery.SpecialFeature> {
    val RESPONSE_NAMES: List<String> = listOf("data", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.SpecialFeature {
      var data: String? = null
      var key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null for data, while key goes through StringAdapter
          // and is then forced with !!, so only a missing key makes this fail.
          0 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelConfigurationQuery.SpecialFeature(
        data = data,
        key = key!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.SpecialFeature) {
      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Optional block of Configurations. Of its four fields only specialFeatures is required.
   */
  object UiCustomization : Adapter<ChannelConfigurationQuery.UiCustomization> {
    val RESPONSE_NAMES: List<String> = listOf("uiTheme", "specialFeatures",
        "playerBackgroundImage", "notFoundPageBackgroundImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.UiCustomization {
      var uiTheme: ChannelConfigurationQuery.UiTheme? = null
      var specialFeatures: List<ChannelConfigurationQuery.SpecialFeature>? = null
      var playerBackgroundImage: ChannelConfigurationQuery.PlayerBackgroundImage? = null
      var notFoundPageBackgroundImage: ChannelConfigurationQuery.NotFoundPageBackgroundImage? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uiTheme = UiTheme.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // list() reads a JSON array with one SpecialFeature object per element. Neither the list
          // nor its elements get a nullable() wrapper. An empty array gives an empty list.
          1 -> specialFeatures = SpecialFeature.obj().list().fromJson(reader,
              customScalarAdapters)
          2 -> playerBackgroundImage = PlayerBackgroundImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> notFoundPageBackgroundImage =
              NotFoundPageBackgroundImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: an object holding only a null uiTheme and an empty specialFeatures array decodes
      // to uiTheme null, an empty list and both background images null, because only
      // specialFeatures is forced here.
      return ChannelConfigurationQuery.UiCustomization(
        uiTheme = uiTheme,
        specialFeatures = specialFeatures!!,
        playerBackgroundImage = playerBackgroundImage,
        notFoundPageBackgroundImage = notFoundPageBackgroundImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.UiCustomization) {
      writer.name("uiTheme")
      UiTheme.obj().nullable().toJson(writer, customScalarAdapters, value.uiTheme)

      writer.name("specialFeatures")
      // The list is always written as a JSON array, which may be empty.
      SpecialFeature.obj().list().toJson(writer, customScalarAdapters,
          value.specialFeatures)

      writer.name("playerBackgroundImage")
      PlayerBackgroundImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.playerBackgroundImage)

      writer.name("notFoundPageBackgroundImage")
      NotFoundPageBackgroundImage.obj().nullable().toJson(writer,
          customScalarAdapters, value.notFoundPageBackgroundImage)
    }
  }

  /**
   * Optional theme inside UiCustomization. It holds a name plus the header and footer image pairs.
   */
  object UiTheme : Adapter<ChannelConfigurationQuery.UiTheme> {
    val RESPONSE_NAMES: List<String> = listOf("themeName", "header", "footer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelConfigurationQuery.UiTheme {
      var themeName: String? = null
      var header: ChannelConfigurationQuery.Header1? = null
      var footer: ChannelConfigurationQuery.Footer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // themeName is a plain nullable string, while header and footer go through Header1 and
          // Footer wrapped in obj().nullable().
          0 -> themeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> header = Header1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> footer = Footer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // None of the three fields is forced, so even an empty theme object decodes, with every
      // field null.
      return ChannelConfigurationQuery.UiTheme(
        themeName = themeName,
        header = header,
        footer = footer
      )
    }

    /**
     * Every field is written, nulls included, in the order themeName, header, footer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelConfigurationQuery.UiTheme) {
      writer.name("themeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.themeName)

      writer.name("header")
      Header1.obj().nullable().toJson(writer, customScalarAdapters, value.header)

      writer.name("footer")
      Footer.obj().nullable().toJson(writer, customScalarAdapters, value.footer)
    }
  }
}
