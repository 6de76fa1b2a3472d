/*
 * Holds the twelve colors of the newsletter block as one immutable value. Its copy builds a new
 * instance, and takeOrElse turns each Color.Unspecified argument into the existing color. Callers
 * can therefore pass that sentinel for every color they do not want to change. NewsletterDefaults
 * relies on this when it lays caller overrides over the theme defaults.
 */
package de.dradatec.miasanmia.ui.contentblocks.newsletter

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
class NewsletterColors(
    val subject: Color,
    val title: Color,
    val interactionContainer: Color,
    val textFieldContent: Color,
    val blurColor: Color,
    val uncheckedCheckboxBackground: Color,
    val checkedCheckboxBackground: Color,
    val checkboxIcon: Color,
    val error: Color,
    val disclaimer: Color,
    val divider: Color,
    val mandatory: Color,
) {
    // Unspecified arguments keep the current color.
    fun copy(
        subject: Color = this.subject,
        title: Color = this.title,
        interactionContainer: Color = this.interactionContainer,
        textFieldContent: Color = this.textFieldContent,
        blurColor: Color = this.blurColor,
        uncheckedCheckboxBackground: Color = this.uncheckedCheckboxBackground,
        checkedCheckboxBackground: Color = this.checkedCheckboxBackground,
        checkboxIcon: Color = this.checkboxIcon,
        error: Color = this.error,
        disclaimer: Color = this.disclaimer,
        divider: Color = this.divider,
        mandatory: Color = this.mandatory,
    ) = NewsletterColors(
        subject = subject.takeOrElse { this.subject },
        title = title.takeOrElse { this.title },
        interactionContainer = interactionContainer.takeOrElse { this.interactionContainer },
        textFieldContent = textFieldContent.takeOrElse { this.textFieldContent },
        blurColor = blurColor.takeOrElse { this.blurColor },
        uncheckedCheckboxBackground = uncheckedCheckboxBackground.takeOrElse { this.uncheckedCheckboxBackground },
        checkedCheckboxBackground = checkedCheckboxBackground.takeOrElse { this.checkedCheckboxBackground },
        checkboxIcon = checkboxIcon.takeOrElse { this.checkboxIcon },
        error = error.takeOrElse { this.error },
        disclaimer = disclaimer.takeOrElse { this.disclaimer },
        divider = divider.takeOrElse { this.divider },
        mandatory = mandatory.takeOrElse { this.mandatory },
    )
}
