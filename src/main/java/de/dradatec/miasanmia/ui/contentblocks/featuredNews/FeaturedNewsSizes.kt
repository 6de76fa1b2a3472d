/*
 * Groups the font sizes and line heights for the subject, title and paragraph text of a
 * featured-news block with a column count. copy derives a variant: a size passed explicitly as
 * unspecified, or an omitted column count, falls back to the receiver's value, so partial
 * overrides can be layered onto a base set.
 */
package de.dradatec.miasanmia.ui.contentblocks.featuredNews

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.takeOrElse

/**
 * A plain class, so copy is written by hand rather than generated. For example, copy(titleFontSize
 * = TextUnit.Unspecified, columns = 2) keeps the current title size and sets two columns.
 */
@Immutable
class FeaturedNewsSizes(
    val subjectFontSize: TextUnit,
    val subjectLineHeight: TextUnit,
    val titleFontSize: TextUnit,
    val titleLineHeight: TextUnit,
    val paragraphFontSize: TextUnit,
    val paragraphLineHeight: TextUnit,
    val columns: Int,
) {
    // Unspecified sizes and a null column count keep the current values.
    fun copy(
        subjectFontSize: TextUnit = this.subjectFontSize,
        subjectLineHeight: TextUnit = this.subjectLineHeight,
        titleFontSize: TextUnit = this.titleFontSize,
        titleLineHeight: TextUnit = this.titleLineHeight,
        paragraphFontSize: TextUnit = this.paragraphFontSize,
        paragraphLineHeight: TextUnit = this.paragraphLineHeight,
        columns: Int? = null,
    ): FeaturedNewsSizes =
        FeaturedNewsSizes(
            subjectFontSize = subjectFontSize.takeOrElse { this.subjectFontSize },
            subjectLineHeight = subjectLineHeight.takeOrElse { this.subjectLineHeight },
            titleFontSize = titleFontSize.takeOrElse { this.titleFontSize },
            titleLineHeight = titleLineHeight.takeOrElse { this.titleLineHeight },
            paragraphFontSize = paragraphFontSize.takeOrElse { this.paragraphFontSize },
            paragraphLineHeight = paragraphLineHeight.takeOrElse { this.paragraphLineHeight },
            columns = columns ?: this.columns
        )
}
