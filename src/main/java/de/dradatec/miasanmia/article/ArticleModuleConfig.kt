/*
 * Holds the article module's process-wide settings in one mutable singleton: parent app type,
 * build flavor flags, endpoint and login strings, UC button texts, Kaltura values, UI references
 * and the ArticleModuleInterface callback set. Every field starts as an empty string, false, null
 * or -1, so a value means something only after it has been assigned. Readers see whatever was last
 * written, and no synchronization guards the fields.
 */
package de.dradatec.miasanmia.article

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.article.helper.MessageBundle
import de.dradatec.miasanmia.kaltura.VideoUIHelper
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ArenaAppDeepLink
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.FanAppDeepLink
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.teaser.TeaserState
import java.lang.ref.WeakReference

object ArticleModuleConfig {

    /**
     * Tells the two host apps apart; parentApp stays null until one of these is assigned.
     */
    enum class APPTYPE {
        FANAPP, ARENAAPP
    }

    var parentApp : APPTYPE? = null
    /**
     * The flavor and build flags are independent Booleans, so nothing here stops several of them
     * from being true at once.
     */
    var isStagingFlavor : Boolean = false
    var isReleaseFlavor : Boolean = false
    var isHuaweiFlavor : Boolean = false
    var isCarFlavor : Boolean = false
    var isDebugBuild : Boolean = false
    var channelID : String = ""
    var xUCButtonText : String = ""
    var twitterUCButtonText : String = ""
    var instagramUCButtonText : String = ""
    var youtubeUCButtonText : String = ""
    var facebookUCButtonText : String = ""
    var ucid : String = ""
    var jsScriptUrlSocial = ""
    var ucWebviewInterface : Any? = null
    var appConfig: AppConfigArenaApp? = null
    var baseUrl : String = ""
    var baseUrlGraphQL: String = ""
    var apiUser : String = ""
    var apiPwd : String = ""
    var fanAppHeaderDrawable : Drawable? = null
    var isUseCellularData : Boolean = false
    var bottomNavigationView : BottomNavigationView? = null
    var playerProfileBackground : UrlString.Complete? = null
    var localization : MessageBundle? = null
    /**
     * Held weakly so the singleton does not keep the fragment alive; get() returns null once it
     * has been collected, and callers must check for that.
     */
    var articleFragment: WeakReference<ArticleFragment>? = null
    var kalturaPartnerID = -1
    var kalturaDomain = ""
    var application: Application? = null

    var videoTracker: VideoUIHelper.TrackingInterface? = null
    var mTrackingFrom: String? = null

    /**
     * Single slot: assigning replaces any earlier implementation, and while it is null, calls made
     * through it with ?. do nothing.
     */
    var articleModuleInterface: ArticleModuleInterface? = null

    interface ArticleModuleInterface {
        fun updateArticleScroll(scrollPercent: Int)
        fun trackModuleArticle(articleName: String, articleID: String, from: String)
        fun trackModuleUrl(url: String)
        fun trackModuleArenaInfo(type: String, trackID: String)
        fun isUseCellularData() : Boolean
        /**
         * The caller's follow-up goes in onAffirm, and the implementation decides when, or
         * whether, that lambda runs.
         */
        fun showCellularAlert(context: Context, onAffirm: () -> Unit)
        /**
         * The outcome arrives through onPermitted or onCancel rather than a return value, so the
         * code that continues after the check belongs in those lambdas.
         */
        fun checkPaywall(context: Context, accessedPaywall: Set<ContentPaywall>,  onPermitted: () -> Unit, onCancel: () -> Unit): Unit
        fun handleError(error: Throwable)
        fun handleError(message: String)
        fun articleLoaded()
        fun callLegacyArticle(id: String?, from: String?)
        fun callLegacyPayVideoArticle(id: String?, title: String?, from: String?)
        fun executeArenaAppDeeplink(link: ArenaAppDeepLink)
        fun executeFanAppDeeplink(link: FanAppDeepLink)
        fun enableUCService(enable: Boolean, service: String)
        fun playVideo(videoMetadata: VideoMetadata, startingActivity: Activity?)
        fun exitAllArticles()
        /**
         * from defaults to null, so callers may omit it; in Kotlin, implementations inherit this
         * default and cannot declare a different one.
         */
        fun openArticle(argName: String, id: String, from: String? = null)
        fun showGallery(galleryId: String)
        fun trackGallery(galleryId: String, author: String?, pubdate: String?, title: String?, currentPage: Int, totalPages: Int)
        fun stopGalleryTracking()
        fun startUC()
        fun isUCServiceEnabled(service:String) : Boolean
        fun navigateToVideoDetailScreen(teaser: TeaserState.Video)
        fun callInAppLink(inAppLink: String?)
    }
}
