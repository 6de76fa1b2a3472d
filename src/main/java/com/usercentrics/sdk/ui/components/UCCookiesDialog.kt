/*
 * Shows a dialog listing device storage disclosures for a model passed in through the fragment
 * arguments. Once the view exists, it styles the texts and checks for both the argument and the
 * cookie labels; if either is missing, it dismisses itself. Otherwise it fills in the label texts
 * and loads the content. A URL in the model is fetched in a coroutine, and the dialog shows either
 * the list or a retry panel depending on the result; a model without a URL shows its disclosures
 * directly. The loading box, retry box and list act as three mutually exclusive states, and any
 * pending fetch is cancelled when the view is destroyed.
 */
package com.usercentrics.sdk.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.UCCookieInformationApi
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.bridge.UCDependencyManagerAndroid
import com.usercentrics.sdk.ui.theme.UCTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UCCookiesDialog : DialogFragment() {
    /**
     * Resolved on first use, in bindView, from the shared dependency manager.
     */
    private val cookieInformationApi: UCCookieInformationApi by lazy { UCDependencyManagerAndroid.get().getCookieInformationApi() }
    private val logger: UsercentricsLogger? by lazy { UCDependencyManagerAndroid.get().logger }
    /**
     * Holds the running URL fetch so onDestroyView can cancel it; null if no fetch was started or
     * after teardown.
     */
    private var loadJob: Job? = null

    /**
     * These lookups call requireView, so they only work once onCreateView has returned a view; the
     * first one is touched in applyTheme from onViewCreated.
     */
    private val ucCookieDialogTitle: UCTextView by lazy { requireView().findViewById<UCTextView>(R.id.ucCookieDialogTitle) }
    private val ucCookieLoadingText: UCTextView by lazy { requireView().findViewById<UCTextView>(R.id.ucCookieLoadingText) }
    private val ucCookieTryAgainBtn: UCTextView by lazy { requireView().findViewById<UCTextView>(R.id.ucCookieTryAgainBtn) }
    private val ucCookieRetryMessage: UCTextView by lazy { requireView().findViewById<UCTextView>(R.id.ucCookieRetryMessage) }
    private val ucCookieLoadingBox: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.ucCookieLoadingBox) }
    private val ucCookieRetryBox: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.ucCookieRetryBox) }
    private val ucCookieDialogList: RecyclerView by lazy { requireView().findViewById<RecyclerView>(R.id.ucCookieDialogList) }
    private val ucCookieDialogClose: UCImageView by lazy { requireView().findViewById<UCImageView>(R.id.ucCookieDialogClose) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature must be requested before the window content is added, so it is done
        // before the inflated layout is attached.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return layoutInflater.inflate(R.layout.uc_cookie_dialog, container, false)
    }

    override fun getTheme() = R.style.DialogBaseTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTheme()
        bindView()
    }

    override fun onResume() {
        super.onResume()
        // Reassigning the modified attributes applies the size: full width, with height following
        // the content.
        dialog?.window?.attributes?.let { params ->
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }

    private fun applyTheme() {
        with(UCTheme.instance) {
            styleBody(ucCookieDialogTitle, bold = true)
            styleBody(ucCookieLoadingText)
            styleBody(ucCookieTryAgainBtn, brandColor = true)
            styleBody(ucCookieRetryMessage)
        }
    }

    private fun bindView() {
        val arguments = arguments
        // Null labels are treated like a missing argument below.
        val labels = cookieInformationApi.labels()

        // The fragment cannot show anything without the model or the label texts, so it logs and
        // closes instead of showing an empty dialog.
        if (isMissingRequiredArguments(arguments) || labels == null) {
            logger?.error("[CookieInformation] missing required arguments $arguments or cookie labels are invalid $labels")
            dismiss()
            return
        }

        ucCookieDialogTitle.text = labels.titleDetailed
        ucCookieLoadingText.text = labels.loading
        ucCookieRetryMessage.text = labels.error
        ucCookieTryAgainBtn.text = labels.tryAgain
        ucCookieDialogClose.setOnClickListener { dismiss() }

        loadInformation()
    }

    /**
     * True for a null bundle or one without the model key, such as a dialog built with the
     * constructor instead of newInstance.
     */
    private fun isMissingRequiredArguments(arguments: Bundle?) = arguments == null || !arguments.containsKey(KEY_DIALOG_MODEL)

    private fun loadInformation() {
        // Every load, including a retry, starts from the loading state.
        ucCookieLoadingBox.visibility = VISIBLE
        ucCookieRetryBox.visibility = GONE
        ucCookieDialogList.visibility = GONE

        val safeArguments = requireArguments()
        val dialogPM: UCCookiesDialogPM? = safeArguments.getParcelable(KEY_DIALOG_MODEL)
        val disclosures: List<UCDeviceStorageContent>? = dialogPM?.disclosures
        val url : String? = dialogPM?.url

        // The URL takes precedence: a model with a URL and three disclosures fetches the URL and
        // ignores the list. If both are null or empty, the loading box stays visible.
        if (!url.isNullOrEmpty()) {
            loadFromUrl(url)
        } else if (!disclosures.isNullOrEmpty()) {
            showCookieInfo(disclosures)
        }
    }

    private fun loadFromUrl(url: String) {
        // Launched on the main dispatcher, so the view updates after the fetch run on the main
        // thread.
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            val content = cookieInformationApi.getCookiesInfo(url)
            // A null result is treated as a failed fetch and offers a retry.
            if (content == null) {
                showRetry()
                return@launch
            }
            showCookieInfo(content)
        }
    }

    private fun showRetry() {
        ucCookieLoadingBox.visibility = GONE
        ucCookieDialogList.visibility = GONE
        ucCookieRetryBox.visibility = VISIBLE

        // Setting the listener on each failure replaces the previous one; a tap restarts the whole
        // load sequence.
        ucCookieTryAgainBtn.setOnClickListener {
            loadInformation()
        }
    }

    private fun showCookieInfo(data: List<UCDeviceStorageContent>) {
        ucCookieLoadingBox.visibility = GONE
        ucCookieRetryBox.visibility = GONE
        ucCookieDialogList.visibility = VISIBLE
        // Each call builds a new adapter and layout manager for the given list.
        val adapter = CookieInformationAdapter(data)
        ucCookieDialogList.adapter = adapter
        ucCookieDialogList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down, so a pending fetch does not touch views that are
        // gone.
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_DIALOG_MODEL = "DIALOG_MODEL"

        /**
         * Use this to create the dialog, so that bindView finds the model under KEY_DIALOG_MODEL.
         */
        fun newInstance(model: UCCookiesDialogPM): UCCookiesDialog {
            val fragment = UCCookiesDialog()
            fragment.arguments = buildArguments(model)
            return fragment
        }

        private fun buildArguments(pm: UCCookiesDialogPM): Bundle {
            return Bundle().apply {
                putParcelable(KEY_DIALOG_MODEL, pm)
            }
        }
    }
}
