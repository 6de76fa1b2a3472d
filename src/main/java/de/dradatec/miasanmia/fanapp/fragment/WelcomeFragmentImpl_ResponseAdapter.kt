/*
 * Converts the welcome fragment between Apollo's JSON reader and writer and its Kotlin model, with
 * one nested adapter per object field. WelcomeFragment.fromJson reads keys in any order and passes
 * the text and backgroundImage objects to the Text and BackgroundImage adapters through obj() and
 * nullable() wrappers, which open and close each object and pass JSON null through as null.
 * BackgroundImage reads its own __typename, rewinds, and lets
 * ImagePresetFragmentImpl_ResponseAdapter read the same object again, so that object must be
 * buffered before the rewind.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
object WelcomeFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object WelcomeFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment> {
    /**
     * The position of each name here is the index selectName returns, so this order must match
     * branches 0, 1 and 2 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "text", "backgroundImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment {
      var title: String? = null
      var text: de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment.Text? = null
      var backgroundImage: de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment.BackgroundImage? =
          null
      // A listed key fills its variable, and a repeated key overwrites the earlier value. Any
      // other result from selectName ends the loop. A field missing from the JSON stays null,
      // which all three constructor arguments accept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = Text.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the background image object, so the rewind inside
          // BackgroundImage.fromJson can read it a second time.
          2 -> backgroundImage = BackgroundImage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment(
        title = title,
        text = text,
        backgroundImage = backgroundImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment
    ) {
      // Only names and values are written here; the caller, such as an obj() wrapper, opens and
      // closes the JSON object around them.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("text")
      Text.obj().nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("backgroundImage")
      BackgroundImage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.backgroundImage)
    }
  }

  @StabilityInferred(parameters = 0)
  object Text : Adapter<de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment.Text> {
    val RESPONSE_NAMES: List<String> = listOf("html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment.Text {
      var html: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // html is required: if the object has no html key, html!! throws a NullPointerException and
      // no Text is built.
      return de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment.Text(
        html = html!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment.Text
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  @StabilityInferred(parameters = 0)
  object BackgroundImage :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment.BackgroundImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment.BackgroundImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this object so the fragment adapter sees every key, including
      // those passed over while looking for __typename. This relies on the buffered object
      // requested by obj(true) in WelcomeFragment.
      reader.rewind()
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment.BackgroundImage(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment.BackgroundImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // without opening an object of its own.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters,
          value.imagePresetFragment)
    }
  }
}
