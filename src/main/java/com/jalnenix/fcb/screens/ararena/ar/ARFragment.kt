/*
 * Shows the AR arena screen, whose buttons launch the lens and trophy activities only once both
 * camera and storage permissions are granted. A button click or a trophy deeplink calls
 * requestPermissionCamStor with a request code; it either opens the matching activity at once or
 * asks the system, and onRequestPermissionsResult then opens it or asks again. Before the lens
 * starts, the presenter's Kaltura settings are copied into public static companion fields that
 * other code can read. When the view is created, the ARCore availability check decides whether the
 * trophy tile is shown.
 */
package com.jalnenix.fcb.screens.ararena.ar

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.ar.core.ArCoreApk
import com.jalnenix.common.fragment.BaseFragment
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.ararena.trophy.TrophyActivity
import com.jalnenix.fcb.screens.ararena.zwerg.ZwergActivity
import com.jalnenix.fcb.screens.calendar.AugmentedImageActivity
import com.jalnenix.fcb.screens.fcblens.ClassifierActivity
import javax.inject.Inject

class ARFragment : BaseFragment<ARFragment.ViewHolder, ARContract.View, ARContract.Presenter>(), ARContract.View {

    companion object {

        @JvmField var KALTURA_DOMAIN: String? = null
        @JvmField var KALTURA_PARTNERID: String? = null

        /**
         * Each request code also selects the activity to open once both permissions are granted.
         */
        private const val PERMISSIONS_REQUEST_LENS = 1
        private const val PERMISSIONS_REQUEST_TROPHY = 2

        private const val PERMISSION_CAMERA = Manifest.permission.CAMERA
        private const val PERMISSION_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE

        /**
         * The only deeplink target openFromDeeplink acts on; any other target string does nothing.
         */
        const val TARGET_TROPHY = "TARGET_TROPHY"

        /**
         * Intent extra key under which every launched AR activity that gets a locale receives
         * locale.path.
         */
        const val ARG_LOCALE = "ARG_LOCALE"
    }

