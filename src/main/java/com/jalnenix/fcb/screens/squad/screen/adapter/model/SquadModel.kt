/*
 * A squad pair whose two slots may each hold no member.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

typealias SquadModel = SquadPair<SquadMember?>
