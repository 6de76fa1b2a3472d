/*
 * Shows an article, a teaser or a legal page, depending on which id argument is present. It
 * fetches the page through the fragment's view model and fills the header, hero media and content
 * blocks into view bindings. onCreateView inflates the article binding and builds the
 * screen-reader flow, then calls startup. startup reads the arguments, registers a LiveData
 * observer for the page kind and starts the fetch. Each observer switches on ApolloStatus and
 * hands successful data to layoutArticle, layoutTeaser or layoutLegal, while enableProgressbar
 * swaps between the wait view and the content. The fragment also acts as a SharedPlayer, owning
 * one ExoPlayer that attach binds to a PlayerView and that detach, also run from onDestroyView,
 * releases.
 */
package de.dradatec.miasanmia.article

import android.content.Context
import android.content.Intent
import android.graphics.RenderEffect
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.kaltura.android.exoplayer2.MediaItem
import com.kaltura.android.exoplayer2.SimpleExoPlayer
import com.kaltura.android.exoplayer2.source.ProgressiveMediaSource
import com.kaltura.android.exoplayer2.ui.PlayerView
import com.kaltura.android.exoplayer2.upstream.DefaultDataSourceFactory
import de.dradatec.miasanmia.article.ArticleModuleConfig.APPTYPE
import de.dradatec.miasanmia.article.databinding.FragmentArticleBinding
import de.dradatec.miasanmia.article.databinding.FragmentLegalBinding
import de.dradatec.miasanmia.article.helper.BackButtonFinder
import de.dradatec.miasanmia.article.helper.ColorHelper
import de.dradatec.miasanmia.article.helper.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.article.helper.getDeviceScreenAspectRatio_isLongDevice
import de.dradatec.miasanmia.article.helper.getStatusBarHeight
import de.dradatec.miasanmia.article.helper.setStatusBarGradiant
import de.dradatec.miasanmia.article.helper.shareLink
import de.dradatec.miasanmia.article.helper.showWarningSnackBar
import de.dradatec.miasanmia.article.viewmodel.ArticleViewModel
import de.dradatec.miasanmia.article.viewmodel.SharedArticleViewModel
import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.resolveColor
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.pointerInput
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentPaywall
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.isScreenReaderActive
import de.dradatec.miasanmia.ui.theme.compositionlocal.observeAccessibilityState
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

/**
 * Argumente:
 * @param startFromLodge Boolean - Showing full transparent toolbar
 * @param onetoone_image Boolean
 * @param articleid
 * @param teaserid
 * @param legalid
 *
 */
class ArticleFragment : Fragment(), SharedPlayer {

    /**
     * Scoped to this fragment; its articleModel, teaserModel and legalModel LiveData drive the
     * three observe functions, and its uiState is handed to the content-block layout.
     */
    private val viewModel: ArticleViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; onDestroyView clears it after the
     * player is detached and the scroll listener is removed.
     */
    private var _binding: FragmentArticleBinding? = null

    /**
     * Inflated only when a legalid argument exists. In that case its root becomes the fragment's
     * view, while the article binding is still inflated and still toggled by enableProgressbar.
     */
    private var legalBinding: FragmentLegalBinding? = null

    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView, which is
     * why the scroll listener and onDestroyView read _binding instead.
     */
    internal val binding
        get() = _binding!!

    /**
     * Set from the onetoone_image argument; when true, it forces the 1:1 hero ratio in both
     * layoutArticle and layoutTeaser.
     */
    private var headerFormatOneToOne = false
    /**
     * Teaser id kept for the trackModuleArticle call at the end of layoutTeaser.
     */
    private var mTrackingTeaserID = ""
    /**
     * Article id kept for the trackModuleArticle call in layoutArticle.
     */
    private var mTrackingArticleID = ""

    /**
     * Holds whatever setUpscoreTracker receives; typed as Any? so no tracker type is imposed here.
     */
    private var upscoreTracker: Any? = null

    /**
     * Written only by layoutArticle, so it stays null until an article loads and for teaser or
     * legal pages; outside code can read but not replace it.
     */
    var articleMetadata: ArticleMetadata? = null
        private set

    /**
     * pubdate keeps the raw publication string as delivered, unparsed; paywall is the set derived
     * from the article's channel id.
     */
    data class ArticleMetadata(
        val pubdate: String?,
        val author: String?,
        val paywall: Set<ContentPaywall>?
    )

    /**
     * Taken from the application's ViewModelStore when the application implements
     * ViewModelStoreOwner, so it lives beyond this fragment; otherwise it stays null.
     */
    private var sharedArticleViewModel: SharedArticleViewModel? = null

