/*
 * Loads a team's squad and shows it grouped by position, then opens player profiles when a photo
 * is clicked. initView reads a team id and an FcbTeam from the given bundle. It then starts two
 * concurrent coroutines in the view's lifecycle scope. One fetches the squad cache-first, shows or
 * hides loading, and stores the result in squadTeam. The other fetches the players for the same
 * team without using the result. handlePhotoClick reads squadTeam, so it does nothing until a
 * squad fetch has succeeded. The view must also be a LifecycleOwner, or the cast in initView
 * throws.
 */
package com.jalnenix.fcb.screens.squad.screen

import android.os.Build
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.repositories.temp.soccerPlayerRepository
import com.jalnenix.fcb.repositories.temp.soccerTeamRepository
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.screens.squad.SquadHelper
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PositionCategory
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember
import com.jalnenix.fcb.utils.tracking.FcbTracking

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FcbTeam
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.toNonEmptyOrNull

import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class DefaultSquadScreenPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    val bootstrap: Bootstrap,
    toolbarSponsor: BootstrapSponsorItem?,
    val locale: Locale,
    fcbTracking: FcbTracking
) : BaseFcbPresenter<SquadScreenContract.View>(mainPresenter, fcbTracking),
    SquadScreenContract.Presenter {

    /**
     * Set only when the bundle holds an FcbTeam, and used as the key into the channel id map.
     */
    private lateinit var teamTab: FcbTeam
    private val soccerTeamRepository =
        ApiService.soccerTeamRepository
    private val soccerPlayersRepository =
        ApiService.soccerPlayerRepository
    /**
     * Stays null until a squad fetch returns Ok.
     */
    private var squadTeam: Map<PositionCategory, List<SquadMember>>? = null

    override fun initView(squadView: SquadScreenContract.View, state: Bundle?) {
        super.initView(squadView, state)
        squadView.init()
        // The typed getParcelable overload is used from API 33 on, and the deprecated one below
        // that. A null bundle gives a null id.
        val argSquadTeamId = state?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("ARG_SQUAD_TEAM_ID", TeamId::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<TeamId>("ARG_SQUAD_TEAM_ID")
            }
        }.let { it as TeamId? }

        // All loading runs only if the bundle holds an FcbTeam under this key. Below API 33, a
        // value of another type becomes null instead of failing a cast.
        state?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("ARG_SQUAD_KEY", FcbTeam::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("ARG_SQUAD_KEY")?.let {
                    if (it is FcbTeam) {
                        it
                    } else {
                        null
                    }
                }
            }
        }?.also { team ->
            teamTab = team
            (squadView as LifecycleOwner).lifecycleScope.launch {
                // Each return@launch below ends only its own child coroutine, not the sibling.
                launch {
                    squadView.showLoading(true)
                    // With no squads feed for the language, no channel id for teamTab, or no team
                    // id, loading is hidden and nothing is fetched or reported.
                    val result = soccerTeamRepository.getSoccerTeam(
                        FetchStrategy.CacheFirst,
                        bootstrap.feeds.squads?.get(FcbLocalization.language)?.channelIds?.get(
                            teamTab
                        ) ?: run { squadView.showLoading(false); return@launch },
                        argSquadTeamId ?: run { squadView.showLoading(false); return@launch }
                    )
                    when (result) {
                        is Ok -> {
                            // If view is null, nothing is displayed, but squadTeam is still
                            // stored.
                            view?.displaySquadInfo(result.value.squad)
                            squadTeam = result.value.squad
                        }

                        is Err -> squadView.showError(result.error.toString(), null)
                    }
                    // Runs after both Ok and Err, so loading is always hidden.
                    squadView.showLoading(false)
                }
                launch {
                    soccerPlayersRepository.getSoccerPlayers(
                        FetchStrategy.CacheFirst,
                        getFcbChannelId(FcbLocalization.language),
                        (argSquadTeamId ?: return@launch).raw
                    )
                }
            }
        }
    }

    /**
     * Writes nothing to outState, so squadTeam is not kept here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun handlePhotoClick(playerId: PlayerId) {
        // All categories are flattened into one id list in map order. For example, categories
        // holding one and two members give three ids, and the clicked id is passed along. A null
        // or empty squad opens nothing.
        squadTeam?.values?.flatten()?.map { it.playerId }?.toNonEmptyOrNull()
            ?.let { playerIds ->
                router.showPlayerProfileScreen(playerIds, playerId)
                // Set only when the profile screen is requested.
                SquadHelper.resumeFlag = true
            }
    }
}
