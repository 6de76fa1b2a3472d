/*
 * Supplies three no-argument composable lambdas that render ArticleRebrushScreen from a fixed
 * UiState wrapping ArticleContent.dummy in Response.Success. The first drops the hero and the
 * other two set an image hero built from ImageHeroState.dummy. Every lambda passes the same
 * inputs: empty video and social embed configs, a null directoryUrl, ArticleActions.empty, a no-op
 * toolbar offset callback and a plain Modifier. The background colour and side padding are read
 * from AppTheme inside each lambda body, so they come from the composition the lambda runs in, not
 * from when the object is created.
 */
package de.dradatec.miasanmia.article

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.dradatec.miasanmia.article.hero.image.ImageHeroState
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Preview content for the article screen, built from dummy data.
 */
internal object ComposableSingletonsArticleRebrushScreen {

//region ----------------------------------------------------- SINGLETONS ----------------------------------------------- //

    val previewDummyContent: @Composable () -> Unit = {
        val uiState = ArticleRebrushViewModel.UiState(
            emptySet(),
            null,
            Response.Success(ArticleContent.dummy.copy(hero = null))
        )
        ArticleRebrushScreen(
            state = uiState,
            videoPlayerConfig = VideoPlayerConfig.empty,
            socialEmbedConfig = SocialEmbedConfig.empty,
            directoryUrl = null,
            hazeStyleColor = AppTheme.appColors.appBackground,
            sidePadding = PaddingValues(horizontal = AppTheme.spacing.side),
            actions = ArticleActions.empty,
            updateToolbarOffset = {},
            modifier = Modifier
        )
    }

    /**
     * This differs from previewDummyContent only in the hero, which is Hero.Image wrapping
     * ImageHeroState.dummy instead of null, so the screen is shown with an image hero above the
     * same dummy article.
     */
    val previewHeroImage: @Composable () -> Unit = {
        val uiState = ArticleRebrushViewModel.UiState(
            emptySet(),
            null,
            Response.Success(
                ArticleContent.dummy.copy(hero = ArticleContent.Hero.Image(ImageHeroState.dummy))
            )
        )
        ArticleRebrushScreen(
            state = uiState,
            videoPlayerConfig = VideoPlayerConfig.empty,
            socialEmbedConfig = SocialEmbedConfig.empty,
            directoryUrl = null,
            hazeStyleColor = AppTheme.appColors.appBackground,
            sidePadding = PaddingValues(horizontal = AppTheme.spacing.side),
            actions = ArticleActions.empty,
            updateToolbarOffset = {},
            modifier = Modifier
        )
    }
    /**
     * The body matches previewHeroImage line for line and renders the same state, so a change
     * meant for both previews has to be made in both places.
     */
    val previewHeroImageCopy: @Composable () -> Unit = {
        val uiState = ArticleRebrushViewModel.UiState(
            emptySet(),
            null,
            Response.Success(
                ArticleContent.dummy.copy(hero = ArticleContent.Hero.Image(ImageHeroState.dummy))
            )
        )
        ArticleRebrushScreen(
            state = uiState,
            videoPlayerConfig = VideoPlayerConfig.empty,
            socialEmbedConfig = SocialEmbedConfig.empty,
            directoryUrl = null,
            hazeStyleColor = AppTheme.appColors.appBackground,
            sidePadding = PaddingValues(horizontal = AppTheme.spacing.side),
            actions = ArticleActions.empty,
            updateToolbarOffset = {},
            modifier = Modifier
        )
    }

    //endregion
}
