/*
 * Hosts the latest tab as a tab container fragment whose view holder also sets up a bottom sheet
 * that toggles on tap, dims the content while it slides, and follows the bottom navigation bar's
 * scrolling. The base container creates the holder through onCreateViewHolder, and the presenter
 * drives the tab bar, tabs and swipe refresh through the View contract. Other callers recolor or
 * show the sheet through updateSheetColor and updateSheetVisibility. A configuration change
 * detaches and reattaches the fragment so that its view and holder are built again.
 */
package com.jalnenix.fcb.screens.latest

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.common.BaseScreenPagerAdapter
import com.jalnenix.fcb.screens.common.tabscreen.BaseTabContainerFragment
import com.jalnenix.fcb.screens.common.tabscreen.TabScreenContract
import com.jalnenix.fcb.screens.sheet.SheetFragment
import com.jalnenix.fcb.ui.BottomNavigationViewBehavior

class HomescreenParentFragment : BaseTabContainerFragment<HomescreenParentFragment.VH,
        HomescreenContract.View, HomescreenContract.Presenter>(),
    HomescreenContract.View,
    AdapterView.OnItemSelectedListener {
    /**
     * Built once per created view, so every listener below is bound to that view's own sheet
     * behavior.
     */
    inner class VH(view: View) : BaseTabContainerFragment<HomescreenParentFragment.VH,
        HomescreenContract.View, HomescreenContract.Presenter>.ViewHolder(view) {

        val bottomSheetClick: MaterialCardView
        val bottomSheet: ViewGroup
        val dim: View

        init {
            bottomSheetClick = view.findViewById(R.id.bottomSheetClickable)
            bottomSheet = view.findViewById(R.id.bottomSheet)
            dim = view.findViewById(R.id.dim)

            val behavior = BottomSheetBehavior.from(bottomSheet)

            // The first offset is truncated to whole pixels; the second is rounded and never zero
            // for a nonzero size.
            val offset = resources.getDimensionPixelOffset(R.dimen.sheet_offset)
            val offsetScrolled = resources.getDimensionPixelSize(R.dimen.sheet_offset_scrolled)

            bottomSheetClick.setOnClickListener {
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            // The sheet starts collapsed, so the first tap on the card expands it.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Half-expanded is snapped back to collapsed, so the sheet only rests
                    // collapsed or expanded.
                    if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The dim reaches 0.7 alpha when fully expanded; for example, a slide offset
                    // of 0.5 gives 0.35.
                    dim.alpha = slideOffset * 0.7f
                }
            })

            // Safe casts: if the navigation view or its behavior is of another kind, no scroll
            // listener is registered.
            val params = bottomNavigationView?.layoutParams as? CoordinatorLayout.LayoutParams
            val beh = params?.behavior as? BottomNavigationViewBehavior
            beh?.setSheetListener(object : BottomNavigationViewBehavior.BottomBarScrollListener {
                override fun slideSheet(value: Float, dir: Int) {
                    // Scroll only moves the sheet while it is collapsed. Direction 1 selects the
                    // plain offset, and any other direction selects the scrolled offset; the sheet
                    // then animates to the given translation over 100 ms.
                    if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        behavior.expandedOffset = if (dir == 1) offset else offsetScrolled
                        bottomSheet.animate().translationY(value).setDuration(100)
                    }
                }
            })

            if (bootstrap.specialEvent?.swipeUp == true) {
                // The tag check stops a second SheetFragment from being added when the view is
                // rebuilt while the child fragment still exists.
                if (childFragmentManager.findFragmentByTag("SHEET") == null) {
                    childFragmentManager
                        .beginTransaction()
                        .replace(R.id.sheetContent, SheetFragment(), "SHEET")
                        .commit()
                }
            } else {
                showSheet(false)
            }
        }

        fun showSheet(show: Boolean) {
            bottomSheet.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun getMenuItemId(): Int = R.id.latest_menu_item

    override fun getTitle(): String = localization.getValue(R.string.screen_name_latest_key)

    override fun inject() {
        fcbActivity.activityComponent.inject(this)
    }

    override fun getToolbarType(): Int {
        return NO_TOOLBAR_FIT
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): VH {
        return VH(view)
    }

    override fun getContentViewRes(): Int = R.layout.fragment_tab_screen

    override fun getViewForPresenter(): HomescreenContract.View = this

    override fun init() {
        super.init()
        showToolbarLogo()
        showPresentedBy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // While the shared removing flag is set, base view setup is skipped, so no holder or sheet
        // wiring happens.
        if (BaseMainFragment.removing) return
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showTabBar(isVisible: Boolean) {
        viewHolder?.tabLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The old adapter is emptied first. If the fragment has no context, it returns with that empty
     * adapter still attached; otherwise a fresh adapter replaces it.
     */
    override fun clearTabs() {
        viewHolder?.apply {
            viewPagerAdapter.setScreens(emptyList())
            context ?: return
            viewPagerAdapter = BaseScreenPagerAdapter(childFragmentManager, this@HomescreenParentFragment)
            viewPager.adapter = this.viewPagerAdapter
        }
    }

    override fun updateSwipeRefreshEnabledStatus() {
        // With no view holder, nothing is enabled or changed.
        viewHolder?.refreshLayout?.isEnabled = viewHolder?.isSwipeRefreshEnabled ?: false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Detaching and reattaching rebuilds the view, so the holder rereads dimensions for the
        // new configuration.
        parentFragmentManager
            .beginTransaction()
            .detach(this)
            .attach(this)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomescreenParentFragment = HomescreenParentFragment().apply {
            // The base container reads its type from the arguments; the presenter builds type 4321.
            arguments = Bundle().apply { putInt(TabScreenContract.FRAGMENT_TYPE_ARG, 4321) }
        }
    }

    /**
     * Returns null when no view exists, and the color is then dropped, not stored.
     */
    fun updateSheetColor(col: Int): Unit? =
        viewHolder?.let {
            it.bottomSheetClick?.setCardBackgroundColor(col)
        }

    fun updateSheetVisibility(show: Boolean): Unit? =
        viewHolder?.showSheet(show)

    /**
     * Selection events are accepted but ignored.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
