/*
 * Hosts a web view that loads a pickup ordering page from the URL in the launching intent and
 * returns the outcome to the caller as an activity result. shouldOverrideUrlLoading inspects each
 * navigation request. A URL with /payment/ and an orderId query ends the activity with a token and
 * an order id. A /payment/ URL without an orderId, the close button, the home button or a
 * ten-second load timeout each end it with empty values. For anonymous customers, onPageFinished
 * collects session cookies into an AnonymousSession, which is attached to the result and selects a
 * different result code.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ActivityWebMoBinding
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.setStatusBarGradiant
import de.dradatec.miasanmia.tools.WebHelper
import de.dradatec.miasanmia.wallet.model.AnonymousSession

@AndroidEntryPoint
class MOPickupWebActivity: de.dradatec.miasanmia.mobileorderingpickup.Hilt_MOPickupWebActivity() {

    /**
     * No synchronization is used; the binding is first accessed in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWebMoBinding.inflate(layoutInflater) }
    /**
     * Starts as false and becomes true after the first finished page; the timeout reads it to
     * decide whether to cancel.
     */
    private var siteLoaded = MutableLiveData<Boolean>(false)

    // prevents loading or calling from urls with this composition
    private var unallowedUrlParts = arrayOf("payment.club.example")

    /**
     * Read from the intent in setupWV; while it is false, anonymousSession stays null and the
     * result uses MORESULT.
     */
    private var customerAnonymous: Boolean = false
    /**
     * Replaced after every finished page, so when a result is sent it reflects the most recently
     * loaded URL.
     */
    private var anonymousSession: AnonymousSession? = null
    private var loadTimer: CountDownTimer? = null


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val drawable = resources.getDrawable(
            R.drawable.bg_miasanmia_head,
            null
        )
        setStatusBarGradiant(this, drawable)

        // show cancel always
        binding.ivClose.setOnClickListener {
            // An empty token and an empty order id are what the timeout and the cancel paths also
            // return.
            finishActivityWithResult("", "")
        }

        // show cancel if no content is loaded after 10s
        loadTimer = object : CountDownTimer(10000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Not in use
            }

            // Fires 10000 ms after start; the 1000 ms interval only drives onTick, which does
            // nothing.
            override fun onFinish() {
                // show cancel if content not loaded
                if(siteLoaded.value == false){
                    cancelActivity("")
                }
            }
        }.start()


        // When the intent has no URL extra, setupWV finishes the activity right away with empty
        // values.
        setupWV()



    }

    private fun setupWV(){
        // Missing extras or a missing key count as a non-anonymous customer.
        customerAnonymous = this@MOPickupWebActivity.intent?.extras?.getBoolean(KEY_PARAM_ANONYMOUS)?:false
        this@MOPickupWebActivity.intent?.extras?.getString(
            KEY_PARAM_URL)?.let { url ->

            binding.webview.webChromeClient = WebChromeClient()
            binding.webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // postValue updates the LiveData asynchronously; the timer's onFinish reads it
                    // later.
                    siteLoaded.postValue(true)
                    // The session is rebuilt from cookies on every finished page, so it follows
                    // the host of the current page.
                    anonymousSession = if(customerAnonymous){
                        extractSessionData(url.toString())
                    } else {
                        null
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest
                ): Boolean {
                    val url = request.url

                    // This runs before the blocked-part check, so a payment return URL ends the
                    // activity even if it also contains a blocked part.
                    checkOnResult(url.toString())

                    // don't allow payment page code in this composition
                    unallowedUrlParts.forEach { part ->
                        if (url.toString().contains(part)) return true
                    }
                    // Returning false lets the web view load the URL itself; returning true inside
                    // the loop stops the load.
                    return false
                }
            }
            binding.webview.run {
                settings.javaScriptEnabled = true
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                settings.setSupportZoom(true)

                // Cookies and web storage are wiped before loading, so the page starts without any
                // earlier session data.
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()

                WebStorage.getInstance().deleteAllData()

                loadUrl(url)
            }
        } ?:  finishActivityWithResult("", "")
    }
    /**
     * checks and return to parent activity if opened URL got tokens and order id of payment
     */
    private fun checkOnResult(url: String){
        // Example: for .../payment/abc?orderId=42, the text after the last /payment/ (9
        // characters) is abc?orderId=42. Splitting at the last ?orderId= (also 9 characters) gives
        // ptoken abc and orderid 42. A /payment/ URL without ?orderId= cancels, and URLs without
        // /payment/ are ignored.
        if(url.contains("/payment/")){
            val paymentOutputParam = url.substring(url.lastIndexOf("/payment/") + 9)
            if(paymentOutputParam.contains("?orderId=")){
                val qmarkposition = paymentOutputParam.lastIndexOf("?orderId=")
                val ptoken = paymentOutputParam.substring(0,qmarkposition)
                val orderid = paymentOutputParam.substring(qmarkposition + 9)

                // Passes the session captured by the last onPageFinished, which is null for
                // non-anonymous customers.
                finishActivityWithResult(
                    ptoken,
                    orderid,
                    anonymousSession
                )
            } else {
                cancelActivity("")
            }
        }
    }
    private fun extractSessionData(url: String): AnonymousSession?{
        val baseUri = Uri.parse(url)

        // The cookie path depends on the build flavor; the domain is the host plus that path, so a
        // host h gives h/ccos/api outside staging.
        val path = if(MiasanmiaPaymentSingleton.isStagingFlavor){ "/ccos_test_hs/api" } else {"/ccos/api"}
        val domain = baseUri.host + path


        val cookies = WebHelper().getCookieMap(
            domain
        )
        // Cookies are looked up by name, and a missing cookie becomes an empty string rather than
        // null.
        val sessionId= cookies["JSESSIONID"] ?:""
        val subjectId =cookies["X-Subject-Id"] ?:""
        val host = baseUri.host ?:""

        // A null host also becomes an empty string, so this always returns a session object.
        return AnonymousSession(sessionId, subjectId, host)
    }
    override fun onDestroy() {
        // Cancelling here means onFinish cannot fire after the activity is gone.
        loadTimer?.cancel()
        super.onDestroy()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                cancelActivity("")
            }
        }

        // Every menu item is reported as handled, but only the home button has an effect.
        return true
    }


    @Suppress("SameParameterValue")
    private fun finishActivityWithResult(ppToken: String,
                                         orderid: String,
                                         session: AnonymousSession? = null
    ) {
        // Every exit path comes through here, so the timer is stopped before finish.
        loadTimer?.cancel()
        Intent().apply {
            putExtra(KEY_PARAM_PPTOKEN, ppToken)
            putExtra(KEY_PARAM_ORDERID, orderid)
            // let returns Unit, which is not null, so the run branch executes only when session is
            // null. Anonymous results use PICKUPANONRESULT, and all others use MORESULT.
            session?.let {
                putExtra(KEY_PARAM_SESSION, it)
                setResult(FragmentMOPickupStart().PICKUPANONRESULT,  this) }?: kotlin.run {
                setResult(FragmentMOPickupStart().MORESULT,  this)
            }

        }.also {
            finish()
        }
    }

    @Suppress("SameParameterValue")
    private fun cancelActivity(msg: String) {
        // Ends with an empty token, an empty order id and no session.
        finishActivityWithResult("", "")
    }

    companion object {
        /**
         * Intent extra keys shared with the caller: the first two are read in setupWV, and the
         * other three are written into the result.
         */
        const val KEY_PARAM_URL = "pickup_url"
        const val KEY_PARAM_ANONYMOUS = "pickup_anonymous"
        const val KEY_PARAM_PPTOKEN = "pptoken"
        const val KEY_PARAM_ORDERID = "orderid"
        const val KEY_PARAM_SESSION = "session"
    }
}
