/*
 * Supplies the orientation and logged-in values that magazine tracking calls need.
 */
package de.dradatec.miasanmia.magazine.custom

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.appcompat.app.AppCompatActivity
import de.dradatec.miasanmia.magazine.EMagazineConfig

class TrackingHelper {


    /**
     * Any orientation other than landscape, including undefined, counts as portrait.
     */
    fun getOrientation(act: AppCompatActivity): EMagazineConfig.MagTrackingOrientation {
        var returner = EMagazineConfig.MagTrackingOrientation.PORTRAIT;
        val orientation = act.resources.configuration.orientation
        if (orientation == ORIENTATION_LANDSCAPE) {
            returner = EMagazineConfig.MagTrackingOrientation.LANDSCAPE;
        }
        return returner;
    }

    /**
     * Returns YES when the secure preferences hold a non-empty value under prefs_cred_pwd, and NO
     * otherwise.
     */
    fun getLoggedInStatus(): EMagazineConfig.MagTrackingUserloggedin {
        var returner = EMagazineConfig.MagTrackingUserloggedin.NO;

        val username = EMagazineConfig.GETSECUREPREFS().getString("prefs_cred_pwd", "")
        if (username!!.isNotEmpty()) {
            returner = EMagazineConfig.MagTrackingUserloggedin.YES;
        }
        return returner;
    }
}
