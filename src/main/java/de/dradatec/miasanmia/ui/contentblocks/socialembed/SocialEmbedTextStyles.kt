/*
 * Groups the text styles for an embed's consent button and its policy text.
 */
package de.dradatec.miasanmia.ui.contentblocks.socialembed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class SocialEmbedTextStyles(
    val consentButton: TextStyle,
    val policy: TextStyle
) {
    /**
     * Merges each argument onto the current style, so only the argument's specified attributes
     * override it; an omitted argument merges a style with itself.
     */
    fun copy(
        consentButton: TextStyle = this.consentButton,
        policy: TextStyle = this.policy
    ) =
        SocialEmbedTextStyles(
            consentButton = this.consentButton.merge(consentButton),
            policy = this.policy.merge(policy)
        )
}
