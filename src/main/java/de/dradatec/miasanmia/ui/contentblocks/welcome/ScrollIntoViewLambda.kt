/*
 * Suspending callback that makes the BringIntoViewRequester bring its element into view and
 * suspends until the scroll is done.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

internal class ScrollIntoViewLambda(private val requester: BringIntoViewRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requester.bringIntoView()
    }
}
