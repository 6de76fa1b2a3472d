/*
 * Shows a squad as a horizontally paged list of player profiles, with a bottom sheet of detail
 * tabs about whichever player is current. newInstance packs the start position, players, tracking
 * key and modal flag into the arguments, and onViewCreated reads them back to build the pager and
 * feed PlayersViewModel. Each selected page is reported to the view model, and its profile stream
 * drives the sheet's tab count and currentPlayer. viewModel must be assigned before
 * addTabCountListener runs, because that method observes it. Sheet tab changes and full expansion
 * go through trackTabView to the presenter.
 */
package com.jalnenix.fcb.screens.playernew.parent

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.playernew.detail.PlayerDataFragment
import com.jalnenix.fcb.screens.playernew.detail.PlayerRecordsFragment
import com.jalnenix.fcb.screens.playernew.detail.PlayerStatsFragment
import com.jalnenix.fcb.screens.playernew.profile.PlayerFragment
import com.jalnenix.fcb.model.SocialType
import com.jalnenix.fcb.model.backend.player.BackendPlayerSocialMediaPlatform
import com.jalnenix.fcb.model.screens.player.PlayerProfile
import com.jalnenix.fcb.model.screens.squad.SquadPlayerData
import com.jalnenix.fcb.ui.PlayerPageTransformer
import com.jalnenix.fcb.utils.helper.PrefsHelper
import com.jalnenix.reuse.ui.text.TypefacedTabLayout
import de.dradatec.miasanmia.image.loadOptimizedDelayed

class PlayersParentFragment : BaseMainFragment<PlayersParentFragment.VH, PlayersParentContract.View, PlayersParentContract.Presenter>(), PlayersParentContract.View {

    /**
     * Set from ARG_MODAL in VH's init block and false until then; when true, the bottom
     * navigation, back action and swipe hint are suppressed.
     */
    private var modal: Boolean = false
    /**
     * Starting page index; PlayersAdapter also compares it to 0 to flag the first page when the
     * list was opened on another player.
     */
    private var pos: Int = 0
    /**
     * Chooses the background image, is handed to every PlayerFragment and is sent with each sheet
     * tracking call.
     */
    private var trackKey: String = ""
    private lateinit var viewModel: PlayersViewModel
    /**
     * Latest profile emitted by the view model; while it is null, trackTabView reports nothing.
     */
    var currentPlayer: PlayerProfile? = null

    override fun inject() {
        fcbActivity.activityComponent.inject(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(pos: Int = 0, team: List<SquadPlayerData>, trackKey: String, modal: Boolean = false): PlayersParentFragment {
            return PlayersParentFragment().apply {
                arguments = Bundle().apply {
                    putInt("ARG_LIST_POS", pos)
                    putParcelableArrayList("ARG_PLAYERS", ArrayList(team))
                    putString("ARG_TRACK_KEY", trackKey)
                    putBoolean("ARG_MODAL", modal)
                }
            }
        }
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): VH {
        return VH(view)
    }

    override fun getCustomStatusBarBgColor(context: Context): Int? =
            context.resources.getColor(android.R.color.transparent, null)

    override fun getContentViewRes(): Int = R.layout.fragment_players_parent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(PlayersViewModel::class.java)
        viewHolder?.addTabCountListener()

        // A missing key or missing arguments give -1, which becomes 0; an explicitly stored -1 is
        // also treated as 0.
        pos = (arguments?.getInt("ARG_LIST_POS", -1) ?: -1).takeIf { it != -1 } ?: 0
        // Without a player list the pager gets no adapter and the view model gets no data.
        arguments?.getParcelableArrayList<SquadPlayerData>("ARG_PLAYERS")?.let { team ->
            setSquadData(team, pos)
            viewModel.setData(team)
        }
        trackKey = arguments?.getString("ARG_TRACK_KEY") ?: ""

        viewHolder?.loadBackgroundImage()
        viewHolder?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.updateData(position)
                // Writing the page back into the arguments makes a recreated fragment read it at
                // startup and reopen on the same player.
                arguments?.putInt("ARG_LIST_POS", position)
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun setSquadData(team: List<SquadPlayerData>, initialPos: Int) {
        viewHolder?.apply {
            // setCurrentItem is deferred until the pager has been laid out; the listener removes
            // itself so the jump happens once.
            viewPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Jumps without smooth scrolling, so no pages are animated past on the way to
                    // the initial player.
                    viewPager.post { viewPager.setCurrentItem(initialPos, false) }
                }
            })

