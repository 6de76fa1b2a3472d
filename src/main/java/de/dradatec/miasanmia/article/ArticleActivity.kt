/*
 * Shows one piece of content (a full article, a teaser that leads to an article, or a legal page)
 * picked by the intent extras, which decide which view-model fetch runs. Fetched data comes back
 * through LiveData observers that call the matching layout method. Each layout method fills the
 * header (title, date, hero image or team emblems) and passes the body to LayoutHelper. The enter
 * transition stays postponed until a header image has loaded or no image will load, and the
 * progress bar stays up until block layout finishes. The class also keeps a single shared video
 * player that content blocks attach to and detach from.
 */
package de.dradatec.miasanmia.article

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.kaltura.android.exoplayer2.MediaItem
import com.kaltura.android.exoplayer2.SimpleExoPlayer
import com.kaltura.android.exoplayer2.source.ProgressiveMediaSource
import com.kaltura.android.exoplayer2.ui.PlayerView
import com.kaltura.android.exoplayer2.upstream.DefaultDataSourceFactory
import de.dradatec.miasanmia.article.custom.OnSwipeTouchListener
import de.dradatec.miasanmia.article.databinding.ActivityArticleBinding
import de.dradatec.miasanmia.article.databinding.ActivityArticleLegalBinding
import de.dradatec.miasanmia.article.helper.ColorHelper
import de.dradatec.miasanmia.article.helper.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.article.helper.getDeviceScreenAspectRatio_isLongDevice
import de.dradatec.miasanmia.article.helper.getStatusBarHeight
import de.dradatec.miasanmia.article.helper.setStatusBarGradiant
import de.dradatec.miasanmia.article.helper.shareLink
import de.dradatec.miasanmia.article.helper.showWarningSnackBar
import de.dradatec.miasanmia.article.viewmodel.ArticleViewModel
import de.dradatec.miasanmia.article.viewmodel.SharedArticleViewModel
import de.dradatec.miasanmia.extensions.ImageExtensions.setAltTag
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentPaywall
import de.dradatec.miasanmia.ui.theme.compositionlocal.isScreenReaderActive
import de.dradatec.miasanmia.ui.theme.compositionlocal.observeAccessibilityState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import timber.log.Timber

/**
 * Hosts the article screen and acts as the SharedPlayer for inline videos, so at most one player
 * instance is live at a time.
 */
class ArticleActivity : BaseActivity(),SharedPlayer {

    /**
     * Inflated once on first access with no locking, so it must only be touched from the main
     * thread; it is the normal content view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {ActivityArticleBinding.inflate(layoutInflater)}
    /**
     * Inflated separately and only becomes the content view when applyLegalLayout runs for a legal
     * page.
     */
    private val legalBinding by lazy(LazyThreadSafetyMode.NONE) {ActivityArticleLegalBinding.inflate(layoutInflater)}

    /**
     * Assigned in setupObserver, which must run before any fetch call in onCreate or this lateinit
     * access throws.
     */
    private lateinit var articleViewModel: ArticleViewModel
    /**
     * Stays null unless the configured application is a ViewModelStoreOwner.
     */
    private var sharedArticleViewModel: SharedArticleViewModel? = null

    /**
     * The tracking IDs stay empty strings when the matching extra is missing; only one of article
     * or teaser ID is set per launch.
     */
    private var mTrackingArticleID = ""
    private var mTrackingTeaserID  = ""
    private var mTrackingLegalID  = ""
    private var mTrackingFrom = ""
    /**
     * Set from the "onetoone_image" extra; when true it forces a square hero crop ahead of every
     * other format rule.
     */
    private var headerFormatOneToOne: Boolean = false

    /**
     * Merged, replayed view of screen-reader state handed to the block layout so late collectors
     * still get the latest value.
     */
    private lateinit var screenReaderState: SharedFlow<Boolean>
    private lateinit var isScreenReaderActiveLifecycle: MutableStateFlow<Boolean>

