/*
 * Maps a team's JSON object to FanappMatchesTeam and back, with a nested adapter for its logo. The
 * team adapter reads keys in whatever order selectName reports them and then requires all six. The
 * logo goes through a buffered object adapter, so Logo.fromJson can rewind it and let the image
 * preset fragment adapter read the same object a second time. Writing uses a fixed key order, and
 * the logo's fragment fields go into the same JSON object as its __typename.
 */
package de.dradatec.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragmentImpl_ResponseAdapter

object FanappMatchesTeamImpl_ResponseAdapter {
  object FanappMatchesTeam : Adapter<de.dradatec.graphql.fragment.FanappMatchesTeam> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * are keyed by those positions, so reordering entries means renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "logo",
      "nameMedium",
      "ownTeam",
      "teamId",
      "nameShort",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappMatchesTeam {
      var logo: de.dradatec.graphql.fragment.FanappMatchesTeam.Logo? = null
      var nameMedium: String? = null
      var ownTeam: Boolean? = null
      var teamId: String? = null
      var nameShort: String? = null
      var name: String? = null
      // Each pass reads one key; for "teamId" selectName returns 3 and StringAdapter fills teamId,
      // while any result outside 0..5 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the logo object so that Logo.fromJson can call rewind on it.
          0 -> logo = Logo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field is required: if a key never appeared, its variable is still null and the !!
      // throws NullPointerException.
      return de.dradatec.graphql.fragment.FanappMatchesTeam(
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
      `value`: de.dradatec.graphql.fragment.FanappMatchesTeam
    ) {
      writer.name("logo")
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

  object Logo : Adapter<de.dradatec.graphql.fragment.FanappMatchesTeam.Logo> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappMatchesTeam.Logo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered logo object, so the fragment adapter reads the
      // whole object again, including the key consumed above.
      reader.rewind()
      val fanappImagePresetFragment =
          FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.graphql.fragment.FanappMatchesTeam.Logo(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappMatchesTeam.Logo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name call precedes this, because the fragment adapter writes its own keys into the same
      // object as __typename.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }
}
