/*
 * Expanded Cast controller screen that inflates its own menu on top of the base one and wires the
 * Cast route button into that menu's media_route_menu_item entry.
 */
package de.dradatec.miasanmia.kaltura.chromecast

import android.view.Menu
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import de.dradatec.miasanmia.R

class ExpandedControlsActivity : ExpandedControllerActivity() {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        // Returning true shows the menu whatever super returned.
        return true
    }
}
