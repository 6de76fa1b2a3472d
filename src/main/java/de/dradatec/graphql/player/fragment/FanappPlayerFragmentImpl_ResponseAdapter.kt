/*
 * Reads and writes the JSON form of a player fragment and of its three nested objects. The top
 * adapter matches field names to indices, reads scalars with string adapters and hands position,
 * link and headShot to the nested adapters. Those nested adapters are wrapped by obj and nullable,
 * which deal with the object braces and with JSON null. Link and HeadShot read only __typename
 * themselves, then rewind and pass the same object to a shared fragment adapter, so the parent
 * wraps them with obj(true). toJson walks the same fields in the same order with the same
 * wrappers.
 */
package de.dradatec.graphql.player.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappLinkFragmentImpl_ResponseAdapter

// Response adapters for FanappPlayerFragment fragment
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "REDUNDANT_PROJECTION", "RedundantExplicitType", "RedundantLambdaArrow", "RedundantVisibilityModifier",
    "SimplifyWhenWithBooleanConstantCondition", "UNCHECKED_CAST", "UnnecessaryVariable",
    "UnusedImport", "USELESS_CAST", "KotlinRedundantDiagnosticSuppress"
)
object FanappPlayerFragmentImpl_ResponseAdapter {
  object FanappPlayerFragment : Adapter<de.dradatec.graphql.player.fragment.FanappPlayerFragment> {
    /**
     * Each name's index in this list is what selectName returns, so the list must stay aligned
     * with the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "knownName",
      "shirtNumber",
      "playerId",
      "teamId",
      "position",
      "link",
      "headShot"
    )

    /**
     * Fields may arrive in any order; each is kept in its local variable, and the fragment is
     * built only after the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappPlayerFragment {
      var name: String? = null
      var knownName: String? = null
      var shirtNumber: String? = null
      var playerId: String? = null
      var teamId: String? = null
      var position: de.dradatec.graphql.player.fragment.FanappPlayerFragment.Position? = null
      var link: de.dradatec.graphql.player.fragment.FanappPlayerFragment.Link? = null
      var headShot: de.dradatec.graphql.player.fragment.FanappPlayerFragment.HeadShot? = null
      while (true) {
        // For {"name":"A","position":null} this yields 0, then 5, then a value outside the list,
        // so name becomes "A", position stays null and the loop ends. A repeated field keeps its
        // last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // knownName, shirtNumber, playerId and teamId accept JSON null and stay null when
          // missing.
          1 -> knownName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() consumes the braces around the nested object before Position.fromJson reads its
          // fields. nullable() returns null for a JSON null without calling Position at all.
          5 -> position = Position.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which Link.fromJson relies on when it rewinds the
          // reader.
          6 -> link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> headShot = HeadShot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name is enforced: if it was absent, the !! throws NullPointerException, while every
      // other missing field is passed on as null.
      return de.dradatec.graphql.player.fragment.FanappPlayerFragment(
        name = name!!,
        knownName = knownName,
        shirtNumber = shirtNumber,
        playerId = playerId,
        teamId = teamId,
        position = position,
        link = link,
        headShot = headShot
      )
    }

    /**
     * Writes all eight fields in list order, with null values as JSON null. The enclosing object
     * is neither opened nor closed here, so the caller must do that.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.player.fragment.FanappPlayerFragment) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("knownName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knownName)
      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.name("playerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("position")
      Position.obj().nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("link")
      // Uses the same buffered wrapper as fromJson, so both directions treat link alike.
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("headShot")
      HeadShot.obj(true).nullable().toJson(writer, customScalarAdapters, value.headShot)
    }
  }

  /**
   * Reads the fields of a nested position object; the obj() wrapper in the parent handles its
   * braces.
   */
  object Position : Adapter<de.dradatec.graphql.player.fragment.FanappPlayerFragment.Position> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "positionKey",
      "positionName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappPlayerFragment.Position {
      var positionKey: String? = null
      var positionName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> positionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both position fields are required, so a missing positionKey or positionName makes the !!
      // throw.
      return de.dradatec.graphql.player.fragment.FanappPlayerFragment.Position(
        positionKey = positionKey!!,
        positionName = positionName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.player.fragment.FanappPlayerFragment.Position,
    ) {
      writer.name("positionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
    }
  }

  /**
   * Reads a link object by taking out __typename and then letting the link fragment adapter read
   * the whole object again from the start.
   */
  object Link : Adapter<de.dradatec.graphql.player.fragment.FanappPlayerFragment.Link> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappPlayerFragment.Link {
      var __typename: String? = null
      while (true) {
        // Any result other than __typename takes the else branch. It rewinds the reader to the
        // start of this object and leaves the loop, so the fragment adapter below reads the object
        // from its first field.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> { reader.rewind(); break }
        }
      }
      // This call reads the same object the loop just went through, including __typename, which
      // the fragment adapter may ignore or use.
      val fanappLinkFragment = FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.fromJson(reader,
          customScalarAdapters)
      // __typename must have been present in the object; if not, the !! throws.
      return de.dradatec.graphql.player.fragment.FanappPlayerFragment.Link(
        __typename!!,
        fanappLinkFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its own fields into the same object.
     * The result is the flat shape that fromJson later splits again.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.player.fragment.FanappPlayerFragment.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.toJson(writer, customScalarAdapters,
          value.fanappLinkFragment)
    }
  }

  /**
   * Follows the same pattern as Link, with the image preset fragment adapter reading the rewound
   * object.
   */
  object HeadShot : Adapter<de.dradatec.graphql.player.fragment.FanappPlayerFragment.HeadShot> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappPlayerFragment.HeadShot {
      var __typename: String? = null
      while (true) {
        // As in Link, the first result other than __typename rewinds the reader and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> { reader.rewind(); break }
        }
      }
      // Reads the full rewound object, which depends on the parent having wrapped HeadShot with
      // obj(true).
      val fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.graphql.player.fragment.FanappPlayerFragment.HeadShot(
        __typename!!,
        fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.player.fragment.FanappPlayerFragment.HeadShot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The preset fields go into the same object right after __typename, so fromJson can read
      // them back from the start after rewinding.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }
}
