/*
 * Reads and writes the team fragment's three string fields as members of one JSON object, without
 * opening or closing that object itself. When used from HomeTeam or AwayTeam, it reads an object
 * that has already been partly read and then rewound. It also writes into an object that already
 * holds __typename.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FanappMatchFactsTeamFragmentImpl_ResponseAdapter {
  public object FanappMatchFactsTeamFragment :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappMatchFactsTeamFragment> {
    /**
     * Index order must match the numbered branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "lineup",
        "substitutions"
    )

    /**
     * name and lineup must be present and non-null, or reading fails; substitutions may be missing
     * or null. Example: {"name":"A","lineup":"L"} yields substitutions = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappMatchFactsTeamFragment {
      var _name: String? = null
      var _lineup: String? = null
      var _substitutions: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lineup = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _substitutions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappMatchFactsTeamFragment(
        name = _name!!,
        lineup = _lineup!!,
        substitutions = _substitutions
      )
    }

    /**
     * Emits only the three members, in list order; the caller owns the enclosing braces and any
     * __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappMatchFactsTeamFragment
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("lineup")
      StringAdapter.toJson(writer, customScalarAdapters, value.lineup)
      writer.name("substitutions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.substitutions)
    }
  }
}
