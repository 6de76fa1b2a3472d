package com.torsano.ui.player

import androidx.media3.common.Player

/** A listener that knows the player it follows, so a [PlayerViewHolder] can attach it. */
abstract class PlayerStateListener(val player: Player) : Player.Listener
