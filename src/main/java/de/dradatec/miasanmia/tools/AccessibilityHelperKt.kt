@file:JvmName("AccessibilityHelperKt")

package de.dradatec.miasanmia.tools

import android.view.View
import android.widget.CompoundButton

import androidx.annotation.FloatRange
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Replaces any existing delegate. isChecked is fixed at call time, so call again after every
 * change.
 */
fun View.setAccessibilityToCheckbox(isChecked: Boolean) {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Make the view announce itself as a checkable compound button to accessibility services
                info.className = CompoundButton::class.java.name
                info.isCheckable = true
                info.isChecked = isChecked
            }
        }
    )
}

/**
 * The state description will be set to the current page number in the app language.
 */
fun Modifier.currentPageAccessibility(index: Int, total: Int): Modifier {
    return semantics {
        stateDescription = FcbLocalization.language.currentPageAccessibility(index, total)
    }
}

/**
 * The when covers every Language, so a new language needs a branch here. index is zero-based:
 * index 0 with total 5 gives "Seite 1 von 5".
 */
fun Language.currentPageAccessibility(index: Int, total: Int): String {
    return String.format(
        when (this) {
            Language.German -> "Seite %s von %s"
            Language.English -> "page %s of %s"
            Language.Spanish -> "Página %s de %s"
        },
        index + 1, // compensate for zero indexing
        total
    )
}

/**
 * Create and remember an infinitely scrolling [PagerState].
 * While a screen reader is active, a regular [PagerState] is used instead.
 *
 * @see PagerState
 *
 * @param initialPage The page that should be displayed initially
 * @param initialPageOffsetFraction The offset of the initial page as a fraction of the page size
 * @param pageCount Lambda that returns the number of pages in the pager
 */
@Composable
fun rememberInfinitePagerState(
    initialPage: Int = 0,
    @FloatRange(from = -0.5, to = 0.5) initialPageOffsetFraction: Float = 0f,
    pageCount: () -> Int
): PagerState {
    // With a screen reader the pager has exactly the real pages, so the announced count matches
    // the content.
    return if (AppTheme.isScreenReaderActive) {
        rememberPagerState(
            initialPage = initialPage,
            initialPageOffsetFraction = initialPageOffsetFraction,
            pageCount = pageCount
        )
    } else {
        // With 5 pages, this adds 500 pages (505 in total) and starts at initialPage + 250.
        // Because 250 is a multiple of 5, start % 5 equals initialPage. Content must be picked
        // with page % pageCount(). A count of 0 yields no pages.
        val extraPageCount = pageCount() * 100
        val initialOffset = initialPage + extraPageCount / 2
        rememberPagerState(
            initialPage = initialOffset,
            initialPageOffsetFraction = initialPageOffsetFraction
        ) {
            // return a large count so the pager can be scrolled far in both directions
            pageCount() + extraPageCount
        }
    }
}
