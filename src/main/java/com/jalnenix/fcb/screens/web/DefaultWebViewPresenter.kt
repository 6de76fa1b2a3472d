/*
 * Presents an in-app web page: initPresenter reads the title, URL and optional cookie strings from
 * the argument bundle, and initView then installs the cookies, sets the toolbar title and loads
 * the page. Every load goes through loadUrl, which rewrites the URL via fcbTracking and fires at
 * most one page-view event, chosen by matching the rewritten URL against configured menu paths and
 * the fan-shop URL. Web view callbacks drive the loading indicator and a fallback toolbar title.
 * They also reach shouldRedirect, which decides per link whether to report true or to hand the
 * link to an external app. title, url and cookieList are saved under the same bundle keys that
 * initPresenter reads, so a restored instance reads back the same values.
 */
package com.jalnenix.fcb.screens.web

import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import com.jalnenix.common.mvp.MvpHelper
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapFeeds
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.WebUtils
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking.Channel
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking.PageName
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking.PageType
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking.SitemapName
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.tools.ContentId
import java.net.URI
import timber.log.Timber

/**
 * Generic over the view type so subclasses can reuse this flow with a more specific view; title is
 * open so subclasses can override it.
 */
open class DefaultWebViewPresenter<T : WebViewContract.WebViewView>(
        mainPresenter: FlavorMainContract.FlavorMainPresenter,
        private val bootstrap: Bootstrap,
        private val bootstrapMenu: BootstrapMenu,
        private val currentLocale: Locale,
        private val localization: Localization,
        fcbTracking: FcbTracking
) : BaseFcbPresenter<T>(mainPresenter, fcbTracking), WebViewContract.WebViewPresenter<T> {

    protected open var title: String? = null
    protected var url: String? = null
    private val bootstrapFeeds: BootstrapFeeds = bootstrap.feeds
    /**
     * Raw cookie strings from the arguments; null when the bundle has none, which skips both
     * cookie installation and saving.
     */
    private var cookieList: List<String>? = null

    override fun initPresenter(state: Bundle?) {
        super.initPresenter(state)

        // Throws IllegalArgumentException when the screen starts without arguments, since there is
        // no default URL to fall back to.
        requireNotNull(state) { "Arguments should not be null" }

        title = state.getString(TITLE_ARG)
        url = state.getString(URL_ARG)
        cookieList = state.getStringArrayList(COOKIE_ARG)
    }

    override fun initView(view: T, state: Bundle?) {
        super.initView(view, state)
        view.init()
        // handleState needs the url that initPresenter set, so initPresenter must run before
        // initView.
        handleState(state)
    }

    private fun handleState(state: Bundle?) {
        requireNotNull(state) { "Arguments should not be null" }
        // An empty URL passes this check: the cookie step is skipped, but loadUrl still runs with
        // the empty string.
        val currentUrl = requireNotNull(url) { "URL should not be null" }
        if (currentUrl.isNotEmpty()) {
            // A null list and an empty list both skip the cookie step.
            if (cookieList != null && cookieList!!.isNotEmpty()) {
                val uri = URI.create(url)
                val requestUrl = uri.scheme + "://" + uri.host
                with(CookieManager.getInstance()) {
                    cookieList!!.forEach { cookie ->
                        setCookie(requestUrl, cookie)
                    }
                    // flush persists the cookie store; setCookie and flush both run before loadUrl
                    // is called below.
                    flush()
                }
            }
        }
        MvpHelper.checkViewProvided(view)
        view?.setToolbarTitle(title, true)
        loadUrl(url!!)
    }

    /**
     * Emits at most one page view: the when takes the first branch whose value occurs in the URL,
     * so branch order decides overlaps, and a URL that matches no branch emits nothing.
     */
    private fun trackScreen(url: String?) {
        Timber.d("trackScreen(): url=%s", url)
        if (url == null) {
            return
        }
        when {
            url.nullableContains(bootstrapMenu.getPathValue(MenuId.ABOUT)) -> track(TrackingEvent.PageView(
                    TrackingEnvironment(
                            FcbApplication.instance.applicationContext,
                            PageName.Impressum,
                            SitemapName.Other,
                            ContentId.empty,
                            PageType.Other,
                            Channel.DradaTec
                    )
            ))
            url.nullableContains(bootstrapMenu.getPathValue(MenuId.ACCESSIBILITY)) -> track(TrackingEvent.PageView(
                    TrackingEnvironment(
                            FcbApplication.instance.applicationContext,
                            PageName.MenuAccessibility,
                            SitemapName.Other,
                            ContentId.empty,
                            PageType.Settings,
                            Channel.DradaTec

                    )
            ))
            // This branch matches the fan-shop feed URL for the current locale's path rather than
            // a menu path.
            url.nullableContains(bootstrapFeeds.fanShopUrl.getUrl(currentLocale.path)) -> track(TrackingEvent.PageView(
                    TrackingEnvironment(
                            FcbApplication.instance.applicationContext,
                            PageName.ShopHome,
                            SitemapName.FanShop,
                            ContentId.empty,
                            PageType.FanShop,
                            Channel.DradaTec
                    )
            ))
            url.nullableContains(bootstrapMenu.getPathValue(MenuId.TICKETS)) ->
                track(TrackingEvent.PageView(
                        TrackingEnvironment(
                                FcbApplication.instance.applicationContext,
                                PageName.Tickets,
                                SitemapName.Tickets,
                                ContentId.empty,
                                PageType.Uebersicht,
                                Channel.DradaTec
                        )
                ))
            url.nullableContains(bootstrapMenu.getPathValue(MenuId.PRIVACY)) ->
                track(TrackingEvent.PageView(
                        TrackingEnvironment(
                                FcbApplication.instance.applicationContext,
                                PageName.Privacy,
                                SitemapName.Other,
                                ContentId.empty,
                                PageType.Other,
                                Channel.DradaTec
                        ))
                )
            url.nullableContains(bootstrapMenu.getPathValue(MenuId.CALENDAR)) ->
                track(TrackingEvent.PageView(
                        TrackingEnvironment(
                                FcbApplication.instance.applicationContext,
                                PageName.Uebersicht,
                                SitemapName.Appointments,
                                ContentId.empty,
                                PageType.Uebersicht,
                                Channel.DradaTec
                        )
                ))
            url.nullableContains(bootstrapMenu.getPathValue(MenuId.WIFI)) ->
                track(TrackingEvent.PageView(
                        TrackingEnvironment(
                                FcbApplication.instance.applicationContext,
                                PageName.Dynamic("allianz-wifi"),
                                SitemapName.AllianzWifi,
                                ContentId.empty,
                                PageType.AllianzWifi,
                                Channel.DradaTec
                        )
                ))
            url.nullableContains(bootstrapMenu.getPathValue(MenuId.MEMBERCARD)) ->
                track(TrackingEvent.PageView(
                        TrackingEnvironment(
                                FcbApplication.instance.applicationContext,
                                PageName.Membercard,
                                SitemapName.MemberCard,
                                ContentId.empty,
                                PageType.MemberCard,
                                Channel.DradaTec
                        )
                ))
            url.nullableContains(bootstrapMenu.getPathValue(MenuId.LEITBILD)) ->
                track(TrackingEvent.PageView(
                        TrackingEnvironment(
                                FcbApplication.instance.applicationContext,
                                PageName.Leitbild,
                                SitemapName.Leitbild.Overview,
                                ContentId.empty,
                                PageType.Leitbild,
                                Channel.DradaTec
                        )
                ))
            url.nullableContains(bootstrapMenu.getPathValue(MenuId.BANKING)) ->
                track(TrackingEvent.PageView(
                        TrackingEnvironment(
                                FcbApplication.instance.applicationContext,
                                PageName.Banking,
                                SitemapName.Banking,
                                ContentId.empty,
                                PageType.Uebersicht,
                                Channel.DradaTec
                        )
                ))
            url.nullableContains(bootstrapMenu.getPathValue(MenuId.CONTACT)) ->
                track(TrackingEvent.PageView(
                        TrackingEnvironment(
                                FcbApplication.instance.applicationContext,
                                PageName.Contact,
                                SitemapName.Contact,
                                ContentId.empty,
                                PageType.Contact,
                                Channel.DradaTec
                        )
                ))
            url.nullableContains(bootstrapMenu.getPathValue(MenuId.ADVENTCALENDAR)) ->
                track(TrackingEvent.PageView(
                        TrackingEnvironment(
                                FcbApplication.instance.applicationContext,
                                PageName.Adventcalender,
                                SitemapName.AdventCalendar,
                                ContentId.empty,
                                PageType.Adventcalendar,
                                Channel.DradaTec
                        )
                ))
        }
    }

    /**
     * Case-insensitive substring test that is false for a null or empty needle; without the empty
     * check an unconfigured menu path would match every URL, because contains with an empty string
     * is true, and the first branch would take all tracking.
     */
    private fun String.nullableContains(other: String?) =
            !other.isNullOrEmpty() && this.contains(other, true)

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(TITLE_ARG, title)
        outState.putString(URL_ARG, url)
        // Cookies are stored only when present; on restore initPresenter then reads null, which
        // handleState treats the same as no cookies.
        if (cookieList != null && cookieList!!.isNotEmpty()) {
            // putStringArrayList takes an ArrayList, so the list is copied into one.
            val cookieList = ArrayList(cookieList!!)
            outState.putStringArrayList(COOKIE_ARG, cookieList)
        }
    }

    override fun onLoadStarted(url: String) {
        view?.let {
            if (title.isNullOrEmpty()) {
                it.setToolbarTitle(title, true)
            }
            it.showLoadingIndicator(true)
        }
    }

    override fun onLoadStopped(url: String, pageTitle: String?) {
        view?.let {
            // The page's own title fills the toolbar only when no title came with the arguments,
            // so a provided title is never replaced.
            if (title.isNullOrEmpty() && !pageTitle.isNullOrEmpty()) {
                it.setToolbarTitle(pageTitle, true)
            }
            it.showLoadingIndicator(false)
        }
    }

    /**
     * Returns true and hides the loading indicator unless the URL starts with
     * open-in-external-browser, or unless the resolved link is an external candidate and has no
     * shortcut value; in those cases the link goes to router.openURLInExternalApp and false is
     * returned.
     */
    override fun shouldRedirect(url: String): Boolean {
        // When WebUtils.getExternalLink returns null, the original URL is both checked and opened.
        val linkUrl = WebUtils.getExternalLink(url) ?: url
        val hasShortcuts = WebUtils.containsShortcutValue(linkUrl)
        val isExternal = isExternalCandidate(linkUrl)
        return if (!url.startsWith("open-in-external-browser") && (!isExternal || hasShortcuts)) {
            view?.showLoadingIndicator(false)
            true
        } else {
            router.openURLInExternalApp(linkUrl)
            false
        }
    }

    /**
     * Returns false as soon as the URL contains any pattern, case-sensitively and anywhere in the
     * string, so appview in a path or query also counts; otherwise returns true.
     */
    private fun isExternalCandidate(url: String): Boolean {
        val patterns = arrayListOf(
                "https://login.", "https://login-q.",
                "https://myfcb.", "https://myfcb-q.",
                "https://id.dradatec", "https://id-q.dradatec",
                "https://online.", "https://online-q.",
                "https://challenges.dradatec", "https://challenges-q.dradatec",
                "appview"
        )
        if (patterns.isEmpty()) {
            return true
        }

        patterns.forEach {
            if (url.contains(it, ignoreCase = false)) {
                return false
            }
        }
        return true
    }

    override fun loadUrl(url: String) {
        MvpHelper.checkViewProvided(view)
        // Tracking and loading both use the rewritten URL, so the path matching in trackScreen
        // runs against it rather than against the raw argument.
        val trackedUrl = fcbTracking.buildTrackedUrl(url)
        trackScreen(trackedUrl)

        view?.loadWebPage(trackedUrl)
    }

    override fun reload() {
        view?.reload()
    }

    /**
     * Consumes back by stepping one page back in the history when possible; otherwise stops any
     * load and returns false so the caller handles back. With no view attached it returns false.
     */
    override fun onBackPressed(): Boolean = view?.run {
        when {
            canGoBack() -> {
                loadPreviousPage()
                true
            }
            else -> {
                stopLoading()
                false
            }
        }
    } ?: false

    override fun onClickClose() {
        view?.closeView()
    }

    override fun navigateDeeplink(deeplink: Uri) {
        router.processDeeplink(deeplink)
    }

    /**
     * Bundle keys shared by initPresenter and onSaveInstanceState.
     */
    companion object {
        private const val TITLE_ARG = "TITLE_ARG"
        private const val URL_ARG = "URL_ARG"
        private const val COOKIE_ARG = "COOKIE_ARG"
    }
}
