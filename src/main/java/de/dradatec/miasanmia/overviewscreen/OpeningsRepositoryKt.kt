@file:JvmName("OpeningsRepositoryKt")

package de.dradatec.miasanmia.overviewscreen

import de.dradatec.miasanmia.graphql.module.ApiService

/**
 * Every read of this property builds a new repository around the service's apolloDataSource.
 */
val ApiService.OpeningsRepository: OpeningsRepository
    get() {
        return OpeningsRepository(apolloDataSource = apolloDataSource)
    }
