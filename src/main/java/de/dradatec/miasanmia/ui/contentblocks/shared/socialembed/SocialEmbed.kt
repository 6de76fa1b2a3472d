/*
 * Renders a social media embed block that shows either a consent placeholder or, once the platform
 * is in the consented set, a WebView that loads generated embed HTML. SocialEmbed picks the branch
 * on every recomposition, so the switch happens only when the caller passes a new config; the
 * overlay's button just reports the platform through the consent callback. SocialWebView builds
 * the HTML once per url, platform and device category, loads it against a base URL and sends link
 * clicks to external apps. It saves the WebView state into a saveable Bundle on release and
 * restores it later. It also supports fullscreen video by moving the page's custom view into the
 * activity content view and hiding the system bars.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared.socialembed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.WebUtils
import de.dradatec.miasanmia.ui.contentblocks.socialembed.SocialEmbedColors
import de.dradatec.miasanmia.ui.contentblocks.socialembed.SocialEmbedDefaults
import de.dradatec.miasanmia.ui.contentblocks.socialembed.SocialEmbedTextStyles
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

/**
 * The caller owns consent state, and animateContentSize smooths the height jump when the overlay
 * is swapped for the usually taller web view.
 */
@Composable
fun SocialEmbed(
    url: UrlString.Complete,
    platform: UcSocialMediaPlatform,
    socialEmbedConfig: SocialEmbedConfig,
    consent: (platform: UcSocialMediaPlatform) -> Unit,
    modifier: Modifier = Modifier,
    colors: SocialEmbedColors = SocialEmbedDefaults.socialEmbedColors(),
    textStyles: SocialEmbedTextStyles = SocialEmbedDefaults.socialEmbedTextStyles()
) {
    Column(
        modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (socialEmbedConfig.consentedPlatforms.contains(platform)) {
            SocialWebView(
                url = url,
                platform = platform,
                baseUrl = socialEmbedConfig.baseUrl,
                sessionData = socialEmbedConfig.ucSessionData,
                generateEmbedCode = socialEmbedConfig.embedData,
            )
        } else {
            SocialOverlay(
                platform = platform,
                colors = colors,
                textStyles = textStyles,
                onConsentButtonClicked = consent,
            )
        }
    }
}

