package com.jalnenix.fcb.screens.onboarding.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.compose.myfcbayern.getJerseyConfigurationRepository
import com.jalnenix.compose.myfcbayern.getShopConfigurationRepository
import com.jalnenix.fcb.R
import com.jalnenix.fcb.repositories.temp.getSoccerTeamRepository
import com.jalnenix.fcb.screens.BaseMainActivity
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.onboarding.compose.data.getOnboardingConfigRepository
import com.jalnenix.fcb.screens.onboarding.compose.data.getOnboardingUserPreferencesRepository
import com.jalnenix.fcb.screens.onboarding.compose.improvement.getFavoritePlayerRepository
import com.jalnenix.fcb.utils.helper.PrefsHelper
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

class OnboardingComposeActivity : FcbActivity() {

    override fun inject() {
        super.inject()
        activityComponent.inject(this)
    }

    override val routerContainerId: Int get() = R.id.onboarding_container

    override fun onSafeCreate(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Light status bar appearance is off, so the icons draw light over the content showing
        // through the edge-to-edge bar.
        WindowInsetsControllerCompat(window, window.decorView)
            .isAppearanceLightStatusBars = false
        setContentView(R.layout.activity_onboarding_compose)
        val activity = this
        setContent {
            AppTheme {
                // Maps each team id of the current language's squad back to its team
                val squadByTeamId = remember {
                    // Inverts each pair so the team id becomes the key. If a team id repeats, the
                    // last pair wins. Without squads for the current language the map is null and
                    // every image lookup yields null.
                    activity.bootstrap
                        .feeds
                        .squads?.get(FcbLocalization.language)?.teamIds
                        ?.allNotNull()?.associate { it.second to it.first }
                }
                // The factory runs only when no view model is stored yet, so these repositories
                // and the channel id are captured once and kept across configuration changes.
                val viewModel = viewModel {
                    OnboardingViewModel(
                        onboardingConfigRepository = ApiService.getOnboardingConfigRepository(),
                        soccerTeamRepository = ApiService.getSoccerTeamRepository(),
                        shopConfigurationRepository = ApiService.getShopConfigurationRepository(),
                        jerseyRepository = ApiService.getJerseyConfigurationRepository(),
                        onboardingSettingsRepository = ApiService.getOnboardingUserPreferencesRepository(),
                        favoritePlayerRepository = ApiService.getFavoritePlayerRepository(),
                        loginStateRepository = ApiService.getLoginStateRepository(),
                        config = activity.bootstrap,
                        channelId = FcbLocalization.language.getFcbChannelId()
                    )
                }
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val imageSourceProvider = remember(squadByTeamId, activity) {
                    { teamId: TeamId ->
                        squadByTeamId?.get(teamId)?.let {
                            activity.bootstrap.teamConfig?.get(it)?.let { source -> ImageSource.of(source) }
                        }
                    }
                }
                val onStatus = remember(activity) {
                    { status: OnboardingStatus ->
                        when (status) {
                            // Onboarding is the task root after launch, so aborting closes the
                            // whole task instead of falling back to another screen.
                            OnboardingStatus.Aborted -> activity.finishAndRemoveTask()
                            OnboardingStatus.Completed -> {
                                // The flag is written before the main activity starts, so it is
                                // already stored when that screen launches.
                                PrefsHelper.setOnboardingShown(
                                    activity.applicationContext,
                                    true
                                )
                                startActivity(
                                    BaseMainActivity.createIntentForLaunch(
                                        activity,
                                        intent.extras
                                    )
                                )
                                // Finishing keeps Back on the main screen from returning to
                                // onboarding.
                                finish()
                            }
                        }
                    }
                }
                // Only the navigation bar is padded, so content still reaches under the status
                // bar.
                OnboardingScreen(
                    modifier = Modifier.navigationBarsPadding(),
                    state = uiState,
                    imageSourceProvider = imageSourceProvider,
                    eventHandler = viewModel::trigger,
                    onStatus = onStatus,
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun createIntentForLaunch(context: Context, deeplinkData: Bundle?): Intent {
            return Intent(
                context,
                OnboardingComposeActivity::class.java
            ).apply {
                // CLEAR_TASK only takes effect together with NEW_TASK. Both together wipe the
                // existing task, so onboarding becomes its root and Back cannot reach earlier
                // screens.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                // Deeplink extras ride along here so they can be passed on to the main activity
                // once onboarding completes.
                deeplinkData?.let { putExtras(it) }
            }
        }
    }
}
