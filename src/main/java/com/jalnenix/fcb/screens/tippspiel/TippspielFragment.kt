/*
 * Shows the Tippspiel web page in a WebView, which is opened only once a stored login token exists
 * and a nickname has been emitted for it. On view creation the fragment shows loading, logs a page
 * view and asks the login view model for the nickname. Each distinct nickname then triggers
 * loadTippspiel, which hides loading and loads the newInstance URL with extra query parameters.
 * The view holder enables JavaScript and DOM storage, attaches a script bridge and hands deeplinks
 * to the presenter.
 */
package com.jalnenix.fcb.screens.tippspiel

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView

import androidx.core.os.bundleOf
import androidx.lifecycle.distinctUntilChanged

import com.jalnenix.fcb.BuildConfig
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.api.FcbBootstrapUrls
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.settings.DebugSettings
import com.jalnenix.fcb.utils.WebUtils
import com.jalnenix.fcb.utils.helper.BackButtonFinder
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import com.jalnenix.fcb.web.DeeplinkSupportChecker
import com.jalnenix.fcb.web.RetryingWebViewClientMarshmallow

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.ContentId

import javax.inject.Inject

class TippspielFragment
    : BaseMainFragment<TippspielFragment.ViewHolder, TippspielContract.View, TippspielContract.Presenter>(),
    TippspielContract.View {

    override fun getContentViewRes() = R.layout.fragment_tippspiel

    // Both fields are set through the activity component in inject().
    @set:Inject
    lateinit var fcbTracking: FcbTracking

    @set:Inject
    lateinit var debugSettings: DebugSettings

    override fun inject() = (activity as FcbActivity).activityComponent.inject(this)

    override fun getViewForPresenter() = this

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?) = ViewHolder(view)

    override fun getTitle() = localization.getValue(R.string.screen_tippspiel_key)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView stays GONE until loadTippspiel runs; if no token is stored that never
        // happens, so the loading state remains.
        showLoading(true)

        track(TrackingEvent.PageView(environment = TrackingEnvironment(
            context = FcbApplication.instance.applicationContext,
            pageName = Tracking.PageName.DradaTecTippspielHome,
            sitemapName = Tracking.SitemapName.Tippspiel,
            contentId = ContentId.empty,
            pageType = Tracking.PageType.Tippspiel,
            channel = Tracking.Channel.DradaTec
        )))

        LoginManager.readToken2()?.let { token ->
            token.access.raw.let { accessToken ->
                loginViewModel?.fetchUserNickname(
                    token = accessToken,
                    baseUrl = if (debugSettings.selectedEnvironment == FcbBootstrapUrls.PRODUCTION) "https://api.club.example/" else "https://api-staging.club.example/"
                )
                // distinctUntilChanged keeps a repeated identical nickname from reloading the
                // page, and viewLifecycleOwner stops delivery once the view is destroyed.
                loginViewModel?.profileNickname?.distinctUntilChanged()?.observe(viewLifecycleOwner) { nickName ->
                    loadTippspiel(nickName, accessToken)
                }
            }
        }

        val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Removing the listener on the first layout means the back button is focused only
                // once, after the decor view has been laid out.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                BackButtonFinder().autoFocusBackButton(activity?.window?.decorView,0)
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    // Appends jwt, lang and, for a non-empty nickname, preferredNameProposal to arg_url. For
    // example, a URL that already has ?a=1 becomes
    // ?a=1&jwt=<token>&lang=<code>&preferredNameProposal=<name>.
    private fun loadTippspiel(nickName: String?, token: String){
        showLoading(false)
        // Loading is already hidden, so if there is no arg_url argument the WebView shows with
        // nothing loaded.
        arguments?.getString("arg_url")?.let {
            try {
                val uriBuilder = Uri.parse(it)
                    .buildUpon()
                    .appendQueryParameter("jwt", token)
                    .appendQueryParameter("lang", FcbLocalization.language.languageCode)

                if (!nickName.isNullOrEmpty()) uriBuilder.appendQueryParameter("preferredNameProposal", nickName)
                val url = uriBuilder.build().toString()
                viewHolder?.tippspielWebView?.loadUrl(url)
            } catch (e: Exception) {
            }
        }
    }

    // Owns the WebView and configures it once, when the holder is created.
    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, TippspielContract.View, TippspielContract.Presenter>.ViewHolder(view) {

        val tippspielWebView: WebView = view.findViewById(R.id.tippspielWebView)

        init {
            setupWebView(view.context)
        }

        override fun showLoading(isShown: Boolean) {
            super.showLoading(isShown)
            // The loading indicator and the WebView are never visible together.
            tippspielWebView.visibility = if (isShown) View.GONE else View.VISIBLE
        }

        private fun setupWebView(ctx: Context) {
            tippspielWebView.settings.javaScriptEnabled = true
            // Page scripts call TippspielJSBridge.tokenRefresh(), which answers by calling
            // window.resolveTokenRefresh with the current access token.
            tippspielWebView.addJavascriptInterface(TippspielJSBridge(tippspielWebView), "TippspielJSBridge")
            tippspielWebView.settings.run {
                domStorageEnabled = true
                javaScriptEnabled = true
            }
            // The URL callback returns true even when there is no activity and nothing is opened;
            // deeplinks go to presenter.navigateDeeplink, which ignores null.
            tippspielWebView.webViewClient = RetryingWebViewClientMarshmallow(
                FcbApplication.get(ctx),
                {},
                { _, _ -> },
                { url -> true.also { WebUtils.openURLInExternalApp(url, activity ?: return@also) } },
                DeeplinkSupportChecker("dradatec", BuildConfig.DEEPLINK_HOSTS),
                { deeplink: Uri? -> presenter.navigateDeeplink(deeplink) },
                debugSettings.selectedEnvironment,
                false,
                null
            )
        }
    }

    companion object {
        /**
         * A fragment created without newInstance has no arg_url and never loads a page.
         */
        fun newInstance(url: String) = TippspielFragment().apply {
            arguments = bundleOf(
                "arg_url" to url
            )
        }
    }

}
