/*
 * Defines a GraphQL query that fetches one gallery by channel and content id, with an optional cap
 * on how many images come back. The Apollo runtime reads the operation's id, text and name from
 * this object. Generated adapters write the variables to JSON and parse the response. The nested
 * data classes mirror the selection set, so each image carries its typename and the fields of the
 * ImagePresetFragment.
 */
package de.dradatec.miasanmia.fanapp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.adapter.GalleryQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.GalleryQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.fanapp.selections.GalleryQuerySelections
import com.apollographql.apollo3.api.obj

/**
 * Because limit defaults to Optional.Absent, the variable is left out of the request entirely
 * rather than sent as null. A caller who wants an explicit null must pass Optional.Present(null).
 */
@StabilityInferred(parameters = 0)
data class GalleryQuery(
  val channelId: String,
  val contentId: String,
  val limit: Optional<Int?> = Optional.Absent,
) : Query<GalleryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GalleryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The obj() wrapper makes the generated Data adapter read and write the response as a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = GalleryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(GalleryQuerySelections.__root).build()

  @StabilityInferred(parameters = 0)
  data class Data(
    val gallery: Gallery?,
  ) : Query.Data

  /**
   * The images field is non-null, but the whole gallery may be null in Data when nothing matches.
   */
  @StabilityInferred(parameters = 0)
  data class Gallery(
    val images: List<Image>,
    val pageTitle: String,
    val subtitle: String?,
    val total: Int,
    val channelId: String,
  )

  @StabilityInferred(parameters = 0)
  data class Image(
    val image: Image1,
  )

  /**
   * The fragment fields are parsed into imagePresetFragment alongside the typename.
   */
  @StabilityInferred(parameters = 0)
  data class Image1(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  companion object {
    const val OPERATION_ID: String = "77f31d1d852165141b14124619376fd31349891b34abf97677643ab1d818e098"

    /**
     * In this query, contentId is passed as the gallery's id argument, and limit applies only to
     * the images list.
     */
    val OPERATION_DOCUMENT: String
        get() = "query Gallery(\$channelId: String!, \$contentId: ID!, \$limit: Int) { gallery(channelId: \$channelId, id: \$contentId) { images(limit: \$limit) { image { __typename ...ImagePresetFragment } } pageTitle subtitle total channelId } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }"

    const val OPERATION_NAME: String = "Gallery"
  }
}
