/*
 * Shows one feed tab as a list of cards (articles, videos, teasers, ads, galleries, banners), and
 * each card click is passed to the presenter, mostly with this tab's title. Screen reader state
 * comes from two sources: a state flow re-read at resume and pause, and a live accessibility
 * observer. onCreate merges them into one shared flow, which the article and video cards receive.
 * After init, a posted task moves accessibility focus to the toolbar's back button. Arguments are
 * set by newInstance, the title is read back from them, and destroying the view clears any active
 * videos.
 */
package com.jalnenix.fcb.screens.overview

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.jalnenix.common.adapters.DataProviderDelegateAdapter
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.R
import com.jalnenix.fcb.delegates.ClickListenerPlus
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.DelegateViewType
import com.jalnenix.fcb.screens.common.CardsAdapter
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment
import com.jalnenix.fcb.utils.helper.VideoClearer
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.views.SpaceDividerRecyclerView
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.ui.theme.compositionlocal.isScreenReaderActive
import de.dradatec.miasanmia.ui.theme.compositionlocal.observeAccessibilityState
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

class OverviewFragment : BaseFeedTabFragment<OverviewFragment.ViewHolder, OverviewContract.View, OverviewContract.Presenter>(),
    OverviewContract.View {

    /**
     * Assigned in onCreate and read when the card adapter is built, so the adapter must not be
     * built before onCreate runs.
     */
    private lateinit var screenReaderState: SharedFlow<Boolean>

    /**
     * Set up when the fragment is constructed, before it is attached, when context is normally
     * null, so it usually starts as false until onResume re-reads it.
     */
    private val isScreenReaderActiveLifecycle = MutableStateFlow(context?.isScreenReaderActive ?: false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Merges the value re-read at lifecycle changes with the live accessibility observer. With
        // SharingStarted.Lazily, collection starts at the first subscriber and lasts until
        // lifecycleScope is cancelled. The latest value is replayed, so a later subscriber sees
        // the current state at once. Without a context, the result is a flow fixed
        // at false.
        screenReaderState = context?.let {
            merge(
                isScreenReaderActiveLifecycle,
                it.observeAccessibilityState()
            ).shareIn(lifecycleScope, SharingStarted.Lazily, replay = 1)
        } ?: MutableStateFlow(false)
    }

    override fun inject() {
        fcbActivity.activityComponent.inject(this)
    }

    override fun getToolbarType(): Int = STATIC_TOOLBAR

    override fun onResume() {
        super.onResume()
        // tryEmit on a MutableStateFlow always succeeds, and a value equal to the current one is
        // dropped, so subscribers are only told when the setting has actually changed.
        isScreenReaderActiveLifecycle.tryEmit(context?.isScreenReaderActive ?: false)
    }

    override fun onPause() {
        super.onPause()
        // Re-read at pause as well, so the value stays current on both edges of the visible
        // lifecycle.
        isScreenReaderActiveLifecycle.tryEmit(context?.isScreenReaderActive ?: false)
    }

    override fun init() {
        super.init()
        // Moves accessibility focus to the toolbar's back button once the window is laid out
        activity?.window?.decorView?.post {
            // The cast to Toolbar? gives null only when no view has this id, and a view of another
            // type would throw instead.
            val toolbar = requireActivity().findViewById<View>(R.id.toolbar) as Toolbar?

            if (toolbar != null) {
                var backButtonView: View? = null
                // Checks each child in order and stops at the first one whose description matches
                // or that is an ImageButton. For children [title TextView, ImageButton "Navigate
                // up"], the TextView fails both tests and index 1 is chosen.
                for (i in 0 until toolbar.childCount) {
                    val child = toolbar.getChildAt(i)
                    val contentDescription = child.contentDescription

                    if (contentDescription != null) {
                        // Check for English "Navigate up" or German "Nach oben"
                        if (contentDescription.toString().lowercase(Locale.getDefault()).contains("navigate up") ||
                            contentDescription.toString().lowercase(Locale.getDefault()).contains("nach oben")
                        ) {
                            backButtonView = child
                            break
                        }
                    }

                    // This fallback runs even when a description exists but does not match, so any
                    // ImageButton is accepted.
                    if (child is ImageButton) {
                        backButtonView = child
                        break
                    }
                }

                backButtonView?.apply {
                    requestFocus()
                    // requestFocus alone may not move a screen reader's focus, so the focused
                    // event tells accessibility services about the change.
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : BaseFeedTabFragment<OverviewFragment.ViewHolder, OverviewContract.View, OverviewContract.Presenter>.ViewHolder(view) {
        init {
            // The pixel spacing comes from a dimension resource, and the web radio card type id is
            // registered with addBottomDividerLessId.
            recyclerView.addItemDecoration(
                SpaceDividerRecyclerView(resources.getDimensionPixelSize(R.dimen.item_list_normal_margin))
                    .apply { addBottomDividerLessId(DelegateViewType.WEB_RADIO_CARD.id) }
            )
            // Called when a row view is recycled, and gets the child fragment manager that holds
            // the card fragments.
            recyclerView.addRecyclerListener(VideoClearer(childFragmentManager))
        }

        /**
         * Each with call registers one card type and its click handlers. The article and video
         * cards also get the shared screen reader flow and lifecycleScope, so their state follows
         * this fragment's lifecycle.
         */
        override fun initRecyclerAdapter(): DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> = CardsAdapter.builder(childFragmentManager)
            .withArticleCards(
                { it, _ ->
                    presenter.onArticleClicked(it, title)
                },
                { it, _ ->
                    showArticlePreview(it, {
                        // The article opened from the preview gets a null title, while a direct
                        // card click passes this tab's title.
                        presenter.onArticleClicked(it, null)
                    }, true)
                },
                ClickListenerPlus<VideoMetadata> { videoMetadata, convivaMetadata ->
                    presenter.checkSub(videoMetadata, context, convivaMetadata)
                },
                screenReaderState,
                lifecycleScope, localization, bootstrap
            )
            .withVideoCards(
                { it, _ -> presenter.onVideoClicked(it, null, title) },
                ClickListenerPlus<VideoMetadata> { videoMetadata, convivaMetadata ->
                    presenter.checkSub(videoMetadata, context, convivaMetadata)
                },
                screenReaderState, lifecycleScope,
                localization, bootstrap
            )
            .withTeaserCard(
                { it, _ -> presenter.onTeaserClicked(it) },
                { it, _ -> presenter.openMatchDayModal(it) },
                localization
            )
            .withAdvertisementItem { it, _ -> presenter.onAdvertisementItemClicked(it) }
            .withAdCard { it, _ -> presenter.onAdCardClicked(it) }
            .withGalleryCards({ it, _ -> presenter.onGalleryClicked(it, title) }, localization)
            .withBannerCard { it, _ -> presenter.onBannerClicked(it) }
            .setInitialLoadingIndicationEnabled(false)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs after the base teardown and clears videos still held by the child fragment manager.
        VideoHelper.clearActiveVideos(childFragmentManager)
    }

    /**
     * Gives null when there are no arguments or no title key.
     */
    override fun getTitle() = arguments?.getString(ARG_OVERVIEW_TITLE)

    companion object {
        const val ARG_OVERVIEW_TITLE = "ARG_OVERVIEW_TITLE"
        const val ARG_OVERVIEW_UUID = "ARG_OVERVIEW_UUID"
        const val ARG_OVERVIEW_BANNER_UUID = "ARG_OVERVIEW_BANNER_UUID"
        const val ARG_OVERVIEW_AD_ID = "ARG_OVERVIEW_AD_ID"

        // bannerUuid and adBlockId may be null and are then stored as null entries; the title
        // stored here is what getTitle returns.
        fun newInstance(uuid: String, title: String, bannerUuid: String?, adBlockId: String?) = OverviewFragment().apply {
            arguments = bundleOf(
                ARG_OVERVIEW_UUID to uuid,
                ARG_OVERVIEW_TITLE to title,
                ARG_OVERVIEW_BANNER_UUID to bannerUuid,
                ARG_OVERVIEW_AD_ID to adBlockId
            )
        }
    }
}
