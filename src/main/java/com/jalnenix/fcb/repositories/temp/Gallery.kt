/*
 * Holds one gallery: its channel, its page title and an image list that cannot be empty.
 */
package com.jalnenix.fcb.repositories.temp

import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.NonEmpty

data class Gallery(
    val channelId: ChannelId,
    val title: String,
    val images: NonEmpty<ImageSource>,
)
