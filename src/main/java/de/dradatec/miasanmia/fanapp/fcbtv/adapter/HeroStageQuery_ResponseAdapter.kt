/*
 * Converts the HeroStageQuery response between JSON and its Kotlin model. Data reads an optional
 * "main" object, Main reads an optional "stage", and Stage reads its __typename and then rewinds.
 * It then passes the same object to the StageFragment adapter for the remaining fields. Because
 * Stage reads its object twice, Main parses it with the buffered obj(true) adapter. toJson writes
 * the same nesting back, placing the fragment's fields in the stage object.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fcbtv.HeroStageQuery
import de.dradatec.miasanmia.fanapp.fragment.StageFragmentImpl_ResponseAdapter

object HeroStageQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<HeroStageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeroStageQuery.Data {
      var _main: HeroStageQuery.Main? = null
      // The loop ends when selectName returns -1, meaning no listed name remains. An absent "main"
      // leaves Data.main null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _main = Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HeroStageQuery.Data(
        main = _main
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HeroStageQuery.Data) {
      writer.name("main")
      Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  @StabilityInferred(parameters = 0)
  object Main : Adapter<HeroStageQuery.Main> {
    public val RESPONSE_NAMES: List<String> = listOf("stage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeroStageQuery.Main {
      var _stage: HeroStageQuery.Stage? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the stage object so Stage can rewind it. nullable() maps a JSON null
          // or an absent field to a null stage.
          0 -> _stage = Stage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HeroStageQuery.Main(
        stage = _stage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HeroStageQuery.Main) {
      writer.name("stage")
      Stage.obj(true).nullable().toJson(writer, customScalarAdapters, value.stage)
    }
  }

  @StabilityInferred(parameters = 0)
  object Stage : Adapter<HeroStageQuery.Stage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeroStageQuery.Stage {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() goes back to the start of the buffered stage object, so StageFragment sees every
      // field, including the __typename already read above.
      val fragment_stageFragment = reader.rewind().let { StageFragmentImpl_ResponseAdapter.StageFragment.fromJson(reader, customScalarAdapters) }

      // The !! throws NullPointerException if the stage had no __typename, even though the
      // fragment has already been parsed by then.
      return HeroStageQuery.Stage(
        __typename = __typename!!,
        stageFragment = fragment_stageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HeroStageQuery.Stage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, so StageFragment
      // must not open an object of its own.
      StageFragmentImpl_ResponseAdapter.StageFragment.toJson(writer, customScalarAdapters, value.stageFragment)
    }
  }
}
