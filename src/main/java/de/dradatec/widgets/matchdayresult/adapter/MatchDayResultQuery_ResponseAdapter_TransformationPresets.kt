/*
 * Reads and writes the set of seven image presets, one nested object per aspect ratio, each
 * holding a url. fromJson maps each name in RESPONSE_NAMES to the adapter for that preset, wrapped
 * in obj() so the preset adapter reads only the object's contents. toJson writes the presets back
 * in the list's order through the same wrapped adapters. All seven presets are required.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

/**
 * The hero image in each aspect ratio the document asks for.
 */
object MatchDayResultQuery_ResponseAdapter_TransformationPresets : Adapter<MatchDayResultQuery.TransformationPresets> {
  /**
   * A name's position in this list is the when branch that reads it: 0 is nineToTwelve, 1 is
   * sixteenToNine, and so on through 6, which is fourToThree.
   */
  private val RESPONSE_NAMES: List<String> = listOf("nineToTwelve", "sixteenToNine", "oneToOne", "threeToTwo", "twoToOne", "nineToSixteen", "fourToThree")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.TransformationPresets {
    var _nineToTwelve: MatchDayResultQuery.NineToTwelve? = null
    var _sixteenToNine: MatchDayResultQuery.SixteenToNine? = null
    var _oneToOne: MatchDayResultQuery.OneToOne? = null
    var _threeToTwo: MatchDayResultQuery.ThreeToTwo? = null
    var _twoToOne: MatchDayResultQuery.TwoToOne? = null
    var _nineToSixteen: MatchDayResultQuery.NineToSixteen? = null
    var _fourToThree: MatchDayResultQuery.FourToThree? = null
    // The presets may arrive in any order. The loop ends at the first selectName result outside
    // 0..6, and a preset sent twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around the preset adapter's own fromJson,
        // which reads only the url field inside it.
        0 -> _nineToTwelve = MatchDayResultQuery_ResponseAdapter_NineToTwelve.obj().fromJson(reader, customScalarAdapters)
        1 -> _sixteenToNine = `MatchDayResultQuery_ResponseAdapter$SixteenToNine`.obj().fromJson(reader, customScalarAdapters)
        2 -> _oneToOne = MatchDayResultQuery_ResponseAdapter_OneToOne.obj().fromJson(reader, customScalarAdapters)
        3 -> _threeToTwo = MatchDayResultQuery_ResponseAdapter_ThreeToTwo.obj().fromJson(reader, customScalarAdapters)
        4 -> _twoToOne = MatchDayResultQuery_ResponseAdapter_TwoToOne.obj().fromJson(reader, customScalarAdapters)
        5 -> _nineToSixteen = MatchDayResultQuery_ResponseAdapter_NineToSixteen.obj().fromJson(reader, customScalarAdapters)
        6 -> _fourToThree = MatchDayResultQuery_ResponseAdapter_FourToThree.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No preset is optional. If the response lacks one, say fourToThree, its !! throws
    // NullPointerException and no TransformationPresets is built, even when the other six are
    // there.
    return MatchDayResultQuery.TransformationPresets(
      nineToTwelve = _nineToTwelve!!,
      sixteenToNine = _sixteenToNine!!,
      oneToOne = _oneToOne!!,
      threeToTwo = _threeToTwo!!,
      twoToOne = _twoToOne!!,
      nineToSixteen = _nineToSixteen!!,
      fourToThree = _fourToThree!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.TransformationPresets
  ) {
    // Each name is followed by its preset, written through obj(), which opens and closes the
    // nested object around that preset's url.
    writer.name("nineToTwelve")
    MatchDayResultQuery_ResponseAdapter_NineToTwelve.obj().toJson(writer, customScalarAdapters, value.nineToTwelve)
    writer.name("sixteenToNine")
    `MatchDayResultQuery_ResponseAdapter$SixteenToNine`.obj().toJson(writer, customScalarAdapters, value.sixteenToNine)
    writer.name("oneToOne")
    MatchDayResultQuery_ResponseAdapter_OneToOne.obj().toJson(writer, customScalarAdapters, value.oneToOne)
    writer.name("threeToTwo")
    MatchDayResultQuery_ResponseAdapter_ThreeToTwo.obj().toJson(writer, customScalarAdapters, value.threeToTwo)
    writer.name("twoToOne")
    MatchDayResultQuery_ResponseAdapter_TwoToOne.obj().toJson(writer, customScalarAdapters, value.twoToOne)
    writer.name("nineToSixteen")
    MatchDayResultQuery_ResponseAdapter_NineToSixteen.obj().toJson(writer, customScalarAdapters, value.nineToSixteen)
    writer.name("fourToThree")
    MatchDayResultQuery_ResponseAdapter_FourToThree.obj().toJson(writer, customScalarAdapters, value.fourToThree)
  }
}
