/*
 * Shows one player's detail page inside a parent fragment. Name, number, position and photo come
 * from the SquadPlayerData that the PlayersViewModel, shared with the parent, emits. The presenter
 * fetches the profile on every resume and delivers it through setData, which binds the buttons,
 * sends the social accounts to the parent and republishes the profile on the view model. The
 * clicked flag, cleared in onResume, limits the video button to one tap per resume.
 */
package com.jalnenix.fcb.screens.playernew.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalnenix.common.fragment.BaseFragment
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule
import com.jalnenix.fcb.model.backend.player.BackendPlayerSocialMediaPlatform
import com.jalnenix.fcb.model.screens.player.PlayerProfile
import com.jalnenix.fcb.model.screens.squad.SquadPlayerData
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.playernew.parent.PlayersParentFragment
import com.jalnenix.fcb.screens.playernew.parent.PlayersViewModel
import com.jalnenix.fcb.views.FcbImageView
import com.jalnenix.fcb.views.TopCropTransformation
import com.jalnenix.fcb.views.loadImage
import rx.functions.Action0

class PlayerFragment : BaseFragment<PlayerFragment.VH, PlayerContract.View, PlayerContract.Presenter>(),
    PlayerContract.View {

    private lateinit var viewModel: PlayersViewModel
    /**
     * This flag lives on the fragment, not the view holder, so rebinding with a new profile does
     * not reset it.
     */
    var clicked = false
    /**
     * Holds the accounts from the latest profile so that each new player emission can send them to
     * the parent again. It is null until the first profile arrives.
     */
    private var socialData: List<BackendPlayerSocialMediaPlatform>? = null

    private var localization: Localization = LocalizationModule.DUMMY_LOCALIZATION


    fun setLocalization(localization: Localization) {
        this.localization = localization
    }


    companion object {
        @JvmStatic
        fun newInstance(
            player: SquadPlayerData, trackKey: String, skipTrack: Boolean
        ) = PlayerFragment().apply {
            // Kept as fragment arguments, so the values survive when the system recreates the
            // fragment.
            arguments = Bundle().apply {
                putParcelable("ARG_PLAYER", player)
                putString("ARG_TRACK_KEY", trackKey)
                putBoolean("ARG_SKIP_TRACK", skipTrack)
            }
        }
    }

    override fun inject() {
        // The host must be an FcbActivity; any other host makes this cast throw
        // ClassCastException.
        val activity = activity as FcbActivity
        activity.activityComponent.inject(this)
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): VH {
        return VH(view)
    }

    override fun setData(playerProfile: PlayerProfile) {
        // viewHolder is null when no view exists; binding is then skipped, but the profile still
        // reaches the shared view model.
        viewHolder?.bindRemoteData(playerProfile)
        viewModel.setPlayerProfile(playerProfile)
    }

    override fun showLoading(loading: Boolean) {
    }

    override fun showNoItems() = Unit

    override fun showError(errorMessage: Int, onRetryAction: Action0?) = Unit

    override fun showError(errorMessage: String?, onRetryAction: Action0?) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping the provider to the parent fragment gives every child the same PlayersViewModel.
        // Without a parent fragment, viewModel stays uninitialized and the next line throws.
        parentFragment?.let {
            viewModel = ViewModelProvider(it).get(PlayersViewModel::class.java)
        }

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed. A
        // null player skips binding, but the socials are still sent to the parent.
        viewModel.modelStream.observe(viewLifecycleOwner, object : Observer<SquadPlayerData?> {
            override fun onChanged(data: SquadPlayerData?) {
                data?.let {
                    viewHolder?.bindStaticData(it)
                }
                (parentFragment as? PlayersParentFragment)?.updateSocials(socialData)

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the profile is fetched again each time the page comes
        // back, not just once.
        presenter.requestProfile()
        clicked = false
    }

    override fun getContentViewRes(): Int = R.layout.fragment_player_detail

    override fun getViewForPresenter(): PlayerContract.View = this


    inner class VH(view: View) : BaseFragment.ViewHolder() {

        private val avatar: FcbImageView = view.findViewById(R.id.avatar)

        private val number: TextView = view.findViewById(R.id.number)
        private val position: TextView = view.findViewById(R.id.position)
        private val name: TextView = view.findViewById(R.id.name)

        private val btnVideo: ImageView = view.findViewById(R.id.btnVideo)
        private val btnShirt: TextView = view.findViewById(R.id.btnShirt)

        private val topCrop: TopCropTransformation =
            TopCropTransformation(view.context, 1f, 0f)


        @SuppressLint("SetTextI18n")
        fun bindStaticData(player: SquadPlayerData) {
            number.text = player.shirtNumber
            position.text = player.positionName
            // Builds a two-line name; a null lastName leaves the second line empty instead of
            // printing null.
            name.text = player.firstName + "\n" + (player.lastName ?: "")
            // With no head image the avatar is not cleared and keeps whatever it showed before.
            player.headImage?.let {
                avatar.loadImage(it, topCrop)
            }
        }

        fun bindRemoteData(playerProfile: PlayerProfile) {
            // This assignment comes before the parent call below, so the parent receives the new
            // accounts.
            this@PlayerFragment.socialData = playerProfile.socialAccounts
            (parentFragment as? PlayersParentFragment)?.updateSocials(socialData)

            btnVideo.visibility = if (playerProfile.interview != null) View.VISIBLE else View.GONE
            btnShirt.visibility = if (playerProfile.playerShopUrl == null) View.GONE else View.VISIBLE

            // Each bind replaces both listeners, and each listener captures this playerProfile, so
            // taps act on the latest profile.
            btnVideo.setOnClickListener {
                // Ignore repeated taps until the screen is resumed again
                if (clicked) return@setOnClickListener
                clicked = true
                context?.let { presenter.onVideoClicked(it, playerProfile) }
            }
            btnShirt.setOnClickListener {
                playerProfile.playerShopUrl?.let { presenter.onShopClicked(it) }
            }

        }


    }
}