            // Converts 50dp to pixels for the transformer; at a density of 3 this is 150 px.
            val nextItemVisibleWidthPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics)
            viewPager.adapter = PlayersAdapter(team)
            viewPager.setPageTransformer(PlayerPageTransformer(nextItemVisibleWidthPixels))
        }
    }

    fun updateSocials(socials: List<BackendPlayerSocialMediaPlatform>?) {
        viewHolder?.let { viewHolder ->
            viewHolder.facebook.visibility = View.GONE
            viewHolder.instagram.visibility = View.GONE
            viewHolder.twitter.visibility = View.GONE
            for (social in socials.orEmpty()) {
                when (social.type) {
                    SocialType.FACEBOOK -> viewHolder.facebook
                    SocialType.INSTAGRAM -> viewHolder.instagram
                    SocialType.TWITTER -> viewHolder.twitter
                    else -> null
                }?.apply {
                    visibility = View.VISIBLE
                    // If two entries share a type, the later one's listener replaces the earlier
                    // one's.
                    setOnClickListener { presenter.processSocialClicked(social) }
                }
            }
        }
    }

    override fun getViewForPresenter(): PlayersParentContract.View {
        return this
    }

    override fun getToolbarType(): Int {
        return MATCHCENTER_TOOLBAR
    }

    inner class SheetAdapter(var showRecords: Boolean = true) : FragmentStateAdapter(this@PlayersParentFragment) {

        /**
         * One tab (data) without records, two with them; position 2 is never requested at these
         * counts.
         */
        override fun getItemCount(): Int = if (showRecords) 2 else 1

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> PlayerDataFragment()
                1 -> PlayerRecordsFragment()
                2 -> PlayerStatsFragment()
                else -> PlayerStatsFragment()
            }
        }

    }

    inner class PlayersAdapter(
            private val team: List<SquadPlayerData>
    ) : FragmentStateAdapter(this@PlayersParentFragment) {

        override fun getItemCount() = team.size

        override fun createFragment(position: Int): Fragment =
                PlayerFragment.newInstance(team[position], trackKey, (pos != 0 && position == 0))

    }

    inner class VH(private val view: View) : BaseMainFragment<VH, PlayersParentContract.View, PlayersParentContract.Presenter>.ViewHolder(view) {

        private val btnBack = view.findViewById(R.id.btnBack) as ImageView
        private val btnSwipe = view.findViewById(R.id.btnSwipe) as ImageView
        private val background = view.findViewById(R.id.background) as ImageView
        val twitter = view.findViewById(R.id.btnTwitter) as ImageView
        val instagram = view.findViewById(R.id.btnInstagram) as ImageView
        val facebook = view.findViewById(R.id.btnFacebook) as ImageView
        val viewPager = view.findViewById(R.id.viewPagerPlayers) as ViewPager2

        private val dim = view.findViewById(R.id.dim) as View
        private val bottomSheet = view.findViewById(R.id.bottomSheet) as ViewGroup
        private val bottomSheetClick = view.findViewById(R.id.bottomSheetClickable) as ViewGroup
        private val sheetBehaviour = BottomSheetBehavior.from(bottomSheet)

        private val sheetTabLayout = view.findViewById(R.id.tabLayoutDetails) as TypefacedTabLayout
        private val sheetViewPager = view.findViewById(R.id.viewPagerDetails) as ViewPager2
        private val sheetAdapter = SheetAdapter()

        /**
         * Fades the swipe hint's alpha between 0 and 1 over 400 ms in each direction; at every
         * repeat it pauses for 1100 ms before resuming, so the hint pulses with gaps.
         */
        private val anim = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {
                    p0.pause()
                    Handler(Looper.getMainLooper()).postDelayed( {
                        p0.resume()
                    }, 1100)
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationStart(p0: Animator) {}
            })
        }

        init {
            // modal is assigned here, so anything reading it before this ViewHolder exists sees
            // false.
            modal = arguments?.getBoolean("ARG_MODAL") ?: false
            bottomNavigationView?.visibility = if (!modal) View.VISIBLE else View.GONE
            btnBack.visibility = if (modal) View.INVISIBLE else View.VISIBLE
            btnBack.setOnClickListener {
                if (!modal)
                    parentFragmentManager.popBackStack()
            }

            // The hint appears only until the user taps it once: the tap advances the pager by one
            // page, records that the swiper was seen, stops the pulse and hides the button.
            if (!PrefsHelper.getSwiperSeen(requireContext())) {
                btnSwipe.visibility = if (!modal) View.VISIBLE else View.GONE
                btnSwipe.setOnClickListener {
                    viewPager.currentItem = viewPager.currentItem + 1
                    PrefsHelper.setSwiperSeen(requireContext())
                    anim.cancel()
                    btnSwipe.visibility = View.GONE
                }
                anim.addUpdateListener { animation ->
                    btnSwipe.alpha = animation.animatedValue as Float
                }
                anim.start()
                // The pulse is cancelled when the button leaves the window and restarted on
                // reattach, but only if the hint is still visible and not already running.
                btnSwipe.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        if (btnSwipe.visibility == View.VISIBLE && !anim.isStarted) anim.start()
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        anim.cancel()
                    }
                })
            }

            sheetViewPager.adapter = sheetAdapter
            // Each sheet tab change reports its index for tracking.
            sheetViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    trackTabView(position)
                }
            })
            // Titles follow the page index, so they stay correct whether one or two tabs are
            // shown.
            TabLayoutMediator(sheetTabLayout, sheetViewPager) { tab, position ->
                tab.text = when (position) {
                    0 -> localization.getValue(R.string.player_tab_data_key)
                    1 -> localization.getValue(R.string.player_tab_records_key)
                    2 -> localization.getValue(R.string.player_tab_stats_key)
                    else -> ""
                }
            }.attach()
            sheetTabLayout.setupWithViewPager2(sheetViewPager)
            // Tablets centre the tabs; phones stretch them across the full width.
            if (resources.getBoolean(R.bool.isTablet)) {
                sheetTabLayout.tabGravity = TabLayout.GRAVITY_CENTER
            } else {
                sheetTabLayout.tabGravity = TabLayout.GRAVITY_FILL
            }

            // Tapping the clickable header toggles between expanded and collapsed; any state other
            // than expanded opens it.
            bottomSheetClick.setOnClickListener {
                if (sheetBehaviour.state == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    sheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            // The sheet always starts collapsed.
            sheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED

            sheetBehaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Dims the content in proportion to how far the sheet is open, from 0 up to
                    // 0.7; for example, halfway open gives 0.35.
                    dim.alpha = 0.7f * slideOffset
                    // Fully open counts as viewing the current tab, so it is tracked even when the
                    // tab itself did not change.
                    if (slideOffset == 1f) {
                        trackTabView(sheetViewPager.currentItem)
                    }
                }
            })
        }

        fun loadBackgroundImage() {
            // Unknown keys, or a missing team config, leave the background image unchanged.
            val url = when (trackKey){
                "profis" -> bootstrap.teamConfig?.men
                "frauen" -> bootstrap.teamConfig?.women
                "amateure" -> bootstrap.teamConfig?.amateur
                else -> null
            }
            url?.also { background.loadOptimizedDelayed(url) }
        }

        fun addTabCountListener() {

            // The records tab appears only when the profile has career records. Each new profile also
            // becomes the player used for sheet tracking.
            viewModel.modelProfile.observe(viewLifecycleOwner, { it ->
                sheetAdapter.showRecords = !it.careerRecords.isNullOrEmpty()
                // Needed so the sheet pager re-reads getItemCount after showRecords changes.
                sheetAdapter.notifyDataSetChanged()
                currentPlayer = it
            })

        }
    }

    /**
     * which is the sheet page index, 0 for data and 1 for records; calls are dropped until a
     * profile has arrived.
     */
    internal fun trackTabView(which: Int) {
        currentPlayer?.let {
            presenter.trackSheetView(which, it.fullName, trackKey)
        }
    }
}
