/*
 * Reads and writes the single appConfiguration field of the ConfigurationQuery response. Its value
 * passes through whichever adapter customScalarAdapters holds for the JSON custom scalar type.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.arenaapp.ConfigurationQuery
import de.dradatec.miasanmia.type.JSON

object ConfigurationQuery_ResponseAdapter {
    /**
     * @see [de.dradatec.miasanmia.arenaapp.ConfigurationQuery.Data]
     */
    object Data : Adapter<ConfigurationQuery.Data> {
        val RESPONSE_NAMES: List<String> =
                listOf("appConfiguration")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigurationQuery.Data {
            var _appConfiguration: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapter is looked up by JSON.type on each read, and its result is typed
                    // as String here.
                    0 -> _appConfiguration = customScalarAdapters.responseAdapterFor<String>(JSON.type).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing or null appConfiguration throws at the !!.
            return ConfigurationQuery.Data(
                    appConfiguration = _appConfiguration!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfigurationQuery.Data) {
            writer.name("appConfiguration")
            // Writing uses the same lookup by JSON.type, so the written form depends entirely on
            // the adapter registered for that scalar.
            customScalarAdapters.responseAdapterFor<String>(JSON.type).toJson(writer, customScalarAdapters, value.appConfiguration)
        }
    }
}
