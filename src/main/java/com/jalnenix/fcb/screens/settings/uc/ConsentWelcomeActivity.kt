/*
 * Shows a consent welcome page whose button opens the consent screen for a result. When that
 * screen returns OK, the consent flag is saved. The user then moves on to the home screen if
 * onboarding was already shown, or to onboarding otherwise. Deeplink extras given to createIntent
 * are kept in this activity's intent and passed to whichever screen opens next.
 */
package com.jalnenix.fcb.screens.settings.uc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainActivity
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.onboarding.FcbOnboardingActivity
import com.jalnenix.fcb.utils.helper.PrefsHelper

class ConsentWelcomeActivity : FcbActivity() {
    companion object {
        const val REQ_UC = 678

        @JvmStatic
        fun createIntent(context: Context, deeplinkData: Bundle?): Intent {
            val intent = Intent(context, ConsentWelcomeActivity::class.java)
            // A null bundle adds no extras, and the home or onboarding intent later reads them
            // back from intent.extras.
            deeplinkData?.let { intent.putExtras(it) }
            return intent
        }
    }

    override fun inject() {
        super.inject()
        activityComponent.inject(this)
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_consent_welcome)
        findViewById<TextView>(R.id.btnOpenUc).setOnClickListener {
            startActivityForResult(Intent(this, UsercentricsActivity::class.java),
                REQ_UC
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other results do nothing, leaving the user on this page.
        if (requestCode == REQ_UC && resultCode == Activity.RESULT_OK) {
            // The flag is saved before routing, so it is set whichever screen opens.
            PrefsHelper.setConsentShown(this, true)
            if (isOnboardingShown()){
                openHomeScreen()
            } else {
                openOnboarding()
            }
        }
    }

    private fun openHomeScreen() {
        startActivity(BaseMainActivity.createIntentForLaunch(this, intent.extras))
    }

    private fun openOnboarding() {
        startActivity(FcbOnboardingActivity.createIntentForLaunch(this, intent.extras))
    }

    private fun isOnboardingShown(): Boolean = PrefsHelper.getOnboardingShown(this)

    override fun getRouterContainerId(): Int = 0
}
