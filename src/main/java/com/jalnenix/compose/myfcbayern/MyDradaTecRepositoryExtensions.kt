package com.jalnenix.compose.myfcbayern

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.overviewscreen.getTeaserListRepository

/**
 * Builds a new repository on every call; nothing is cached.
 */
internal fun ApiService.getMyDradaTecRepository() =
    MyDradaTecRepository(
        apolloDataSource = apolloDataSource,
        teaserListRepository = ApiService.getTeaserListRepository(),
    )
