/*
 * Converts the JSON of a team-emblems fragment to its data class and back. The outer adapter reads
 * ownTeam and an optional emblem object. For the emblem, it hands a buffered reader to the Emblem
 * adapter, which takes __typename, rewinds, and lets the image preset fragment adapter read the
 * same object again. Writing follows the same steps, putting the emblem's __typename and the
 * preset fragment's fields into one object.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FanappTeamEmblemsFragmentImpl_ResponseAdapter {
  object FanappTeamEmblemsFragment: Adapter<de.dradatec.graphql.fragments.fragment.FanappTeamEmblemsFragment> {
    /**
     * selectName returns the position of the matched name in this list, so the order here must
     * match the 0 and 1 branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ownTeam", "emblem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappTeamEmblemsFragment {
      var _ownTeam: Boolean? = null
      var _emblem: de.dradatec.graphql.fragments.fragment.FanappTeamEmblemsFragment.Emblem? = null

      // Fields may come in any order, and a name seen twice overwrites the earlier value; any
      // result other than 0 or 1 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the emblem object so that Emblem.fromJson can rewind it, and
          // nullable() turns a JSON null into a null emblem.
          1 -> _emblem = Emblem.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // ownTeam is required, so if it never appeared the !! throws and parsing fails; a missing
      // emblem just stays null.
      return de.dradatec.graphql.fragments.fragment.FanappTeamEmblemsFragment(
        _ownTeam!!,
        _emblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappTeamEmblemsFragment
    ) {
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)

      writer.name("emblem")
      Emblem.obj(true).nullable().toJson(writer, customScalarAdapters, value.emblem)
    }
  }

  object Emblem: Adapter<de.dradatec.graphql.fragments.fragment.FanappTeamEmblemsFragment.Emblem> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappTeamEmblemsFragment.Emblem {
      var typename: String? = null
      // Only __typename is matched here, and the first other result stops the loop; the preset
      // adapter then reads the whole object after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val fanappImagePresetFragment =
          FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappTeamEmblemsFragment.Emblem(
        __typename = typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappTeamEmblemsFragment.Emblem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The preset fragment's fields go into the same object as __typename, which gives the flat
      // shape that fromJson reads back.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }
}
