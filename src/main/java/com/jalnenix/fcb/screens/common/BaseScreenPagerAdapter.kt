/*
 * Feeds a ViewPager2 one fragment per Screen. setScreens swaps the list and refreshes the pager,
 * createFragment builds each page through the FragmentManager's fragment factory with that
 * screen's arguments, and each page's id is its screen's hashCode.
 */
package com.jalnenix.fcb.screens.common

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

@SuppressLint("WrongConstant")
class BaseScreenPagerAdapter(
    private val fm: FragmentManager,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    private var screens: List<Screen> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        val screenClassLoader = screens[position].fragmentClass.classLoader
        val fragment = fm.fragmentFactory.instantiate(screenClassLoader, screens[position].fragmentClass.name)
        fragment.arguments = screens[position].fragmentArgs
        return fragment
    }

    fun setScreens(screens: List<Screen>) {
        this.screens = screens
        notifyDataSetChanged()
    }

    /**
     * Past the end of the list, the position itself becomes the id; containsItem must apply the
     * same hash rule.
     */
    override fun getItemId(position: Int): Long = screens.getOrNull(position)?.hashCode()?.toLong() ?: position.toLong()

    override fun containsItem(itemId: Long): Boolean =
            screens.map { it.hashCode().toLong() }.contains(itemId)

    override fun getItemCount() = screens.size

    /**
     * Returns -1 when no screen has that exact fragment class name.
     */
    fun indexOfTab(tabClass: String) = screens.indexOfFirst { it.fragmentClass.name == tabClass }
}
