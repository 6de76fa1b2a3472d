package com.jalnenix.compose.myfcbayern

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.overviewscreen.TeaserListRepository

/**
 * The getter builds a new repository on every access; nothing is cached.
 */
internal val ApiService.MyDradaTecRepository
    get() = MyDradaTecRepository(
        apolloDataSource = apolloDataSource,
        teaserListRepository = ApiService.TeaserListRepository,
    )