/**
 * JavaScript is enabled on purpose because embed HTML and the session bridge need it, hence the
 * suppressed lint warning.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun SocialWebView(
    url: UrlString.Complete,
    platform: UcSocialMediaPlatform,
    baseUrl: UrlString.Complete,
    sessionData: UcSessionData,
    generateEmbedCode: (embedType: UcSocialMediaPlatform, apiResponse: String, width: Float) -> String
) {
    val deviceCategory = AppTheme.deviceCategory

    // Keyed so the HTML is regenerated only when url, platform or device category changes. The raw
    // URL goes in as apiResponse together with a scale factor; for example, Facebook on a phone
    // gets 0.8f.
    val embedCode = remember(url, platform, deviceCategory) {
        generateEmbedCode(platform, url.raw, deviceCategory.scaleFor(platform))
    }
    // Empty embed code renders nothing, neither a web view nor a placeholder.
    if (embedCode.isEmpty()) return

    // Set by the WebViewClient callbacks and read in the modifier below, so page loads recompose
    // the highlight background.
    val isLoadingStateHolder = remember { mutableStateOf(false) }

    // Survives configuration changes. onRelease fills it and update decides from it whether to
    // load fresh HTML or restore.
    val webViewState = rememberSaveable { bundleOf() }
    // Lets onRelease reach the chrome client so it can leave fullscreen before the WebView is
    // destroyed.
    val chromeClientHolder = remember { mutableStateOf<WebChromeClient?>(null) }
    val activity = rememberActivity()
    // The fullscreen target is the activity's content root. If no Activity is found, this is null
    // and addView/removeView are skipped.
    val fullscreenContainer = activity?.findViewById<ViewGroup>(android.R.id.content)
    // Although named update, this lambda is passed as the AndroidView factory. It builds and fully
    // configures a new WebView capturing the activity, container and session data it is keyed on.
    val update = remember(fullscreenContainer, activity, sessionData) {
        { context: Context ->
            WebView(context).apply {
                // Width follows the parent, and the page height drives layout together with the
                // minimum heights from size(platform).
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Transparent, so the rounded loading background drawn by the Compose modifier
                // shows through.
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
                isFocusable = true
                isFocusableInTouchMode = true
                with(settings) {
                    javaScriptEnabled = true
                    domStorageEnabled = true

                    // Together these lay the embed out at its own viewport width and zoom it out
                    // to fit the view's width.
                    useWideViewPort = true
                    loadWithOverviewMode = true
                }
                setScrollIndicators(0)
                // Allows embedded media to start playing without a tap inside the page.
                settings.mediaPlaybackRequiresUserGesture = false
                webViewClient = object : WebViewClient() {
                    // Any navigation the page requests is opened in an external app, and returning
                    // true keeps the WebView on the embed.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        request?.url?.apply { WebUtils().openURLInExternalApp(toString(), context) }
                        return true
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        isLoadingStateHolder.value = true
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        isLoadingStateHolder.value = false
                    }
                }
                webChromeClient = object : WebChromeClient() {
                    // Fullscreen state belongs to this one chrome client instance, so each WebView
                    // tracks its own custom view.
                    private var customView: View? = null
                    private var customViewCallback: CustomViewCallback? = null

                    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                        // A second fullscreen request while one is showing is declined at once
                        // through its callback.
                        if (customView != null) {
                            callback?.onCustomViewHidden()
                            return
                        }
                        customView = view
                        customViewCallback = callback
                        // The video view covers the whole content root, while the embed WebView is
                        // hidden and the system bars are hidden.
                        fullscreenContainer?.addView(
                            view,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                        this@apply.visibility = View.GONE
                        toggleSystemUI(activity, false)
                    }

                    // Undoes onShowCustomView in reverse. It is invoked by the WebView and also
                    // from onRelease, where a GONE WebView signals that fullscreen is still
                    // active.
                    override fun onHideCustomView() {
                        fullscreenContainer?.removeView(customView)
                        customView = null
                        this@apply.visibility = View.VISIBLE
                        customViewCallback?.onCustomViewHidden()
                        toggleSystemUI(activity, true)
                    }
                }.also { chromeClientHolder.value = it }
                // Exposes the session object to page scripts as ucMobileSdk; only its
                // @JavascriptInterface methods are callable from JavaScript.
                addJavascriptInterface(sessionData, "ucMobileSdk")
            }
        }
    }

    // On release, an active fullscreen view is closed first, so the system bars come back and the
    // overlay view is removed. Then the state is saved into the bundle and the WebView is
    // destroyed.
    AndroidView(
        factory = update,
        modifier = Modifier
            .clipToBounds()
            .let {
                // While a page is loading, a rounded highlight background spanning the full width
                // acts as a placeholder.
                if (isLoadingStateHolder.value) {
                    it
                        .background(
                            AppTheme.appColors.widgetBackgroundHighlight,
                            shape = RoundedCornerShape(10.dp)
                        )
                        .fillMaxWidth()
                } else {
                    it
                }
            }
            .size(platform),
        onRelease = {
            if (it.visibility == View.GONE) chromeClientHolder.value?.onHideCustomView()
            it.saveState(webViewState)
            it.destroy()
        },
        update = { webView ->
            if (webViewState.isEmpty) {
                // An empty bundle means onRelease has saved nothing yet, so the generated HTML is
                // loaded with baseUrl, and relative references in it resolve against that URL.
                webView.loadDataWithBaseURL(
                    /* baseUrl = */ baseUrl.raw,
                    /* data = */ embedCode,
                    /* mimeType = */ "text/html",
                    /* encoding = */ "UTF-8",
                    /* historyUrl = */ null
                )
            } else {
                // A filled bundle comes from an earlier release, so the saved WebView state is
                // restored instead of loading the HTML again.
                webView.restoreState(webViewState)
            }
        }
    )
}

