/*
 * Converts TeamEmblemsFragment to and from response JSON. The outer adapter reads ownTeam and an
 * optional emblem. The Emblem adapter reads __typename, rewinds to the start of the same object,
 * and lets ImagePresetFragmentImpl_ResponseAdapter read from there, so one JSON object fills both
 * parts of an Emblem. Writing mirrors this by putting __typename and the image preset fields side
 * by side in one object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
@Suppress("RedundantVisibilityModifier", "LocalVariableName", "RedundantVisibilityModifier", "LocalVariableName", "RedundantVisibilityModifier", "LocalVariableName", "unused", "RedundantVisibilityModifier", "LocalVariableName", "RedundantVisibilityModifier", "LocalVariableName", "ReplaceArrayOfWithLiteral", "UnnecessaryVariable", "SpellCheckingInspection")
public object TeamEmblemsFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Emblem : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment.Emblem> {
    /**
     * Only __typename is collected in the first loop, and the image preset fields are read in a
     * second pass after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment.Emblem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the first field of the current object so the fragment adapter sees all of
      // it. This needs a buffered reader, which is why TeamEmblemsFragment reads Emblem through
      // obj(true).
      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename makes the !! throw a NullPointerException.
      return de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment.Emblem(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment.Emblem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object right after __typename, with no name of
      // their own, matching the way fromJson reads them.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object TeamEmblemsFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "ownTeam",
      "emblem"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment {
      var _ownTeam: Boolean? = null
      var _emblem: de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment.Emblem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the emblem object so that Emblem.fromJson can rewind it, and
          // nullable() turns a JSON null into a null emblem.
          1 -> _emblem = Emblem.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // ownTeam is required, so the !! throws when it is absent, while an absent emblem stays
      // null.
      return de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment(
        ownTeam = _ownTeam!!,
        emblem = _emblem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment) {
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
      writer.name("emblem")
      Emblem.obj(true).nullable().toJson(writer, customScalarAdapters, value.emblem)
    }
  }
}
