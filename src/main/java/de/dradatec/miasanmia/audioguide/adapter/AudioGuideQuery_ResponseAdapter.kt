/*
 * Converts the JSON response of AudioGuideQuery into its Kotlin model and back, with one Apollo
 * Adapter object per response type. Data reads the top-level guide through StadiumAppAudioGuide,
 * which reads its list of entries through Entry; each entry hands its optional image and video
 * objects to Image and Video. Reading matches fields by name, so they may arrive in any order,
 * while writing emits them in one fixed order. Image reads its object twice, once for its type
 * name and once for the image preset fragment, so it needs the buffered reader that Entry
 * supplies.
 */
package de.dradatec.miasanmia.audioguide.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.audioguide.AudioGuideQuery
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter

public object AudioGuideQuery_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  public object Data : Adapter<AudioGuideQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, and the when
     * branches below match on that index.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>("stadiumAppAudioGuide")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AudioGuideQuery.Data {
      var _stadiumAppAudioGuide: AudioGuideQuery.StadiumAppAudioGuide? = null
      // The loop ends on the else branch, when selectName yields no index from RESPONSE_NAMES. A
      // field that never appears leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the surrounding object and nullable() accepts a JSON null, so a null
          // guide gives a Data whose stadiumAppAudioGuide is null.
          0 -> _stadiumAppAudioGuide =
              StadiumAppAudioGuide.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AudioGuideQuery.Data(
        stadiumAppAudioGuide = _stadiumAppAudioGuide
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AudioGuideQuery.Data,
    ) {
      // The field is always written, as null when there is no guide, rather than left out.
      writer.name("stadiumAppAudioGuide")
      StadiumAppAudioGuide.obj().nullable().toJson(writer, customScalarAdapters,
          value.stadiumAppAudioGuide)
    }
  }

  @StabilityInferred(parameters = 0)
  public object StadiumAppAudioGuide : Adapter<AudioGuideQuery.StadiumAppAudioGuide> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("title", "text", "entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AudioGuideQuery.StadiumAppAudioGuide {
      var _title: String? = null
      var _text: String? = null
      var _entries: List<AudioGuideQuery.Entry>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and decodes each element as an object through Entry. The
          // list itself is not nullable here.
          2 -> _entries = Entry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title and entries are required: if either is absent, its !! throws NullPointerException,
      // while a missing text stays null. For {"title":"T","entries":[]} the result has title "T",
      // text null and an empty entries list.
      return AudioGuideQuery.StadiumAppAudioGuide(
        title = _title!!,
        text = _text,
        entries = _entries!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AudioGuideQuery.StadiumAppAudioGuide,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("entries")
      Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Entry : Adapter<AudioGuideQuery.Entry> {
    public val RESPONSE_NAMES: List<String> =
        listOf<String>("title", "subtitle", "image", "video", "audioUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AudioGuideQuery.Entry {
      var _title: String? = null
      var _subtitle: String? = null
      var _image: AudioGuideQuery.Image? = null
      var _video: AudioGuideQuery.Video? = null
      var _audioUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Image is buffered so its fragment can rewind the reader
          2 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _audioUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only title is required. For example, {"title":"A","video":{"kalturaId":"k"}} yields title
      // "A", a video with kalturaId "k", and null subtitle, image and audioUrl.
      return AudioGuideQuery.Entry(
        title = _title!!,
        subtitle = _subtitle,
        image = _image,
        video = _video,
        audioUrl = _audioUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AudioGuideQuery.Entry,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("video")
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)

      writer.name("audioUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.audioUrl)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Image : Adapter<AudioGuideQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AudioGuideQuery.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of the image object, so the fragment adapter
      // sees every field, including those this loop passed over. This depends on the caller
      // passing a buffered reader, as Entry does with obj(true).
      reader.rewind()
      val _imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      return AudioGuideQuery.Image(
        __typename = __typename!!,
        imagePresetFragment = _imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AudioGuideQuery.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object after __typename, with no nested
      // name, matching how reading takes both from one object.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Video : Adapter<AudioGuideQuery.Video> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("kalturaId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AudioGuideQuery.Video {
      var _kalturaId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AudioGuideQuery.Video(
        kalturaId = _kalturaId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AudioGuideQuery.Video,
    ) {
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
    }
  }
}
