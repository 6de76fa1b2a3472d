package de.dradatec.miasanmia.image.imagedetail

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls to the next page.
 *
 * @param pagerState [PagerState] to scroll to the next page.
 **/
class ScrollToNextPage(
    private val pagerState: PagerState,
) {
    /**
     * Scrolls to the next page.
     */
    suspend operator fun invoke() {
        // animateScrollToPage clamps the index, so on the last page this stays put.
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}
