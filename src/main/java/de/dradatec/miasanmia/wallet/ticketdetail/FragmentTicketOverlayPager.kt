/*
 * Shows the activity's shared wallet card list as a swipeable pager of detail pages, opening at
 * the position passed in the arguments. It keeps a row of header controls in step with the page on
 * screen. Each page selection runs initPage, which gets the page fragment from the adapter by
 * position and calls enableMenu with a type that decides which of the more, season more, close and
 * parking controls show. Header clicks and connectivity changes go only to the current page, and
 * only when it is one of the listed overlay fragment types. The network observer is added in
 * onStart and onResume and removed in onPause.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayPagerBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.tools.animation.ZoomOutPageTransformer
import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.hasVisibleQRCode
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.ticketdetail.adapter.TicketDetailPagerAdapter
import de.dradatec.miasanmia.wallet.viewmodel.SharedWalletViewModel

@AndroidEntryPoint
@OptionalInject
class FragmentTicketOverlayPager :
    Hilt_FragmentTicketOverlayPager(R.layout.fragment_ticket_overlay_pager) {

    private val binding: FragmentTicketOverlayPagerBinding by viewBinding(FragmentTicketOverlayPagerBinding::bind)
    /**
     * activityViewModels gives the activity-scoped instance, so the card list read here is the one
     * the hosting activity already holds.
     */
    private val sharedViewModel: SharedWalletViewModel by activityViewModels()

    /**
     * Null until onViewCreated; every lookup goes through a safe call, so a callback before then
     * finds no page and does nothing.
     */
    private var ticketDetailsPagerAdapter: TicketDetailPagerAdapter? = null
    /**
     * Set only when an employee card page is initialised and never cleared on later page changes,
     * so it holds the last employee card page shown; onResume refreshes it.
     */
    private var mEmployeeCardListener: EmployeeCardListener? = null
    private var startPosition = 0
    private var historicTicketsOnly = false

    /**
     * Lazy so the flow becomes LiveData once and the same instance is used for observe and
     * removeObserver; a fresh conversion each time would make the removal miss.
     */
    private val networkStatusLiveData by lazy { networkStatusViewModel.networkState.asLiveData() }

    /**
     * Only the connected and disconnected states reach the page; null or any other state is
     * ignored, as are member and employee card pages.
     */
    private val networkStatusObserver = Observer<NetworkStatusState?> { networkStatusState ->
        if (networkStatusState == NetworkStatusState.NetworkStatusConnected) {
            val fragment =
                ticketDetailsPagerAdapter?.getFragmentAtPosition(binding.pager.currentItem)
            if (fragment is FragmentTicketOverlayMobile) {
                fragment.devicesGoesOnline()
            } else if (fragment is FragmentTicketOverlayParking) {
                fragment.devicesGoesOnline()
            } else if (fragment is FragmentTicketOverlayMobileOrder) {
                fragment.devicesGoesOnline()
            }
        } else if (networkStatusState == NetworkStatusState.NetworkStatusDisconnected) {
            val fragment =
                ticketDetailsPagerAdapter?.getFragmentAtPosition(binding.pager.currentItem)
            if (fragment is FragmentTicketOverlayMobile) {
                fragment.devicesGoesOffline()
            } else if (fragment is FragmentTicketOverlayParking) {
                fragment.devicesGoesOffline()
            } else if (fragment is FragmentTicketOverlayMobileOrder) {
                fragment.devicesGoesOffline()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Map ticket argument and pager data
        arguments?.let {
            // getInt yields 0 when "pos" is absent, so the pager then opens on the first card.
            startPosition = it.getInt("pos")
        }

        // Unchecked cast; a null list is handed to the adapter as is.
        val listTickets = sharedViewModel.sharedWalletCardList.value as ArrayList<WalletCard>?
        ticketDetailsPagerAdapter = TicketDetailPagerAdapter(
            walletCardList = listTickets,
            activity = requireActivity(),
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle
        )

        binding.pager.apply {
            // One page on each side stays created, so a swipe shows an already built neighbour.
            offscreenPageLimit = 1
            adapter = ticketDetailsPagerAdapter
            setPageTransformer(ZoomOutPageTransformer())

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    initPage(position)
                }
            })
            // Jumps without animation to the requested card.
            setCurrentItem(startPosition, false)
            // Runs after the pending layout, so the first page is set up even if onPageSelected
            // fired before its fragment existed, since initPage skips a null fragment.
            post {
                initPage(binding.pager.currentItem)
            }
        }

        // The empty configurator leaves tabs without text, so the tab row works as a page
        // indicator whose count follows the adapter.
        TabLayoutMediator(binding.pagerTabLayout, binding.pager) { tab, position ->
        }.attach()

        binding.tvClose.setOnClickListener {
            goBack()
        }

        binding.ivMoreParking.setOnClickListener {
            val fragment =
                ticketDetailsPagerAdapter?.getFragmentAtPosition(binding.pager.currentItem)
            if (fragment is FragmentTicketOverlayMobile) {
                fragment.clickOnMenu()
            }
        }
        binding.ivMoreMobileTicket.setOnClickListener {
            val fragment =
                ticketDetailsPagerAdapter?.getFragmentAtPosition(binding.pager.currentItem)
            if (fragment is FragmentTicketOverlayMobile) {
                fragment.clickOnMenu()
                enableMobileCloseMenu()
            }
        }

        // Acts only for season tickets; for other mobile tickets the click has no effect.
        binding.tvMore.setOnClickListener {
            val fragment =
                ticketDetailsPagerAdapter?.getFragmentAtPosition(binding.pager.currentItem)
            if (fragment is FragmentTicketOverlayMobile) {
                if (fragment.ticketItem?.mtType == MobileTicketType.SEASON) {
                    fragment.clickOnMenu()
                    enableSeasonCloseMenu()
                }
            }
        }
        // For a season ticket the season more control always returns, while for other tickets its
        // enabled state follows the page's menuActive.
        binding.ivCloseMore.setOnClickListener {
            val fragment =
                ticketDetailsPagerAdapter?.getFragmentAtPosition(binding.pager.currentItem)
            if (fragment is FragmentTicketOverlayMobile) {
                if (fragment.ticketItem?.mtType == MobileTicketType.SEASON) {
                    fragment.clickOnMenuCloseMore()
                    enableMenu(
                        enable = true,
                        TicketOverlayType.MOBILE_TICKET_SEASON
                    )
                } else {
                    fragment.clickOnMenuCloseMore()
                    // Closing the menu puts the more icon back in place of the close control.
                    enableMenu(fragment.menuActive, TicketOverlayType.MOBILE_TICKET)
                }
            }
        }

        handleBrightnessForWallet()
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * Raises the screen brightness when any card shows a QR code, otherwise resets it
     */
    private fun handleBrightnessForWallet() {
        // A null list leaves brightness as it is; an empty list resets it.
        val listTickets = (sharedViewModel.sharedWalletCardList.value as ArrayList<WalletCard>?)
        listTickets?.apply {
            // With three cards where only the second shows a QR code, any is true and brightness
            // is raised.
            if (isNotEmpty() && any { hasVisibleQRCode(it) } == true) {
                BrightnessHelper.adjustBrightness(requireActivity())
            } else {
                BrightnessHelper.resetBrightness(requireActivity())
            }
        }
    }

    /**
     * Sets the header controls for the page at pos and records a screen view; called on every page
     * selection and once after the first layout.
     */
    private fun initPage(pos: Int) {
        val fragment = ticketDetailsPagerAdapter?.getFragmentAtPosition(pos)

        if (fragment != null) {
            if (fragment is FragmentTicketOverlayMobile) {
                // Season tickets always get an enabled more control, other mobile tickets only
                // when the page reports menuActive.
                if (fragment.ticketItem?.mtType == MobileTicketType.SEASON) {
                    enableMenu(true, TicketOverlayType.MOBILE_TICKET_SEASON)
                } else {
                    enableMenu(fragment.menuActive, TicketOverlayType.MOBILE_TICKET)
                }

                fragment.trackScreen()
            } else if (fragment is FragmentTicketOverlayMobileOrder) {
                enableMenu(false, TicketOverlayType.MOBILE_ORDER)
                fragment.trackScreen()
            } else if (fragment is FragmentTicketOverlayParking) {
                enableMenu(false, TicketOverlayType.PARKING)
                fragment.trackScreen()
            } else if (fragment is FragmentTicketOverlayMemberCard) {
                enableMenu(false, TicketOverlayType.MEMBER_CARD)
                fragment.trackScreen()
            } else if (fragment is FragmentTicketOverlayEmployeeCard) {
                enableMenu(false, TicketOverlayType.EMPLOYEE_CARD)
                mEmployeeCardListener = fragment

                fragment.trackScreen()
            }
        }
    }

    /**
     * Each type shows one header control and hides the rest; enable sets the enabled state and
     * dims a disabled control to 0.3 alpha. Example: MOBILE_TICKET with enable false shows
     * ivMoreMobileTicket disabled at 0.3. The season branch ignores enable.
     */
    private fun enableMenu(enable: Boolean, overlayType: TicketOverlayType) {
        when (overlayType) {
            TicketOverlayType.MOBILE_TICKET -> {
                binding.ivMoreMobileTicket.visibleOrGone(true, false)
                binding.ivMoreMobileTicket.isEnabled = enable
                binding.ivMoreMobileTicket.alpha = if (enable) 1F else 0.3F

                binding.tvMore.visibleOrGone(false, false)
                binding.ivCloseMore.visibleOrGone(false, false)

                binding.ivMoreParking.visibleOrGone(false, false)
            }

            TicketOverlayType.MOBILE_TICKET_SEASON -> {
                binding.tvMore.visibleOrGone(true, false)
                binding.ivCloseMore.visibleOrGone(false, false)

                binding.ivMoreParking.visibleOrGone(false, false)
                binding.ivMoreMobileTicket.visibleOrGone(false, false)
            }

            else -> {
                binding.ivMoreParking.visibleOrGone(true, false)
                binding.ivMoreParking.isEnabled = enable
                binding.ivMoreParking.alpha = if (enable) 1F else 0.3F

                binding.ivMoreMobileTicket.visibleOrGone(false, false)

                binding.tvMore.visibleOrGone(false, false)
                binding.ivCloseMore.visibleOrGone(false, false)
            }
        }
    }

    /**
     * Replaces every more control with the close control while a page menu is open.
     */
    private fun enableMobileCloseMenu() {
        binding.tvMore.visibleOrGone(false, false)
        binding.ivCloseMore.visibleOrGone(true, false)

        binding.ivMoreParking.visibleOrGone(false, false)
        binding.ivMoreMobileTicket.visibleOrGone(false, false)
    }

    private fun enableSeasonCloseMenu() {
        binding.tvMore.visibleOrGone(false, false)
        binding.ivCloseMore.visibleOrGone(true, false)

        binding.ivMoreParking.visibleOrGone(false, false)
        binding.ivMoreMobileTicket.visibleOrGone(false, false)
    }

    override fun onStart() {
        super.onStart()
        // Bound to the view lifecycle, so the observer is also dropped when the view is destroyed.
        networkStatusLiveData.observe(viewLifecycleOwner, networkStatusObserver)
    }

    override fun onPause() {
        super.onPause()
        // The observer is added in onStart and onResume and removed here, so a page in the
        // background gets no connectivity callbacks.
        networkStatusLiveData.removeObserver(networkStatusObserver)
    }

    override fun onResume() {
        super.onResume()
        networkStatusLiveData.observe(viewLifecycleOwner, networkStatusObserver)
        // Refreshes the last employee card page on each resume, even if another page is now on
        // screen.
        mEmployeeCardListener?.let {
            it.refreshNow()
        }
    }
}
