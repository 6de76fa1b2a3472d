/*
 * Suspending callback that asks the BringIntoViewRequester to scroll its element into view,
 * suspending until that request completes.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

internal class ScrollIntoViewAfterSubmitLambda(private val requester: BringIntoViewRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requester.bringIntoView()
    }
}
