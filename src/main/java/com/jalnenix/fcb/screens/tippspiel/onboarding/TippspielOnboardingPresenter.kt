/*
 * Presenter that leaves onboarding for Tippspiel, either directly or through SSO login, or
 * finishes the fragment. Both open paths first call popUpTo for TippspielOnboardingFragment on the
 * router cast to AppFragmentManager.
 */
package com.jalnenix.fcb.screens.tippspiel.onboarding

import android.os.Bundle

import com.jalnenix.common.activity.AppFragmentManager
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

class TippspielOnboardingPresenter constructor(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    fcbTracking: FcbTracking,
) : BaseFcbPresenter<TippspielOnboardingContract.View>(mainPresenter, fcbTracking),
    TippspielOnboardingContract.Presenter {

    override fun initView(view: TippspielOnboardingContract.View, state: Bundle?) {
        super.initView(view, state)
        view.init()
    }

    override fun openSSOScreen() {
        ((router as AppFragmentManager)).popUpTo(TippspielOnboardingFragment::class.java, true)
        // After a successful login the callback shows Tippspiel, the same destination that
        // openTippspiel reaches.
        router.showSSOScreen(onSuccess = { router.showTippSpielScreen() })
    }

    override fun openTippspiel() {
        ((router as AppFragmentManager)).popUpTo(TippspielOnboardingFragment::class.java, true)
        router.showTippSpielScreen()
    }

    override fun goBack() {
        router.finishCurrentFragment()
    }

    /**
     * Saves nothing, so no presenter state is written to the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) = Unit
}
