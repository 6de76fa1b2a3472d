/*
 * Serves as a function from TeamId to an optional ImageSource, returning null for every id.
 */
package com.jalnenix.fcb.screens.playerprofile

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.TeamId

internal object TeamIdImageSourceMapper : (TeamId) -> ImageSource? {
    override fun invoke(teamId: TeamId): ImageSource? {
        return null
    }
}