/**
 * Minimum heights stop a not yet loaded embed from collapsing: 200dp for YouTube and 300dp for the
 * others. wrapContentHeight lets taller content grow. The exhaustive when makes any new platform a
 * compile error until it is handled.
 */
private fun Modifier.size(platform: UcSocialMediaPlatform): Modifier {
    return when (platform) {
        UcSocialMediaPlatform.YouTube -> heightIn(min = 200.dp).wrapContentHeight()
        UcSocialMediaPlatform.Facebook, UcSocialMediaPlatform.Instagram, UcSocialMediaPlatform.X, UcSocialMediaPlatform.Giphy -> heightIn(min = 300.dp).wrapContentHeight()
    }
}

/**
 * Scale passed to the embed generator. Facebook and YouTube get 1.0f on tablets and 0.8f
 * otherwise, while Giphy, Instagram and X always get 0.9f.
 */
private fun DeviceCategory.scaleFor(platform: UcSocialMediaPlatform): Float {
    return when (platform) {
        UcSocialMediaPlatform.Facebook, UcSocialMediaPlatform.YouTube -> if (isTablet) 1.0f else 0.8f
        UcSocialMediaPlatform.Giphy, UcSocialMediaPlatform.Instagram, UcSocialMediaPlatform.X -> 0.9f
    }
}

/**
 * Walks the ContextWrapper chain through baseContext and returns the first Activity. For example,
 * a theme wrapper around an Activity resolves in one step. The chain ends at a context that is not
 * a wrapper, giving null.
 */
@Composable
private fun rememberActivity(): Activity? {
    val context = LocalContext.current
    return remember(context) {
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>()
            .firstOrNull()
    }
}

/**
 * Does nothing without an activity. When hiding, the bars can still be revealed briefly by a
 * swipe.
 */
