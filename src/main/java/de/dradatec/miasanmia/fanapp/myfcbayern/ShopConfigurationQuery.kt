/*
 * Defines a GraphQL query, built on Apollo Kotlin's Query interface, that fetches the jersey
 * configurations of one channel's shop for a given channelId. The client writes channelId into the
 * request through serializeVariables and sends the document text under the operation id and name.
 * It parses the reply with adapter() into the nested data classes below, from Data down to Flock.
 * rootField describes the same selection set under a root field named data.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.myfcbayern.adapter.ShopConfigurationQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.myfcbayern.adapter.ShopConfigurationQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.myfcbayern.selections.ShopConfigurationQuerySelections

data class ShopConfigurationQuery(
    val channelId: String,
) : Query<ShopConfigurationQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Delegates to the variables adapter, which writes this instance's channelId; the field is
        // non-null, matching String! in the document.
        ShopConfigurationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() lets the Data adapter read a whole JSON object.
     */
    override fun adapter(): Adapter<Data> = ShopConfigurationQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type,
    )
        .selections(selections = ShopConfigurationQuerySelections.__root)
        .build()

    /**
     * channel may be null in the response, so callers must check it before reaching
     * configurations.
     */
    data class Data(
        val channel: Channel?,
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String =
            "4c054461eb006c619163d64afd31b31b5ed5e32a0fb5045e14beeae8de7997e5"

        /**
         * The backslash escapes keep a literal $channelId variable reference in the GraphQL text
         * instead of Kotlin string interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ShopConfiguration(\$channelId: String!) { channel(channelId: \$channelId) { configurations { shopConfiguration { jerseyConfigurations { type label jerseys { link images { flock { name number } path view } variant } } } } } }"

        const val OPERATION_NAME: String = "ShopConfiguration"
    }

    data class Channel(
        val configurations: Configurations,
    )

    data class Configurations(
        val shopConfiguration: ShopConfiguration?,
    )

    /**
     * The list is non-null, so a configuration with no jerseys comes back as an empty list, never
     * null.
     */
    data class ShopConfiguration(
        val jerseyConfigurations: List<JerseyConfiguration>,
    )

    data class JerseyConfiguration(
        val type: String,
        val label: String,
        val jerseys: List<Jersey>,
    )

    data class Jersey(
        val link: String,
        val images: List<Image>,
        val variant: String,
    )

    data class Image(
        val flock: Flock?,
        val path: String,
        val view: String,
    )

    /**
     * Both fields are optional, so an image may carry a name without a number, or neither.
     */
    data class Flock(
        val name: String?,
        val number: String?,
    )
}
