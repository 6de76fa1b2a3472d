/*
 * Converts between JSON and the MemberShowcaseFragment model tree in both directions, using
 * Apollo's streaming JsonReader and JsonWriter. The outer adapter reads a required id and a
 * nullable member object. Member reads __typename first, then rewinds and parses the same object
 * again through each type-specific adapter whose type condition matches, so OnSoccerPlayer and
 * OnFunctionMember are filled from one JSON object. HeadShot also rewinds, and hands its object to
 * the ImagePresetFragment adapter. Writing mirrors reading, and each adapter emits its fields in a
 * fixed order.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.type.MemberType
import de.dradatec.miasanmia.type.adapter.MemberType_ResponseAdapter

public object MemberShowcaseFragmentImpl_ResponseAdapter {
  public object MemberShowcaseFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment> {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "member")

    /**
     * Any selectName result outside the branches ends the loop, and the collected values are then
     * checked for presence.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment {
      var _id: String? = null
      var _member: de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.Member? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the member object, which Member.fromJson needs in order to call
          // rewind and read the same fields more than once.
          1 -> _member = Member.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // _id!! throws a NullPointerException when no "id" key was read, while a missing member
      // simply stays null.
      return de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment(
          id = _id!!,
          member = _member
        )
    }

    /**
     * Writes only name/value pairs. The surrounding beginObject/endObject comes from the caller
     * or, for nested values such as member, from the obj wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("member")
      // nullable() writes a JSON null when value.member is null instead of calling Member.toJson.
      Member.obj(true).nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  public object Member : Adapter<de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.Member {
      // The first pass collects only __typename, which is needed before the type conditions below
      // can be evaluated.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A member object without __typename fails here with an IllegalStateException instead of
      // producing a partial Member.
      check(__typename != null) {
        "__typename was not found"
      }

      var onSoccerPlayer:
          de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.OnSoccerPlayer? = null
      // evaluate is true when __typename is in the given possible types. For example,
      // "SoccerPlayer" fills onSoccerPlayer and leaves onFunctionMember null, while any other name
      // leaves both null and keeps only __typename.
      if(possibleTypes("SoccerPlayer").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass already consumed fields, so the reader goes back to the start of the
        // buffered object and OnSoccerPlayer sees every field.
        reader.rewind()
        onSoccerPlayer = OnSoccerPlayer.fromJson(reader, customScalarAdapters)
      }

      var onFunctionMember:
          de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.OnFunctionMember? = null
      if(possibleTypes("FunctionMember").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // A second rewind is needed because the OnSoccerPlayer pass, if it ran, also moved the
        // reader.
        reader.rewind()
        onFunctionMember = OnFunctionMember.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.Member(
        __typename = __typename,
        onSoccerPlayer = onSoccerPlayer,
        onFunctionMember = onFunctionMember
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.Member
    ) {
      // The fragment fields are written flat into the same JSON object after __typename, with no
      // nested key, matching how fromJson read them from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onSoccerPlayer != null) {
        OnSoccerPlayer.toJson(writer, customScalarAdapters, value.onSoccerPlayer)
      }
      if (value.onFunctionMember != null) {
        OnFunctionMember.toJson(writer, customScalarAdapters, value.onFunctionMember)
      }
    }
  }

  public object OnSoccerPlayer : Adapter<de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.OnSoccerPlayer> {
    /**
     * These eight indexes, 0 to 7, match the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("playerId", "name", "knownName", "memberType", "shirtNumber", "teamId", "position",
        "headShot")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.OnSoccerPlayer {
      var _playerId: String? = null
      var _name: String? = null
      var _knownName: String? = null
      var _memberType: MemberType? = null
      var _shirtNumber: String? = null
      var _teamId: String? = null
      var _position: de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.Position? = null
      var _headShot: de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.HeadShot? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _knownName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // memberType is decoded through the MemberType enum adapter, and its value is required
          // below.
          3 -> _memberType = MemberType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Position is read unbuffered because Position.fromJson never rewinds, while HeadShot is
          // buffered because its fromJson does.
          6 -> _position = Position.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _headShot = HeadShot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only name and memberType are required, and their !! throws when the key was absent. The
      // other six fields may stay null.
      return de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.OnSoccerPlayer(
          playerId = _playerId,
          name = _name!!,
          knownName = _knownName,
          memberType = _memberType!!,
          shirtNumber = _shirtNumber,
          teamId = _teamId,
          position = _position,
          headShot = _headShot
        )
    }

    /**
     * The field order here matches RESPONSE_NAMES, and null optional fields are written as JSON
     * null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.OnSoccerPlayer
    ) {
      writer.name("playerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("knownName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knownName)
      writer.name("memberType")
      MemberType_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberType)
      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("position")
      Position.obj().nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("headShot")
      HeadShot.obj(true).nullable().toJson(writer, customScalarAdapters, value.headShot)
    }
  }

  public object OnFunctionMember : Adapter<de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.OnFunctionMember> {
    /**
     * Index 0 is role, which is optional, and index 1 is name, which is required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("role", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.OnFunctionMember {
      var _role: String? = null
      var _name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // _name!! throws when the object had no "name" key.
      return de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.OnFunctionMember(
          role = _role,
          name = _name!!
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.OnFunctionMember
    ) {
      writer.name("role")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Position : Adapter<de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.Position> {
    public val RESPONSE_NAMES: List<String> = listOf("positionKey")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.Position {
      var _positionKey: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _positionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // positionKey is required, so a position object without it throws here.
      return de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.Position(
          positionKey = _positionKey!!
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.Position
    ) {
      writer.name("positionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
    }
  }

  public object HeadShot : Adapter<de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.HeadShot> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.HeadShot {
      // __typename is read here only to be stored. It is not used to choose a type.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind hands the whole headShot object, including the fields skipped above, to the
      // ImagePresetFragment adapter.
      reader.rewind()
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader,
              customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.HeadShot(
          __typename = __typename!!,
          imagePresetFragment = imagePresetFragment
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.MemberShowcaseFragment.HeadShot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The image preset fields are written into the same object as __typename, mirroring the
      // rewind-based read.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer,
          customScalarAdapters, value.imagePresetFragment)
    }
  }
}
