@file:JvmName("OpeningsRepositoryKt")

package de.dradatec.miasanmia.overviewscreen

import de.dradatec.miasanmia.graphql.module.ApiService

/**
 * Every call builds a new repository around the service's apolloDataSource.
 */
fun ApiService.getOpeningsRepository(): OpeningsRepository {
    return OpeningsRepository(apolloDataSource = apolloDataSource)
}
