/*
 * Hosts one article screen inside a nested article module. When the view holder is built, it
 * creates an Upscore tracker bound to the fragment lifecycle, writes the shared
 * ArticleModuleConfig, and then embeds an ArticleFragment for the article-id argument. The module
 * calls back through the articleInterface object. That object forwards navigation, paywall,
 * consent and deep-link requests to the presenter, and passes load, scroll and gallery events to
 * the tracker. onDestroyView stops tracking and clears the tracker and nested-fragment references,
 * so later callbacks do nothing.
 */
package com.jalnenix.fcb.screens.articlewrapper

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnenix.compose.fcbtv.domain.getAsString
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredFragment
import com.jalnenix.fcb.screens.settings.uc.UcJavascriptInterface
import com.jalnenix.fcb.settings.DefaultUserSettings
import com.jalnenix.fcb.utils.Tools
import com.jalnenix.fcb.utils.helper.ColorHelper
import com.jalnenix.fcb.utils.tracking.ObjectType
import com.jalnenix.fcb.utils.tracking.Section
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.appinit.arenaapp.AppInit
import de.dradatec.miasanmia.article.ArticleFragment
import com.jalnenix.compose.showCellularAlert
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.helper.MessageBundle
import de.dradatec.miasanmia.article.helper.parseInt
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.model.UCAppService
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ArenaAppDeepLink
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.FanAppDeepLink
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.ui.teaser.TeaserState
import java.util.Locale as JavaLocale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class ArticleParentFragment :
	BaseFcbSponsoredFragment<ArticleParentFragment.VH, ArticleParentContract.View, ArticleParentContract.Presenter>(),
	ArticleParentContract.View {

	/**
	 * Created only in the view holder when an activity is attached, and cleared in onDestroyView,
	 * so every use goes through a null check.
	 */
	private var upscoreTracker: UpscoreTracker? = null

	override fun inject() {
		(activity as FcbActivity).activityComponent.inject(this)
	}

	/**
	 * Read by initArticleModule while the view holder is built, so injection must already have run
	 * by then or the lateinit access throws.
	 */
	@set:Inject
	lateinit var currentLocale: Locale

	companion object {
		private const val ARG_ARTICLE_ID = "ARG_ARTICLE_ID"
		private const val ARG_FROM = "ARG_FROM"
		var baseFrom: String? = null

		@JvmStatic
		fun newInstance(id: String, from: String): ArticleParentFragment {
			val f = ArticleParentFragment()
			val b = Bundle()
			b.putString(ARG_ARTICLE_ID, id)
			b.putString(ARG_FROM, from)
			f.arguments = b
			return f
		}

		// Reference to the current fragment instance
		private var currentInstance: ArticleParentFragment? = null
	}

	/**
	 * Keep a reference to the nested article fragment; its metadata feeds the Upscore tracking
	 */
	private var currentArticleFragment: ArticleFragment? = null

	/**
	 * The order matters: the tracker must exist before addArticle hands it to the nested fragment,
	 * and the config must be written before the ArticleFragment is created.
	 */
	inner class VH(val view: View) : ViewHolder(view) {
		init {
			activity?.let {
				upscoreTracker = UpscoreTracker(
					it,
					ApiService.getLoginStateRepository(),
					ApiService.getPaywallPermissionsRepository(),
					ApiService.apolloTokenDataSource
				)
				// The non-null assertion cannot fail here because the tracker was assigned on the
				// statement just before.
				lifecycle.addObserver(upscoreTracker!!)
				Timber.d("ArticleParentFragment: Initialized upscoreTracker: $upscoreTracker")
			}

			// Initialize the module and add the article fragment
			initArticleModule()
			// Without an id no child fragment is added, and startTracking also returns without
			// tracking.
			arguments?.getString(ARG_ARTICLE_ID)?.let { addArticle(it) }
		}
	}

	override fun getContentViewRes(): Int = R.layout.fragment_article_parent

	override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): VH {
		return VH(view)
	}

	override fun init() {
		super.init()
		showPresentedBy()
		// This companion field is shared by all instances, so the most recently initialised
		// fragment replaces it, and onDestroyView of any instance sets it to null.
		currentInstance = this
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Stops tracking before the observer is removed and the reference dropped; after this,
		// every tracker call in articleInterface does nothing.
		upscoreTracker?.stopTracking()
		upscoreTracker?.let { lifecycle.removeObserver(it) }
		upscoreTracker = null
		currentArticleFragment = null
		currentInstance = null
	}

	override fun onResume() {
	    super.onResume()
	    // Restarts article tracking each time the screen returns to the foreground, for example
	    // after the video player or another screen has been shown.
	    startTracking()
	}

	private fun startTracking() {
	    val articleId = arguments?.getString(ARG_ARTICLE_ID)
	    if (articleId != null) {
	        // Runs from onResume, trackModuleArticle and articleLoaded, so one article can be
	        // tracked more than once. Before the article has loaded, the metadata is null, which
	        // reports content type 0, not blocked, and no date or author.
	        lifecycleScope.launch {
	            val metadata = currentArticleFragment?.articleMetadata
	            val requiredPerms = metadata?.paywall
	            val effectiveUserPerms = LoginManager.getPermissions()
	            
	            // The result is null when the article has no paywall, so an article without a
	            // paywall always reports contentBlocked 0.
	            val missingPerms = requiredPerms?.checkForMissingPermissions(effectiveUserPerms)
	            
	            // Copied to a local so the null check still holds inside the coroutine even if
	            // onDestroyView clears the field meanwhile.
	            val tracker = upscoreTracker
	            if (tracker != null) {
	                // Example: a paywall that requires two permissions, with the user holding only
	                // one of them, yields a non-empty missing set, so contentType is 1 and
	                // contentBlocked is 1.
	                tracker.track(
	                    objectId = articleId,
	                    objectType = "article",
	                    contentType = if (requiredPerms?.isNotEmpty() == true) 1 else 0,
	                    // 1 when the user lacks permissions required by the paywall
	                    contentBlocked = if (missingPerms.isNullOrEmpty()) 0 else 1,
	                    pubdate = metadata?.pubdate,
	                    author = metadata?.author,
	                )
	            } else {
	                Timber.w("ArticleParentFragment: upscoreTracker is null")
	            }
	        }
	    }
	}

	/**
	 * Updates the article scroll percentage for Upscore tracking
	 */
	fun updateArticleScroll(scrollPercent: Int) {
		Timber.d("ArticleParentFragment: updateArticleScroll called with $scrollPercent%")
		// Same behaviour as the interface callback of the same name; it lets code holding the
		// fragment report scroll directly.
		upscoreTracker?.updateArticleSeen(scrollPercent)
	}

	private val articleInterface = object : ArticleModuleConfig.ArticleModuleInterface {
		override fun isUseCellularData(): Boolean = DefaultUserSettings.IS_USE_CELLULAR_DATA

		override fun enableUCService(enable: Boolean, service: String) {
			// The name is upper-cased with the root locale so matching against enum constant names
			// does not depend on the device language; an unknown name is ignored.
			UCAppService.values().find { it.name == service.uppercase(JavaLocale.ROOT) }?.let { appService ->
				FcbApplication.getUCHelper().toggleService(enable, appService)
			}
		}

		override fun isUCServiceEnabled(service: String): Boolean {
			// An unknown name passes null on to the helper, which then decides the result.
			val appService = UCAppService.values().find { it.name == service.uppercase(JavaLocale.ROOT) }
			return FcbApplication.getUCHelper().isServiceEnabled(appService)
		}

		override fun openArticle(argName: String, id: String, from: String?) {
			presenter.openArticle(argName, id, from)
		}

		override fun playVideo(videoMetadata: VideoMetadata, startingActivity: Activity?) {
			presenter.playVideo(videoMetadata)
		}

		override fun trackModuleUrl(url: String) {
		}

		override fun trackModuleArticle(articleName: String, articleID: String, from: String) {
			// Sends a page view first, then starts Upscore tracking with whatever metadata the
			// nested fragment holds at that moment.
			track(
				TrackingEvent.PageView(
					TrackingEnvironment(
						FcbApplication.getInstance().applicationContext,
						Tracking.PageName.Dynamic(articleName),
						Tracking.SitemapName.Article,
						ContentId(articleID),
						Tracking.PageType.ArticleDetail,
						Tracking.Channel.DradaTec
					)
				)
			)
			
			// Start Upscore tracking for the article
			Timber.d("ArticleParentFragment: trackModuleArticle called - starting Upscore tracking")
			startTracking()
		}

		override fun trackModuleArenaInfo(type: String, trackID: String) {

		}

		override fun checkPaywall(context: Context, accessedPaywall: Set<ContentPaywall>, onPermitted: () -> Unit, onCancel: () -> Unit) {
			// Both callbacks go to the presenter unchanged; it decides which one to run.
			presenter.checkPaywall(context, accessedPaywall, onPermitted, onCancel)
		}

		override fun startUC() {
			presenter.showConsentScreen()
		}

		override fun articleLoaded() {
			// Start Upscore tracking when article content is loaded
			startTracking()
		}

		override fun updateArticleScroll(scrollPercent: Int) {
			Timber.d("ArticleParentFragment: updateArticleScroll called with $scrollPercent%")
			upscoreTracker?.updateArticleSeen(scrollPercent)
		}

		override fun exitAllArticles() {
		}

		override fun handleError(error: Throwable) {
			Timber.e(error)
		}

		override fun handleError(message: String) {
			Timber.e(message)
		}

		override fun showCellularAlert(context: Context, onAffirm: () -> Unit) {
			context.showCellularAlert(onAffirm)
		}

		override fun navigateToVideoDetailScreen(teaser: TeaserState.Video) {
			presenter.navigateToVideoDetailScreen(teaser)
		}

		override fun callInAppLink(inAppLink: String?) {
			// Any exception from parsing makes the call return without navigating.
			val uri = try {
				Uri.parse(inAppLink)
			} catch (exception: Exception) {
				null
			} ?: return
			presenter.processDeeplink(uri)
		}

		override fun executeFanAppDeeplink(link: FanAppDeepLink) {
			val uri = try {
				// A cancellation is rethrown before the general catch so it is not swallowed; any
				// other parse failure returns quietly.
				Uri.parse(link.getAsString())
			} catch (exception: CancellationException) {
				throw exception
			} catch (exception: Exception) {
				null
			} ?: return
			presenter.processDeeplink(uri)
		}

		override fun callLegacyArticle(id: String?, from: String?) {

		}

		override fun callLegacyPayVideoArticle(id: String?, title: String?, from: String?) {
			// A call without an id is ignored.
			if (id != null) {
				presenter.showVideoDetailsScreen(id, title, from)
			}
		}

		override fun showGallery(galleryId: String) = presenter.showGallery(galleryId)

		override fun executeArenaAppDeeplink(link: ArenaAppDeepLink) {

		}
		
		override fun trackGallery(
			galleryId: String,
			author: String?,
			pubdate: String?,
			title: String?,
			currentPage: Int,
			totalPages: Int
		) {
			Timber.d("ArticleParentFragment: trackGallery called id=$galleryId page=$currentPage/$totalPages pubdate=$pubdate author=$author")
			// Starts a gallery session on the same tracker that article tracking uses; it runs
			// until stopGalleryTracking or the next startTracking call.
			upscoreTracker?.startTracking(
				objectId = galleryId,
				objectType = ObjectType.GALLERY,
				section = Section.GALLERY.value,
				taxonomy = "Tag_gallery",
				pubdate = pubdate,
				author = author
			)
		}
		
		override fun stopGalleryTracking() {
			Timber.d("ArticleParentFragment: stopGalleryTracking called")
			// Article tracking does not restart here; it resumes only on the next onResume, page
			// view or articleLoaded callback.
			upscoreTracker?.stopTracking()
		}
	}

	private fun initArticleModule() {
		// Setup AppInit before configuring the article module
		Tools.setupAppInit(requireActivity())

		// Writes global module state, so whichever fragment ran this last decides the settings
		// that every article screen uses.
		ArticleModuleConfig.apply {
			parentApp = ArticleModuleConfig.APPTYPE.FANAPP
			channelID = FcbLocalization.language.getFcbChannelId().raw
			baseUrlGraphQL = AppInit.baseUrlGraphQL
			baseUrl = bootstrap.feeds.baseUrl
			application = FcbApplication.getInstance()
			bottomNavigationView = view?.findViewById<BottomNavigationView>(R.id.bottom_navigation)
			ucWebviewInterface = UcJavascriptInterface()
			// On staging an empty credential becomes "fcb"; other flavors keep the value or an
			// empty string.
			apiUser = AppInit.apiUser.fallback("fcb")
			apiPwd = AppInit.apiPwd.fallback("fcb")
			isHuaweiFlavor = AppInit.isHuaweiFlavor
			isCarFlavor = AppInit.isCarFlavor
			isReleaseFlavor = AppInit.isReleaseFlavor
			isStagingFlavor = AppInit.isStagingFlavor
			isDebugBuild = AppInit.isDebugBuild
			isUseCellularData = DefaultUserSettings.getUseCelluarData()
			videoTracker = TrackingInterfaceImplVideo()
			kalturaDomain = bootstrap.kaltura.domain
			// A partner id that cannot be parsed becomes -1.
			kalturaPartnerID = bootstrap.kaltura.partnerId.parseInt() ?: -1
			articleModuleInterface = articleInterface
			ucid = FcbApplication.getUCHelper().config?.usercentrics?.settingsId.orEmpty()
			jsScriptUrlSocial = bootstrap.socialEmbed?.scriptUrl.orEmpty()
			// The qualified receiver takes the fragment's localization map rather than the config
			// property being assigned.
			localization = MessageBundle(currentLocale.path, this@ArticleParentFragment.localization.rawMap)
			fanAppHeaderDrawable = ColorHelper.createHeaderDrawable(bootstrap.headerColorCodes)
			// Without a men's team config, the background stays null.
			playerProfileBackground = bootstrap.teamConfig?.men?.let {
				UrlString.Complete(it)
			}
		}
	}

	fun addArticle(id: String) {
	    // The article fragment receives the id under the "articleid" argument name.
	    val articleFragment = ArticleFragment.newInstance("articleid", id)
	
	    // Keep a reference for the Upscore tracking
	    currentArticleFragment = articleFragment
	
	    // commitNow attaches the fragment synchronously, before the tracker is handed over;
	    // replace leaves only one article in the container.
	    childFragmentManager
	        .beginTransaction()
	        .replace(R.id.articleContainer, articleFragment)
	        .commitNow()
	    
	    // Set the upscoreTracker instance on the ArticleFragment
	    articleFragment.setUpscoreTracker(upscoreTracker)
	    Timber.d("ArticleParentFragment: Set upscoreTracker to ArticleFragment: $upscoreTracker")
	}
	
	/**
	 * Examples: null on staging gives the default, null on any other flavor gives an empty string,
	 * and a non-empty value is returned unchanged.
	 */
	private fun String?.fallback(default: String): String = when {
		isNullOrEmpty() && AppInit.isStagingFlavor -> default
		else -> orEmpty()
	}

	override fun getViewForPresenter(): ArticleParentContract.View = this

	override fun getToolbarType(): Int = MINIMAL_TOOLBAR

	override fun getHeaderBgDrawable(): Nothing? = null

	override fun getFragmentStatusBarRelation(): Int = TRANSPARENT_STATUS_BAR
}