    @Inject lateinit var locale: Locale
    @Inject lateinit var localization: Localization
    @Inject lateinit var bootstrap: Bootstrap

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This check runs again on every view creation, so the trophy tile's visibility is
        // recomputed each time.
        checkArCoreSupport(context)
    }

    /**
     * Called by the presenter once ARCore reports a final, supported answer; the trophy then goes
     * through the same permission flow as its button.
     */
    override fun openFromDeeplink(target: String) {
        when (target) {
            TARGET_TROPHY -> requestPermissionCamStor(PERMISSIONS_REQUEST_TROPHY)
        }
    }

    /**
     * Removes the same two keys the presenter's initView reads; if arguments is null it stays
     * null.
     */
    override fun clearArgs() {
        arguments = arguments?.apply {
            remove("TARGET")
            remove("ARTICLE_URL")
        }
    }

    override fun getViewForPresenter(): ARContract.View {
        return this
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * Host activity must be an FcbActivity, otherwise the cast throws ClassCastException.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun getContentViewRes(): Int = R.layout.fragment_ar_ar

    /**
     * The static Kaltura fields are set before startActivity, so they hold the current config when
     * ClassifierActivity is launched.
     */
    private fun openLens() {
        with(presenter) {
            kalturaConfig.run {
                KALTURA_DOMAIN = domain
                KALTURA_PARTNERID = partnerId
            }
        }
        val i = Intent(activity, ClassifierActivity::class.java)
        i.putExtra(ARG_LOCALE, locale.path)
        startActivity(i)
    }

    private fun openCalendar() {
        with(presenter) {
            kalturaConfig.run {
                KALTURA_DOMAIN = domain
                KALTURA_PARTNERID = partnerId
            }
        }
        val i = Intent(activity, AugmentedImageActivity::class.java)
        i.putExtra(ARG_LOCALE, locale.path)
        startActivity(i)
    }
    private fun openTrophies() {
        startActivity(Intent(activity, TrophyActivity::class.java))
    }
    private fun openBerniZwerge() {
        with(presenter) {
            var berniUrl = getShopUrl(locale, 0)
            var zwerg1Url = getShopUrl(locale, 1)
            var zwerg2Url = getShopUrl(locale, 2)
            if (berniUrl == null) {
                berniUrl = getString(if (locale.path == "de") R.string.ar_berni_fallback_de else R.string.ar_berni_fallback_en)
            }
            if (zwerg1Url == null) {
                zwerg1Url = getString(if (locale.path == "de") R.string.ar_zwerg1_fallback_de else R.string.ar_zwerg1_fallback_en)
            }
            if (zwerg2Url == null) {
                zwerg2Url = getString(if (locale.path == "de") R.string.ar_zwerg2_fallback_de else R.string.ar_zwerg2_fallback_en)
            }
            val i = Intent(activity, ZwergActivity::class.java)
            i.putExtra(ARG_LOCALE, locale.path)
            i.putExtra("berniURL", berniUrl)
            i.putExtra("zwerg1URL", zwerg1Url)
            i.putExtra("zwerg2URL", zwerg2Url)
            startActivity(i)
        }
    }

    /**
     * Does nothing when the fragment has no context; a request code other than the two known ones
     * opens nothing even with both permissions granted.
     */
    internal fun requestPermissionCamStor(requestCode: Int) {
        context?.run {
            // Amazon Fire TV devices are rejected
            val model = Build.MODEL
            // && binds tighter than ||, so a non-null model containing "AFTN" or the fire_tv
            // system feature alone is enough to reject the device.
            if (model != null && model.contains("AFTN") || activity?.packageManager?.hasSystemFeature("amazon.hardware.fire_tv") == true) {
                Toast.makeText(this, "Device not supported", Toast.LENGTH_LONG).show()
                return
            }
            val perm1 = ContextCompat.checkSelfPermission(this, PERMISSION_STORAGE)
            val perm2 = ContextCompat.checkSelfPermission(this, PERMISSION_CAMERA)

            when {
                perm1 == PackageManager.PERMISSION_GRANTED && perm2 == PackageManager.PERMISSION_GRANTED -> {
                    when (requestCode) {
                        PERMISSIONS_REQUEST_LENS -> openLens()
                        PERMISSIONS_REQUEST_TROPHY -> openTrophies()
                    }
                }
                else -> requestPermissions(arrayOf(PERMISSION_CAMERA, PERMISSION_STORAGE), requestCode)
            }
        }
    }

    /**
     * grantResults follows the order of the requested array, so index 0 is camera and index 1 is
     * storage; an empty array, as after a cancelled request, skips to the rationale check.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            when (requestCode) {
                PERMISSIONS_REQUEST_LENS -> openLens()
                PERMISSIONS_REQUEST_TROPHY -> openTrophies()
            }
        } else if (permissions.any { shouldShowRequestPermissionRationale(it) }) {
            // A denial asks for both permissions once more only while the system would still show
            // its dialog; a permanent denial, a cancelled request or a permission the platform never
            // grants asks no more.
            requestPermissionCamStor(requestCode)
        }
    }

    /**
     * A transient answer re-posts this check on the main looper after 200 ms, and each run,
     * transient or not, sets the tile from the answer it got. The tile is shown only when ARCore
     * is supported and the bootstrap arTrophy flag is not false: with support and a null flag it
     * is visible, with support and arTrophy false it is hidden.
     */
    private fun checkArCoreSupport(context: Context?) {
        val availability = ArCoreApk.getInstance().checkAvailability(context)
        if (availability.isTransient) {
            Handler(Looper.getMainLooper())
                    .postDelayed({ checkArCoreSupport(context) }, 200)
        }
        viewHolder?.tileTrophy?.isVisible = availability.isSupported && (bootstrap.fcbCamera?.arTrophy ?: true)
    }

    /**
     * Inner class, so its init can read the fragment's locale and call requestPermissionCamStor.
     */
    inner class ViewHolder(view: View) : BaseFragment.ViewHolder() {

        private var btnStartLens: TextView = view.findViewById(R.id.btnLens)
        private var tvLensTitle: TextView = view.findViewById(R.id.tvLensTitle)
        var tileTrophy: ViewGroup = view.findViewById(R.id.tileTrophy)
        var btnTrophy: TextView = view.findViewById(R.id.btnTrophy)

        init {
            context?.run {
                // Builds the string resource name from the locale path at runtime, e.g. path "de"
                // looks up "ararena_ar_lens_text_key_de".
                tvLensTitle.setText(resources.getIdentifier("ararena_ar_lens_text_key_${locale.path}", "string", packageName))
                btnStartLens.setText(resources.getIdentifier("ararena_ar_lens_start_key_${locale.path}", "string", packageName))
            }
            btnStartLens.setOnClickListener({ requestPermissionCamStor(PERMISSIONS_REQUEST_LENS) })
            // Below API 21 the lens button stays visible but cannot be pressed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                btnStartLens.isEnabled = false
            }
            btnTrophy.setOnClickListener({ requestPermissionCamStor(PERMISSIONS_REQUEST_TROPHY) })
        }
    }
}
