/*
 * Holds eleven composable lambdas, each typed as a RowScope extension that takes a String and
 * passes that string unchanged to Title. Because they are vals of a single object, every caller
 * shares one lambda instance per block type instead of creating a new lambda on each composition.
 */
package de.dradatec.miasanmia.rebrush

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Title slots shared by the article content blocks; each one just renders the given title.
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsArticleRebrushContent {
    /**
     * The RowScope receiver means the lambda can only be invoked with a RowScope in hand, as
     * inside a Row's content, e.g. Row { accordionTitle("Lineup") }.
     */
    internal val accordionTitle: @Composable (RowScope.(String) -> Unit) =
        { title: String ->
            Title(title)
        }

    internal val contentBlockGroupTitle: @Composable (RowScope.(String) -> Unit) =
        { title: String ->
            Title(title)
        }

    internal val eventTickerTitle: @Composable (RowScope.(String) -> Unit) =
        { title: String ->
            Title(title)
        }

    internal val factBoxTableTitle: @Composable (RowScope.(String) -> Unit) =
        { title: String ->
            Title(title)
        }

    internal val galleryTitle: @Composable (RowScope.(String) -> Unit) =
        { title: String ->
            Title(title)
        }

    internal val matchFactsTitle: @Composable (RowScope.(String) -> Unit) =
        { title: String ->
            Title(title)
        }

    internal val quoteTitle: @Composable (RowScope.(String) -> Unit) =
        { title: String ->
            Title(title)
        }

    internal val scriptletTitle: @Composable (RowScope.(String) -> Unit) =
        { title: String ->
            Title(title)
        }

    internal val singleTeaserTitle: @Composable (RowScope.(String) -> Unit) =
        { title: String ->
            Title(title)
        }

    /**
     * headerTitle and imageTitle have the same body as the block titles above, so changing Title
     * changes all eleven at once.
     */
    internal val headerTitle: @Composable (RowScope.(String) -> Unit) =
        { title: String ->
            Title(title)
        }

    internal val imageTitle: @Composable (RowScope.(String) -> Unit) =
        { title: String ->
            Title(title)
        }
}
