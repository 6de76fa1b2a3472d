/*
 * Supplies a two-page pager: position 0 shows an ARDashboardFragment and position 1 an
 * ARHowtoFragment, with page titles read from the optional config.
 */
package de.dradatec.miasanmia.lens.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import de.dradatec.miasanmia.lens.fragments.ARDashboardFragment
import de.dradatec.miasanmia.lens.fragments.ARHowtoFragment
import de.dradatec.miasanmia.lens.model.ARRoomConfig

class ARRoomPageAdapter(fm: FragmentManager, var config: ARRoomConfig?) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return ARDashboardFragment()
            1 -> return ARHowtoFragment()
        }

        // Any position outside 0 and 1 falls back to a new dashboard page, though getCount keeps
        // the pager to two.
        return ARDashboardFragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            // Titles stay null while config is null.
            0 -> return config?.titleAR
            1 -> return config?.titleHowto
        }

        return null
    }

    override fun getCount(): Int {
        return 2
    }
}
