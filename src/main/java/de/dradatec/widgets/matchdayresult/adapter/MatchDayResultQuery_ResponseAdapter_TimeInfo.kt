/*
 * Converts TimeInfo to and from its JSON object. fromJson gathers five fields by name and then
 * builds TimeInfo. showClock and both descriptions are required, while the two additional
 * descriptions may be null. toJson writes all five keys in a fixed order, including the nullable
 * ones.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.widgets.matchdayresult.MatchDayResultQuery.TimeInfo

object MatchDayResultQuery_ResponseAdapter_TimeInfo: Adapter<TimeInfo>{
	/**
	 * Indexes 0 to 4 returned by selectName refer to this list and must match the when branches
	 * below.
	 */
	private val RESPONSE_NAMES = listOf("showClock","descriptionLong","descriptionShort","additionalDescriptionLong","additionalDescriptionShort")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeInfo {
		var _showClock:Boolean?=null
		var _descriptionLong:String?=null
		var _descriptionShort:String?=null
		var _additionalDescriptionLong:String?=null
		var _additionalDescriptionShort:String?=null
		while(true) {
			when(reader.selectName(RESPONSE_NAMES)) {
				0 ->_showClock= BooleanAdapter.fromJson(reader, customScalarAdapters)
				1 ->_descriptionLong= StringAdapter.fromJson(reader, customScalarAdapters)
				2 ->_descriptionShort= StringAdapter.fromJson(reader, customScalarAdapters)
				// NullableStringAdapter keeps a JSON null as null, so these two fields carry no !!
				// when TimeInfo is built, unlike the fields above.
				3 ->_additionalDescriptionLong= NullableStringAdapter.fromJson(reader, customScalarAdapters)
				4 ->_additionalDescriptionShort= NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// A missing showClock, descriptionLong or descriptionShort makes !! throw
		// NullPointerException, while missing additional descriptions simply stay null.
		return TimeInfo(
		showClock = _showClock!!,
		descriptionLong = _descriptionLong!!,
		descriptionShort = _descriptionShort!!,
		additionalDescriptionLong = _additionalDescriptionLong,
		additionalDescriptionShort = _additionalDescriptionShort
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:TimeInfo) {
		writer.name("showClock") 
		BooleanAdapter.toJson(writer, customScalarAdapters, value.showClock)
		writer.name("descriptionLong") 
		StringAdapter.toJson(writer, customScalarAdapters, value.descriptionLong)
		writer.name("descriptionShort") 
		StringAdapter.toJson(writer, customScalarAdapters, value.descriptionShort)
		writer.name("additionalDescriptionLong") 
		// A null additional description is still written, as an explicit JSON null, so both keys
		// appear in every output.
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionLong)
		writer.name("additionalDescriptionShort") 
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionShort)
	}
}
