/*
 * Bundles a font size and a line height for each text element of the newsletter block into one set
 * that never changes after it is built. The copy method makes a new set in which you can replace
 * chosen values and keep all the others.
 */
package de.dradatec.miasanmia.ui.contentblocks.newsletter

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.takeOrElse

@Immutable
class NewsletterSizes(
    val subjectFontSize: TextUnit,
    val subjectLineHeight: TextUnit,
    val titleFontSize: TextUnit,
    val titleLineHeight: TextUnit,
    val textFieldFontSize: TextUnit,
    val textFieldLineHeight: TextUnit,
    val disclaimerFontSize: TextUnit,
    val disclaimerLineHeight: TextUnit,
    val dividerFontSize: TextUnit,
    val dividerLineHeight: TextUnit,
    val buttonFontSize: TextUnit,
    val buttonLineHeight: TextUnit,
    val mandatoryFontSize: TextUnit,
    val mandatoryLineHeight: TextUnit,
) {
    // Unspecified values fall back to the current ones.
    fun copy(
        subjectFontSize: TextUnit = this.subjectFontSize,
        subjectLineHeight: TextUnit = this.subjectLineHeight,
        titleFontSize: TextUnit = this.titleFontSize,
        titleLineHeight: TextUnit = this.titleLineHeight,
        textFieldFontSize: TextUnit = this.textFieldFontSize,
        textFieldLineHeight: TextUnit = this.textFieldLineHeight,
        disclaimerFontSize: TextUnit = this.disclaimerFontSize,
        disclaimerLineHeight: TextUnit = this.disclaimerLineHeight,
        dividerFontSize: TextUnit = this.dividerFontSize,
        dividerLineHeight: TextUnit = this.dividerLineHeight,
        buttonFontSize: TextUnit = this.buttonFontSize,
        buttonLineHeight: TextUnit = this.buttonLineHeight,
        mandatoryFontSize: TextUnit = this.mandatoryFontSize,
        mandatoryLineHeight: TextUnit = this.mandatoryLineHeight,
    ): NewsletterSizes = NewsletterSizes(
        subjectFontSize = subjectFontSize.takeOrElse { this.subjectFontSize },
        subjectLineHeight = subjectLineHeight.takeOrElse { this.subjectLineHeight },
        titleFontSize = titleFontSize.takeOrElse { this.titleFontSize },
        titleLineHeight = titleLineHeight.takeOrElse { this.titleLineHeight },
        textFieldFontSize = textFieldFontSize.takeOrElse { this.textFieldFontSize },
        textFieldLineHeight = textFieldLineHeight.takeOrElse { this.textFieldLineHeight },
        disclaimerFontSize = disclaimerFontSize.takeOrElse { this.disclaimerFontSize },
        disclaimerLineHeight = disclaimerLineHeight.takeOrElse { this.disclaimerLineHeight },
        dividerFontSize = dividerFontSize.takeOrElse { this.dividerFontSize },
        dividerLineHeight = dividerLineHeight.takeOrElse { this.dividerLineHeight },
        buttonFontSize = buttonFontSize.takeOrElse { this.buttonFontSize },
        buttonLineHeight = buttonLineHeight.takeOrElse { this.buttonLineHeight },
        mandatoryFontSize = mandatoryFontSize.takeOrElse { this.mandatoryFontSize },
        mandatoryLineHeight = mandatoryLineHeight.takeOrElse { this.mandatoryLineHeight },
    )
}
