/*
 * Converts arena team JSON to and from ArenaTeam values through Apollo Kotlin adapters. The
 * ArenaTeam adapter reads the fields in whatever order they arrive, keeps them in nullable locals,
 * and then builds the object. It hands the logo to the Logo adapter. Logo reads its __typename,
 * then rewinds and passes the same JSON object to the image preset fragment adapter, so both share
 * one set of fields. Writing produces the same field names in a fixed order.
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

object ArenaTeamImpl_ResponseAdapter {

  object ArenaTeam : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeam> {
    /**
     * The index that selectName returns is a position in this list, so the order of the names must
     * match the branches of the when below.
     */
    val RESPONSE_NAMES = listOf<String>(
      "name",
      "nameMedium",
      "nameShort",
      "logo",
      "ownTeam"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.widgets.fragment.ArenaTeam {
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo? = null
      var ownTeam: Boolean? = null
      // The loop ends as soon as selectName yields a value outside 0..4. The when has no other
      // exit.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps the Logo adapter with buffering, which is what lets Logo.fromJson call
          // rewind and read the same object a second time.
          3 -> logo = Logo.obj(true).fromJson(reader, customScalarAdapters)
          4 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException if that field was absent or JSON null. A missing
      // "ownTeam", for example, fails here even when the other four fields were read.
      return de.dradatec.miasanmia.widgets.fragment.ArenaTeam(
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.ArenaTeam
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      Logo.obj(true).toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }

  }

  object Logo : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the logo object, so the fragment adapter sees
      // every field, including those skipped above.
      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight into the current object after __typename, with no
      // wrapping name of its own.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }

  }
}
