/*
 * Sends consent decisions to the Usercentrics GraphQL backend and reads a controller's consent
 * history. saveTCFConsents wraps a TC string in a placeholder service, builds a DataTransferObject
 * from it and hands it to saveConsents. saveConsents turns each service into a GraphQL consent,
 * posts the mutation to a host chosen by networkMode and calls onSuccess once the reply parses.
 * When the post fails, the data is merged into a timestamp-keyed buffer in device storage and
 * retryTimer is started. fetchUserConsents issues a GET and returns the decoded list reversed, or
 * a UCError; every result arrives through callbacks.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.Timer
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.GraphQLConsent
import com.usercentrics.sdk.models.api.GraphQLConsentString
import com.usercentrics.sdk.models.api.GraphQLQueryMutation
import com.usercentrics.sdk.models.api.ResponseContainer
import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.api.SaveConsentsResponse
import com.usercentrics.sdk.models.api.SaveConsentsVariables
import com.usercentrics.sdk.models.api.UCOptionalOptions
import com.usercentrics.sdk.models.api.UserConsentResponse
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.settings.UCConsent
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCDataDistribution
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCLanguage
import com.usercentrics.sdk.models.settings.UCProcessingCompany
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCURLs
import com.usercentrics.sdk.services.api.http.UCHttpRequests
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.utils.mapDataTransferObject
import com.usercentrics.sdk.utils.tryToDecodeFromString

import java.util.UUID

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Storage and retryTimer are only used on the save failure path; networkMode fixes the save
 * endpoint for the instance's lifetime.
 */
