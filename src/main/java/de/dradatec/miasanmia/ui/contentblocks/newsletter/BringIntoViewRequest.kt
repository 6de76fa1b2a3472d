/*
 * Calls the requester's bringIntoView and suspends until the content it is attached to has been
 * scrolled into view.
 */
package de.dradatec.miasanmia.ui.contentblocks.newsletter

import androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun bringIntoViewRequest(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
