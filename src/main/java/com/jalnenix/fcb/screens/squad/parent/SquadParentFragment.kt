/*
 * Hosts one squad page per team in a ViewPager2 that cannot be swiped, with tabs linked to it by
 * TabLayoutMediator. Tabs come from the bootstrap squad feed for the current language, and each
 * page is a SquadScreenFragment built for its tab. The start tab is read from the fragment
 * arguments. Page changes go to the presenter for tracking unless SquadHelper's shared flag is
 * set, and that flag is cleared after each selection.
 */
package com.jalnenix.fcb.screens.squad.parent

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredFragment
import com.jalnenix.fcb.screens.squad.SquadHelper
import com.jalnenix.fcb.screens.squad.screen.SquadScreenFragment
import com.jalnenix.reuse.ui.text.TypefacedTabLayout
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.FcbTeam
import javax.inject.Inject

class SquadParentFragment :
    BaseFcbSponsoredFragment<SquadParentFragment.VH, SquadParentContract.View, SquadParentContract.Presenter>(), SquadParentContract.View {

    inner class VH(view: View) : ViewHolder(view) {
        private val squadsTabLayout = view.findViewById<TypefacedTabLayout>(R.id.tabLayoutSquads)
        private val squadsViewPager = view.findViewById<ViewPager2>(R.id.viewPagerSquads)

        /**
         * Built from the bootstrap squads entry for the current language; if any step is null the
         * list is empty and the pager shows no pages.
         */
        val tabs: List<SquadTab> = bootstrap?.feeds?.squads?.get(FcbLocalization.language)?.teamIds?.allNotNull()?.map { (k, v) ->
            SquadTab(
                fcbTeam = k,
                locKey = getTitle(k),
                teamId = v
            )
        } ?: emptyList()

        init {
            // Swiping is off, so pages change only through tab taps or setCurrentItem.
            squadsViewPager.isUserInputEnabled = false
            squadsViewPager.adapter = SquadsAdapter(tabs)
            // Keeps up to two pages on each side of the current one created.
            squadsViewPager.offscreenPageLimit = 2

            // Tab labels are localized from each tab's resource key, so the tabs and the adapter
            // must share the same list and order.
            TabLayoutMediator(
                squadsTabLayout,
                squadsViewPager
            ) { tab, position -> tab.text = localization.getValue(tabs[position].locKey) }.attach()

            squadsTabLayout.setupWithViewPager2(squadsViewPager)
            squadsTabLayout.tabGravity = if (resources.getBoolean(R.bool.isTablet)) {
                TabLayout.GRAVITY_CENTER
            } else {
                TabLayout.GRAVITY_FILL
            }

            arguments?.let {
                // API 33 added the typed getSerializable; older releases use the untyped call with
                // a safe cast, so a wrong type gives null and no tab is preselected.
                val squadTab: FcbTeam? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(squadTabKey, FcbTeam::class.java)
                } else {
                    it.getSerializable(squadTabKey) as? FcbTeam
                }

                if (squadTab != null) {
                    tabs.indexOfFirst { it.fcbTeam == squadTab }
                        .let { squadsViewPager.setCurrentItem(it) }
                }

            }

            squadsViewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // A set flag suppresses tracking for this one selection only, because it is
                    // reset right after.
                    if (!SquadHelper.resumeFlag) {
                        presenter.trackSquadTab(tabs[position].fcbTeam.key)
                    }
                    SquadHelper.resumeFlag = false
                }
            })
        }
    }

    override fun getContentViewRes() = R.layout.fragment_squad_parent

    /**
     * Requires the host activity to be an FcbActivity; otherwise the cast throws.
     */
    override fun inject() = (activity as FcbActivity).activityComponent.inject(this)

    override fun getViewForPresenter() = this

    @set:Inject
    var currentLocale: Locale? = null

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?) = VH(view)

    override fun getTitle(): String {
        return localization.getValue(R.string.squad_key)
    }

    /**
     * Reached through the presenter's initView, which calls view.init().
     */
    override fun init() {
        super.init()
        showPresentedBy()
    }

    inner class SquadsAdapter(private val tabs: List<SquadTab>) : FragmentStateAdapter(this@SquadParentFragment) {
        override fun getItemCount() = tabs.size
        override fun createFragment(position: Int): Fragment {
            return SquadScreenFragment.newInstance(tabs[position])
        }
    }

    /**
     * Resource IDs used as localization keys for the tab labels; the when has no else, so every
     * FcbTeam case must be listed.
     */
    private fun getTitle(team: FcbTeam): Int {
        return when (team) {
            FcbTeam.Professionals -> R.string.professionals
            FcbTeam.Women -> R.string.women_one
            FcbTeam.Amateurs -> R.string.amateurs
        }
    }

    companion object {
        const val squadTabKey = "ARG_SQUAD_TAB"

        /**
         * Stores the start tab under squadTabKey, which VH reads when it is created; with no
         * argument, Professionals is selected.
         */
        @JvmStatic
        fun newInstance(defaultTab: FcbTeam = FcbTeam.Professionals) =
            SquadParentFragment().apply {
                arguments = bundleOf(squadTabKey to defaultTab)
            }
    }
}