internal class ConsentsApi(
    private val logger: UsercentricsLogger,
    private val restClient: UCHttpRequests,
    private val json: Json,
    private val storageInstance: DeviceStorage,
    private val retryTimer: Timer,
    private val networkMode: NetworkMode
) {

    /**
     * The TC string travels in the GraphQL consentString, while the consents list carries one
     * entry for the placeholder service built below.
     */
    fun saveTCFConsents(
        tcString: String,
        settings: UCExtendedSettings,
        consentAction: UCConsentAction,
        consentType: UCConsentType,
        onSuccess: () -> Unit
    ) {
        // Used as the service's id and also at the later position, so the mapped GraphQL consent
        // names this value as its service.
        val tcf2 = "tcf2"
        // Placeholder service that carries the TCF consent
        val service = UCService(
            listOf(),
            UCDataDistribution("", ""),
            listOf(),
            listOf(),
            "",
            tcf2,
            UCLanguage(listOf(), ""),
            listOf(),
            tcf2,
            UCProcessingCompany("", "", ""),
            "",
            listOf(),
            UCURLs("", "", "", ""),
            "1.0.0",
            "",
            "",
            UCConsent(listOf(), true),
            false,
            false,
            "abcd",
            listOf(),
            null,
            null,
            null,
            null
        )
        // A list with exactly one service, so mapGraphQLConsents later yields exactly one
        // GraphQLConsent.
        val dataTransferObject = mapDataTransferObject(settings, listOf(service), consentAction, consentType)
        // Only the TCF string is set here; the GPP slot is sent as null.
        val consentString = GraphQLConsentString(
            gppString = null,
            tcString = tcString
        )

        // Passing onSuccess through means it fires only after the save response decodes.
        saveConsents(
            SaveConsentsData(
                dataTransferObject = dataTransferObject,
                consentString = consentString
            ),
            onSuccess)
    }

    /**
     * A fresh X-Request-ID is generated on every call, so each save request carries its own UUID.
     */
    private fun createGraphQLOptions(): UCOptionalOptions {
        val graphQLHeaders = mapOf(
            "Accept" to "application/json",
            "Access-Control-Allow-Origin" to "*",
            "X-Request-ID" to UUID.randomUUID().toString()
        )

        return UCOptionalOptions("omit", graphQLHeaders, "cors")
    }

    /**
     * The controllerId is placed into the query string exactly as given by createUserConsentsUrl.
     */
    fun fetchUserConsents(controllerId: String, onSuccess: (List<UserConsentResponse>) -> Unit, onError: (UCError) -> Unit) {
        logger.debug("Calling fetchUserConsents")

        val url = createUserConsentsUrl(controllerId)
        restClient.get(
            url,
            null,
            { text ->
                val result = json.decodeFromString(ListSerializer(UserConsentResponse.serializer()), text)
                // The decoded list is handed back in reverse of the order the server sent, e.g.
                // [a, b, c] arrives as [c, b, a].
                onSuccess(result.reversed())
            },
            { t ->
                logger.debug("Error fetchUserConsents", t)
                onError(UCError("Something went wrong while fetching the user's consents.", t))
            }
        )
    }

    /**
     * onSuccess is optional; on failure it is never called, and the data is buffered for a retry
     * instead.
     */
    fun saveConsents(
        consentsData: SaveConsentsData,
        onSuccess: (() -> Unit)? = null
    ) {
        logger.debug("Calling saveConsents")

        val graphQLData = createSaveConsentsQuery(consentsData)
        val graphQLOptions = createGraphQLOptions()
        val body = json.encodeToString(GraphQLQueryMutation.serializer(), graphQLData)
        // Exhaustive when over NetworkMode, so adding a mode will not compile until it gets an
        // endpoint here.
        val url = when (networkMode) {
            NetworkMode.WORLD -> "https://graphql.usercentrics.eu/graphql#saveConsents"
            NetworkMode.EU -> "https://api.eu.usercentrics.eu/graphql#saveConsents"
        }
        // The success lambda decodes the response only to check its shape; if decoding throws,
        // onSuccess is not reached.
        restClient.post(
            url,
            body,
            graphQLOptions,
            { json.decodeFromString(ResponseContainer.serializer(SaveConsentsResponse.serializer()), it); onSuccess?.invoke() },
            { t ->
                logger.debug("Error saveConsents", t)

                logger.debug("Error saveConsents: Sending service updates to backend failed")
                // The buffer is a JSON map from timestampInSeconds to DataTransferObject; an empty
                // string means nothing is buffered.
                val pastConsentString = storageInstance.getConsentBuffer()

                val newConsentString =
                    if (pastConsentString.isNotEmpty()) {
                        // A buffer that fails to decode gives null, so the fallback below replaces
                        // it with just the current entry.
                        val currentConsentBuffer =
                            json.tryToDecodeFromString(
                                MapSerializer(Long.serializer(), DataTransferObject.serializer()),
                                pastConsentString, logger)
                        currentConsentBuffer?.toMutableMap()?.apply {
                            // An entry already under the same timestamp is kept, not overwritten,
                            // e.g. two failed saves in the same second keep only the first.
                            if (!this.containsKey(consentsData.dataTransferObject.timestampInSeconds)) {
                                this[consentsData.dataTransferObject.timestampInSeconds] = consentsData.dataTransferObject
                            }
                        }
                    } else null

                // Used when the buffer was empty or undecodable: a new map holding only this
                // failed save.
                val consentBuffer = newConsentString ?: mutableMapOf(consentsData.dataTransferObject.timestampInSeconds to consentsData.dataTransferObject)
                storageInstance.setConsentBuffer(consentBuffer)

                // Started only after the buffer has been written back to storage.
                retryTimer.start()
            }
        )
    }

    private fun createSaveConsentsQuery(consentsData: SaveConsentsData): GraphQLQueryMutation {
        val dto = consentsData.dataTransferObject
        val variables = SaveConsentsVariables(
            consents = mapGraphQLConsents(dto),
            consentString = consentsData.consentString)

        val queryName = "saveConsents"
        // The escaped \$ symbols stay literal GraphQL variables, while $queryName is interpolated,
        // giving "mutation saveConsents($consents: ...".
        val query = "mutation $queryName(\$consents: [NewCreateConsentInput], \$consentString: ConsentString) { $queryName(consents: \$consents, consentString: \$consentString) { data { consentId } } }"

        return GraphQLQueryMutation(
            operationName = queryName,
            query = query,
            variables = variables
        )
    }

    /**
     * One GraphQLConsent per service; action, versions, language and settings fields are shared by
     * all of them, e.g. two services with status true and false give entries with consented "1"
     * and "0".
     */
    private fun mapGraphQLConsents(dto: DataTransferObject): List<GraphQLConsent> {
        return dto.services.map {
            GraphQLConsent(
                consentAction = dto.consent.action.text,
                applicationVersion = dto.applicationVersion,
                controllerId = dto.settings.controllerId,
                consented = if (it.status) "1" else "0",
                service = it.id,
                serviceVersion = it.version,
                language = dto.settings.language,
                vendor = it.processorId,
                referrerControllerId = dto.settings.referrerControllerId,
                settingsId = dto.settings.id,
                settingsVersion = dto.settings.version,
                consentType = dto.consent.type.text)
        }
    }

    /**
     * Always targets the same host, independent of networkMode.
     */
    private fun createUserConsentsUrl(controllerId: String): String {
        return "https://consents.usercentrics.eu/consentsHistory?controllerId=$controllerId"
    }
}
