/*
 * Loads one photo gallery by ID and feeds it to the gallery view, while driving loading state,
 * error display and tracking. initView reads the ID from the bundle, starts tracking with only the
 * ID and the current language's channel, then calls fetchGallery, which runs in the view's
 * lifecycle scope. On success the title and images are stored in presenter fields and pushed to
 * the view. Tracking is then restarted with full metadata and a page view event is sent. Paywall
 * checks are handed straight to the main presenter.
 */
package com.jalnenix.fcb.screens.gallery

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.image.imagedetail.getGalleryRepository
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.getFcbChannelId
import kotlinx.coroutines.launch
import timber.log.Timber

open class GalleryPresenter(
    private val mainPresenter: FlavorMainContract.FlavorMainPresenter,
    private val fcbTracking: FcbTracking
) : BaseFcbPresenter<GalleryContract.View>(mainPresenter, fcbTracking), GalleryContract.Presenter {

    /**
     * Assigned before the empty check in initView, so it can briefly hold an empty string before
     * the exception is thrown.
     */
    private var galleryId: String? = null
    /**
     * headline and media are written only in the Ok branch of fetchGallery; after an error they
     * keep their earlier values.
     */
    private var headline: String? = null
    private var media: List<ImageSource> = emptyList()

    override fun initView(view: GalleryContract.View, state: Bundle?) {
        val id = state?.getString("gallery_id_key", null)
        galleryId = id

        // A null bundle, a missing key and an empty string all throw here, so no tracking or
        // loading starts for them.
        if (id.isNullOrEmpty()) throw IllegalArgumentException("Unable to display gallery: bundle has no required galleryId")

        // Start tracking early with minimal info available
        Timber.d("GalleryPresenter: Starting initial tracking for galleryId=$id")
        // Title, date and author are not known yet; this call is repeated with real values once
        // the fetch succeeds.
        view.startGalleryTracking(id, null, FcbLocalization.language.getFcbChannelId().raw, null, null)
        
        view.showLoading(true)

        fetchGallery(view, id)
    }

    private fun fetchGallery(view: GalleryContract.View, id: String) {
        // If the view is not a LifecycleOwner, nothing is launched and no fetch happens. The
        // coroutine is cancelled when the view's lifecycle is destroyed.
        val lifecycleOwner = (view as? LifecycleOwner)
        lifecycleOwner?.lifecycleScope?.launch {
            view.showLoading(true)

            val galleryRepository = ApiService.getGalleryRepository()
            
            // The result is either Err or Ok; both branches update the view, and loading is
            // cleared again after the when in either case.
            when (val result = galleryRepository.getGallery(
                FetchStrategy.CacheFirst,
                FcbLocalization.language.getFcbChannelId(),
                GalleryId(id)
            )) {
                is Err -> {
                    view.showNoItems()
                    Timber.d(result.error.toString(), "Error occurred during photo gallery loading.")
                    view.showLoading(false)
                    view.showError("Error occurred during photo gallery loading.", null)
                }
                is Ok -> {
                    val galleryData = result.value

                    // Update presenter state
                    this@GalleryPresenter.headline = galleryData.title
                    this@GalleryPresenter.media = galleryData.images

                    // Update UI
                    view.updateTitle(galleryData.title)
                    // toList() hands the view its own list, while the presenter keeps
                    // galleryData.images in media.
                    view.displayGallery(galleryData.images.toList())
                    view.updateChannelId(galleryData.channelId.raw)
                    
                    // Start gallery-specific tracking with full metadata
                    Timber.d("GalleryPresenter: Updating tracking with full data")
                    // Same gallery ID again, but now with the gallery's own channel in place of
                    // the language-based one sent from initView.
                    view.startGalleryTracking(
                        id,
                        galleryData.title,
                        galleryData.channelId.raw,
                        galleryData.publicationDate?.toString(),
                        galleryData.author
                    )
                    // The page name is built from the gallery title, and the content ID is left
                    // empty.
                    track(
                        TrackingEvent.PageView(
                            TrackingEnvironment(
                                FcbApplication.instance.applicationContext,
                                Tracking.PageName.Dynamic(galleryData.title),
                                Tracking.SitemapName.Gallery,
                                ContentId.empty,
                                Tracking.PageType.Gallery,
                                Tracking.Channel.DradaTec
                            )
                        )
                    )
                }
            }

            // Runs after both branches, so the loading indicator is cleared whether the fetch
            // failed or succeeded.
            view.showLoading(false)
        }
    }

    override fun checkPaywall(
        context: Context,
        accessedPaywall: Set<ContentPaywall>,
        onPermitted: () -> Unit,
        onCancel: () -> Unit
    ) {
        // All four arguments are forwarded unchanged; the permission decision is made by the main
        // presenter.
        mainPresenter.checkPaywallPermission(
            context,
            accessedPaywall,
            onPermitted,
            onCancel
        )
    }

    /**
     * Nothing is written to outState, so galleryId, headline and media are not preserved by this
     * presenter.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing to save
    }
}
