/*
 * Hosts the Tippspiel onboarding in a Compose view and sends its exits through the presenter. On
 * composition it looks up the login state off the main thread, and both finish and cancel use that
 * result to choose between the SSO screen and Tippspiel. Opening notification settings sets a flag
 * so that a later composition starts on the Login page.
 */
package com.jalnenix.fcb.screens.tippspiel.onboarding

import android.os.Bundle

import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext

import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.tracking.FcbTracking

import de.dradatec.miasanmia.sso.LoginManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import javax.inject.Inject

class TippspielOnboardingFragment :
    BaseMainFragment<TippspielOnboardingFragment.ViewHolder, TippspielOnboardingContract.View, TippspielOnboardingContract.Presenter>(),
    TippspielOnboardingContract.View {

    /**
     * Filled by inject() through the activity's component, which needs the host activity to be an
     * FcbActivity.
     */
    @set:Inject
    lateinit var fcbTracking: FcbTracking

    /**
     * Plain field, not Compose state: setting it triggers no recomposition and is only read when
     * the content composes again.
     */
    private var resumeOnboarding: Boolean = false

    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun getViewForPresenter(): TippspielOnboardingContract.View =
        this

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getContentViewRes(): Int =
        R.layout.fragment_compose_default

    override fun onCreateViewHolder(view: android.view.View, savedInstanceState: Bundle?): ViewHolder =
        ViewHolder(view)

    override fun getToolbarType(): Int = TAB

    inner class ViewHolder(view: android.view.View) : BaseMainFragment<ViewHolder, TippspielOnboardingContract.View, TippspielOnboardingContract.Presenter>.ViewHolder(view) {

        init {
            // Renders into the ComposeView with id cv_root from the layout given by
            // getContentViewRes.
            view.findViewById<ComposeView>(R.id.cv_root)
                .setContent {
                    val context = LocalContext.current
                    // Starts as null and becomes the result of LoginManager.isAuthenticated2(),
                    // run on Dispatchers.IO; that assignment recomposes the onboarding with the
                    // new loggedIn value.
                    val isAuthenticated: Boolean? by produceState<Boolean?>(initialValue = null) {
                        value = withContext(Dispatchers.IO) {
                            LoginManager.isAuthenticated2()
                        }
                    }

                    // In onToSettings the flag is set before navigating away, so a later
                    // composition passes page = TSOPage.Login.
                    TippspielOnboarding(
                        onFinish = {
                            storeShown(context)
                            when (isAuthenticated) {
                                // storeShown runs first on every finish; while isAuthenticated is
                                // still null, no branch navigates and the user stays on
                                // onboarding.
                                false -> presenter.openSSOScreen()
                                true -> presenter.openTippspiel()
                                else -> {}
                            }
                        },
                        onCancel = {
                            storeShown(context)
                            when (isAuthenticated) {
                                // Cancel follows the same rule as finish, so dismissing still
                                // marks onboarding as shown.
                                false -> presenter.openSSOScreen()
                                true -> presenter.openTippspiel()
                                else -> {}
                            }
                        },
                        onToSettings = {
                            resumeOnboarding = true
                            presenter.navigateToMenuItem(MenuId.NOTIFICATIONS.id)
                        },
                        page = if (resumeOnboarding) TSOPage.Login else null,
                        loggedIn = isAuthenticated,
                    )
                }
        }
    }
}
