/*
 * Defines a GraphQL query that fetches one stadium audio guide, picked by channel, language and
 * guide id, along with the typed classes its result is read into. A caller builds the query with
 * the three variables. The variables adapter writes them out, and the response adapter parses the
 * reply into Data, following the selections tied to rootField. The document, name and id strings
 * in the companion object are what the query reports about itself to the client.
 */
package de.dradatec.miasanmia.audioguide

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.audioguide.adapter.AudioGuideQuery_ResponseAdapter
import de.dradatec.miasanmia.audioguide.adapter.AudioGuideQuery_VariablesAdapter
import de.dradatec.miasanmia.audioguide.selections.AudioGuideQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment

data class AudioGuideQuery(
  val channelId: String,
  val lang: String,
  val guideId: String,
) : Query<AudioGuideQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes channelId, lang and guideId; the document maps lang to the
    // server's language argument.
    AudioGuideQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it reads Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AudioGuideQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the response at a field named data of the schema's Query type, whose sub-fields come
   * from the generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data"
        ,
        type = de.dradatec.miasanmia.type.Query.type
    )
    .selections(AudioGuideQuerySelections.__root)
    .build()

  /**
   * Null when the server returns no guide for the given ids.
   */
  data class Data(
    val stadiumAppAudioGuide: StadiumAppAudioGuide?,
  ) : Query.Data

  data class StadiumAppAudioGuide(
    val title: String,
    val text: String?,
    val entries: List<Entry>,
  )

  data class Entry(
    val title: String,
    val subtitle: String?,
    val image: Image?,
    val video: Video?,
    val audioUrl: String?,
  )

  /**
   * __typename is kept because the document asks for it next to the ImagePresetFragment spread.
   */
  data class Image(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  data class Video(
    val kalturaId: String,
  )

  companion object {
    /**
     * Value returned by id().
     */
    const val OPERATION_ID: String =
        "e88866f5f6046a3bfeaf1234861f0af827dc0203144be1252a36b6ec45de140e"

    /**
     * Each $ is its own literal so Kotlin does not read $channelId and the like as string
     * templates; the getter rebuilds the string on every access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AudioGuide($" + "channelId: String!, $" + "lang: String!, $" + "guideId: String!) { stadiumAppAudioGuide(channelId: $" + "channelId, language: $" + "lang, guideId: $" + "guideId) { title text entries { title subtitle image { __typename ...ImagePresetFragment } video { kalturaId } audioUrl } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }"

    const val OPERATION_NAME: String = "AudioGuide"
  }
}
