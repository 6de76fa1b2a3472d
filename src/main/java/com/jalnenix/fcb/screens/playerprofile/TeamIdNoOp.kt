/*
 * Ignores the team id and always returns null, since Nothing? admits only null.
 */
package com.jalnenix.fcb.screens.playerprofile

import de.dradatec.miasanmia.tools.TeamId

private object TeamIdNoOp : (TeamId) -> Nothing? {
    override fun invoke(teamId: TeamId): Nothing? {
        return null
    }
}
