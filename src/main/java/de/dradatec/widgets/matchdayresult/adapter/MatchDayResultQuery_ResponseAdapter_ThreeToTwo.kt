/*
 * Maps a JSON object holding a single url field to ThreeToTwo and back. Reading loops until
 * selectName gives an unhandled index and then requires that url was seen.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.widgets.matchdayresult.MatchDayResultQuery.ThreeToTwo

object MatchDayResultQuery_ResponseAdapter_ThreeToTwo: Adapter<ThreeToTwo>{
	private val RESPONSE_NAMES = listOf("url")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreeToTwo {
		var _url:Any?=null
		while(true) {
			when(reader.selectName(RESPONSE_NAMES)) {
				// AnyAdapter accepts any JSON value, so url is not checked to be a string. Only
				// its absence makes the !! below throw.
				0 ->_url= AnyAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return ThreeToTwo(
		url = _url!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:ThreeToTwo) {
		writer.name("url") 
		AnyAdapter.toJson(writer, customScalarAdapters, value.url)
	}
}
