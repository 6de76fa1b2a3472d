/*
 * Converts team fragment data between JSON and the TeamFragment model in both directions. The team
 * adapter matches each key to a field by its position in a name list and hands the logo object to
 * the Logo adapter. The Logo adapter reads the type name, rewinds, and parses the same JSON object
 * again as an image preset fragment. Writing emits fields in a fixed order.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object TeamFragmentImpl_ResponseAdapter {
  object TeamFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeamFragment> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches map each
     * index to a field, e.g. "nameShort" is index 2 and fills nameShort.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "teamId",
      "name",
      "nameShort",
      "nameMedium",
      "logo",
      "ownTeam"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeamFragment {
      // Each field starts null so that a key missing from the JSON is caught by the non-null
      // assertions at construction.
      var teamId: String? = null
      var name: String? = null
      var nameShort: String? = null
      var nameMedium: String? = null
      var logo: de.dradatec.miasanmia.fanapp.fragment.TeamFragment.Logo? = null
      var ownTeam: Boolean? = null
      // Keys may arrive in any order; the loop stops on any index outside 0 to 5.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          // The logo is a nested object parsed by the Logo adapter below.
          4 -> logo = Logo.obj(true).fromJson(reader, customScalarAdapters)
          5 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: one never set in the loop makes its !! throw
      // NullPointerException.
      return de.dradatec.miasanmia.fanapp.fragment.TeamFragment(
        teamId = teamId!!,
        name = name!!,
        nameShort = nameShort!!,
        nameMedium = nameMedium!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeamFragment,
    ) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("logo")
      Logo.obj(true).toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  object Logo : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeamFragment.Logo> {
    /**
     * Only __typename is read directly; the image fields are left to the image preset adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeamFragment.Logo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the image preset adapter parse this same logo object from its start,
      // because its fields share the object with __typename.
      reader.rewind()
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.TeamFragment.Logo(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeamFragment.Logo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the fragment's output follows __typename within the logo
      // value.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }
}
