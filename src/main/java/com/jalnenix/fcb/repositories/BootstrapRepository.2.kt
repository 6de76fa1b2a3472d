package com.jalnenix.fcb.repositories

import de.dradatec.miasanmia.graphql.module.ApiService

/**
 * Each access builds a new repository over the service's apolloDataSource.
 */
public val ApiService.bootstrapRepository: BootstrapRepository
    get() = BootstrapRepository(apolloDataSource)
