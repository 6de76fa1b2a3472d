package com.jalnenix.compose.myfcbayern

import de.dradatec.miasanmia.fanapp.myfcbayern.JerseyConfigurationQuery
import de.dradatec.miasanmia.fanapp.myfcbayern.JerseyConfigurationUpdateMutation
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.DomainError
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Location
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.parseError
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration

/**
 * Every read builds a new repository around this ApiService's apolloTokenDataSource.
 */
val ApiService.jerseyConfigurationRepository: JerseyConfigurationRepository
    get() = JerseyConfigurationRepository(apolloTokenDataSource)

/**
 * Returns null when userInformation or its jersey is missing; name and number pass through
 * unchanged.
 */
internal fun JerseyConfigurationQuery.Data.toJerseyConfiguration(): JerseyConfiguration? {
    val jersey = userInformation?.jersey ?: return null
    // A jersey without a type is treated as not configured
    return JerseyConfiguration(
        jersey.name,
        jersey.number,
        jersey.type.takeIf { it.isNotEmpty() } ?: return null
    )
}

/**
 * A null userInformation and a false success both become a DomainError; a missing message is
 * reported as "unknown".
 */
internal fun JerseyConfigurationUpdateMutation.Data.toResponse(): Try<Unit> {
    val response = userInformation
        ?: return Err(DomainError(parseError(Location(listOf("userInformation")), "userInformation", "was null")))
    return if (response.success) {
        Ok(Unit)
    } else {
        Err(
            DomainError(
                parseError(
                    Location(listOf("userInformation", "success")),
                    "success",
                    "was false because ${response.message ?: "unknown"}"
                )
            )
        )
    }
}
