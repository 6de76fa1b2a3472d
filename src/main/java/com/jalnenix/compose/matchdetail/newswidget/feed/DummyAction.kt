/*
 * Wraps one link click callback, with a no-op instance for when no handler is set.
 */
package com.jalnenix.compose.matchdetail.newswidget.feed

import de.dradatec.miasanmia.tools.Link

data class DummyAction (
    val onClick: (Link) -> Unit
){
    companion object {
        val empty = DummyAction(
            onClick = {},
        )
    }
}
