package com.torsano.ui.pager.pages.pollui

import android.content.Context
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.torsano.ui.ThemeHolder
import com.torsano.ui.pager.pages.PollViewModel

/**
 * What every poll page shares: the frame it draws into ([layoutContainer]), its view model and
 * theme, the scope its animations run in and the card elevations. Subclasses set [rootView] to the
 * poll's layout when they are built.
 */
abstract class PollPageBase(
    host: FrameLayout,
    val pollViewModel: PollViewModel,
    val themeHolder: ThemeHolder,
    val pollUiScope: LifecycleCoroutineScope,
    val uiMapper: PollUiMapper
) {
    val layoutContainer: FrameLayout = host

    val context: Context = host.context

    lateinit var rootView: ConstraintLayout

    /** True once the poll shows its results; answered polls take no clicks. */
    var isAnswered: Boolean = false

    /** The elevation of an answer card, 2dp. */
    val defaultElevation: Float = dp(DEFAULT_ELEVATION_DP)

    /** The elevation of the chosen answer's card and its border, 8dp. */
    val elevationHighlight: Float = dp(HIGHLIGHT_ELEVATION_DP)

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

    private companion object {
        const val DEFAULT_ELEVATION_DP = 2f
        const val HIGHLIGHT_ELEVATION_DP = 8f
    }
}
