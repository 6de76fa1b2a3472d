/*
 * Accepts a player id and does nothing with it.
 */
package com.jalnenix.fcb.screens.playerprofile

import de.dradatec.miasanmia.tools.PlayerId

private object PlayerIdLogger : (PlayerId) -> Unit {
    override fun invoke(playerId: PlayerId) {
    }
}