    /**
     * Assigned in onCreateView before startup runs, because the layout calls pass it on; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var screenReaderState: SharedFlow<Boolean>

    /**
     * Initialised while the fragment is constructed, before it is attached, when context is null,
     * so its first value is false. onCreateView merges it with the live accessibility updates.
     */
    private val isScreenReaderActiveLifecycle = MutableStateFlow(context?.isScreenReaderActive ?: false)
    /**
     * The single player this fragment owns; attach replaces it and detach releases it.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Remembered by attach so detach can unbind the player and hide this view again.
     */
    private var currentPlayerView: PlayerView? = null
    /**
     * The thumbnail hidden by attach; detach makes it visible again.
     */
    private var currentThumb: View? = null
    /**
     * Makes the toolbar tall enough to sit under the status bar. For example, a 168px default
     * action bar height and a 72px status bar give a 240px toolbar.
     */
    private fun Toolbar.adjustToolbarHeight() {
        val apiSize = context.resources.getDimensionPixelSize(
            androidx.appcompat.R.dimen.abc_action_bar_default_height_material
        )
        val height = getStatusBarHeight(requireActivity())
        layoutParams = layoutParams.apply {
            this.height = apiSize + height
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment manager adds the returned view. Next,
        // screenReaderState merges the construction-time flag with the live accessibility observer
        // and shares it lazily with replay 1, so late collectors get the latest state. Without a
        // context, it falls back to a fixed false flow.
        _binding = FragmentArticleBinding.inflate(inflater, container, false)
        // Set up screen reader state observer
        screenReaderState = context?.let { ctx ->
            merge(
                isScreenReaderActiveLifecycle,
                ctx.observeAccessibilityState()
            ).shareIn(lifecycleScope, SharingStarted.Lazily, replay = 1)
        } ?: MutableStateFlow(false)

        // In the car flavour, only the snap bit is cleared from the existing scroll flags. For
        // example, scroll|exitUntilCollapsed|snap becomes scroll|exitUntilCollapsed. Layout params
        // of another type are left untouched by the safe cast.
        if (ArticleModuleConfig.isCarFlavor) {
            // Check if AppBarLayout is used before attempting to cast
            (binding.toolbarLayout.layoutParams as? AppBarLayout.LayoutParams)?.let { params ->
                // Remove the snap flag
                params.scrollFlags =
                    params.scrollFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP.inv()
            }
        }

        // A weak reference lets ArticleModuleConfig reach the current fragment without keeping it
        // alive; every new view replaces it.
        ArticleModuleConfig.articleFragment = WeakReference(this)

        // Adjust the toolbar height for fanapp
        if (ArticleModuleConfig.parentApp == APPTYPE.FANAPP) {
            // Only the fan app grows the toolbar by the status bar height; the legal page instead
            // uses a top margin in startup.
            binding.toolbarArticle.adjustToolbarHeight()
        }

        // Returns the legal root when a legalid argument was given, and the article root
        // otherwise.
        return startup(inflater, container)
    }

    /**
     * The order matters. The scroll listener is removed while the binding still exists, and detach
     * releases the player and restores the thumb. The binding is nulled last, after super.
     */
    override fun onDestroyView() {
        _binding?.nestedScrollView?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        detach()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns null when there are no arguments or the key is absent. The cast is unchecked because
     * of erasure, so a value of another type fails only where the caller uses it as T.
     */
    private fun <T> extractArg(key: String): T? {
        return if (arguments?.containsKey(key) == true) {
            @Suppress("UNCHECKED_CAST")
            arguments?.get(key) as T?
        } else {
            null
        }
    }

    /**
     * Reads the arguments, starts the matching fetches and chooses which root view the fragment
     * shows.
     */
    private fun startup(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // The wait view shows first and stays until a layout function or showEmptyError turns it
        // off.
        enableProgressbar(true)
        (ArticleModuleConfig.application as? ViewModelStoreOwner)?.let { owner ->
            sharedArticleViewModel = ViewModelProvider(owner).get(SharedArticleViewModel::class.java)
        }
        // Makes accessibility services traverse the article content before the bottom navigation
        // bar.
        ArticleModuleConfig.bottomNavigationView?.let { bottomNavigationView ->
            val bottomNavigationViewId = bottomNavigationView.id
            binding.nestedScrollView.accessibilityTraversalBefore = bottomNavigationViewId
        }

        // Header
        extractArg<Boolean>("onetoone_image")?.let { headerFormatOneToOne = it }

        // Only the presence of the key is checked, so even a false value makes the toolbar
        // background transparent.
        val startFromLodge = extractArg<Boolean>("startFromLodge")
        if (startFromLodge != null) {
            binding.toolbarLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
            )
        }

        // From for Tracking
        extractArg<String>("from")?.let { ArticleModuleConfig.mTrackingFrom = it }

        // Article
        extractArg<String>("articleid")?.let {
            // newInstance puts a single id key into the arguments, so usually only one of the
            // article, teaser and legal branches runs.
            observeVmArticle(it)
            mTrackingArticleID = it
        }

        // Teaser
        extractArg<String>("teaserid")?.let {
            // The teaser branch later fetches the linked article through the same articleModel,
            // inside layoutTeaser.
            observeVmTeaser(it)
            mTrackingTeaserID = it
        }

        // Legal
        extractArg<String>("legalid")?.let {
            observeVmLegal(it)
            // The legal page uses its own layout. Its toolbar is pushed below the status bar with
            // a top margin equal to the status bar height, and it gets the gradient background.
            legalBinding = FragmentLegalBinding.inflate(inflater, container, false)
            // Add status bar height to toolbar height
            val layoutParams = legalBinding?.toolbar?.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = getStatusBarHeight(requireActivity())
                legalBinding?.toolbar?.layoutParams = layoutParams
                legalBinding?.toolbarLayout?.setBackgroundResource(R.drawable.gradient_tabbar)
            // Returning here skips binding.root, so the article layout is never shown for legal
            // pages.
            return legalBinding?.root
        }

        return binding.root
    }

    /**
     * Stores the given object as is, replacing any earlier one.
     */
    fun setUpscoreTracker(tracker: Any?) {
        upscoreTracker = tracker
    }

    /**
     * Public method to scroll to anchor
     */
    fun scrollToAnchor(anchor: Int): Boolean {
            // anchor is a vertical pixel offset inside the scroll view, and x stays 0. Posting
            // defers the scroll until after pending layout. The return value only says whether the
            // runnable was queued, not whether the scroll happened.
            return binding.nestedScrollView.post {
                binding.nestedScrollView.scrollTo(0, anchor)
            }
    }
    // ----------------------------------------------------------------------------
    // Mark: Layout
    // ----------------------------------------------------------------------------

    private fun observeVmArticle(articleID: String) {
        // Bound to viewLifecycleOwner, so the observer goes away with the view. LOADING shows the
        // wait view, and ERROR shows the warning. SUCCESS passes the article, where null data
        // becomes a null article that layoutArticle reports as empty.
        viewModel.articleModel.observe(viewLifecycleOwner) {
            when (it.status) {
                ApolloStatus.LOADING -> {
                    enableProgressbar(true)
                }
                ApolloStatus.SUCCESS -> {
                    layoutArticle((it.data as ArticleQuery.Data?)?.article)
                }
                ApolloStatus.ERROR -> {
                    showEmptyError()
                }
            }
        }

        viewModel.fetchArticle(articleID)
        return
    }

    private fun observeVmTeaser(articleID: String) {
        // Same status handling as observeVmArticle, but against teaserModel; the id passed in is
        // the teaser id.
        viewModel.teaserModel.observe(viewLifecycleOwner) {
            when (it.status) {
                ApolloStatus.LOADING -> {
                    enableProgressbar(true)
                }
                ApolloStatus.SUCCESS -> {
                    layoutTeaser((it.data as TeaserQuery.Data?)?.teaser)
                }
                ApolloStatus.ERROR -> {
                    showEmptyError()
                }
            }
        }

        viewModel.fetchTeaser(articleID)
        return
    }

    private fun observeVmLegal(legalId: String) {
        // Same status handling as the other observers, rendering into the legal binding through
        // layoutLegal.
        viewModel.legalModel.observe(viewLifecycleOwner ) {
            when (it.status) {
                ApolloStatus.LOADING -> {
                    enableProgressbar(true)
                }
                ApolloStatus.SUCCESS -> {
                    layoutLegal((it.data as LegalQuery.Data?)?.legal)
                }
                ApolloStatus.ERROR -> {
                    showEmptyError()
                }
            }
        }

        viewModel.fetchLegal(legalId)
        return
    }

    // ----------------------------------------------------------------------------
    // Mark: Helper Functions
    // ----------------------------------------------------------------------------

    private fun showEmptyError() {
        // Shows a warning snackbar tagged with the class's simple name, then hides the wait view.
        // Because enableProgressbar reads binding, this must only run while the view exists.
        showWarningSnackBar(
            requireActivity(),
            ArticleFragment::class.java.simpleName,
            "Article empty"
        )
        enableProgressbar(false)
    }

    // ----------------------------------------------------------------------------
    // Mark: Layout Helper Functions
    // ----------------------------------------------------------------------------

    private fun layoutArticle(articleToLayout: ArticleQuery.Article?) {
        // A null article ends here, with the warning and the wait view hidden.
        if (articleToLayout == null) {
            showEmptyError()
            return
        }
        // Compose overlay drawn above the article layout. Outside the fan app it composes nothing,
        // so the article stays fully visible.
        binding.articleOverlay.setContent {
            AppTheme {
                if (AppTheme.app == App.FAN_APP) {
                    // begin permissions ----------------------------------------------------------------
                    val contentPaywallPermissions = ChannelId(articleToLayout.channelId)
                        .toPaywallPermissions()

                    // Starts as an empty set, so the first composition checks against no user
                    // permissions. It recomposes when `loadPermissions` delivers a value.
                    val userPermissions: Set<ContentPaywall> by produceState(emptySet()) {
                        // Runs in the produceState producer scope, so it is cancelled when the
                        // overlay leaves composition.
                        loadPermissions()
                    }

                    // Keyed on userPermissions, so the check runs once for the initial empty set
                    // and again for each new set delivered.
                    val missingPermissions = remember(
                        userPermissions
                    ) {
                        contentPaywallPermissions.checkForMissingPermissions(
                            userPermissions
                        )
                    }

                    val localContext = LocalContext.current
                    // RenderEffect exists only from Android 12 (API 31). Newer devices blur the
                    // article, while older ones get a half-transparent black box instead.
                    val isAndroid12OrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

                    // Only a missing MyDradaTec permission triggers the overlay; other missing
                    // permissions leave the article as it is.
                    if (missingPermissions.contains(ContentPaywall.MyDradaTec)) {
                        // Full-size box over the article: transparent where the blur below hides
                        // the content, 50% black otherwise.
                        Box(
                            modifier = Modifier
                                .pointerInput(PointerEventPass.Initial)
                                .background(
                                    if (isAndroid12OrHigher) Color.Transparent else Color.Black.copy(
                                        alpha = 0.5f
                                    )
                                )
                                .fillMaxSize()
                        )

                        if (isAndroid12OrHigher) {
                            // Keyed on Unit, so the 50px clamp blur is applied once when this
                            // branch enters composition. onDispose removes it when the branch
                            // leaves, for example once MyDradaTec is no longer missing.
                            DisposableEffect(Unit) {
                                this@ArticleFragment.binding.articleLayout.setRenderEffect(
                                    RenderEffect.createBlurEffect(50f, 50f, Shader.TileMode.CLAMP)
                                )
                                onDispose { this@ArticleFragment.binding.articleLayout.setRenderEffect(null) }
                            }
                        }

                        // Reruns checkArticlePaywall each time the missing set changes while it
                        // still contains MyDradaTec.
                        LaunchedEffect(missingPermissions) {
                            checkArticlePaywall(
                                localContext,
                                contentPaywallPermissions,
                                this@ArticleFragment
                            )
                        }
                    }
                    // endregion permission
                }
            }
        }

        // ----------------------------------------------------------------------------
        // Title
        // ----------------------------------------------------------------------------
        val publicationDate = articleToLayout.publicationDate as? String
        // A publication date that is missing or not a String gives a null date, so setupTitle
        // leaves the date view as the layout defines it.
        val calendar = publicationDate?.let {
            getCalendarFromGraphQLTime(requireContext(), it)
        }
        val pubDate = calendar?.time

        // The same channel-based set that the overlay checks is exposed in articleMetadata for
        // outside readers.
        val paywallPermissions = ChannelId(articleToLayout.channelId).toPaywallPermissions()
        articleMetadata = ArticleMetadata(
            pubdate = articleToLayout.publicationDate as? String,
            author = articleToLayout.author,
            paywall = paywallPermissions
        )
        // When the localized ad marker text is null or empty, the article's own subtitle is used
        // instead.
        val subtitle =
            FcbLocalization.localized(articleToLayout.adMarker?.name ?: "")
                .takeIf { !it.isNullOrEmpty() } ?: articleToLayout.subtitle

        // The share link is the base URL followed by the article path.
        val shareUrl = LayoutHelper.getShareBaseUrl() + articleToLayout.path
        setupTitle(articleToLayout.pageTitle, subtitle ?: "", pubDate, shareUrl)

        // Hero
        val isVideo = articleToLayout.hero?.fragment?.__typename?.lowercase().equals("videofragment")
        // isVideo is true only when the hero fragment's typename, lowercased, equals
        // videofragment. A missing hero makes the chain null, and the nullable equals then returns
        // false.
        binding.ivVideoPlayerStartButton.visibility =
            if (isVideo) View.VISIBLE else View.GONE

        val vFrag = articleToLayout.hero?.fragment?.vFrag

        // hasVideo is true whenever a video fragment exists, even with an empty Kaltura id. In
        // that case, tapping the hero opens the video page through Router, but the start button
        // gets no action.
        val hasVideo = if (vFrag != null) {
            binding.ivHeroImage.setOnClickListener {
                Router.buildLinkAndLoad(PageType.VIDEO, vFrag.id)
            }

            // The inline start button is wired only when a Kaltura id is present, because it feeds
            // VideoMetadata.
            if (vFrag.kalturaId.isNotEmpty()) {
                val videoMetadata = VideoMetadata(
                    vFrag.title,
                    subtitle ?: "",
                    null,
                    vFrag.videoType.toContentPaywall(),
                    if (vFrag.liveStream) ContentDelivery.Live else ContentDelivery.OnDemand,
                    vFrag.kalturaId
                )

                binding.ivVideoPlayerStartButton.setOnClickListener {
                    // Null when no module interface is set; then the video plays only on Wi-Fi,
                    // and otherwise the else branch does nothing.
                    val isUseCellularDataEnabled =
                        ArticleModuleConfig.articleModuleInterface?.isUseCellularData()
                    // True only when the active network reports Wi-Fi transport; see hasWifi.
                    val isOnWifi = this.hasWifi()

                    when {
                        isUseCellularDataEnabled == false && !isOnWifi -> {
                            // The user is on a cellular network and cellular data is disabled, show alert
                            val alertDialog = AlertDialog.Builder(binding.ivVideoPlayerStartButton.context)
                                .setMessage(FcbLocalization.localized("cellular-alert-message"))
                                .setPositiveButton(FcbLocalization.localized("yes")) { _, _ ->
                                    // Start the video
                                    ArticleModuleConfig.articleModuleInterface?.playVideo(
                                        videoMetadata,
                                        requireActivity()
                                    )
                                }
                                .setNegativeButton(FcbLocalization.localized("no")) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .create()

                            // A tap outside does not dismiss the dialog, so the user must choose
                            // yes or no or press back.
                            alertDialog.setCanceledOnTouchOutside(false)
                            alertDialog.show()
                        }
                        isUseCellularDataEnabled == true || isOnWifi -> {
                            // Start the video immediately if on Wi-Fi or cellular data is enabled
                            ArticleModuleConfig.articleModuleInterface?.playVideo(
                                videoMetadata,
                                requireActivity()
                            )
                        }
                        // On cellular without a known cellular data setting nothing happens
                        else -> {
                            return@setOnClickListener
                        }
                    }
                }
            }

            // true keeps the image-viewer click below from replacing the video click.
            true
        } else false

        val imagePresetFragment = articleToLayout.hero?.fragment?.imagePresetFragment
        val videoPresetFragment = articleToLayout.hero?.fragment?.vFrag?.posterImage?.imagePresetFragment

        val imageSourceFromPreset = imagePresetFragment?.toImageSource()
        val videoImageSourceFromPreset = videoPresetFragment?.toImageSource()

        // The one-to-one flag wins over isVideo. A video hero uses its poster image at 16:9. Other
        // heroes use the image preset at 1:1 on long devices and 16:9 otherwise.
        val (imageSource, ratio) = when {
            (headerFormatOneToOne) -> Pair(imageSourceFromPreset, TransformationPreset.Ratio_1x1)
            isVideo -> Pair(videoImageSourceFromPreset, TransformationPreset.Ratio_16x9)
            else -> {
                val imageSource = imageSourceFromPreset
                val layoutRatio =
                    if (getDeviceScreenAspectRatio_isLongDevice(requireActivity())) TransformationPreset.Ratio_1x1 else TransformationPreset.Ratio_16x9
                Pair(imageSource, layoutRatio)
            }
        }

        /**
         * If the app is the FanApp, it configures the toolbar background and content scrim
         * based on whether a fanAppHeaderDrawable is available.
         *
         * - If `fanAppHeaderDrawable` is found, it sets it as the background of the toolbar.
         *   Additionally, if `imageSource` is not null, it applies the same drawable to the content scrim,
         *   ensuring that the header drawable also appears behind the content.
         *
         * - If `fanAppHeaderDrawable` is not found, it sets a default color (`colorArticleToolbarLite`)
         *   as the content scrim to ensure consistent theming.
         */
        if (ArticleModuleConfig.parentApp == APPTYPE.FANAPP) {
            val fanAppHeaderDrawable = ArticleModuleConfig.fanAppHeaderDrawable
            if (fanAppHeaderDrawable != null) {
                binding.toolbarLayout.background = fanAppHeaderDrawable

                imageSource?.let {
                    binding.toolbarLayout.setContentScrim(
                        fanAppHeaderDrawable
                    )
                }
            } else {
                // Used only in the fan app when no header drawable is configured; other apps keep
                // the layout's scrim.
                val color = R.color.colorArticleToolbarLite
                binding.toolbarLayout.setContentScrimColor(
                    ContextCompat.getColor(
                        requireContext(),
                        color
                    )
                )
            }
        }


        // Without a source, the hero image view keeps whatever the layout gives it.
        if (imageSource != null) {
            binding.ivHeroImage.loadOptimizedDelayed(imageSource = imageSource, transformationPreset = ratio)
        }

        val heroImageCopyright = imageSource?.copyright

        binding.tvArticleCopyright.visibility = if (!heroImageCopyright.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.tvArticleCopyright.text = heroImageCopyright

        val imageTitle = when ((imageSource?.caption ?: "").isNotEmpty() && (heroImageCopyright ?: "").isNotEmpty()) {
            true -> "${imageSource?.caption} | $heroImageCopyright"
            false -> if ((heroImageCopyright ?: "").isNotEmpty()) heroImageCopyright else ""
        }
        with(ImageExtensions) {
            binding.ivHeroImage.setAltTag(imageSource?.alt)
        }

        // Only heroes without a video fragment open the full-screen image viewer on tap.
        if (!hasVideo) {
            binding.ivHeroImage.setOnClickListener {
                activity?.let {
                    val intent = Intent(it, ImageViewerActivity::class.java)
                    intent.putExtra("IMAGE_KEY", imageSource)
                    intent.putExtra("TITLE_KEY", imageTitle)
                    intent.putExtra("ALT_TAG_KEY", imageSource?.alt)

                    // A negative request code means no result is delivered back, so this behaves
                    // like startActivity with the extras above.
                    it.startActivityForResult(intent, -1, null)
                }
            }
        }

        val teamEmblems = articleToLayout.hero?.teamEmblems

        // The emblem views become visible for any non-empty list, but images load only when there
        // are at least two emblems. With exactly one, both views show without a loaded image.
        val emblemVisibility = if (!teamEmblems.isNullOrEmpty()) View.VISIBLE else View.GONE

        binding.emblemHomeTeam.visibility = emblemVisibility
        binding.emblemAwayTeam.visibility = emblemVisibility

        if (!teamEmblems.isNullOrEmpty()) {
            // The first emblem is treated as home and the second as away; a null image source
            // leaves its view unloaded.
            articleToLayout.hero?.teamEmblems?.take(2)?.takeIf { it.size == 2 }?.let {
                val sourcesFromTeamEmblemFragment: List<ImageSource?> = it.map { teamEmblem ->
                    teamEmblem.teamEmblemsFragment.emblem?.imagePresetFragment?.toImageSource()
                }
                val urlHome = sourcesFromTeamEmblemFragment[0]
                val urlAway = sourcesFromTeamEmblemFragment[1]

                urlHome?.let {
                    binding.emblemHomeTeam.loadOptimizedDelayed(imageSource = it, transformationPreset = TransformationPreset.Ratio_1x1)
                }
                urlAway?.let {
                    binding.emblemAwayTeam.loadOptimizedDelayed(imageSource = it, transformationPreset = TransformationPreset.Ratio_1x1)
                }
            }
        }
        //End Hero image and emblems block

        // Layout Blocks
        renderBlocks(articleToLayout)

        // Scroll position
        setupScrollListener()

        // Notify AppModule
        ArticleModuleConfig.articleModuleInterface?.articleLoaded()

        // Tracking
        if (articleToLayout.pageTitle.lowercase() != "imprint" &&
            articleToLayout.pageTitle.lowercase() != "impressum"
        ) {
            // Imprint pages, titled imprint or impressum in any letter case, are not tracked as
            // articles.
            ArticleModuleConfig.articleModuleInterface?.trackModuleArticle(
                articleToLayout.pageTitle,
                mTrackingArticleID,
                ArticleModuleConfig.mTrackingFrom ?: ""
            )
        }

        /**
         * Moves the focus to the back button once the view hierarchy has been laid out.
         *
         * - `OnGlobalLayoutListener` detects when the view hierarchy has completed layout.
         * - The listener removes itself and then focuses the back button found by `BackButtonFinder`.
         *
         * Without a view tree the article is reported as empty.
         */
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes it run once, so later layout passes do not
                // pull focus back to the back button.
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                BackButtonFinder().autoFocusBackButton(activity?.window?.decorView, 0L)
            }
        }) ?: showEmptyError()

    }

    /**
     * A null legal page or a missing legal binding stops here with the warning.
     */
    private fun layoutLegal(legalLayout: LegalQuery.Legal?) {
        if (legalLayout == null) {
            showEmptyError()
            enableProgressbar(false)
            return
        }

        val legalBinding = this.legalBinding
        if (legalBinding == null) {
            showEmptyError()
            enableProgressbar(false)
            return
        }

        // Get color resource
        ColorHelper().getBootstrapHeaderDrawable()?.let {
            // The header drawable is used for both the status bar gradient and the legal toolbar;
            // when it is null, both keep their defaults.
            setStatusBarGradiant(requireActivity(), it)
            legalBinding.toolbar.background = it
        }
        // Layout.
        LayoutHelper.layoutContentBlocks(
            requireActivity(),
            legalLayout,
            legalBinding.layoutBlocks
        ) { _ -> }

        // The wait view is hidden once the blocks are laid out. Pages whose title contains
        // datenschutz or privacy are then tracked as the settings privacy screen.
        enableProgressbar(false)
        //Tracking
        if (legalLayout.pageTitle.lowercase().contains("datenschutz") ||
            legalLayout.pageTitle.lowercase().contains("privacy")
        ) {
            ArticleModuleConfig.articleModuleInterface?.trackModuleArenaInfo(
                "settings",
                "privacy"
            )
        }
    }

    /**
     * Teasers have no publication date, so setupTitle gets null. The content blocks come from the
     * article linked by the teaser, not from the teaser itself.
     */
    private fun layoutTeaser(teaser: TeaserQuery.Teaser?) {
        // Test if a teaser.
        if (teaser == null) {
            showEmptyError()
            enableProgressbar(false)
            return
        }

        // Title
        val subtitle = FcbLocalization.localized(
            teaser.arenaTeaser.adMarker?.name ?: ""
        ).takeIf { !it.isNullOrEmpty() } ?: teaser.arenaTeaser.teaserSubtitle

        val shareUrl = LayoutHelper.getShareBaseUrl() + teaser.arenaTeaser.teaserLink
        setupTitle(teaser.arenaTeaser.teaserTitle, subtitle ?: "", null, shareUrl)

        // Hero image
        val imageSource = teaser.arenaTeaser.teaserImage.imagePresetFragment.toImageSource()

        // Unlike articles, teasers ignore video and use 1:1 whenever the one-to-one flag is set or
        // the device is long, and 16:9 otherwise.
        val ratio = if (headerFormatOneToOne || getDeviceScreenAspectRatio_isLongDevice(requireActivity())) TransformationPreset.Ratio_1x1 else TransformationPreset.Ratio_16x9

        binding.tvArticleCopyright.visibility = if (!imageSource.copyright.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.tvArticleCopyright.text = imageSource.copyright

        binding.ivHeroImage.loadOptimizedDelayed(imageSource = imageSource, transformationPreset = ratio)
        with(ImageExtensions) {
            binding.ivHeroImage.setAltTag(imageSource.alt)
        }

        // The teaser viewer gets only the image, without the title or alt-text extras that
        // layoutArticle adds.
        binding.ivHeroImage.setOnClickListener {
            activity?.let {
                val intent = Intent(it, ImageViewerActivity::class.java)
                intent.putExtra("IMAGE_KEY", imageSource)

                it.startActivityForResult(intent, -1, null)
            }
        }

        // Layout blocks
        (teaser.arenaTeaser.teaserLink.arenaLink.target?.onInternalLink?.id)?.let { it ->
            // Layout.
            viewModel.articleModel.observe(viewLifecycleOwner ) { data ->
                when (data.status) {
                    ApolloStatus.LOADING -> {
                        enableProgressbar(true)
                    }

                    // Only an internal link target yields an id. In that case the linked article
                    // is observed through articleModel and fetched, and external links get no
                    // content blocks.
                    ApolloStatus.SUCCESS -> {
                        // Blocks go into the article binding with the teaser trigger; the header
                        // shade appears only after they are laid out.
                        val articleData = data.data as ArticleQuery.Data?
                        LayoutHelper.layoutContentBlocks(
                            requireActivity(),
                            articleData?.article,
                            binding.layoutBlocks,
                            this@ArticleFragment.binding.nestedScrollView,
                            screenReaderState,
                            viewModel.uiState,
                            ArticleFragmentTeaserTrigger(viewModel),
                            lifecycleScope
                        ) { _ -> }

                        binding.ivHeaderShade.visibility = View.VISIBLE
                        enableProgressbar(false)
                    }

                    ApolloStatus.ERROR -> {
                        enableProgressbar(false)
                        showEmptyError()
                    }
                }
            }

            // Starts the linked article fetch after the observer is registered, so its statuses
            // reach the observer above.
            viewModel.fetchArticle(it)
        }

        // Notify AppModule; without a module interface the teaser is reported as empty
        ArticleModuleConfig.articleModuleInterface?.trackModuleArticle(
            teaser.arenaTeaser.teaserTitle,
            mTrackingTeaserID,
            ArticleModuleConfig.mTrackingFrom ?: ""
        ) ?: run {
            showEmptyError()
            enableProgressbar(false)
        }
    }

    /**
     * Lays out the article's content blocks with the scroll view, the screen-reader flow, uiState
     * and the render-blocks trigger, all scoped to lifecycleScope.
     */
    private fun renderBlocks(articleToLayout: ArticleQuery.Article) {
        enableProgressbar(true)
        // Layout.
        LayoutHelper.layoutContentBlocks(
            requireActivity(),
            articleToLayout,
            binding.layoutBlocks,
            binding.nestedScrollView,
            screenReaderState,
            viewModel.uiState,
            ArticleFragmentRenderBlocksTrigger(viewModel),
            lifecycleScope
        ) { _ -> }
        // Hidden right after layoutContentBlocks returns, so anything it continues later in
        // lifecycleScope is not covered by the wait view.
        enableProgressbar(false)
        binding.ivHeaderShade.visibility = View.VISIBLE
    }

    /**
     * Called after every article layout; onDestroyView removes the listener again.
     */
    private fun setupScrollListener() {
        _binding?.nestedScrollView?.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
    }

    /**
     * Reports the scroll position of the article as a percentage to the article module interface.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // Reads _binding, so a call after the view is destroyed does nothing.
        _binding?.let { binding ->
            val view = binding.nestedScrollView
            // With no content child, there is nothing to measure, so no update is sent.
            val childView = view.getChildAt(0) ?: return@OnScrollChangedListener
            val scrollY = view.scrollY
            val viewHeight = view.height
            val contentHeight = childView.height
            // The distance the content can scroll, for example 3000px of content in a 1000px view
            // gives 2000px.
            val maxScrollableDistance = contentHeight - viewHeight

            // Content that fits the view gives zero or less, so no percentage is reported and
            // division by zero is avoided.
            if (maxScrollableDistance > 0) {
                // Continuing the example, scrollY 500 gives 500 / 2000 * 100 = 25. Overscroll
                // beyond the range is clamped into 0..100.
                val scrollPercentage = (scrollY / maxScrollableDistance.toFloat() * 100).toInt()
                val clampedScrollPercentage = scrollPercentage.coerceIn(0, 100)

                // Notify the interface with the scroll percentage
                ArticleModuleConfig.articleModuleInterface?.updateArticleScroll(clampedScrollPercentage)
            }
        }
    }

    /**
     * Turns off the collapsing toolbar's own title so only tvArticleTitle shows it.
     */
    private fun setupTitle(title: String?, subTitle: String, date: Date?, shareUrl: String? = null) {
        // Title
        binding.toolbarLayout.isTitleEnabled = false
        binding.tvArticleTitle.text = title
        binding.tvArticleTitle.setTextColor(
            binding.resolveColor(R.color.colorArticleFont0)
        )

        // Marks the title as a heading for screen readers, natively from Android 9 and through
        // ViewCompat on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.tvArticleTitle.isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityHeading(binding.tvArticleTitle, true)
        }
        binding.tvArticleSubTitle.text = subTitle

        // A date is formatted with the fan app or default pattern in the device locale; only then
        // is the date view made visible.
        date?.let {
            val patternResId =
                if (ArticleModuleConfig.parentApp == APPTYPE.FANAPP) {
                    R.string.timeformat_display2_fanapp
                } else {
                    R.string.timeformat_display2
                }
            val articlePattern = resources.getString(patternResId)

            val publishDate =
                SimpleDateFormat(
                    articlePattern,
                    Locale.getDefault()
                ).format(date)

            binding.tvArticleDate.visibility = View.VISIBLE
            binding.tvArticleDate.text = publishDate
        }

        // The share click and its content description are set only for a non-empty URL, which
        // makes the non-null assertion hold.
        if (!shareUrl.isNullOrEmpty()) {
            binding.ivShare23.setOnClickListener {
                shareLink(requireActivity(), shareUrl!!)
            }
            binding.ivShare23.contentDescription = resources.getString(R.string.contentdescription_share_button)
        }
    }

    /**
     * The wait view and the content are mutually exclusive: enable true hides the scroll view and
     * app bar and shows vWait, and false does the opposite.
     */
    private fun enableProgressbar(enable: Boolean) {
        binding.nestedScrollView.visibility = if (!enable) View.VISIBLE else View.GONE
        binding.applayout.visibility = if (!enable) View.VISIBLE else View.GONE
        binding.vWait.visibility = if (enable) View.VISIBLE else View.GONE

        // The Lottie animation exists only in the arena app. It is paused rather than stopped,
        // then hidden.
        if (ArticleModuleConfig.parentApp == APPTYPE.ARENAAPP) {
            if (enable) binding.vLottieWait.playAnimation() else binding.vLottieWait.pauseAnimation()
            binding.vLottieWait.visibility = if (enable) View.VISIBLE else View.GONE
        }
    }

    /**
     * Checks only the active network, so a connected but inactive Wi-Fi network does not count.
     */
    private fun hasWifi(): Boolean {
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as not on Wi-Fi, which sends the start button to the cellular
        // rules.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // True whenever Wi-Fi is among the transports, even if other transports are also present.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    // ----------------------------------------------------------------------------
    // Mark: SharedPlayer
    // ----------------------------------------------------------------------------

    override fun attach(videoView: PlayerView, thumb: View, videoUrl: String) {
        // Cleanup
        detach()

        // detach above releases any previous player and restores the previous thumb before a new
        // player is built for this view.
        exoPlayer = SimpleExoPlayer.Builder(videoView.context).build()

        // Bind this fragments player to the videoView
        currentPlayerView = videoView.also { it.player = exoPlayer }
        currentPlayerView?.visibility = View.VISIBLE

        // Hide this fragments thumb
        currentThumb = thumb.also { it.visibility = View.INVISIBLE }

        // The URL is played as a single progressive stream through the default data source of this
        // fragment's context.
        val contentUri: Uri = Uri.parse(videoUrl)
        val mediaItem: MediaItem = MediaItem.fromUri(contentUri)

        val dataSourceFactory = DefaultDataSourceFactory(requireContext())
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)

        // playWhenReady is set before prepare, so playback starts on its own as soon as the player
        // is ready.
        exoPlayer?.let {
            it.playWhenReady = true
            it.setMediaSource(videoSource)
            it.prepare()
        }
    }

    /**
     * Releases the player, unbinds and hides the player view, and shows the last thumb again.
     * Before any attach, every step acts on null references.
     */
    override fun detach() {
        exoPlayer?.release()
        currentPlayerView?.player = null
        currentPlayerView?.visibility = View.GONE
        currentPlayerView = null

        // The thumb reference is kept after this, so a later attach hides the new thumb while this
        // one stays visible.
        currentThumb?.visibility = View.VISIBLE
    }

    /**
     * Factory that puts the page id under argName, which startup reads as articleid, teaserid or
     * legalid.
     */
    companion object {
        /**
         * A null from is still stored under its key. extractArg then returns null for it, so
         * mTrackingFrom keeps its previous value.
         */
        fun newInstance(argName: String, id: String, from: String? = null) =
            ArticleFragment().apply {
                arguments = bundleOf(argName to id, "from" to from)
            }
    }
}
