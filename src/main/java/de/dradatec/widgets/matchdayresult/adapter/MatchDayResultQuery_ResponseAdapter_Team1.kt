/*
 * Reads and writes Team1 with the same six keys as Team, but logo goes through the Logo5 adapter.
 * fromJson fills nullable locals while selectName matches names. It builds Team1 only after the
 * loop, and every field must be present by then.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Logo5
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Team1

object MatchDayResultQuery_ResponseAdapter_Team1: Adapter<Team1>{
	/**
	 * The when branches below depend on these positions, so reordering or inserting a name shifts
	 * which local each key fills.
	 */
	private val RESPONSE_NAMES = listOf("teamId","name","nameMedium","nameShort","logo","ownTeam")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team1 {
		var _teamId:String?=null
		var _name:String?=null
		var _nameMedium:String?=null
		var _nameShort:String?=null
		var _logo:Logo5?=null
		var _ownTeam:Boolean?=null
		// Input order is free and a later duplicate replaces an earlier value. An index outside 0
		// to 5 stops reading this object.
		while(true) {
			when(reader.selectName(RESPONSE_NAMES)) {
				0 ->_teamId= StringAdapter.fromJson(reader, customScalarAdapters)
				1 ->_name= StringAdapter.fromJson(reader, customScalarAdapters)
				2 ->_nameMedium= StringAdapter.fromJson(reader, customScalarAdapters)
				3 ->_nameShort= StringAdapter.fromJson(reader, customScalarAdapters)
				4 ->_logo= `MatchDayResultQuery_ResponseAdapter$Logo5`.obj().fromJson(reader, customScalarAdapters)
				5 ->_ownTeam= BooleanAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// All six fields are required: any that was never seen makes its !! throw
		// NullPointerException.
		return Team1(
		teamId = _teamId!!,
		name = _name!!,
		nameMedium = _nameMedium!!,
		nameShort = _nameShort!!,
		logo = _logo!!,
		ownTeam = _ownTeam!!
		)
	}

	/**
	 * Writes the keys in a fixed order with no enclosing beginObject or endObject, so the
	 * surrounding writer state belongs to the caller.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:Team1) {
		writer.name("teamId") 
		StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
		writer.name("name") 
		StringAdapter.toJson(writer, customScalarAdapters, value.name)
		writer.name("nameMedium") 
		StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
		writer.name("nameShort") 
		StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
		writer.name("logo") 
		`MatchDayResultQuery_ResponseAdapter$Logo5`.obj().toJson(writer, customScalarAdapters, value.logo)
		writer.name("ownTeam") 
		BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
	}
}
