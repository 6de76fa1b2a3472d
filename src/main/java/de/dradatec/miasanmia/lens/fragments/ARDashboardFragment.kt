/*
 * Shows the AR dashboard with a trophy card and a lens card, filled in from the shared view
 * model's config, and starts the matching activity once the camera permission is granted. Each
 * config emission is stored in mConfig, lays out both cards and triggers an ARCore availability
 * check, which may open the trophies straight away from a deep link. Both cards go through a
 * permission launcher. The lens path also waits for the shared view model's model download before
 * starting ClassifierActivity. mConfig is read later by those callbacks, so they use whatever
 * config arrived last, or none.
 */
package de.dradatec.miasanmia.lens.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.google.ar.core.ArCoreApk
import de.dradatec.miasanmia.lens.R
import de.dradatec.miasanmia.lens.SharedViewModel
import de.dradatec.miasanmia.lens.artrophy.TrophyActivity
import de.dradatec.miasanmia.lens.custom.viewBinding
import de.dradatec.miasanmia.lens.databinding.FragmentArdashboardBinding
import de.dradatec.miasanmia.lens.fcblens.ClassifierActivity
import de.dradatec.miasanmia.lens.model.ARRoomConfig
import de.dradatec.miasanmia.localization.FcbLocalization

internal class ARDashboardFragment : Fragment(R.layout.fragment_ardashboard) {

    private val binding by viewBinding(FragmentArdashboardBinding::bind)

    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Both launchers must be registered in onCreate, before the fragment is started, which is why
     * they are lateinit rather than built on click.
     */
    private lateinit var lensLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var trophyLauncher: ActivityResultLauncher<Array<String>>

    private var mConfig: ARRoomConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lensLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                val (granted, denied) = result.keys.partition { result[it]!! }
                if (granted.isNotEmpty() && denied.isEmpty()) {
                    showLoading(true)
                    // distinctUntilChanged keeps a repeated equal value from reopening the
                    // classifier. The observer is tied to the view lifecycle, so it stops when the
                    // view is destroyed.
                    sharedViewModel.downloadResult.distinctUntilChanged()
                        .observe(viewLifecycleOwner) { success ->
                            showLoading(false)
                            // A null or false result counts as failure, so only an explicit true
                            // starts the classifier.
                            if (success == true) {
                                startActivityForResult(
                                    Intent(activity, ClassifierActivity::class.java).apply {
                                        // Falls back to "de" when no config has arrived yet or it
                                        // has no locale path.
                                        putExtra(
                                            ClassifierActivity.ARG_LOCALE,
                                            mConfig?.localePath ?: "de"
                                        )
                                    }, 0
                                )
                            } else {
                                Toast.makeText(
                                    context,
                                    "Failed to download",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    // Called after the observer is attached, so a result posted by the download
                    // still reaches it.
                    sharedViewModel.downloadMlModel(requireContext())
                } else {
                    createPermissionsInfoDialog().show()
                }
            }
        trophyLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                val (granted, denied) = result.keys.partition { result[it]!! }
                if (granted.isNotEmpty() && denied.isEmpty()) {
                    startActivity(
                        Intent(activity, TrophyActivity::class.java).apply {
                            // Passes the whole config, or null if none has arrived yet.
                            putExtra("config", mConfig)
                        }
                    )
                } else {
                    createPermissionsInfoDialog().show()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedViewModel.config.observe(viewLifecycleOwner) { config ->
            if (config == null) return@observe
            mConfig = config
            layoutWithConfig(config)
            checkArCoreSupport(context, config)
        }
    }

    private fun layoutWithConfig(config: ARRoomConfig) = with(binding) {
        with(layoutArtrophy) {
            // Any locale other than "de", "en" or "es" uses the German background.
            ivTrophy.setImageResource(
                when (config.localePath) {
                    "de" -> R.drawable.background_ar_trophy_de
                    "en" -> R.drawable.background_ar_trophy_en
                    "es" -> R.drawable.background_ar_trophy_es
                    else -> R.drawable.background_ar_trophy_de
                }
            )
            btnTrophy.text = config.arConfig?.buttonTitle
            btnTrophy.setOnClickListener { openTrophies() }
        }
        with(layoutArlens) {
            tvLensTitle.text = config.lensConfig?.title
            btnLens.text = config.lensConfig?.buttonTitle
            btnLens.setOnClickListener { openLens() }
        }
    }

    private fun checkArCoreSupport(context: Context?, config: ARRoomConfig) {
        // Validate availability of ARCore
        val availability = ArCoreApk.getInstance().checkAvailability(context)
        // While the answer is transient, a retry is posted every 200 ms. The code below still runs
        // on every pass, so visibility always reflects the latest answer.
        if (availability.isTransient) {
            // Re-query at 5Hz while compatibility is checked in the background.
            Handler(Looper.getMainLooper()).postDelayed({
                checkArCoreSupport(context, config)
            }, 200)
        }

        // The trophy card needs both device support and the config flag. If either is false, the
        // card is hidden.
        val showTrophy = availability.isSupported && config.showTrophy
        binding.layoutArtrophy.root.isVisible = showTrophy

        val deepLink = sharedViewModel.deepLink
        // A null deep link becomes "" and never matches. A matching link opens the trophies on
        // each check that passes, including retries.
        if (showTrophy && deepLink.orEmpty().contains("ar-trophy")) {
            openTrophies()
        }
    }

    private fun showLoading(isLoading: Boolean) = binding.apply {
        layoutArlens.progressBar.isVisible = isLoading
        // isInvisible hides the button but keeps its space, so the layout does not jump while the
        // progress bar shows. Disabling it also blocks repeat taps during the download.
        layoutArlens.btnLens.isInvisible = isLoading
        layoutArlens.btnLens.isEnabled = isLoading.not()
    }

    private fun openTrophies() {
        trophyLauncher.launch(AR_PERMISSIONS)
    }

    private fun openLens() {
        lensLauncher.launch(AR_PERMISSIONS)
    }

    /**
     * Shown whenever any requested permission is denied. Its positive button leads the user to the
     * app's system settings page.
     */
    private fun createPermissionsInfoDialog() =
        AlertDialog.Builder(context)
            .setTitle(
                FcbLocalization.localized(
                    resources.getString(R.string.ar_permission_dialogue_title)
                )
            )
            .setMessage(
                FcbLocalization.localized(
                    resources.getString(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            R.string.ar_permission_dialogue_message
                        } else {
                            R.string.ar_permission_dialogue_message_api_33
                        }
                    )
                )
            )
            .setNegativeButton(android.R.string.cancel) { _, _ ->
            }
            .setPositiveButton(
                FcbLocalization.localized(resources.getString(R.string.settings))
            ) { _, _ ->
                val context = context ?: return@setPositiveButton
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = Uri.parse("package:" + context.packageName)
                    // NEW_TASK is needed because the settings screen is started from a plain
                    // Context. NO_HISTORY and EXCLUDE_FROM_RECENTS keep it out of the back stack
                    // and the recents list.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                }
                context.startActivity(intent)
            }.create()

    companion object {
        // Both launchers request only the camera permission, so the granted/denied check comes
        // down to that one permission.
        private val AR_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
