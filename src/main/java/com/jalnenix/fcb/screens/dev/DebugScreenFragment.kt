/*
 * Builds a developer screen where the user switches the backend environment, resets stored flags
 * such as session count and onboarding state, enters a custom fan shop URL and toggles debug
 * tracking, screen capture prevention and encryption priority. The presenter supplies the
 * environment list and button visibility through the view methods and receives taps and selections
 * back. The repositories are fetched in onAttach, which runs before the view holder is built, so
 * the view holder's init can read screenCaptureOverrideRepository. Preference resets go straight
 * to PrefsHelper, and the Compose section reads and writes repository flows.
 */
package com.jalnenix.fcb.screens.dev

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.playerprofile.getPlayerCardOnboardingRepository
import com.jalnenix.fcb.utils.helper.PrefsHelper
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.kaltura.ScreenCaptureOverrideRepository
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.tools.deviceId.DeviceId
import de.dradatec.miasanmia.tools.deviceId.DeviceIdRepository
import de.dradatec.miasanmia.tools.deviceId.getDeviceIdRepository
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.components.AppSwitch
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.wallet.EncryptionPriorityRepository
import de.dradatec.miasanmia.wallet.getEncryptionPriorityRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class DebugScreenFragment : BaseMainFragment<DebugScreenFragment.ViewHolder, DebugScreenContract.View, DebugScreenContract.Presenter>(), DebugScreenContract.View {

    /**
     * Public lateinit fields that are filled in onAttach, so they must not be read before the
     * fragment is attached.
     */
    lateinit var deviceIdRepository: DeviceIdRepository
    lateinit var encryptionPriorityRepository: EncryptionPriorityRepository

    /**
     * Read by the screen capture switch in ViewHolder.init, so it depends on onAttach having run
     * first.
     */
    private lateinit var screenCaptureOverrideRepository: ScreenCaptureOverrideRepository

    override fun getTitle(): String = getString(R.string.screen_name_debug_screen)

    override fun getMenuItemId() = R.id.debug_screen_menu_item

    override fun onCreateViewHolder(v: View, savedInstanceState: Bundle?) = ViewHolder(v)

    /**
     * Injects dependencies through the hosting activity's component.
     */
    override fun inject() = fcbActivity.activityComponent.inject(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ApiService acts as the holder that all three repositories below are created from.
        val module = ApiService
        screenCaptureOverrideRepository = module.ScreenCaptureOverrideRepository(context)
        encryptionPriorityRepository = module.getEncryptionPriorityRepository()
        deviceIdRepository = module.getDeviceIdRepository()
    }

    /**
     * Adds one radio button per environment name and checks the one at selectedEnv, so the
     * presenter's list index doubles as the button id.
     */
    override fun updateAvailableEnvironments(environments: List<String>, selectedEnv: Int) {
        viewHolder?.apply {
            // The dimension is read as pixels and used as the same padding on all four sides of
            // each button.
            val paddingDp = requireContext().resources.getDimensionPixelSize(R.dimen.normal_margin_padding)

            for (index in 0 until environments.size) {
                val radioButton = RadioButton(context).apply {
                    text = environments[index]
                    // Using the index as the view id lets the change listener report checkedId
                    // straight back as a list position, e.g. tapping the third entry sends 2.
                    id = index
                    layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                    setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
                }
                // Setting isChecked here runs before the listener below is attached, so the
                // initial selection is not reported back to the presenter.
                if (index == selectedEnv) {
                    radioButton.isChecked = true
                }
                radioGroup.addView(radioButton)
            }

            // RadioGroup reports -1 when the selection is cleared, and in that case the originally
            // selected index is sent again instead.
            radioGroup.setOnCheckedChangeListener { _, checkedId -> if (checkedId > -1) presenter.onEnvironmentSelected(checkedId) else presenter.onEnvironmentSelected(selectedEnv) }
        }
    }

    override fun restartApplication() = FcbApplication.restartApp(requireActivity())

    /**
     * findViewById may return null for this button, in which case the safe call skips the change.
     */
    override fun showMatchDetailsDeeplinksButton(isVisible: Boolean) {
        viewHolder?.apply {
            matchDetailsDeeplinksButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun getContentViewRes() = R.layout.fragment_debug_screen

    /**
     * The fragment itself implements the contract's View, so it hands itself to the presenter.
     */
    override fun getViewForPresenter(): DebugScreenContract.View {
        return this
    }

    /**
     * Looks up every control once when onCreateViewHolder creates it, and init wires their
     * listeners. Nullable fields let a missing view be skipped rather than crash.
     */
    inner class ViewHolder(v: View) : BaseMainFragment<ViewHolder, DebugScreenContract.View, DebugScreenContract.Presenter>.ViewHolder(v) {

        val radioGroup: RadioGroup = v.findViewById(R.id.fragment_debug_environments_radio_group)
        val baseDeeplinksButton: View? = v.findViewById(R.id.base_deeplinks_button)
        val matchDetailsDeeplinksButton: View? = v.findViewById(R.id.match_details_deeplinks_button)
        val customFanshopButton: View? = v.findViewById(R.id.buttonCustomFanshop)
        val sessionCounterButton: View? = v.findViewById(R.id.buttonSessionCounter)
        val resetAppOnboardingButton: View? = v.findViewById(R.id.buttonResetAppOnboarding)
        val resetNotificationSettingsButton: View? = v.findViewById(R.id.buttonResetNotificationSettings)
        val tippspielOnboardingButton: View? = v.findViewById(R.id.buttonTippspielOnboarding)
        val playerProfileOnboardingResetButton: View? = v.findViewById(R.id.buttonPlayerProfileOnboarding)
        val debugTrackingSwitch: SwitchCompat? = v.findViewById(R.id.switch_debug_tracking)
        val screenCapturePreventionSwitch: SwitchCompat? = v.findViewById(R.id.switch_screen_capture_prevention)
        val composeRoot: ComposeView? = v.findViewById(R.id.compose_root)

        init {
            val context = v.context

            baseDeeplinksButton?.setOnClickListener {
                presenter.onTapBaseDeeplinksButton()
            }
            matchDetailsDeeplinksButton?.setOnClickListener {
                presenter.onTapMatchDetailsDeeplinksButton()
            }
            // Sets the session count to 0 and clears the rating-triggered flag, then reads the
            // count back so the toast shows the stored value, normally 0.
            sessionCounterButton?.setOnClickListener {
                PrefsHelper.apply {
                    setSessionCount(context, 0)
                    setRatingTriggered(context, false)
                    val newSessionCount = getSessionCount(context)
                    Toast.makeText(context, "Session Count und Flag des Native InApp-Rating Popup Triggers auf $newSessionCount zurückgesetzt", Toast.LENGTH_SHORT).show()
                    Timber.d("newSessionCount:$newSessionCount")
                }
            }
            customFanshopButton?.setOnClickListener {
                val input = EditText(context)
                input.inputType = InputType.TYPE_CLASS_TEXT
                input.setText("http://")
                AlertDialog.Builder(context)
                    .setTitle("FanShop URL:")
                    .setView(input)
                    .setPositiveButton("OK") { _, _ -> presenter.onTapCustomFanshop(input.text.toString()) }
                    .setNegativeButton("Cancel") { d, _ -> d?.cancel() }
                    .show()
            }

            // The onboarding flag is cleared before the dialog appears, so choosing "Nein" still
            // leaves it reset for the next launch.
            resetAppOnboardingButton?.setOnClickListener {
                PrefsHelper.setOnboardingShown(context, false)

                AlertDialog.Builder(context)
                    .setTitle("Onboarding zurückgesetzt")
                    .setMessage("App Onboarding komplett zurückgesetzt. App jetzt neu starten?")
                    .setPositiveButton("Neu starten") { _, _ ->
                        FcbApplication.restartApp(this@DebugScreenFragment.requireActivity())
                    }.setNegativeButton("Nein", null)
                    .show()
            }

            tippspielOnboardingButton?.setOnClickListener {
                PrefsHelper.setTippspielOnboardingShown(context, false)
                Toast.makeText(context, "Tippspiel Onboarding zurückgesetzt", Toast.LENGTH_SHORT).show()
                Timber.d("reset tippspiel onboarding")
            }

            // clear() runs in the fragment's lifecycle scope, so the toast is shown at once
            // without waiting for it to finish.
            playerProfileOnboardingResetButton?.setOnClickListener {
                lifecycleScope.launch {
                    ApiService.getPlayerCardOnboardingRepository().clear()
                }

                Toast.makeText(context, "Player Profile Onboarding zurückgesetzt", Toast.LENGTH_SHORT).show()
            }

            // The initial checked state is applied before the listener is attached, so loading the
            // stored value does not call onDebugTrackingUpdated.
            debugTrackingSwitch?.let {
                it.isChecked = this@DebugScreenFragment.presenter.isDebugTracking
                it.setOnCheckedChangeListener { _, isChecked -> presenter.onDebugTrackingUpdated(isChecked) }
            }

            // Shows the stored screen capture state, then writes Activated or Deactivated back to
            // the repository on each toggle; the same order keeps the initial assignment from
            // writing.
            screenCapturePreventionSwitch?.let {
                val repository = screenCaptureOverrideRepository
                it.isChecked = repository.screenCaptureState.boolean
                it.setOnCheckedChangeListener { _, isChecked ->
                    val screenCaptureState = screenCaptureOverrideRepository
                    screenCaptureState.screenCaptureState = if (isChecked) ActivationState.Activated else ActivationState.Deactivated
                }
            }

            // The content is wrapped in AppTheme so AppTheme.spacing resolves, with a 16dp spacer
            // above the encryption row.
            composeRoot?.setContent {
                AppTheme {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        EncryptionDebug()
                    }
                }
            }
        }

        @Composable
        fun DeviceIdDebug() {
            val scope = rememberCoroutineScope()
            val deviceId by deviceIdRepository.observe().collectAsState(null)
            val overrideState by deviceIdRepository.observeOverride().collectAsState(ActivationState.Deactivated)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Device ID (Synced on app start or sync button click):",
                    fontWeight = FontWeight.Bold
                )
                val deviceIdString = when {
                    overrideState.boolean -> DeviceId.override.raw
                    deviceId != null -> deviceId?.unwrapOr(null)?.raw ?: "N/A"
                    else -> "N/A"
                }

                Text(deviceIdString)

                Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    AppButton(
                        onClick = {
                            scope.launch {
                                deviceIdRepository.getDeviceId()
                            }
                        },
                        enabled = !overrideState.boolean,
                        content = { Text("Sync") },
                    )

                    AppButton(
                        onClick = {
                            scope.launch {
                                deviceIdRepository.removeDeviceId()
                            }
                        },
                        enabled = !overrideState.boolean,
                        content = { Text("Delete") },
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Enable internal Device ID override (0000...)",
                        modifier = Modifier.weight(1f),
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    AppSwitch(
                        state = overrideState,
                        onChange = {
                            scope.launch {
                                deviceIdRepository.toggleDeviceIdOverride(overrideState.not())
                            }
                        }
                    )
                }
            }
        }

        /**
         * Shows a labelled switch bound to the encryption priority flow, which starts as
         * Deactivated until the repository emits.
         */
        @Composable
        fun EncryptionDebug() {
            val scope = rememberCoroutineScope()
            val state by encryptionPriorityRepository.observe().collectAsState(ActivationState.Deactivated)

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "Favor decrypted QR-code information in Mobile Tickets",
                    modifier = Modifier.weight(1f),
                )

                Spacer(modifier = Modifier.width(16.dp))

                AppSwitch(
                    state = state,
                    onChange = {
                        scope.launch {
                            // Writes the inverse of the currently collected state, e.g.
                            // Deactivated becomes Activated. The switch only changes once the
                            // repository emits the new value into the flow.
                            encryptionPriorityRepository.setState(state.not())
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle, since the screen needs no input.
         */
        fun newInstance(): DebugScreenFragment {
            return DebugScreenFragment()
        }
    }
}
