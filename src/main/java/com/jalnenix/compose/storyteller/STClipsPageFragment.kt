/*
 * Shows a Storyteller clips grid for a collection id, which `newInstance` passes in through the
 * fragment arguments. The `ViewHolder` draws the Compose content into the `cv_root` view of the
 * layout and picks the number of columns from the device category. A shared `UpscoreTracker` field
 * is created in `onCreate`, replaced each time a tile is tapped, starts tracking on that tap and
 * stops when the player is dismissed. The field is set to null in `onDestroyView`.
 */
package com.jalnenix.compose.storyteller

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.batch.android.Batch
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.tracking.ContentBlocked
import com.jalnenix.fcb.utils.tracking.ContentType
import com.jalnenix.fcb.utils.tracking.ObjectType
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.ui.contentblocks.storyteller.STClips
import de.dradatec.miasanmia.ui.contentblocks.storyteller.STGridOptions
import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerActions
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory

class STClipsPageFragment : BaseMainFragment<STClipsPageFragment.ViewHolder, STClipsPageContract.View, STClipsPageContract.Presenter>(),
    STClipsPageContract.View {

    override fun getTitle(): String = FcbLocalization.localized("home_clips_title")

    /**
     * This layout must contain the `ComposeView` with id `cv_root` that the `ViewHolder` looks up.
     */
    override fun getContentViewRes(): Int = R.layout.fragment_compose_default

    override fun getViewForPresenter(): STClipsPageFragment = this

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder = ViewHolder(view)
    /**
     * This field is shared by `onCreate`, the tap and dismiss callbacks and `onDestroyView`. It is
     * called with safe calls, so it does nothing while it is null.
     */
    private var upscoreTracker: UpscoreTracker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no activity is attached yet, the tracker stays null until the first tile tap creates
        // one.
        activity?.let{ activity ->
            upscoreTracker = UpscoreTracker(
                activity,
                ApiService.getLoginStateRepository(),
                ApiService.getPaywallPermissionsRepository(),
                ApiService.apolloTokenDataSource)
        }
    }

    /**
     * The tracker is cleared before the base class tears down the view. After that, a dismiss
     * callback finds no tracker to stop.
     */
    override fun onDestroyView() {
        upscoreTracker = null
        super.onDestroyView()
    }

    /**
     * The suppression covers the older `getParcelable` overload that is used below API 33.
     */
    @Suppress("DEPRECATION")
    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, STClipsPageContract.View, STClipsPageContract.Presenter>.ViewHolder(view) {

        init {
            view.findViewById<ComposeView>(R.id.cv_root).apply {
                setContent {
                    AppTheme {
                        // The key must match the one written in `newInstance`; with missing
                        // arguments or an absent key the id is null.
                        val clipsContentId = arguments?.let{
                            // On Android 13 and newer the typed `getParcelable` overload is used,
                            // and older versions fall back to the deprecated one.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getParcelable("st_collection_id", ContentId::class.java)
                            } else {
                                it.getParcelable<ContentId>("st_collection_id")
                            }
                        }
                        // The `when` covers all three device categories with no default, so a
                        // phone shows 2 columns and a landscape tablet shows 4.
                        val columnsCount = when(AppTheme.deviceCategory) {
                            DeviceCategory.Phone -> 2
                            DeviceCategory.TabletPortrait -> 3
                            DeviceCategory.TabletLandscape -> 4
                        }
                        // Without a collection id nothing is composed inside the theme, so the
                        // screen stays blank.
                        if(clipsContentId != null) {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Starts from the default grid options and changes only the column
                                // count, scrolling and a display limit of 16 tiles.
                                val options = STGridOptions().copy(
                                    columnCount = columnsCount,
                                    scrollable = true,
                                    displayLimit = 16,
                                )
                                // The load-started and load-complete callbacks do nothing, so
                                // nothing on this page reacts to loading state.
                                STClips(
                                    collectionId = clipsContentId,
                                    options = options,
                                    actions = StoryTellerActions(
                                        onDataLoadComplete = { _, _, _ -> },
                                        onDataLoadStarted = {},
                                        onTileTapped = {
                                            Batch.Messaging.setDoNotDisturbEnabled(true)
                                                upscoreTracker = UpscoreTracker(context,
                                                    ApiService.getLoginStateRepository(),
                                                    ApiService.getPaywallPermissionsRepository(),
                                                    ApiService.apolloTokenDataSource)
                                            upscoreTracker?.startTracking(clipsContentId.raw, ObjectType.STCLIP, ContentType.FREE, ContentBlocked.NO, emptyMap(), null, null, null, null, null, null, null, null, null, clipsContentId.raw)
                                        },
                                        onPlayerDismissed = {
                                            upscoreTracker?.stopTracking()
                                        }
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The hosting activity must be an `FcbActivity`; any other activity makes this cast throw.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    companion object {
        /**
         * Stores the id under the same "st_collection_id" key that the `ViewHolder` reads when it
         * builds the grid.
         */
        fun newInstance(collectionId: ContentId): STClipsPageFragment {
            return STClipsPageFragment().apply {
                arguments = bundleOf("st_collection_id" to collectionId)
            }
        }
    }
}