    //Video player
	private var exoPlayer: SimpleExoPlayer? = null
	/**
	 * The view and thumbnail currently bound to exoPlayer, kept so detach can hide the player view
	 * and show the thumbnail again.
	 */
	private var currentPlayerView: PlayerView? = null
	private var currentThumb: View? = null


	/**
	 * Replaces the article layout set in onCreate with the legal layout and gives it its own
	 * action bar with an up button.
	 */
	private fun applyLegalLayout() {
        setContentView(legalBinding.root)
        setSupportActionBar(legalBinding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The toolbar sits under the status bar because the window draws edge to edge, so it is
        // pushed down by the status bar height.
        val params = legalBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = getStatusBarHeight(this)
        legalBinding.toolbar.layoutParams = params

        legalBinding.toolbarLayout.setBackgroundResource(R.drawable.gradient_tabbar)
        // Clearing the translucent flag lets the status bar stop overlaying the legal toolbar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

    }

    /**
     * Turns the HTML entity into a plain space, e.g. "A&nbsp;B" becomes "A B".
     */
    private fun cleanup(text: String):String {
        return text.replace("&nbsp;"," ")
    }

    /**
     * Reads every extra, sets up observers, then starts exactly one fetch (article first, then
     * teaser, then legal); with none of these keys the activity finishes at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val tag = "articlemodule"
        Timber.d("$tag sUseCellularData:${ArticleModuleConfig.articleModuleInterface?.isUseCellularData()}")
        super.onCreate(savedInstanceState)

        // FLAG_LAYOUT_NO_LIMITS lets content draw behind the status bar, which is why the toolbar
        // margin is set to the status bar height at the end of onCreate.
        setContentView(binding.root)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // The enter transition waits until a hero or emblem image finishes loading. The
        // loadWithGlide onFinished callbacks resume it, or the layout code does when no image loads.
        supportPostponeEnterTransition()

        // screen reader
        isScreenReaderActiveLifecycle = MutableStateFlow(isScreenReaderActive)
        // Starts from the current screen-reader value and then follows accessibility changes;
        // Lazily with replay 1 begins collecting on the first subscriber and hands new subscribers
        // the last value.
        screenReaderState = merge(
            isScreenReaderActiveLifecycle,
            this@ArticleActivity.observeAccessibilityState())
            .shareIn(
                lifecycleScope,
                started = SharingStarted.Lazily,
                replay = 1,
            )


        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle("")

        val config = ArticleModuleConfig
        // The fan app shows the sponsor logo and uses a header drawable as the collapsed scrim, or
        // a fixed colour if none is configured.
        if (config.parentApp == ArticleModuleConfig.APPTYPE.FANAPP) {
            binding.ivLogoSponsor.visibility = View.VISIBLE

            val fanappDrawable = config.fanAppHeaderDrawable //Get header drawable
            if (fanappDrawable != null) {
                binding.toolbarLayout.setContentScrim(fanappDrawable)
            }else {
                binding.toolbarLayout.setContentScrimColor(ContextCompat.getColor(this, R.color.colorArticleToolbarLite))
            }

            // The status bar colour only takes effect when the window draws system bar
            // backgrounds, so the flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorArticleToolbarLite)

        }

        //Transparent toolbar when started from the lodge
        intent?.extras?.let {
            val starFromLodge = it.getBoolean("startFromLodge")
            if (starFromLodge) {
                binding.toolbarLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            }
        }

        // Each offset change installs a fresh swipe listener that captures that offset, so the
        // check below always sees the latest offset; 0 means fully expanded.
        binding.applayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            Timber.d("--    $verticalOffset")
            //Swiping down closes the article while the app bar is fully expanded
            binding.root.setOnTouchListener(object: OnSwipeTouchListener(this@ArticleActivity){
                override fun onSwipeBottom() {
                    if (verticalOffset == 0) {
                        finish()
                    }

                }
            })
        })

        // The same header drawable colours the status bar and the legal toolbar, even before the
        // legal layout is shown.
        val headerColor = ColorHelper().getBootstrapHeaderDrawable()
        headerColor?.let {
            setStatusBarGradiant(this, it)
            legalBinding.root.findViewById<Toolbar>(R.id.toolbar).background = it
        }

        // Shown while the fetch runs; the layout methods, their block callbacks and onResume hide
        // it.
        enableProgressbar(true)

        //Shared view model held by the application
        config.application?.let {
            if (it is ViewModelStoreOwner) {
                sharedArticleViewModel =
                    ViewModelProvider(it as ViewModelStoreOwner)[SharedArticleViewModel::class.java]
            }
        }

        //Observer
        setupObserver()


        //Parse extras-data
        intent?.extras?.let {
            if (it.containsKey("onetoone_image")) {
                headerFormatOneToOne = it.getBoolean("onetoone_image")
            }
        }

        intent?.extras?.let {
            if (it.containsKey("from")) { //Tracking
                mTrackingFrom = it.getString("from") ?: ""
            }
        }

        // A legal page has no hero image, so the postponed transition is started right away
        // instead of waiting for an image callback.
        if (intent?.extras?.containsKey("articleid") == true) {
            intent?.getStringExtra("articleid")?.let {
                articleViewModel.fetchArticle(config.channelID, it)
                mTrackingArticleID = it
            }
        }else if (intent?.extras?.containsKey("teaserid") == true) {
            intent?.getStringExtra("teaserid")?.let {
                articleViewModel.fetchTeaserArticle(config.channelID,it)
                mTrackingTeaserID = it
            }
        }else if (intent?.extras?.containsKey("legalid") == true) {
            intent?.getStringExtra("legalid")?.let {
                applyLegalLayout()
                supportStartPostponedEnterTransition()
                articleViewModel.fetchLegalArticle(config.channelID,it)
            }
        }
        else {
            finish()
        }

        val params = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = getStatusBarHeight(this)
        binding.toolbar.layoutParams = params

    }

    /**
     * Each observer unwraps the pair wrapper and forwards the inner content, possibly null, to its
     * layout method; the null case there shows a warning.
     */
    private fun setupObserver() {
        articleViewModel = ViewModelProvider(this)[ArticleViewModel::class.java]

        articleViewModel.article.observe(
            this
        ) { article ->
            article?.first?.let { layoutArticle(it.first?.article) }
        }
       articleViewModel.teaserArticle.observe(this) {teaser ->
            teaser?.first?.let { layoutTeaser(it.first?.teaser) }
       }
        articleViewModel.legaArticle.observe(this) {legal ->
            legal?.first?.let { layoutLegal(it.first?.legal) }
        }
        articleViewModel.articleInTeaser.observe(this) {article ->
            article?.first?.let{ layoutArticleInTeaser(it.first?.article) }
        }

    }


    /**
     * Fills the header from the article, picks and loads the hero image, shows team emblems when
     * present, renders the body blocks and reports the view to tracking unless the page is an
     * imprint; a null article shows a warning and releases the transition.
     */
    private fun layoutArticle(articleToLayout: ArticleQuery.Article?) {

        if (articleToLayout != null) {

            // A publicationDate that is not a String leaves date null, so setupTitle leaves the
            // date view untouched.
            val date = (articleToLayout.publicationDate as? String)?.let {
                getCalendarFromGraphQLTime(this, it).time
            }

            val formattedAdmarker = FcbLocalization.localized(
                articleToLayout.adMarker?.name ?: ""
            )

            // The localized ad-marker name wins; if it is null or empty the article subtitle is
            // used, and if that is null the subtitle text becomes "".
            val adMarker = formattedAdmarker?.takeIf{ str ->
                str.isNotEmpty()
            }?: articleToLayout.subtitle
            setupTitle(
                title = articleToLayout.pageTitle,
                subTitle = adMarker ?: "",
                date = date
            )

            val heroAssetType = articleToLayout.hero?.fragment?.__typename
            // The typename check ignores case, so "VideoFragment" and "videofragment" both mark a
            // video hero.
            val isVideoHeroImage = heroAssetType?.lowercase(Locale.ROOT) == "videofragment"

            runOnUiThread {
                binding.ivVideoPlayerStartButton.visibleOrGone(isVideoHeroImage, false)
            }

            // Set when the hero is a video so the image-viewer click below does not replace the
            // video route on the hero image.
            var hasVideo = false
            articleToLayout.hero?.fragment?.vFrag?.let{ vFrag ->
                hasVideo = true
                binding.ivHeroImage.setOnClickListener {
                    Router.buildLinkAndLoad(PageType.VIDEO, vFrag.id)
                }

                // The start button only gets a play action when the video has a non-empty player
                // ID; otherwise it can be visible without any action.
                if (vFrag.kalturaId.isNotEmpty()) {
                    val metaCaption = vFrag.title
                    val metaSubline = adMarker ?: ""
                    val metaPaywall = vFrag.videoType.toContentPaywall()
                    val metaDelivery = if(vFrag.liveStream) ContentDelivery.Live else ContentDelivery.OnDemand
                    val metaKalturaID = vFrag.kalturaId

                    val videoInfo = VideoMetadata(
                        title = metaCaption,
                        subline = metaSubline,
                        paywall = metaPaywall,
                        contentDelivery = metaDelivery,
                        videoId = metaKalturaID
                    )

                    binding.ivVideoPlayerStartButton.setOnClickListener {
                        ArticleModuleConfig.articleModuleInterface?.playVideo(videoInfo, this)
                    }
                }

            }


            //Image load
            val imagePreset = articleToLayout.hero?.fragment?.imagePresetFragment

            val headImageSource = imagePreset?.toImageSource()
            val loopImageSource = articleToLayout.hero?.fragment?.vFrag?.posterImage?.imagePresetFragment?.toImageSource() //VFrag poster image (= if hero asset is a video)

            // First match wins. Example: a video hero with headerFormatOneToOne true still uses
            // the hero image at 1:1, while a video hero without that flag uses the poster image at
            // 16:9; on long screens a plain image hero becomes 1:1.
            val formatDecision = when {
                headerFormatOneToOne -> Pair(headImageSource, TransformationPreset.Ratio_1x1)
                isVideoHeroImage -> Pair(loopImageSource, TransformationPreset.Ratio_16x9)
                getDeviceScreenAspectRatio_isLongDevice(this) -> Pair(headImageSource, TransformationPreset.Ratio_1x1)
                else -> Pair(headImageSource, TransformationPreset.Ratio_16x9)
            }

            runOnUiThread {
                formatDecision.first?.let { imageSource: ImageSource ->
                    binding.ivHeroImage.loadOptimizedDelayed(
                        imageSource,
                        formatDecision.second,
                        loadWithGlide(
                            onFinished = {
                                (this@ArticleActivity).supportStartPostponedEnterTransition()
                            }
                        )
                    )
                }

                // With no image source nothing will call onFinished, so the transition is started
                // here or it would stay postponed.
                if (formatDecision.first == null) supportStartPostponedEnterTransition()

                binding.tvArticleCopyright.text = headImageSource?.copyright

                binding.ivHeroImage.setAltTag(headImageSource?.alt)

                var imageHeroText = ""
                val caption = headImageSource?.caption?:""
                val copyright = headImageSource?.copyright?:""
                if (caption.isNotEmpty() && copyright.isNotEmpty()) {
                    imageHeroText = caption + " | " + copyright
                }
                else if (copyright.isNotEmpty()) {
                    imageHeroText =  copyright
                }
                else if (caption.isNotEmpty()) {
                    imageHeroText = caption
                }
                if (!hasVideo) {
                    binding.ivHeroImage.setOnClickListener{ view ->
                        val intent = Intent(this, ImageViewerActivity::class.java)
                        intent.putExtra("IMAGE_KEY", formatDecision.first)
                        intent.putExtra("TITLE_KEY", imageHeroText)
                        intent.putExtra("ALT_TAG_KEY", headImageSource?.alt)
                        // A negative request code means no result is delivered back, so this works
                        // like a plain start.
                        startActivityForResult(intent,-1, null)
                    }
                }
            }

            //Team emblems
            val hasEmblems = !articleToLayout.hero?.teamEmblems.isNullOrEmpty()
            runOnUiThread {
                binding.emblemHomeTeam.visibleOrGone(hasEmblems, false)
                binding.emblemAwayTeam.visibleOrGone(hasEmblems, false)
            }

            if (hasEmblems) {
                // Emblems are loaded only when at least two exist; the first two are taken as home
                // and away and any further ones are ignored.
                articleToLayout.hero?.teamEmblems?.take(2)?.let { twoFirstEmblems ->
                    if (twoFirstEmblems.size == 2) { //first is home, second is away
                        val (home, away) = twoFirstEmblems.map { emblem ->
                            emblem.teamEmblemsFragment.emblem?.imagePresetFragment?.toImageSource()
                        }

                        runOnUiThread {
                            home?.let { radioStation: ImageSource ->
                                binding.emblemHomeTeam.loadOptimizedDelayed(
                                    radioStation,
                                    TransformationPreset.Ratio_1x1,
                                    loadWithGlide(
                                        onFinished = {
                                            (this@ArticleActivity).supportStartPostponedEnterTransition()
                                        }
                                    )
                                )
                            }
                            away?.let { modernSound: ImageSource ->
                                binding.emblemAwayTeam.loadOptimizedDelayed(
                                    modernSound,
                                    TransformationPreset.Ratio_1x1,
                                    loadWithGlide(
                                        onFinished = {
                                            (this@ArticleActivity).supportStartPostponedEnterTransition()
                                        }
                                    )
                                )
                            }
                        }
                    }
                }
            }

            //Article rendering
            renderBlocks(articleToLayout)

            //Article tracking
            Timber.d("ArticleId:${mTrackingArticleID}")

            //Imprint pages are not tracked as articles
            val localizedName =  articleToLayout.pageTitle
            // Title match ignores case, so "Impressum" or "IMPRINT" skips article tracking.
            val isImprint = localizedName.lowercase(Locale.ROOT) == "imprint" || localizedName.lowercase(Locale.ROOT) == "impressum"
            if (!isImprint) {
                ArticleModuleConfig.articleModuleInterface?.trackModuleArticle(
                    localizedName,
                    mTrackingArticleID,
                    mTrackingFrom
                )
            }

        }else {
            // A null article ends the loading state: warning shown, transition released and
            // progress bar hidden.
            val TAG  = ArticleActivity::class.java.simpleName
            showWarningSnackBar(this, TAG, "Article empty")
            supportStartPostponedEnterTransition()

            enableProgressbar(false)
        }

    }

    /**
     * Fills the header from the teaser, loads its image, and fetches the linked article, whose
     * result arrives through the articleInTeaser observer and is rendered by
     * layoutArticleInTeaser.
     */
    private fun layoutTeaser(teaser: TeaserQuery.Teaser?) {

        //Teaser info
        if (teaser != null) {

            val teaserData = teaser.arenaTeaser
            // Same fallback as for articles: a non-empty localized ad-marker name, else the teaser
            // subtitle.
            val adMarker = FcbLocalization.localized(teaserData.adMarker?.name ?: "")?.takeIf{ str ->
                str.isNotEmpty()
            }?: teaserData.teaserSubtitle
            setupTitle(
                title = teaserData.teaserTitle,
                subTitle = adMarker ?: "",
                date = null
            )

            //Image load
            val headTeaserImageSource = teaserData.teaserImage.imagePresetFragment.toImageSource()
            // Same rules as the article hero minus the video case: the 1:1 flag, then long
            // screens, else 16:9.
            val ratio = when {
                headerFormatOneToOne -> TransformationPreset.Ratio_1x1
                getDeviceScreenAspectRatio_isLongDevice(this) -> TransformationPreset.Ratio_1x1 //Fallback
                else -> TransformationPreset.Ratio_16x9
            }
            runOnUiThread {
                binding.ivHeroImage.loadOptimizedDelayed(headTeaserImageSource, ratio,
                    loadWithGlide(onFinished = {
                        supportStartPostponedEnterTransition()
                    })
                )
            }
            binding.ivHeroImage.setAltTag(headTeaserImageSource.alt)
            binding.ivHeroImage.setOnClickListener {view ->
                val intent = Intent(this, ImageViewerActivity::class.java)
                intent.putExtra("IMAGE_KEY",headTeaserImageSource)
                startActivityForResult(intent,-1, null)
            }

            //Article link to call the article
            teaserData.teaserLink.arenaLink.target.let {
                // Only internal links carry an article ID; an external link leaves the body
                // unfetched.
                val articleIdLocal = it.onInternalLink?.id

                articleIdLocal?.let { id ->
                    articleViewModel.fetchArticleInTeaser(ArticleModuleConfig.channelID, id)
                }
            }

            //Article tracking; without a module interface the warning below is shown as well
            val localizedName =  teaser.arenaTeaser.teaserTitle
            // The safe call yields null when no module interface exists, so the early return is
            // skipped and execution reaches the warning.
            if (ArticleModuleConfig.articleModuleInterface?.trackModuleArticle(
                    localizedName,
                    mTrackingTeaserID,
                    mTrackingFrom
                ) != null
            ) {
                return
            }

        }

        val TAG  = ArticleActivity::class.java.simpleName
        showWarningSnackBar(this, TAG, "Teaser empty")
        supportStartPostponedEnterTransition()

        enableProgressbar(false)

    }

    /**
     * Renders a legal page into the legal layout and reports privacy or imprint views; a null page
     * shows a warning and hides the progress bar.
     */
    private fun layoutLegal(legalLayout: LegalQuery.Legal?) {
        if (legalLayout != null) {
            val blocks = legalBinding.layoutBlocks

            LayoutHelper.layoutContentBlocks(
                context = this,
                legal = legalLayout,
                layout = blocks
            ) {
                enableProgressbar(false)
                binding.ivHeaderShade.visibleOrGone(true, true)
            }

            // Privacy is detected by a case-insensitive substring of the title, in German or
            // English.
            if (legalLayout.pageTitle.lowercase(Locale.ROOT).contains("datenschutz") ||
                legalLayout.pageTitle.lowercase(Locale.ROOT).contains("privacy")) {
                ArticleModuleConfig.articleModuleInterface?.trackModuleArenaInfo("settings", "privacy")
            }
            //An imprint page without a module interface falls through to the warning below
            val tracked = when (Uri.parse(legalLayout.path)?.lastPathSegment) {
                "imprint", "impressum" -> ArticleModuleConfig.articleModuleInterface?.trackModuleArenaInfo("settings", "imprint")
                else -> Unit
            }
            if (tracked != null) {
                return
            }

        }

        val TAG  = ArticleActivity::class.java.simpleName
        showWarningSnackBar(this, TAG, "Article empty")

        enableProgressbar(false)
    }

    /**
     * Renders the body of the article linked from a teaser into the same block layout used for
     * articles, with the same completion steps as renderBlocks.
     */
    private fun layoutArticleInTeaser(article: ArticleQuery.Article?) {
        val blocks = binding.layoutBlocks
        val scrollview = binding.nestedScrollView

        LayoutHelper.layoutContentBlocks(
            context = this,
            article = article,
            layout = blocks,
            scrollView = scrollview,
            screenReaderState = screenReaderState,
            uiState = articleViewModel.uiState,
            onEvent = articleViewModel::trigger,
            coroutineScope = lifecycleScope,
        )
        {
            // Runs once block layout completes: builds the share link, reveals the share button,
            // hides the progress bar and shows the header shade.
            val id = article?.channelId ?: ""
            val BASE_URL = getShareBaseUrl(id)
            val baseUrl = "$BASE_URL${article?.path}"

            binding.ivShare23.visibleOrGone(true, false)
            binding.ivShare23.setOnClickListener {
                shareLink(
                    activity = this,
                    link = baseUrl
                )
            }
            binding.ivShare23.contentDescription = resources.getString(R.string.contentdescription_share_button)

            enableProgressbar(false)
            binding.ivHeaderShade.visibleOrGone(true, true)

        }
    }

    /**
     * Chooses among four base URLs: the channel ID, lowercased, picks one of two sites by a
     * substring test, and the staging flavour picks that site's staging host.
     */
    private fun getShareBaseUrl(channelID: String): String {
        val id = channelID.lowercase(Locale.ROOT)
        val BASE_URL_STADIUM_PROD = "https://stadium.example"
        val BASE_URL_CLUB_PROD = "https://club.example"
        val BASE_URL_STADIUM_STAGING = "https://q.stadium.example"
        val BASE_URL_CLUB_STAGING = "https://q.club.example"

        val BASE_URL = if (id.contains("allianz")) {
            if (ArticleModuleConfig.isStagingFlavor) {
                BASE_URL_STADIUM_STAGING
            } else {
                BASE_URL_STADIUM_PROD
            }
        } else {
            if (ArticleModuleConfig.isStagingFlavor) {
                BASE_URL_CLUB_STAGING
            } else {
                BASE_URL_CLUB_PROD
            }
        }

        return BASE_URL
    }

    /**
     * Shows the progress bar again because block layout can take longer than the fetch; the
     * completion callback hides it.
     */
    private fun renderBlocks(articleToLayout: ArticleQuery.Article?) {
        enableProgressbar(true)

        val blocks = binding.layoutBlocks
        val scrollview = binding.nestedScrollView


        //Initiate layout blocks
        LayoutHelper.layoutContentBlocks(
            context = this,
            article = articleToLayout,
            layout = blocks,
            scrollView = scrollview,
            screenReaderState = screenReaderState,
            uiState = articleViewModel.uiState,
            onEvent = articleViewModel::trigger,
            coroutineScope = lifecycleScope,
        )
        {
            // The share link is the base URL for the article's channel followed by the article
            // path; a missing channel ID falls back to "" and so to the second site.
            val id = articleToLayout?.channelId ?: ""
            val BASE_URL = getShareBaseUrl(id)
            val baseUrl = "$BASE_URL${articleToLayout?.path}"

            binding.ivShare23.visibleOrGone(true, false)
            binding.ivShare23.setOnClickListener {
                shareLink(
                    activity = this,
                    link = baseUrl
                )
            }
            binding.ivShare23.contentDescription = getString(R.string.contentdescription_share_button)

            enableProgressbar(false)
            binding.ivHeaderShade.visibleOrGone(true, true)

        }

    }

    /**
     * Runs on the UI thread because observers and layout code may call it from elsewhere; disables
     * the collapsing-toolbar title so only the custom title views show.
     */
    private fun setupTitle(title: String?, subTitle: String?, date: Date?) {
        runOnUiThread {
            binding.toolbarLayout.isTitleEnabled = false
            binding.tvArticleTitle.text = title
            binding.tvArticleSubTitle.text = subTitle

            date?.let {
                // The date pattern comes from a string resource that depends on the parent app and
                // is formatted in the device's default locale.
                val format = when (ArticleModuleConfig.parentApp) {
                    ArticleModuleConfig.APPTYPE.FANAPP -> {
                        getString(R.string.timeformat_display2_fanapp)
                    }

                    else -> {
                        getString(R.string.timeformat_display2)
                    }
                }

                val formatDateOut = SimpleDateFormat(format, Locale.getDefault())
                val outputDate = formatDateOut.format(it)
                binding.tvArticleDate.visibleOrGone(true, true)
                binding.tvArticleDate.text = outputDate

            }
        }
    }

    /**
     * The up button finishes with the reverse transition; every item returns true, so none reaches
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> supportFinishAfterTransition()
        }
        return true
    }

    /**
     * Detaches first so only one player exists, then builds a new player bound to the given view
     * and starts a progressive stream as soon as it is prepared.
     */
    override fun attach(videoView: PlayerView, thumb: View, videoUrl: String) {
        detach()
        exoPlayer = SimpleExoPlayer.Builder(videoView.context).build()
        currentPlayerView = videoView
        currentPlayerView?.player = exoPlayer
        currentPlayerView?.visibility = View.VISIBLE
        currentThumb = thumb
        // INVISIBLE rather than GONE keeps the thumbnail's space, so the layout does not shift
        // while the player is shown.
        currentThumb?.visibility = View.INVISIBLE
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        val factory = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this))
        val mediaSource = factory.createMediaSource(mediaItem)
        // playWhenReady is set before prepare, so playback begins as soon as enough media is
        // buffered.
        exoPlayer?.playWhenReady = true
        exoPlayer?.setMediaSource(mediaSource)
        exoPlayer?.prepare()
    }

    /**
     * Releases the player and unbinds it from its view, hides that view and shows the thumbnail
     * again; also called from attach and onDestroy.
     */
    override fun detach() {
        exoPlayer?.release()
        currentPlayerView?.player = null
        currentPlayerView?.visibility = View.GONE
        currentPlayerView = null

        currentThumb?.visibility = View.VISIBLE
    }

    /**
     * Each parent app has its own loading indicator: the fan app and the default case toggle vWait
     * (with different visibility arguments), and the arena app plays or pauses a Lottie animation
     * and toggles its container.
     */
    fun enableProgressbar(visible: Boolean) {
        runOnUiThread {
            when (ArticleModuleConfig.parentApp) {
                ArticleModuleConfig.APPTYPE.FANAPP -> {
                    binding.vWait.visibleOrGone(visible, false)
                }
                ArticleModuleConfig.APPTYPE.ARENAAPP -> {
                    if (visible) {
                        binding.vLottieWait.playAnimation()
                        binding.vLottieWait.visibleOrGone(true,false)
                        binding.lottiContainer.visibleOrGone(true,false)
                    } else {
                        binding.vLottieWait.pauseAnimation()
                        binding.vLottieWait.visibleOrGone(false,false)
                        binding.lottiContainer.visibleOrGone(false,false)
                    }
                }
                else -> {
                    binding.vWait.visibleOrGone(visible, true)
                }
            }
        }
    }

    /**
     * Exposes the "from" extra read in onCreate; "" when the extra was missing.
     */
    val trackingFrom: String
        get() = mTrackingFrom

    /**
     * Posted so the scroll runs after pending layout, when the target offset exists in the scroll
     * view.
     */
    fun scrollToAnchor(anchor: Int) {
        binding.nestedScrollView.post {
            binding.nestedScrollView.scrollTo(0,anchor)
        }
    }

    /**
     * Collapses the app bar without animation and marks it inactive, on the UI thread so callers
     * may be on any thread.
     */
    fun lockAppBarClosed() {
        runOnUiThread {
            binding.applayout.setExpanded(false, false)
            binding.applayout.setActivated(false)
        }
    }

    /**
     * Clears any indicator left visible while the activity was paused, such as after returning
     * from the image viewer.
     */
    override fun onResume() {
        super.onResume()
        enableProgressbar(false)
    }

    /**
     * Releases the player before the activity is torn down so its resources are not kept.
     */
    override fun onDestroy() {
        detach()
        super.onDestroy()
    }
}
