/*
 * Turns matchday feed actions into navigation through the router inherited from BaseFcbPresenter.
 * Each open method wraps or forwards its id or URL to one router screen call, filling parameters
 * the feed does not supply with null or a fixed value.
 */
package com.jalnenix.fcb.screens.matchdayfeed

import android.os.Bundle
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.repositories.DahoamRepository
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.screens.matchcentre.compose.MatchPriority
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerLink
import com.jalnenix.fcb.utils.tracking.FcbTracking
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.nonEmptyOf

class MatchdayContainerPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    fcbTracking: FcbTracking,
    private val dahoamRepository: DahoamRepository,
    private val bootstrap: Bootstrap,
    private val currentLocale: Locale
) : BaseFcbPresenter<MatchdayContainerContract.View>(mainPresenter, fcbTracking),
    MatchdayContainerContract.Presenter {

    override fun initPresenter(state: Bundle?) {
        super.initPresenter(state)
    }

    /**
     * Writes nothing into outState, so this presenter restores no state of its own when recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * playerId and name are passed on as given.
     */
    override fun openPlayerProfile(playerId: String, name: String) {
        val player = PlayerLink(PlayerId(playerId), Name(name))
        // The same link is passed both as the player to show and as the only element of the
        // non-empty collection.
        router.showPlayerModal(player, nonEmptyOf(player))
    }

    override fun openGallery(id: String) {
        router.showGalleryScreen(id)
    }

    override fun openUrl(url: String) {
        router.openURLInExternalApp(url)
    }

    override fun openArticle(id: String) {
        router.showArticleDetailsScreen(id, null)
    }

    override fun openVideo(id: String) {
        router.showVideoDetailsScreen(id, null, null)
    }

    override fun openMatchCenter(id: String) {
        // This method receives only an id, so MatchPriority.Unknown is passed for every match
        // opened from here.
        router.showMatchDetailsScreen(id, MatchPriority.Unknown)
    }
}
