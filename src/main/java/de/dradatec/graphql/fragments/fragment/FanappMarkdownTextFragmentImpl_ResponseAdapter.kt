package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.type.ContentBlockType
import de.dradatec.graphql.type.adapter.ContentBlockType_ResponseAdapter

// @generated
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ClassName")
public object FanappMarkdownTextFragmentImpl_ResponseAdapter {
  public object ContentHtml :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment.ContentHtml> {
    private val RESPONSE_NAMES: List<String> = listOf("html")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment.ContentHtml {
      var _html: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment.ContentHtml(
        html = _html!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment.ContentHtml
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  public object FanappMarkdownTextFragment :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("contentHtml", "contentBlockType", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment {
      var _contentHtml: de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment.ContentHtml? = null
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentHtml = ContentHtml.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment(
        contentHtml = _contentHtml,
        contentBlockType = _contentBlockType!!,
        id = _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment
    ) {
      writer.name("contentHtml")
      ContentHtml.obj().nullable().toJson(writer, customScalarAdapters,
          value.contentHtml)

      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
