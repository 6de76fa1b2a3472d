/*
 * Implements UserCentricsCallback by forwarding consent checks, toggles and session data to a
 * UsercentricsHelper, and embed requests to a SocialEmbedBuilder.
 */
package com.jalnenix.fcb.utils

import com.jalnenix.compose.matchdetail.liveticker.feed.SocialEmbedBuilder
import com.jalnenix.fcb.screens.settings.uc.UsercentricsHelper
import de.dradatec.miasanmia.model.UCAppService
import de.dradatec.miasanmia.tools.UserCentricsCallback

class MainUserCentricsCallback(
    private val userCentricsHelper: UsercentricsHelper
) : UserCentricsCallback {

    /**
     * Created once per callback and reused for every embed request.
     */
    private val socialEmbedBuilder = SocialEmbedBuilder()

    override fun isServiceEnabled(type: UCAppService): Boolean = userCentricsHelper.isServiceEnabled(type)

    /**
     * type is passed on unchanged, like the platform names that toSocialEmbedConfig supplies.
     */
    override fun getEmbedData(
        type: String,
        entryLink: String,
        scaleFactor: Float?
    ): String? = socialEmbedBuilder.getEmbedData(type, entryLink, scaleFactor)

    override fun toggleService(enabled: Boolean, type: UCAppService) {
        userCentricsHelper.toggleService(enabled, type)
    }

    override fun getSessionData(): String = userCentricsHelper.getSessionData()
}
