/*
 * Shows the no-connection screen with a title, a message, a retry button and an offline wallet
 * button. Their texts come from the arguments built by newInstance or, without those, from bundled
 * strings picked by the injected locale. The view holder sends retry clicks to the presenter and
 * opens the offline wallet activity. The presenter calls back retryingInProgress to swap the retry
 * button for a progress bar.
 */
package com.jalnenix.fcb.screens.noconnection

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.jalnenix.common.fragment.BaseFragment
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.settings.DefaultUserSettings
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.wallet.hasOnboardingWalletBeenShown
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import javax.inject.Inject

class NoConnectionFragment : BaseFragment<NoConnectionFragment.NoConnectionViewHolder, NoConnectionContract.View, NoConnectionContract.Presenter>(), NoConnectionContract.View {

    /**
     * Read in onCreateViewHolder only when the arguments carry no localization, so inject must
     * have filled it before then.
     */
    @set:Inject
    lateinit var locale: Locale

    override fun inject() {
        // Nothing is injected if the context or the connection component is null.
        context?.let { FcbApplication.get(it).connectionComponent?.inject(this) }
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): NoConnectionViewHolder {
        val noConnectionViewHolder = NoConnectionViewHolder(view)
        val title: String
        val message: String
        val retry: String
        val offlineWallet: String

        // A fragment made without newInstance has no arguments, so this null-safe check is false
        // and the locale branch runs. A localization that lacks a key still counts as present, and
        // that text becomes an empty string.
        if (arguments?.getBoolean("hasLocalization", false) == true) {
            title = arguments?.getString("title") ?: ""
            message = arguments?.getString("message") ?: ""
            retry = arguments?.getString("retry") ?: ""
            offlineWallet = arguments?.getString("offlineWallet") ?: ""
        } else {
            // The when compares the locale by equality against the three default locales. Any
            // other locale leaves all four texts empty.
            when (locale) {
                DefaultUserSettings.DEFAULT_GERMAN_LOCALE -> {
                    title = view.resources.getString(R.string.no_internet_connection_title_default_value_de)
                    message = view.resources.getString(R.string.no_internet_connection_message_default_value_de)
                    retry = view.resources.getString(R.string.try_again_default_value_de)
                    offlineWallet = view.resources.getString(R.string.start_offline_wallet_value_de)
                }
                DefaultUserSettings.DEFAULT_ENGLISH_LOCALE -> {
                    title = view.resources.getString(R.string.no_internet_connection_title_default_value_en)
                    message = view.resources.getString(R.string.no_internet_connection_message_default_value_en)
                    retry = view.resources.getString(R.string.try_again_default_value_en)
                    offlineWallet = view.resources.getString(R.string.start_offline_wallet_value_en)
                }
                DefaultUserSettings.DEFAULT_SPANISH_LOCALE -> {
                    title = view.resources.getString(R.string.no_internet_connection_title_default_value_es)
                    message = view.resources.getString(R.string.no_internet_connection_message_default_value_es)
                    retry = view.resources.getString(R.string.try_again_default_value_es)
                    offlineWallet = view.resources.getString(R.string.start_offline_wallet_value_en)
                }
                else -> {
                    title = ""
                    message = ""
                    retry = ""
                    offlineWallet = ""
                }
            }
        }
        noConnectionViewHolder.noConnectionTitle.text = title
        noConnectionViewHolder.noConnectionMessage.text = message
        noConnectionViewHolder.retryButton.text = retry
        noConnectionViewHolder.offlineWalletButton.text = offlineWallet

        return noConnectionViewHolder
    }

    // -----------------------------------------------------------------------------------------
    // region internal
    // -----------------------------------------------------------------------------------------
    override fun getContentViewRes(): Int {
        return R.layout.fragment_no_connection
    }

    /**
     * The fragment passes itself as the contract view that the presenter drives.
     */
    override fun getViewForPresenter(): NoConnectionFragment {
        return this
    }
    // endregion

    // -----------------------------------------------------------------------------------------
    // region NoConnectionContract.View
    // -----------------------------------------------------------------------------------------
    override fun retryingInProgress(isInProgress: Boolean) {
        // The two views swap: while a retry runs, the progress bar shows and the retry button is
        // gone, and the reverse happens once it ends.
        viewHolder?.progressBar?.visibility = if (isInProgress) View.VISIBLE else View.GONE
        viewHolder?.retryButton?.visibility = if (isInProgress) View.GONE else View.VISIBLE
    }
    // endregion

    // -----------------------------------------------------------------------------------------
    // region ViewHolder
    // -----------------------------------------------------------------------------------------
    inner class NoConnectionViewHolder(view: View) : BaseFragment.ViewHolder() {
        val retryButton: MaterialButton = view.findViewById(R.id.fragment_no_connection_retry_button)
        val offlineWalletButton: MaterialButton = view.findViewById(R.id.fragment_no_connection_wallet_button)
        val progressBar: ProgressBar = view.findViewById(R.id.fragment_no_connection_progress_view)
        val noConnectionTitle: TextView = view.findViewById(R.id.fragment_no_connection_title)
        val noConnectionMessage: TextView = view.findViewById(R.id.fragment_no_connection_message)

        init {
            // Each click goes to the presenter, which asks the retry handler to retry.
            retryButton.setOnClickListener { presenter.retry() }

            // With no activity attached, the wallet button keeps its layout visibility and gets no
            // click listener.
            activity?.let { fragmentActivity ->
                val walletOnboardingShown = hasOnboardingWalletBeenShown(fragmentActivity)
                with(ViewVisibilityExtensions) {
                    // The button shows only once the wallet onboarding has been shown.
                    offlineWalletButton.visibleOrGone(walletOnboardingShown, false)
                }
                offlineWalletButton.setOnClickListener {
                    val intent = Intent(activity, WalletOfflineActivity::class.java)
                    activity?.startActivity(intent)
                }
            }
        }
    }
    // endregion

    companion object {
        /**
         * A null localization sets hasLocalization to false and stores null strings, so
         * onCreateViewHolder falls back to the locale's bundled strings. Otherwise each key's
         * value is looked up here and fixed in the arguments.
         */
        fun newInstance(localization: Localization?): NoConnectionFragment {
            val fragment = NoConnectionFragment()
            fragment.arguments = bundleOf(
                "hasLocalization" to (localization != null),
                "title" to localization?.getValue(R.string.no_internet_connection_title_key),
                "message" to localization?.getValue(R.string.no_internet_connection_message_key),
                "retry" to localization?.getValue(R.string.try_again_key),
                "offlineWallet" to localization?.getValue(R.string.no_internet_connection_openwallet_key)
            )
            return fragment
        }
    }
}
