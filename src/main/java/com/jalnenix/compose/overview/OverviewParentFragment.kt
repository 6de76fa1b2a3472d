package com.jalnenix.compose.overview

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.settings.uc.UcJavascriptInterface
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.overviewscreen.OverviewScreen
import de.dradatec.miasanmia.overviewscreen.OverviewViewModel
import de.dradatec.miasanmia.overviewscreen.getMatchesRepository
import de.dradatec.miasanmia.overviewscreen.getNewsletterRepository
import de.dradatec.miasanmia.overviewscreen.getOpeningsRepository
import de.dradatec.miasanmia.overviewscreen.getOverviewRepository
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

class OverviewParentFragment :
    BaseMainFragment<OverviewParentFragment.ViewHolder, OverviewParentContract.View, OverviewParentContract.Presenter>(),
    OverviewParentContract.View {

    companion object {
        private const val TITLE_KEY = "title_key"
        private const val CHANNEL_ID_KEY = "channel_id_key"
        private const val CONTENT_ID_KEY = "content_id_key"
        private const val NEWSLETTER_KEY = "newsletter_key"

        /**
         * A null titleKey is stored as-is and results in an empty title.
         */
        fun newInstance(titleKey: String?, channelId: ChannelId, contentId: ContentId, isNewsletter: Boolean) =
            OverviewParentFragment().apply {
                // ChannelId and ContentId must be Parcelable: they are read back with
                // getParcelable, and bundleOf throws IllegalArgumentException for value types it
                // cannot store.
                arguments = bundleOf(
                    TITLE_KEY to titleKey,
                    CHANNEL_ID_KEY to channelId,
                    CONTENT_ID_KEY to contentId,
                    NEWSLETTER_KEY to isNewsletter,
                )
            }

    }

    /**
     * Throws ClassCastException if the host activity is not an FcbActivity.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, OverviewParentContract.View, OverviewParentContract.Presenter>.ViewHolder(view) {
        init {

            val VIDEO_CONFIG = VideoPlayerConfig(
                videoDomain = bootstrap.kaltura.domain,
                videoPartnerId = bootstrap.kaltura.partnerId.toInt(),
                null,
                trackingInterface = TrackingInterfaceImplVideo()
            )

            // The typed getParcelable overload is only available from API 33 on
            val channelId = arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) it.getParcelable(CHANNEL_ID_KEY, ChannelId::class.java)
                else it.getParcelable<ChannelId>(CHANNEL_ID_KEY)
            }
            val contentId = arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) it.getParcelable(CONTENT_ID_KEY, ContentId::class.java)
                else it.getParcelable<ContentId>(CONTENT_ID_KEY)
            }
            // getBoolean gives false for an absent key, and the elvis covers null arguments, so a
            // missing flag means the regular overview.
            val isNewsletter = arguments?.getBoolean(NEWSLETTER_KEY) ?: false
            val baseUrl = bootstrap.feeds.baseUrl(FcbLocalization.language)
            val cvNative = view.findViewById<ComposeView>(R.id.cv_root)

            // If either id is missing from the arguments, no content is set and the screen stays
            // blank.
            if (channelId != null && contentId != null) {
                cvNative.setContent {
                    AppTheme {
                        AppSurface(AppTheme.appColors.appBackground) {
                            // The factory runs only when no OverviewViewModel is stored yet; a
                            // later recomposition or a view rebuilt inside the same store reuses
                            // the existing one with the ids it was first created with.
                            val viewModel = viewModel<OverviewViewModel> {
                                OverviewViewModel(
                                    openingsRepository = getOpeningsRepository(ApiService),
                                    matchesRepository = getMatchesRepository(ApiService),
                                    newsletterRepository = getNewsletterRepository(ApiService),
                                    repository = getOverviewRepository(ApiService),
                                    paywallPermissionsRepository = getPaywallPermissionsRepository(ApiService),
                                    channelId = channelId,
                                    contentId = contentId
                                )
                            }
                            // Collection pauses while the lifecycle is below STARTED, so
                            // off-screen state changes are not collected until the screen returns.
                            val state by viewModel.uiState.collectAsStateWithLifecycle()
                            val permissions by viewModel.permissions.collectAsStateWithLifecycle()
                            // Newsletter overviews send no page view.
                            if (!isNewsletter)
                                Tracking(payload = state) { track(TrackingEvent.PageView(TrackingEnvironment(context = FcbApplication.instance.applicationContext,pageName = Tracking.PageName.Uebersicht,  sitemap = Tracking.SitemapName.Uebersicht, contentId = contentId,pageType = Tracking.PageType.Uebersicht,channel = Tracking.Channel.DradaTec))) }
                            OverviewScreen(
                                uiState = state,
                                uiTriggers = viewModel.uiTriggers,
                                videoPlayerConfig = VIDEO_CONFIG,
                                permissions = permissions,
                                ucJavascriptInterface = UcJavascriptInterface(),
                                onAction = presenter.handleActions(
                                    context = LocalContext.current,
                                    bootstrap = bootstrap,
                                    clipBoardUrl = baseUrl,
                                    onVideoPlayerStart = { viewModel.trigger(OverviewViewModel.UiEvent.StartVideoPlayer(it)) },
                                    onVideoPlayerEnd = { viewModel.trigger(OverviewViewModel.UiEvent.EndVideoPlayer(it)) },
                                    onNewsletterSubscription = { viewModel.trigger(OverviewViewModel.UiEvent.UpdateNewsletterSubscription(it)) }
                                ),
                                isNewsletter = isNewsletter
                            )
                        }
                    }
                }
            }

        }


    }


    override fun onDestroyView() {
        // Clear the videos while the child fragment manager still holds them, before super tears
        // down the view.
        VideoHelper.clearActiveVideos(childFragmentManager)
        super.onDestroyView()
    }

    override fun getFragmentStatusBarRelation(): Int {
        return 0
    }

    override fun setDataProvider(dataProvider: RequestingDataProvider) {
    }

    override fun getViewForPresenter(): OverviewParentFragment {
        return this
    }

    override fun getTitle(): String {
        // With no title argument the title is an empty string; otherwise the stored key is
        // localized.
        return arguments?.getString(TITLE_KEY)?.let { FcbLocalization.localized(it) } ?: ""
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
        return ViewHolder(view)
    }

    override fun getContentViewRes(): Int {
        return R.layout.fragment_compose_default
    }

    override fun getToolbarType(): Int {
        return 1
    }

    override fun showLoading(loading: Boolean) {
    }

    override fun showNoItems() {
    }
}
