/*
 * Converts the ArenaTeam fragment between JSON and its data classes using Apollo Kotlin adapters.
 * ArenaTeam reads its five required fields and passes the logo object to Logo. Logo takes
 * __typename, rewinds the buffered object and lets the Img fragment adapter read the image fields
 * from it. When writing, Img's fields land directly in the logo object next to __typename. Field
 * positions in each RESPONSE_NAMES list drive the when branches in fromJson.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ArenaTeamImpl_ResponseAdapter {
  /**
   * Every field is required; if one is missing from the JSON, the matching !! throws
   * NullPointerException.
   */
  object ArenaTeam : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeam> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeam {
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeam.Logo? = null
      var ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the logo object so Logo.fromJson can rewind it and read it twice.
          3 -> logo = Logo.obj(true).fromJson(reader, customScalarAdapters)
          4 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeam(
        name!!,
        nameMedium!!,
        nameShort!!,
        logo!!,
        ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeam,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)

      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)

      writer.name("logo")
      // The wrapper opens and closes the logo object; Logo.toJson writes only the fields inside
      // it.
      Logo.obj(true).toJson(writer, customScalarAdapters, value.logo)

      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)

    }

    /**
     * Index order must match the when branches in fromJson: 0 is name and 4 is ownTeam.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "nameMedium", "nameShort", "logo",
        "ownTeam")
  }

  object Logo : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeam.Logo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeam.Logo {
      var __typename: String? = null

      // Only __typename is taken here; the image fields are left for the Img adapter after the
      // rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The Img fragment reads the same buffered object again
      reader.rewind()
      // The Img adapter runs without any type check, so every logo gets an Img value.
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      // A missing __typename throws NullPointerException here, with no message, unlike the check
      // in the link adapter.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeam.Logo(
        __typename!!,
        img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeam.Logo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Img's fields are written into the logo object itself, not under a nested name, matching
      // how fromJson read them.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
