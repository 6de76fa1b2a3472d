/*
 * Immutable font sizes and line heights for a video block's subject and title text. In copy, each
 * argument left as TextUnit.Unspecified falls back to the current value. Its parameters list title
 * before subject, the reverse of the constructor, and named arguments keep each value matched.
 * copy(subjectFontSize = 14.sp) changes only that size.
 */
package de.dradatec.miasanmia.ui.contentblocks.video

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.takeOrElse

@Immutable
class VideoSizes(
    val subjectFontSize: TextUnit,
    val subjectLineHeight: TextUnit,
    val titleFontSize: TextUnit,
    val titleLineHeight: TextUnit
) {
    // Unspecified values keep the current ones
    fun copy(
        titleFontSize: TextUnit = this.titleFontSize,
        titleLineHeight: TextUnit = this.titleLineHeight,
        subjectFontSize: TextUnit = this.subjectFontSize,
        subjectLineHeight: TextUnit = this.subjectLineHeight
    ): VideoSizes = VideoSizes(
        subjectFontSize = subjectFontSize.takeOrElse { this.subjectFontSize },
        subjectLineHeight = subjectLineHeight.takeOrElse { this.subjectLineHeight },
        titleFontSize = titleFontSize.takeOrElse { this.titleFontSize },
        titleLineHeight = titleLineHeight.takeOrElse { this.titleLineHeight }
    )
}
