/*
 * Groups the title, subject and video-title text styles of the video block, marked immutable for
 * Compose.
 */
package de.dradatec.miasanmia.ui.contentblocks.video

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class VideoTextStyles(
    val title: TextStyle,
    val subject: TextStyle,
    val videoTitle: TextStyle,
) {
    /**
     * Each argument is merged onto the current style, so only the attributes it specifies override
     * the existing ones.
     */
    fun copy(
        title: TextStyle = this.title,
        subject: TextStyle = this.subject,
        videoTitle: TextStyle = this.videoTitle,
    ) = VideoTextStyles(
        title = this.title.merge(title),
        subject = this.subject.merge(subject),
        videoTitle = this.videoTitle.merge(videoTitle),
    )
}
