/*
 * Converts a Team between its JSON object form and the Team value. fromJson collects six fields
 * into nullable locals and then builds Team from them, and toJson writes the same six keys back.
 * The string and boolean fields go through the library's scalar adapters, and logo is handed to
 * the Logo2 adapter wrapped by obj().
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Logo2
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Team

object MatchDayResultQuery_ResponseAdapter_Team: Adapter<Team>{
	/**
	 * selectName returns a position in this list, so the order here must match the when branches:
	 * 4 is logo and 5 is ownTeam.
	 */
	private val RESPONSE_NAMES = listOf("teamId","name","nameMedium","nameShort","logo","ownTeam")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team {
		var _teamId:String?=null
		var _name:String?=null
		var _nameMedium:String?=null
		var _nameShort:String?=null
		var _logo:Logo2?=null
		var _ownTeam:Boolean?=null
		// Keys may come in any order, and a repeated key overwrites the earlier value. The first
		// index with no branch ends the loop. No beginObject is called here, so the reader must
		// already be inside the object.
		while(true) {
			when(reader.selectName(RESPONSE_NAMES)) {
				0 ->_teamId= StringAdapter.fromJson(reader, customScalarAdapters)
				1 ->_name= StringAdapter.fromJson(reader, customScalarAdapters)
				2 ->_nameMedium= StringAdapter.fromJson(reader, customScalarAdapters)
				3 ->_nameShort= StringAdapter.fromJson(reader, customScalarAdapters)
				4 ->_logo= `MatchDayResultQuery_ResponseAdapter$Logo2`.obj().fromJson(reader, customScalarAdapters)
				5 ->_ownTeam= BooleanAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// A key missing from the input leaves its local null, and the !! then throws
		// NullPointerException before any Team is built.
		return Team(
		teamId = _teamId!!,
		name = _name!!,
		nameMedium = _nameMedium!!,
		nameShort = _nameShort!!,
		logo = _logo!!,
		ownTeam = _ownTeam!!
		)
	}

	/**
	 * Only name/value pairs are written, so the caller opens and closes the object. Key order
	 * comes from this code, not from the input.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:Team) {
		writer.name("teamId") 
		StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
		writer.name("name") 
		StringAdapter.toJson(writer, customScalarAdapters, value.name)
		writer.name("nameMedium") 
		StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
		writer.name("nameShort") 
		StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
		writer.name("logo") 
		`MatchDayResultQuery_ResponseAdapter$Logo2`.obj().toJson(writer, customScalarAdapters, value.logo)
		writer.name("ownTeam") 
		BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
	}
}
