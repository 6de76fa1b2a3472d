/*
 * Fetches the data-processing service templates for a list of services in one language.
 * fetchServicesJson builds an aggregator URL from the language and each service's templateId and
 * version, then GETs it. It decodes the body as ApiAggregatorTemplates and passes its templates to
 * onSuccess.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiAggregatorTemplates
import com.usercentrics.sdk.models.api.ApiBaseServiceInterface
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.services.api.http.UCHttpRequests
import kotlinx.serialization.json.Json

internal class ServicesApi(
    private val logger: UsercentricsLogger,
    private val restClient: UCHttpRequests,
    private val json: Json,
    private val networkMode: NetworkMode,
) {
    fun fetchServicesJson(
        language: String,
        services: List<ApiBaseServiceInterface>,
        onSuccess: (servicesResponse: List<ApiAggregatorService>) -> Unit,
        onError: (error: UCError) -> Unit
    ) {
        logger.debug("Calling fetchServicesJson")
        val servicesUrl = this.createServicesJsonUrl(language, services, networkMode)

        restClient.get(
            servicesUrl,
            null,
            {
                val aggregatorResponse = json.decodeFromString(ApiAggregatorTemplates.serializer(), it)
                onSuccess(aggregatorResponse.templates)
            },
            {
                logger.debug("Error fetchServicesJson", it)
                // No error text is inspected here, so every failure maps to this one message,
                // unlike the three-way split in fetchSettingsJson and fetchAvailableLanguages.
                onError(UCError("Something went wrong while fetching the data processing services.", it))
            }
        )
    }

    private fun createServicesJsonUrl(language: String, services: List<ApiBaseServiceInterface>, networkMode: NetworkMode): String {
        val templateIds = run {
            val accumulator = StringBuilder()
            for (service in services) {
                if (accumulator.isNotEmpty()) accumulator.append(',')
                accumulator.append("${service.templateId}@${service.version}")
            }
            accumulator.toString()
        }
        // The language becomes a path segment and the joined ids become the templates query value;
        // only the host depends on networkMode.
        return when (networkMode) {
            NetworkMode.WORLD -> {
                "https://aggregator.service.usercentrics.eu/aggregate/$language?templates=$templateIds"
            }
            NetworkMode.EU -> {
                "https://aggregator.eu.usercentrics.eu/aggregate/$language?templates=$templateIds"
            }
        }
    }
}
