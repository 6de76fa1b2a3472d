/*
 * Stores three composable lambdas that each render ArticleRebrushScreen with a fixed, already
 * loaded state: the dummy article wrapped in Response.Success, either with an image hero built
 * from ImageHeroState.dummy or with its hero set to null. All three pass empty video and social
 * embed configs, a null share base URL, ArticleActions.empty, a plain Modifier and a toolbar
 * offset callback that ignores what it receives. Background colour and side padding come from
 * AppTheme and are read each time a lambda runs, so they follow whatever theme is active in that
 * composition.
 */
package de.dradatec.miasanmia.rebrush

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import de.dradatec.miasanmia.rebrush.hero.image.ImageHeroState
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

// Article screens built from dummy content, with and without an image hero.
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsArticleRebrushScreen {
    /**
     * copy keeps every other field of ArticleContent.dummy and only replaces hero with an Image
     * hero wrapping ImageHeroState.dummy; the first two UiState arguments are an empty set and
     * null.
     */
    internal val articleWithImageHero: @Composable () -> Unit =
        {
            ArticleRebrushScreen(
                state = ArticleRebrushViewModel.UiState(
                    emptySet(),
                    null,
                    Response.Success(
                        ArticleContent.dummy.copy(
                            hero = ArticleContent.Hero.Image(
                                ImageHeroState.dummy,
                            ),
                        ),
                    ),
                ),
                videoPlayerConfig = VideoPlayerConfig.empty,
                socialEmbedConfig = SocialEmbedConfig.empty,
                shareBaseUrl = null,
                backgroundColor = AppTheme.appColors.appBackground,
                sidePadding = PaddingValues(
                    horizontal = AppTheme.spacing.side,
                ),
                actions = ArticleActions.empty,
                updateToolbarOffset = {},
                modifier = Modifier,
            )
        }

    /**
     * Passes exactly the same arguments as articleWithImageHero, so a change meant for both image
     * hero screens has to be made in both lambdas.
     */
    internal val articleWithImageHeroVariant: @Composable () -> Unit =
        {
            ArticleRebrushScreen(
                state = ArticleRebrushViewModel.UiState(
                    emptySet(),
                    null,
                    Response.Success(
                        ArticleContent.dummy.copy(
                            hero = ArticleContent.Hero.Image(
                                ImageHeroState.dummy,
                            ),
                        ),
                    ),
                ),
                videoPlayerConfig = VideoPlayerConfig.empty,
                socialEmbedConfig = SocialEmbedConfig.empty,
                shareBaseUrl = null,
                backgroundColor = AppTheme.appColors.appBackground,
                sidePadding = PaddingValues(
                    horizontal = AppTheme.spacing.side,
                ),
                actions = ArticleActions.empty,
                updateToolbarOffset = {},
                modifier = Modifier,
            )
        }

    /**
     * Setting hero to null instead of picking another Hero variant gives the screen the dummy
     * article with no hero at all, while everything else matches the two image hero lambdas.
     */
    internal val articleWithoutHero: @Composable () -> Unit =
        {
            ArticleRebrushScreen(
                state = ArticleRebrushViewModel.UiState(
                    emptySet(),
                    null,
                    Response.Success(ArticleContent.dummy.copy(hero = null)),
                ),
                videoPlayerConfig = VideoPlayerConfig.empty,
                socialEmbedConfig = SocialEmbedConfig.empty,
                shareBaseUrl = null,
                backgroundColor = AppTheme.appColors.appBackground,
                sidePadding = PaddingValues(
                    horizontal = AppTheme.spacing.side,
                ),
                actions = ArticleActions.empty,
                updateToolbarOffset = {},
                modifier = Modifier,
            )
        }
}
