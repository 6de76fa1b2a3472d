/*
 * Holds player state shared by a parent screen and its child pages. setData loads the list,
 * updateData publishes the selected player on modelStream, and setPlayerProfile publishes the
 * loaded profile on modelProfile.
 */
package com.jalnenix.fcb.screens.playernew.parent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnenix.fcb.model.screens.player.PlayerProfile
import com.jalnenix.fcb.model.screens.squad.SquadPlayerData

class PlayersViewModel : ViewModel() {

    private val stream = MutableLiveData<SquadPlayerData>()
    private val profile = MutableLiveData<PlayerProfile>()
    private val data: ArrayList<SquadPlayerData> = ArrayList()

    val modelStream: LiveData<SquadPlayerData>
        get() = stream

    val modelProfile: LiveData<PlayerProfile>
        get() = profile

    fun setData(players: List<SquadPlayerData>) {
        data.clear()
        data.addAll(players)
    }

    fun updateData( pos : Int) {
        // An out-of-range position emits null instead of throwing; setValue must run on the main
        // thread.
        stream.value = data.getOrNull(pos)
    }

    fun setPlayerProfile(playerProfile : PlayerProfile){
        // postValue may be called from any thread; if several posts arrive before dispatch,
        // observers get only the last one.
        profile.postValue(playerProfile)
    }
}
