package de.dradatec.miasanmia.ui.contentblocks.socialembed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig

/**
 * Displays a social media embed by delegating to the shared social embed component.
 *
 * **Supported Platforms**: Facebook, Giphy, Instagram, X, YouTube
 *
 * @param state Embed data from the fanapp service
 * @param socialEmbedConfig Configuration for the embed
 * @param actions Action callback for consent interactions
 * @param modifier Modifier to be applied to the composable
 * @param colors Colors for the component (see [SocialEmbedDefaults.socialEmbedColors])
 * @param styles Text styles for the component (see [SocialEmbedDefaults.socialEmbedTextStyles])
 *
 * @see SocialEmbedState
 * @see SocialEmbedConfig
 * @see SocialEmbedActions
 */
@Composable
fun SocialEmbed(
    state: SocialEmbedState,
    socialEmbedConfig: SocialEmbedConfig,
    actions: SocialEmbedActions,
    modifier: Modifier = Modifier,
    colors: SocialEmbedColors = SocialEmbedDefaults.socialEmbedColors(),
    styles: SocialEmbedTextStyles = SocialEmbedDefaults.socialEmbedTextStyles(),
) {
    // The fully qualified name selects the shared composable, because an unqualified SocialEmbed
    // would name this function. Only url and platform are forwarded from state, so its id does not
    // affect rendering.
    de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbed(
        url = state.url,
        platform = state.platform,
        socialEmbedConfig = socialEmbedConfig,
        consent = actions.consent,
        modifier = modifier,
        colors = colors,
        textStyles = styles,
    )
}
