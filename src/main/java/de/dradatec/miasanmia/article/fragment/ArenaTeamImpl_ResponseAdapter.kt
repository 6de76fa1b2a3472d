/*
 * Converts the ArenaTeam fragment between JSON and its Kotlin model. ArenaTeam.fromJson reads the
 * name fields and ownTeam directly and passes the logo object to Logo through obj(true), which
 * buffers it. Logo reads __typename, rewinds that buffer and hands the same object to
 * ImgImpl_ResponseAdapter.Img. As a result, the logo's image fields sit beside __typename rather
 * than under a key of their own. toJson writes the same shape back.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ArenaTeamImpl_ResponseAdapter {
  public object ArenaTeam : Adapter<de.dradatec.miasanmia.article.fragment.ArenaTeam> {
    /**
     * The position in this list is the number selectName returns and the when branch that handles
     * it, for example 3 for logo.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "nameMedium",
      "nameShort",
      "logo",
      "ownTeam",
    )

    /**
     * All five fields are required: a key missing from the object leaves its local null, and the
     * matching !! in the constructor call throws NullPointerException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        de.dradatec.miasanmia.article.fragment.ArenaTeam {
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: de.dradatec.miasanmia.article.fragment.ArenaTeam.Logo? = null
      var _ownTeam: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the logo object, which Logo.fromJson needs for its reader.rewind()
          // call.
          3 -> _logo = Logo.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.article.fragment.ArenaTeam(
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaTeam,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      Logo.obj(true).toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  public object Logo : Adapter<de.dradatec.miasanmia.article.fragment.ArenaTeam.Logo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        de.dradatec.miasanmia.article.fragment.ArenaTeam.Logo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The Img fragment is read from the same object again
      reader.rewind()
      // Img parses the whole rewound object, and __typename is checked with !! only after this, so
      // a logo without __typename still fails, but only after its image is read.
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.ArenaTeam.Logo(
        __typename = __typename!!,
        img = img)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaTeam.Logo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Image fields go into the logo object right after __typename, matching the single object
      // that fromJson reads both from.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }
}
