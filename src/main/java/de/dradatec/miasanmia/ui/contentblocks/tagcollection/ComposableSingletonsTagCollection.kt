/*
 * Holds one composable lambda that renders a TagCollection with a fixed title, the dummy tags,
 * no-op actions and 24 dp of horizontal padding. Storing it in an object field means the lambda is
 * created once and reused on every access.
 */
package de.dradatec.miasanmia.ui.contentblocks.tagcollection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList

internal object ComposableSingletonsTagCollection {
    val `lambda-160863656` =
        @Composable {
            TagCollection(
                title = "akjd LKDNAÄ ANÄAKN aäfnsädv äsdväsdäv",
                tags = TagCollectionState.dummy.tags.toImmutableList(),
                actions = TagCollectionActions.empty,
                padding = PaddingValues(horizontal = 24.dp),
            )
        }
}
