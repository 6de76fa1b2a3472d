/*
 * Describes a GraphQL query that fetches one gallery by channel and content id, with an optional
 * limit on its images. The query object writes its three variables through the generated variables
 * adapter. The response adapter reads the JSON reply into the nested Data, Gallery, Image and
 * Image1 classes. The document text, the operation id and the root selection set must describe the
 * same fields, because the response adapter and rootField both follow that shape.
 */
package de.dradatec.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.adapter.FanappGalleryQuery_ResponseAdapter
import de.dradatec.graphql.adapter.FanappGalleryQuery_VariablesAdapter
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment
import de.dradatec.graphql.selections.FanappGalleryQuerySelections

/**
 * limit is an Apollo Optional, so Optional.Absent leaves the variable out of the request, while
 * Optional.Present(null) sends an explicit null. contentId is a plain String here but fills the
 * ID! variable in the document.
 */
data class FanappGalleryQuery(
  val channelId: String,
  val contentId: String,
  val limit: Optional<Int?>
) : Query<FanappGalleryQuery.Data> {
  override fun id(): String = "58d0269000976aac91504fda2af40103ec98798c473c2ac6a75b84dabe783331"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "FanappGallery"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FanappGalleryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FanappGalleryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", de.dradatec.graphql.type.Query.type)
      .selections(FanappGalleryQuerySelections.__root).build()

  companion object {
    // ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template.
    val OPERATION_DOCUMENT: String
      get() = "query FanappGallery(${'$'}channelId: String!, ${'$'}contentId: ID!, ${'$'}limit: Int) { gallery(channelId: ${'$'}channelId, id: ${'$'}contentId) { images(limit: ${'$'}limit) { image { __typename ...FanappImagePresetFragment } } author publicationDate pageTitle subtitle total author publicationDate channelId author publicationDate } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }"
  }

  data class Data(
    val gallery: Gallery?
  ) : Query.Data

  data class Gallery(
    val images: List<Image>,
    val author: String?,
    val publicationDate: Any?,
    val pageTitle: String,
    val subtitle: String?,
    val total: Int,
    val channelId: String
  )

  data class Image(
    val image: Image1
  )

  data class Image1(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  )
}
