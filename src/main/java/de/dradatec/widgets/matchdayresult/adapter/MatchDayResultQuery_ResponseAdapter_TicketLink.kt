/*
 * Reads and writes a TicketLink, whose only field, target, is a nested object parsed by the Target
 * adapter. If target is missing, the !! throws NullPointerException.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Target
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery.TicketLink

object MatchDayResultQuery_ResponseAdapter_TicketLink: Adapter<TicketLink>{
	private val RESPONSE_NAMES = listOf("target")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketLink {
		var _target:Target?=null
		while(true) {
			when(reader.selectName(RESPONSE_NAMES)) {
				// obj(true) sets the library's buffered flag for Target, unlike the plain obj()
				// used for the logos. toJson passes the same flag, so both directions use one
				// wrapper setup.
				0 ->_target= `MatchDayResultQuery_ResponseAdapter$Target`.obj(true).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return TicketLink(
		target = _target!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:TicketLink) {
		writer.name("target") 
		`MatchDayResultQuery_ResponseAdapter$Target`.obj(true).toJson(writer, customScalarAdapters, value.target)
	}
}
