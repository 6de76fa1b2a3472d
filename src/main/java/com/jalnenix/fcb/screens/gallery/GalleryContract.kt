package com.jalnenix.fcb.screens.gallery

import android.content.Context
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.common.FcbPresenter
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource

class GalleryContract {
    /**
     * Tracking can be started twice for one gallery: first with only the ID and the language's
     * channel, then again with the loaded title, channel, date and author.
     */
    interface View : BaseFcbScreenContract.BaseToolbarScreenView {
        /**
         * Display the gallery consisting of multiple image sources.
         */
        fun displayGallery(galleryItems: List<ImageSource>)

        /**
         * Update UI elements with the fetched gallery title.
         */
        fun updateTitle(title: String?)

        /**
         * Update the channel ID.
         */
        fun updateChannelId(channelId: String)

        /**
         * Start or update gallery-specific tracking with full metadata.
         */
        fun startGalleryTracking(galleryId: String, title: String?, channelId: String, pubdate: String? = null, author: String? = null)
    }

    /**
     * The caller supplies both outcomes as callbacks, and the presenter hands them on unchanged.
     */
    interface Presenter : FcbPresenter<View> {
        /**
         * Check the paywall permissions for the gallery.
         */
        fun checkPaywall(
            context: Context,
            accessedPaywall: Set<ContentPaywall>,
            onPermitted: () -> Unit,
            onCancel: () -> Unit
        )
    }
}
