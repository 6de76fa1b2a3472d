/*
 * Converts the member showcase between JSON and its data classes, with one adapter object per
 * nesting level. The top adapter reads id and member, and hands member to the Member adapter,
 * which is wrapped to buffer the object and to accept null. Member reads __typename first. If that
 * type matches SoccerPlayer, Member rewinds and passes the same object to OnSoccerPlayer, which
 * rewinds again so the player fragment adapter sees every field. Writing mirrors reading and emits
 * __typename before any inline-fragment fields.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object FanappMemberShowcaseFragmentImpl_ResponseAdapter {
  object FanappMemberShowcaseFragment :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment> {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "member"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment {
      // Fields may arrive in any order, so each is kept in a nullable local and checked only after
      // the loop.
      var _id: String? = null
      var _member: de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment.Member? =
          null
      while(true) {
        // Any result other than a listed index ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the member object so the Member adapter can rewind over it, and
          // nullable() turns a JSON null into a null member.
          1 -> _member = Member.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment(
        id = _id!!,
        member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("member")
      // The same wrapping as in fromJson writes null when member is absent.
      Member.obj(true).nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment.Member> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment.Member {
      var _onSoccerPlayer: de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment.OnSoccerPlayer? = null
      var __typename: String? = null
      // This pass only needs __typename; the full object is read again after a rewind.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if(__typename == null) {
        // Without __typename the type condition below cannot be evaluated, so the read fails.
        throw IllegalStateException("__typename was not found")
      }
      // Evaluates the SoccerPlayer type condition against the read type using the operation's
      // variables and adapter context. For any other type, onSoccerPlayer stays null.
      if(possibleTypes("SoccerPlayer").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding to the start of the buffered object lets OnSoccerPlayer read __typename and
        // all player fields itself.
        reader.rewind()
        _onSoccerPlayer = OnSoccerPlayer.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment.Member(
        __typename = __typename,
        onSoccerPlayer = _onSoccerPlayer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment.Member
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // For a player, the inline fragment's fields go into the same JSON object; for any other
      // type, only __typename is written.
      value.onSoccerPlayer?.let { OnSoccerPlayer.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnSoccerPlayer :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment.OnSoccerPlayer> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment.OnSoccerPlayer {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding again lets the player fragment adapter read the whole object, including fields
      // this loop passed over.
      reader.rewind()
      val fanappPlayerFragment =
          de.dradatec.graphql.player.fragment.FanappPlayerFragmentImpl_ResponseAdapter.FanappPlayerFragment.fromJson(reader, customScalarAdapters)
      // If __typename is absent, the __typename!! check throws; when called from Member, it was
      // already found.
      return de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment.OnSoccerPlayer(
        __typename = __typename!!,
        fanappPlayerFragment = fanappPlayerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappMemberShowcaseFragment.OnSoccerPlayer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written flat beside __typename, matching how fromJson read them from
      // one object.
      de.dradatec.graphql.player.fragment.FanappPlayerFragmentImpl_ResponseAdapter.FanappPlayerFragment.toJson(writer, customScalarAdapters, value.fanappPlayerFragment)
    }
  }
}
