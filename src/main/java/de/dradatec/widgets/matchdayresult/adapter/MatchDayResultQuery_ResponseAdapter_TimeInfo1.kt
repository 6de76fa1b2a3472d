/*
 * Handles TimeInfo1 the same way TimeInfo is handled: one boolean, two required strings and two
 * optional strings, read by name into locals and written back under fixed keys. The nullable pair
 * may be absent or null in the input without failing the read.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.widgets.matchdayresult.MatchDayResultQuery.TimeInfo1

object MatchDayResultQuery_ResponseAdapter_TimeInfo1: Adapter<TimeInfo1>{
	/**
	 * The position of each name is the selectName result that picks its when branch, so this list
	 * and those branches change together.
	 */
	private val RESPONSE_NAMES = listOf("showClock","descriptionLong","descriptionShort","additionalDescriptionLong","additionalDescriptionShort")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeInfo1 {
		var _showClock:Boolean?=null
		var _descriptionLong:String?=null
		var _descriptionShort:String?=null
		var _additionalDescriptionLong:String?=null
		var _additionalDescriptionShort:String?=null
		// Keys may arrive in any order and a duplicate overwrites the earlier value. Any index
		// outside 0 to 4 ends the loop, and the reader is expected to be inside the object
		// already.
		while(true) {
			when(reader.selectName(RESPONSE_NAMES)) {
				0 ->_showClock= BooleanAdapter.fromJson(reader, customScalarAdapters)
				1 ->_descriptionLong= StringAdapter.fromJson(reader, customScalarAdapters)
				2 ->_descriptionShort= StringAdapter.fromJson(reader, customScalarAdapters)
				3 ->_additionalDescriptionLong= NullableStringAdapter.fromJson(reader, customScalarAdapters)
				4 ->_additionalDescriptionShort= NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Only the first three fields use !!, so only their absence throws. The additional
		// descriptions pass through as null.
		return TimeInfo1(
		showClock = _showClock!!,
		descriptionLong = _descriptionLong!!,
		descriptionShort = _descriptionShort!!,
		additionalDescriptionLong = _additionalDescriptionLong,
		additionalDescriptionShort = _additionalDescriptionShort
		)
	}

	/**
	 * Output needs no beginObject here: the caller owns the object boundaries. All five keys are
	 * written even when the additional descriptions are null.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:TimeInfo1) {
		writer.name("showClock") 
		BooleanAdapter.toJson(writer, customScalarAdapters, value.showClock)
		writer.name("descriptionLong") 
		StringAdapter.toJson(writer, customScalarAdapters, value.descriptionLong)
		writer.name("descriptionShort") 
		StringAdapter.toJson(writer, customScalarAdapters, value.descriptionShort)
		writer.name("additionalDescriptionLong") 
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionLong)
		writer.name("additionalDescriptionShort") 
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionShort)
	}
}
