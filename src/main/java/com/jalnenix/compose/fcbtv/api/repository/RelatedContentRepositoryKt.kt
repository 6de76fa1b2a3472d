/*
 * Gives ApiService a related-content repository accessor and converts query data into a list of
 * video teaser states.
 */
@file:JvmName("RelatedContentRepositoryKt")

package com.jalnenix.compose.fcbtv.api.repository

import de.dradatec.miasanmia.fanapp.fcbtv.RelatedContentQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.toTeaserState

/**
 * Each access builds a new repository around the service's data source.
 */
val ApiService.relatedContentRepository: RelatedContentRepository
    get() = RelatedContentRepository(apolloDataSource)

/**
 * Entries whose teaser conversion gives null are dropped, as are non-video teasers.
 */
internal fun RelatedContentQuery.Data.toVideoTeasers(): List<TeaserState.Video> =
    relatedContent.mapNotNull { relatedContent -> relatedContent.teaserFragment.toTeaserState() }
        .filterIsInstance<TeaserState.Video>()
