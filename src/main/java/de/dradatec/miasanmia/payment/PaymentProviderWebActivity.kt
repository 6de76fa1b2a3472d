/*
 * Shows a payment provider page in a WebView and reports the payment outcome to the calling
 * activity as a result intent. onCreate reads the url, optional post data and payment token from
 * the intent extras. It then either checks a success redirect once, reports an error redirect, or
 * loads the page and starts polling. Polling is a chain: a runnable asks PaymentViewModel to check
 * the token, and processPaymentCheck, fed by the view model's LiveData, either finishes with a
 * result or posts the runnable again. Every finish helper removes the pending runnable before
 * setting its result.
 */
package de.dradatec.miasanmia.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ActivityPaymentproviderBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.APPTYPE
import de.dradatec.miasanmia.payment.modelpayment.PaymentCheck
import de.dradatec.miasanmia.payment.viewmodel.PaymentViewModel

import timber.log.Timber

@AndroidEntryPoint
class PaymentProviderWebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPaymentproviderBinding
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var pollingR: Runnable
    /**
     * Delay in milliseconds before the first payment check and before every repost of it.
     */
    private val POLLINGINTERVAL = 3000L
    private var paymentDone = false
    /**
     * All scheduling and removal of pollingR goes through this one handler, so cleanupCallback can
     * cancel whatever is pending.
     */
    private val pollingHandler = Handler(Looper.myLooper()!!)
    /**
     * Set to true through postValue each time a page finishes loading.
     */
    private var siteLoaded = MutableLiveData<Boolean>(false)

    private var adyenActive = true

    companion object {
        /**
         * Extra keys of the result intent; success results use result code 6060 and error results
         * use 6070.
         */
        const val RESULT_ARG_RESULT = "result"
        const val RESULT_ARG_ERRORCODE = "errorcode"
        const val RESULT_ARG_ERRORCODE_REDIRECT = "errorcoderedirect"
        /**
         * Error code returned when a check reports transactionSuccess but not success.
         */
        var ERRORCODE_PAID_NO_TICKET = 101010
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityPaymentproviderBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // Insets are applied only from BAKLAVA on, and the bottom padding stays 0.
        // BAKLAVA is API 36, newer than the SDK 35 the build compiles against, so it is named by number.
        if (Build.VERSION.SDK_INT >= 36) {
            binding.root.setOnApplyWindowInsetsListener { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply padding to your content area or main layout container
                v.setPadding(
                    systemBars.left, systemBars.top, systemBars.right, 0
                )
                insets
            }
        }

        this.enableProgressbar(true)


        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]

        if (intent.extras != null) {
            if (intent.extras!!.getBoolean("nologo")) {
                val myToolbar: Toolbar = findViewById(R.id.toolbar)
                val iv = myToolbar.findViewById<ImageView>(R.id.ivLogo)
                iv.visibility = View.GONE
            }
        }

        // Without a url there is nothing to show, so the activity closes without setting a result.
        val url = intent.extras?.getString("url") ?: ""
        if (url.isEmpty()) {
            finish()
            return
        }
        val postData = intent.extras?.getString("postdata")
        val ppToken = intent.extras?.getString("pptoken")

        // getBoolean yields false when extras exist but lack the key; true applies only when there
        // are no extras at all.
        adyenActive = intent.extras?.getBoolean("adyenActive") ?: true

        binding.webview.settings.let {
            it.javaScriptEnabled = true
            it.userAgentString = "ArenaAppAndroid"
        }
        binding.webview.webChromeClient = WebChromeClient()
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // A status query parameter from 400 to 599 ends the activity with that code; for
                // example ?status=502 gives result 6070 with errorcode 502. Non-numeric values and
                // other numbers are ignored.
                request?.url?.run {
                    getQueryParameter("status")?.let {
                        when (it.toIntOrNull()) {
                            in 400..599 -> finishActivityWithErrorCode(it.toInt())
                        }
                    }
                }

                // Returning true stops the WebView from loading success and error redirect URLs,
                // so the payment outcome is left to the token checks.
                if (with(PaymentHelper) { (request?.url.toString()).isPaymentRedirectSuccessUrl() } ||
                    with(PaymentHelper) { (request?.url.toString()).isPaymentRedirectErrorUrl() }) {
                    return true
                } else {
                    return super.shouldOverrideUrlLoading(
                        view, request
                    )
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                enableProgressbar(false)
                siteLoaded.postValue(true)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                // Load errors are only logged; they neither end the activity nor stop polling.
                Timber.e(error?.toString())
                Timber.e(request?.url.toString())
                super.onReceivedError(view, request, error)
            }
        }
        // A success redirect given as the start URL is not loaded but checked once with the token,
        // and its result is processed with pollingActive false. The return skips initPolling.
        // Without a token, the redirect is reported like an error redirect.
        if (with(PaymentHelper) { (url).isPaymentRedirectSuccessUrl() }) {
            ppToken?.let {
                paymentViewModel.getPaymentProcess().observe(this) { paymentCheck ->
                    processPaymentCheck(paymentCheck, false)
                }
                paymentViewModel.checkPayment(it)
                return
            }
            finishActivityWithRedirectErrorCode(url)
            return
        } else if (with(PaymentHelper) { (url).isPaymentRedirectErrorUrl() }) {
            finishActivityWithRedirectErrorCode(url)
            return
        } else if (postData != null) {
            // postUrl sends postData as the POST body; toByteArray encodes it as UTF-8.
            binding.webview.postUrl(url, postData.toByteArray())
        } else {
            binding.webview.loadUrl(url)
        }

        // Once the page has started loading, a token starts polling; without a token the activity
        // closes with no result set.
        ppToken?.let {
            initPolling(it)
        } ?: finish()

    }

    /**
     * Only the first check is scheduled here; each later one is posted by processPaymentCheck.
     * With an empty token the runnable skips the check, and nothing here posts it again.
     */
    private fun initPolling(ppToken: String) {
        pollingR = Runnable {
            if (ppToken.isNotEmpty()) {
                paymentViewModel.checkPayment(ppToken)
            }
        }

        paymentViewModel.getPaymentProcess().observe(this) { paymentCheck ->
            processPaymentCheck(paymentCheck, true)
        }
        pollingHandler.postDelayed(pollingR, POLLINGINTERVAL)
    }

    /**
     * The pending check is removed first so that no poll fires after finish.
     */
    private fun finishActivityWithResult(result: String) {
        cleanupCallback()
        val resultIntent = Intent()
        resultIntent.putExtra(RESULT_ARG_RESULT, result)
        setResult(6060, resultIntent)
        finish()
    }

    private fun finishActivityWithResult(result: PaymentCheck) {
        cleanupCallback()
        val resultIntent = Intent()
        // This putExtra call compiles only if PaymentCheck is Parcelable or Serializable; the
        // caller reads it back under RESULT_ARG_RESULT.
        resultIntent.putExtra(RESULT_ARG_RESULT, result)
        setResult(6060, resultIntent)
        finish()
    }

    private fun finishActivityWithErrorCode(errorCode: Int) {
        cleanupCallback()
        val resultIntent = Intent()
        // An empty result string plus the numeric code, sent with result code 6070.
        resultIntent.putExtra(RESULT_ARG_RESULT, "")
        resultIntent.putExtra(RESULT_ARG_ERRORCODE, errorCode)
        setResult(6070, resultIntent)
        finish()
    }

    private fun finishActivityWithRedirectErrorCode(url: String) {
        cleanupCallback()
        val resultIntent = Intent()
        // The redirect URL goes into both the result extra and the redirect-error extra.
        resultIntent.putExtra(RESULT_ARG_RESULT, url)
        resultIntent.putExtra(RESULT_ARG_ERRORCODE_REDIRECT, url)
        setResult(6070, resultIntent)
        finish()
    }


    private fun cleanupCallback() {
        // pollingR is set only in initPolling, so this guard prevents an
        // UninitializedPropertyAccessException when polling never started.
        if (::pollingR.isInitialized) {
            pollingHandler.removeCallbacks(pollingR)
        }
    }

    fun enableProgressbar(visible: Boolean) {
        // runOnUiThread lets callers on any thread toggle these views.
        runOnUiThread {
            // ARENAAPP uses the Lottie view, which is paused while hidden; FANAPP uses vWait; any
            // other app type changes nothing.
            when (MiasanmiaPaymentSingleton.parentApp) {
                APPTYPE.ARENAAPP -> {
                    if (visible) {
                        binding.vLottieWaitPaymentProvider.playAnimation()
                    } else {
                        binding.vLottieWaitPaymentProvider.pauseAnimation()
                    }
                    binding.vLottieWaitPaymentProvider.visibleOrGone(visible, false)
                }

                APPTYPE.FANAPP -> {
                    binding.vWait.visibleOrGone(visible, true)
                }

                else -> {}
            }
        }
    }

    /**
     * pollingActive is false for the single check of a success redirect, so it is never
     * rescheduled; a result without a final outcome then closes the activity.
     */
    private fun processPaymentCheck(paymentCheck: PaymentCheck?, pollingActive: Boolean) {
        paymentCheck?.let { pc ->
            if (pc.success) {
                // Even a successful check ends as error 400 when its url carries status=400.
                if (pc.url.contains("status=400")) {
                    finishActivityWithErrorCode(400)
                } else {
                    paymentDone = true
                    finishActivityWithResult(pc)
                }
            } else if (pc.transactionSuccess) {
                // transactionSuccess without success ends with ERRORCODE_PAID_NO_TICKET instead of
                // a result.
                paymentDone = true
                finishActivityWithErrorCode(ERRORCODE_PAID_NO_TICKET)
            } else if (pc.url.isNotEmpty()) {
                // Shows the returned url and closes 3000 ms later without setting a result;
                // polling is not posted again.
                binding.webview.loadUrl(pc.url)
                Looper.myLooper()?.let {
                    Handler(it).postDelayed({
                        finish()
                    }, 3000)
                }
            } else if (pc.url.isEmpty()) {
                // With an empty url and adyenActive set, the check becomes the result at once.
                // Otherwise polling posts the check again, and a one-off check just closes.
                if (adyenActive) {
                    finishActivityWithResult(pc)
                } else if (pollingActive) {
                    pollingHandler.postDelayed(pollingR, POLLINGINTERVAL)
                } else {
                    finish()
                }

            } else {
                if (pollingActive) {
                    pollingHandler.postDelayed(pollingR, POLLINGINTERVAL)
                }
            }
        } ?: run {
            // A null check is handled like an empty one with adyenActive false: repost while
            // polling, otherwise close.
            if (pollingActive) {
                pollingHandler.postDelayed(pollingR, POLLINGINTERVAL)
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Cancels a pending check so that it cannot run after the activity is destroyed.
        cleanupCallback()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
