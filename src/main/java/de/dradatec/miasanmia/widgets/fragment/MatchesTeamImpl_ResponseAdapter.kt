/*
 * Converts MatchesTeam values to and from JSON with Apollo's streaming reader and writer. The team
 * adapter reads keys by name into nullable locals, hands the logo object to the nested Logo
 * adapter through obj(true), and then requires every field before building the result. The Logo
 * adapter reads __typename and then rewinds, so the image-preset adapter can scan the same
 * object's keys again. Writing mirrors reading: each key name is written before its value.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter

object MatchesTeamImpl_ResponseAdapter {
  object Logo : Adapter<de.dradatec.miasanmia.widgets.fragment.MatchesTeam.Logo> {
    /**
     * Only __typename is matched here; the preset fields are left for the second pass after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.MatchesTeam.Logo {
      var __typename: String? = null
      while (true) {
        // Keys may arrive in any order, and the loop ends when selectName returns an index outside
        // this list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment's fields live in the same object, so read it again from the start
      reader.rewind()
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      // If __typename never appeared, the !! throws a NullPointerException rather than building a
      // Logo.
      return de.dradatec.miasanmia.widgets.fragment.MatchesTeam.Logo(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.MatchesTeam.Logo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the preset fields land flat inside the same logo object, next
      // to __typename.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer,
          customScalarAdapters, value.imagePresetFragment)
    }
  }

  object MatchesTeam : Adapter<de.dradatec.miasanmia.widgets.fragment.MatchesTeam> {
    val RESPONSE_NAMES: List<String> = listOf("logo", "nameMedium", "ownTeam", "teamId",
        "nameShort", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.MatchesTeam {
      var logo: de.dradatec.miasanmia.widgets.fragment.MatchesTeam.Logo? = null
      var nameMedium: String? = null
      var ownTeam: Boolean? = null
      var teamId: String? = null
      var nameShort: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true asks the wrapper to buffer the object, so the Logo adapter can call rewind on
          // it.
          0 -> logo = Logo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! makes every key mandatory, so a response that lacks, say, "ownTeam" fails here
      // with a NullPointerException.
      return de.dradatec.miasanmia.widgets.fragment.MatchesTeam(
        logo = logo!!,
        nameMedium = nameMedium!!,
        ownTeam = ownTeam!!,
        teamId = teamId!!,
        nameShort = nameShort!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.MatchesTeam,
    ) {
      writer.name("logo")
      // Same wrapper as on the read side: it opens and closes the logo object around the Logo
      // adapter's output.
      Logo.obj(true).toJson(writer, customScalarAdapters, value.logo)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
