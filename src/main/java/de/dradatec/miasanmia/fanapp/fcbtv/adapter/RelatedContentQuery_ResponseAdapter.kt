/*
 * Converts the RelatedContentQuery response between JSON and its Kotlin model. Data reads the
 * required "relatedContent" array, and RelatedContent reads each element's __typename before
 * rewinding. It then gives that same element to the TeaserFragment adapter. Data therefore buffers
 * every element with obj(true), since each one is read twice.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fcbtv.RelatedContentQuery
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter

object RelatedContentQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<RelatedContentQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("relatedContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedContentQuery.Data {
      var _relatedContent: List<RelatedContentQuery.RelatedContent>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so RelatedContent.fromJson can rewind within it. list()
          // reads the array in order.
          0 -> _relatedContent = RelatedContent.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes "relatedContent" mandatory: a missing or null field throws
      // NullPointerException, while an empty array gives an empty list.
      return RelatedContentQuery.Data(
        relatedContent = _relatedContent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RelatedContentQuery.Data) {
      writer.name("relatedContent")
      RelatedContent.obj(true).list().toJson(writer, customScalarAdapters, value.relatedContent)
    }
  }

  @StabilityInferred(parameters = 0)
  object RelatedContent : Adapter<RelatedContentQuery.RelatedContent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedContentQuery.RelatedContent {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind resets to the start of the buffered element, so the teaser fragment reads all
      // its fields, including __typename again.
      val fragment_teaserFragment = reader.rewind().let { TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters) }

      return RelatedContentQuery.RelatedContent(
        __typename = __typename!!,
        teaserFragment = fragment_teaserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RelatedContentQuery.RelatedContent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The teaser fragment writes its fields into the element object after __typename, so each
      // element stays one flat JSON object.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
    }
  }
}
