package de.dradatec.miasanmia.image.imagedetail

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls to the previous page.
 *
 * @param pagerState [PagerState] to scroll to the previous page.
 **/
class ScrollToPreviousPage(
    private val pagerState: PagerState,
) {
    /**
     * Scrolls to the previous page.
     */
    suspend operator fun invoke() {
        // animateScrollToPage clamps the index, so on the first page this stays put.
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
}
