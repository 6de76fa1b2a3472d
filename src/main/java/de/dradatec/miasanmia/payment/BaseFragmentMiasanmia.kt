/*
 * Base fragment for payment screens that swallows back presses, renders error messages as
 * Markdown/HTML into TextViews, and toggles loading indicators according to the host app type held
 * in MiasanmiaPaymentSingleton. The network status view model is built from a repository obtained
 * from the hosting activity, so it must only be read while the fragment is attached.
 * enableModuleProgressbar drives a Lottie view for ARENAAPP and then always calls
 * startLoadingAnimation, and showErrorMsg passes its text on to setupMarkdownTextView.
 */
package de.dradatec.miasanmia.payment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.tools.connectivity.DependencyInjectionHelper
import de.dradatec.miasanmia.tools.connectivity.data.NetworkStatusRepository
import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState
import de.dradatec.miasanmia.tools.connectivity.viewmodel.NetworkStatusViewModel
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import me.saket.bettermovementmethod.BetterLinkMovementMethod

abstract class BaseFragmentMiasanmia : Fragment {
    constructor() : super()
    constructor(@LayoutRes res: Int) : super(res)

    /**
     * Resolved on first use of networkStatusViewModel; requireActivity throws if the fragment is
     * not attached at that moment.
     */
    private val repo: NetworkStatusRepository by lazy { DependencyInjectionHelper.injectRepo(requireActivity()) }
    val networkStatusViewModel: NetworkStatusViewModel by viewModels { DependencyInjectionHelper.injectViewModelFactory(repo) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed and ignored
            }
        })
    }

    private fun renderNetworkState(state: NetworkStatusState) {
        when(state) {
            NetworkStatusState.NetworkStatusConnected -> {

            }

            NetworkStatusState.NetworkStatusDisconnected -> {

            }
        }
    }

    private fun setupMarkdownTextView(msg: String, textView: TextView) {
        // Does nothing when the fragment has no activity; the activity also serves as the Context
        // for Markwon and the color lookups.
        activity?.apply {
            val markdownMethod = BetterLinkMovementMethod.newInstance()
            // Returning true reports each click and long click as handled by the listener.
            markdownMethod.setOnLinkClickListener { _, _ -> true }
            markdownMethod.setOnLinkLongClickListener { _, _ -> true }

            val markwon = Markwon.builder(this).usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder.linkColor(ContextCompat.getColor(this@apply, R.color.miasanmia_colorFont1))
                        .headingBreakColor(ContextCompat.getColor(this@apply, R.color.miasanmia_colorArticleBackground))
                }
            }).usePlugin(HtmlPlugin.create()).usePlugin(MovementMethodPlugin.create(markdownMethod)).build()

            markwon.setMarkdown(textView, msg)
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun startLoadingAnimation(enable: Boolean) {
        // Posted to the UI thread so callers on background threads can use it; it is a no-op once
        // the fragment is detached.
        activity?.runOnUiThread {
            // ARENAAPP forwards to the host interface, and nothing happens if that interface is
            // null; FANAPP only acts when the activity is a PaymentMainActivity; any other type
            // does nothing.
            when (MiasanmiaPaymentSingleton.parentApp) {
                MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> {
                    MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.showprogress(enable)
                }

                MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> {
                    val activity = this.activity
                    if (activity is PaymentMainActivity) {
                        activity.enableProgressbar(enable)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Only ARENAAPP plays or pauses the Lottie view, but startLoadingAnimation runs for every app
     * type, so ARENAAPP also toggles the host's progress indicator.
     */
    fun enableModuleProgressbar(visible: Boolean, lottieAnimationView: LottieAnimationView) {
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP)
            activity?.runOnUiThread {
                if (visible)
                    lottieAnimationView.playAnimation()
                else
                    lottieAnimationView.pauseAnimation()
                lottieAnimationView.visibleOrGone(visible, false)
            }

        startLoadingAnimation(visible)
    }

    /**
     * A null msg hides the view. An empty msg hides it but still renders, and "Fehler" shows it
     * and renders it as Markdown.
     */
    fun showErrorMsg(msg: String?, errorTextView: TextView) {
        msg?.apply {
            errorTextView.visibleOrGone(msg.isNotEmpty(), true)
            setupMarkdownTextView(msg, errorTextView)
        } ?: errorTextView.visibleOrGone(false, true)
    }
}
