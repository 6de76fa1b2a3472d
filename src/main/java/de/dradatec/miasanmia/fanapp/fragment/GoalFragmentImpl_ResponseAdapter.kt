/*
 * Converts GoalFragment and its nested Team and Player values between JSON and Kotlin for Apollo
 * GraphQL. Each fromJson loops over reader.selectName against its RESPONSE_NAMES, reads the value
 * for the matched index with a scalar or nested adapter, and leaves the loop when the index falls
 * outside the list. It then asserts the required fields. Each toJson writes the same keys in list
 * order. The GoalFragment adapter hands its team and player fields to the Team and Player adapters
 * through obj().
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.adapter.GoalType_ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

public object GoalFragmentImpl_ResponseAdapter {
  public object GoalFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.GoalFragment> {
    /**
     * Each position in this list is the index that selectName returns, so it must match the
     * numbered when branches in fromJson. If you reorder the names, reorder the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "team",
      "player",
      "minute",
      "goalType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.GoalFragment {
      var team: de.dradatec.miasanmia.fanapp.fragment.GoalFragment.Team? = null
      var player: de.dradatec.miasanmia.fanapp.fragment.GoalFragment.Player? = null
      var minute: String? = null
      var goalType: GoalType? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Team adapter so that it consumes the nested JSON object's own braces.
          // Team.fromJson itself only reads the name/value pairs.
          0 -> team = Team.obj().fromJson(reader, customScalarAdapters)
          1 -> player = Player.obj().fromJson(reader, customScalarAdapters)
          2 -> minute = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field here is required. If a key never appeared in the input, for example a response
      // without "minute", its variable stays null and !! throws NullPointerException.
      return de.dradatec.miasanmia.fanapp.fragment.GoalFragment(
        team = team!!,
        player = player!!,
        minute = minute!!,
        goalType = goalType!!
      )
    }

    /**
     * Only name/value pairs are written here, so the caller must have opened the enclosing object.
     * Team and Player go through obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.GoalFragment,
    ) {
      writer.name("team")
      Team.obj().toJson(writer, customScalarAdapters, value.team)
      writer.name("player")
      Player.obj().toJson(writer, customScalarAdapters, value.player)
      writer.name("minute")
      StringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("goalType")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
    }
  }

  public object Player : Adapter<de.dradatec.miasanmia.fanapp.fragment.GoalFragment.Player> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "knownName",
    )

    /**
     * Same loop shape as GoalFragment.fromJson. Only name is required. knownName may stay null,
     * either because it is absent or because it is explicitly null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.GoalFragment.Player {
      var name_: String? = null
      var knownName: String? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> knownName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name_ is asserted with !!, so a player object without "name" fails here. knownName passes
      // through unchanged.
      return de.dradatec.miasanmia.fanapp.fragment.GoalFragment.Player(
        name = name_!!,
        knownName = knownName
      )
    }

    /**
     * Writes pairs only. GoalFragment.toJson reaches this through Player.obj(), which supplies the
     * enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.GoalFragment.Player,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // A null knownName is still written, as a JSON null, rather than skipped.
      writer.name("knownName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knownName)
    }
  }

  public object Team : Adapter<de.dradatec.miasanmia.fanapp.fragment.GoalFragment.Team> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "teamId",
      "ownTeam",
    )

    /**
     * Both teamId and ownTeam are required. ownTeam is read as a JSON boolean.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.GoalFragment.Team {
      var teamId: String? = null
      var ownTeam: Boolean? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing teamId or ownTeam makes the matching !! throw NullPointerException.
      return de.dradatec.miasanmia.fanapp.fragment.GoalFragment.Team(
        teamId = teamId!!,
        ownTeam = ownTeam!!
      )
    }

    /**
     * Like Player.toJson, this writes bare pairs inside the object that Team.obj() opens.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.GoalFragment.Team,
    ) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }
}
