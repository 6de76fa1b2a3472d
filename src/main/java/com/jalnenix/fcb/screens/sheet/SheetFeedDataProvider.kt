/*
 * Serves a fixed list of teaser refs as the feed content for the base slider provider, with no
 * loading of its own.
 */
package com.jalnenix.fcb.screens.sheet

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.backend.BackendDocumentRef
import com.jalnenix.fcb.model.backend.DahoamResponse
import com.jalnenix.fcb.model.bootstrap.BootstrapLive
import com.jalnenix.fcb.repositories.FlavorDahoamRepository
import com.jalnenix.fcb.screens.common.BaseDelegatesWithSliderDataProvider

import rx.Single

class SheetFeedDataProvider(
    dahoamRepository: FlavorDahoamRepository,
    bootstrapLive: BootstrapLive,
    localization: Localization
) : BaseDelegatesWithSliderDataProvider(dahoamRepository, bootstrapLive, localization) {

    var teasers: List<BackendDocumentRef>? = null

    /**
     * Page number and size are ignored: every call returns the whole teaser list, or an empty one
     * while teasers is null.
     */
    override fun getContentCards(pageNumber: Int, pageSize: Int): Single<DahoamResponse> {
        return Single.just(DahoamResponse.create(true, teasers ?: arrayListOf()))
    }
}
