package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockHistoryBinding
import de.dradatec.miasanmia.article.viewmodel.ArticleViewModel
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.ui.contentblocks.history.History
import de.dradatec.miasanmia.ui.contentblocks.history.HistoryDefaults
import de.dradatec.miasanmia.ui.contentblocks.history.HistoryState
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.colorResource
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.roundToInt

class HistoryView @JvmOverloads constructor(
        val context: Activity,
        attrs: AttributeSet? = null,

        ) : ConstraintLayout(context, attrs) {

    private val binding = LayoutViewBlockHistoryBinding.inflate(LayoutInflater.from(context), this, true)
    internal var offset: MutableFloatState? = null

    fun setData(data: HistoryState, state: StateFlow<ArticleViewModel.UiState>, onEvent: (ArticleViewModel.UiEvent) -> Unit, index: Int) {

        with(binding) {
            testHistory.setContent {
                AppTheme {

                    val config = ArticleModuleConfig
                    val playerConfig = ArticleModuleConfig.run {
                        // Composition throws here if ArticleModuleConfig.videoTracker has not been
                        // set before this block is shown.
                        VideoPlayerConfig(
                                domain = kalturaDomain,
                                partnerId = kalturaPartnerID,
                                thumbnailComposable = null,
                                videoTracker = config.videoTracker!!,
                        )
                    }

                    // Starts as an empty set, so paywalled content renders as if the user had no
                    // permissions until getPermissions returns.
                    val permissions = produceState(initialValue = emptySet<ContentPaywall>()) {
                        value = LoginManager.getPermissions()
                    }

                    val state = state.collectAsStateWithLifecycle()

                    val density = LocalDensity.current

                    // Copying the mutable property into a local lets the null check below
                    // smart-cast it.
                    val offset = offset

                    // The offset is in pixels and is converted using the current density, e.g. 84f
                    // at density 2.0 gives 42.dp. A null offset means no shift.
                    val offsetInDp = if (offset != null)
                        with(density) { offset.floatValue.toDp() }
                    else 0.dp

                    // Only landscape tablets are narrowed, to 80% of the width.
                    val widthFraction = when(AppTheme.deviceCategory) {
                        DeviceCategory.Phone, DeviceCategory.TabletPortrait -> 1f
                        DeviceCategory.TabletLandscape -> 0.8f
                    }

                    // Only highlight the active video if it belongs to this block's row
                    val column = state.value.activeVideo?.takeIf { it.row == index.toUInt() }?.column

                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The circle offset is clamped to no less than minus one circle size. The
                        // content padding is the window width times widthFraction, rounded, e.g.
                        // 0.8 × 1000 px = 800. It is null when no window bounds are available. The
                        // presenter-event lambda is remembered per view, so recomposition reuses
                        // the same instance.
                        History(
                                historyState = data,
                                expandedBackgroundImage = config.playerProfileBackground,
                                offsetForCircle = offsetInDp.coerceAtLeast(-HistoryDefaults.circleSize),
                                playerConfig = playerConfig,
                                activeCard = column,
                                userPermissions = permissions.value,
                                socialEmbedConfig = SocialEmbedConfig.empty,
                                onHistoryEvent = handelHistoryEvents(remember(this@HistoryView) {
                                    { event: ArticlePresenterEvent -> handlePresenterEvents(context, event) }
                                }),
                                modifier = Modifier
                                        .padding(
                                                start = 0.dp,
                                                top = 0.dp,
                                                end = AppTheme.spacing.medium,
                                                bottom = 0.dp,
                                        )
                                        .fillMaxWidth(widthFraction)
                                        .heightIn(max = 50000.dp),
                                containerColors = HistoryDefaults.historyColors(
                                        colorResource(id = R.color.colorArticleArticleBackground)
                                ),
                                contentPadding = rememberWindowBounds()?.let { widthFraction * it.width }?.roundToInt(),
                        )
                    }
                }
            }
        }
    }
}