private fun toggleSystemUI(activity: Activity?, show: Boolean) {
    val window = activity?.window ?: return
    val controller = WindowCompat.getInsetsController(window, window.decorView)

    if (show) {
        controller.show(WindowInsetsCompat.Type.systemBars())
    } else {
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

/**
 * Placeholder card shown before consent: a red gradient header with artwork, the platform icon, a
 * consent button and policy text, above a white skeleton of a post.
 */
@Composable
private fun SocialOverlay(
    platform: UcSocialMediaPlatform,
    colors: SocialEmbedColors,
    textStyles: SocialEmbedTextStyles,
    onConsentButtonClicked: (platform: UcSocialMediaPlatform) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .border(width = Dp.Hairline, color = colors.border),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With the end offset at infinite y, the gradient runs vertically from dark red at the top
        // to red across the whole header height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    Brush.linearGradient(
                        colors = listOf(colorResource(R.color.primary_dark_red), AppColor.globalRed),
                        start = Offset.Zero,
                        end = Offset(0f, Float.POSITIVE_INFINITY)
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // matchParentSize sizes this artwork layer to the header without taking part in
            // measuring it, so the padded column determines the height.
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.BottomEnd
            ) {
                Image(
                    painter = painterResource(id = R.drawable.social_clash),
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight,
                    modifier = Modifier.fillMaxHeight()
                )
            }
            Icon(
                painter = painterResource(id = platform.getIcon()),
                contentDescription = null,
                tint = colors.icon,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
            )
            // The fixed top and bottom padding around the button and policy text is what gives the
            // header its height.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 128.dp, bottom = 90.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The whole white box is the button. Clicking only forwards the platform, and the
                // card stays until the caller's config changes.
                Box(
                    modifier = Modifier
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(2.dp),
                        )
                        .clickable(role = Role.Button) {
                            onConsentButtonClicked(platform)
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Brand names are inserted as they are; only the surrounding sentence is
                    // localized.
                    val name = when (platform) {
                        UcSocialMediaPlatform.Facebook -> "Facebook"
                        UcSocialMediaPlatform.Instagram -> "Instagram"
                        UcSocialMediaPlatform.YouTube -> "YouTube"
                        UcSocialMediaPlatform.X -> "X"
                        UcSocialMediaPlatform.Giphy -> "Giphy"
                    }
                    // The localized pattern, with a German fallback, has its %s replaced by the
                    // name, so YouTube yields "YouTube-Inhalte anzeigen". Extra arguments are
                    // ignored if a translation lacks %s.
                    Text(
                        "${"social_overlay_button".localize("%s-Inhalte anzeigen")
                            .format(name)}",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        style = textStyles.consentButton
                    )
                }
                // BasicText renders the link annotations from getPrivacyText, so URLs in the
                // policy text open when tapped.
                BasicText(
                    text = getPrivacyText(policy = "social_overlay_policy".localize()),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(0.75f),
                    style = textStyles.policy,
                )
            }
        }
        // Static skeleton of a post: an avatar circle, two name lines and one text line, all in
        // the same tint.
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val boxColor = colorResource(id = R.color.social_tint)
            Row(
                modifier = Modifier.padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .background(
                            color = boxColor,
                            shape = CircleShape
                        )
                )
                Column(
                    modifier = Modifier.padding(start = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.6f)
                            .height(12.dp)
                            .background(boxColor)
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.25f)
                            .height(12.dp)
                            .background(boxColor)
                    )
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .padding(start = 12.dp, end = 16.dp)
                    .background(boxColor)
            )
            Spacer(Modifier.height(12.dp))
        }
    }
}

/**
 * Maps each platform to its white icon, which is tinted with colors.icon in the overlay.
 */
@DrawableRes
private fun UcSocialMediaPlatform.getIcon(): Int {
    return when (this) {
        UcSocialMediaPlatform.Facebook -> R.drawable.ic_facebook_white
        UcSocialMediaPlatform.Instagram -> R.drawable.ic_instagram_white
        UcSocialMediaPlatform.YouTube -> R.drawable.ic_youtube_white
        UcSocialMediaPlatform.X -> R.drawable.ic_x_white
        UcSocialMediaPlatform.Giphy -> R.drawable.ic_giphy_white
    }
}

/**
 * Splits the policy text at each web URL match. Text between matches is appended plain and each
 * match is wrapped in a white underlined URL link. For a 20-character text with a URL at 5..12,
 * characters 0..5 go plain, 5..12 become a link, and 12..20 are added by the tail step.
 */
private fun getPrivacyText(policy: String): AnnotatedString = buildAnnotatedString {
    val linkStyle = TextLinkStyles(style = SpanStyle(Color.White, textDecoration = TextDecoration.Underline))
    var previousUrlEndIndex = 0
    val matcher = Patterns.WEB_URL.matcher(policy)

    while (matcher.find()) {
        // After a successful find, group 0 is the whole match; the fallback only satisfies the
        // nullable type.
        val matchUrl = matcher.group(0) ?: ""
        val urlStartIndex = matcher.start()
        val urlEndIndex = matcher.end()

        // Appends the plain text since the previous match, which is empty when two URLs are
        // adjacent.
        append(policy.substring(previousUrlEndIndex, urlStartIndex))

        withLink(LinkAnnotation.Url(matchUrl, linkStyle)) {
            append(matchUrl)
        }

        previousUrlEndIndex = urlEndIndex
    }

    // Appends text after the last link, or the whole policy when nothing matched. An empty policy
    // gives an empty string.
    if (previousUrlEndIndex < policy.length) {
        append(policy.substring(previousUrlEndIndex))
    }
}
