/*
 * Holds eleven composable lambdas that run in a RowScope and pass their String argument straight
 * to Title as its text. They are vals on an object, so each lambda is created once and the same
 * instance is returned every time the property is read. All eleven bodies are identical.
 */
package de.dradatec.miasanmia.article

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared title lambdas for the article content blocks.
 */
internal object ComposableSingletonsArticleRebrushContent {

    //region ---------------------------------------- SINGLETONS --------------------------------------------------- //

    val headerTitle: @Composable RowScope.(String) -> Unit = { title ->
        Title(text = title)
    }

    /**
     * This is a separate instance with the same body as headerTitle, so editing this one changes
     * only the image title slot.
     */
    val imageTitle: @Composable RowScope.(String) -> Unit = { title ->
        Title(text = title)
    }

    val singleTeaserTitle: @Composable RowScope.(String) -> Unit = { title ->
        Title(text = title)
    }

    val scriptletTitle: @Composable RowScope.(String) -> Unit = { title ->
        Title(text = title)
    }

    val quoteTitle: @Composable RowScope.(String) -> Unit = { title ->
        Title(text = title)
    }

    val matchFactsTitle: @Composable RowScope.(String) -> Unit = { title ->
        Title(text = title)
    }

    val galleryTitle: @Composable RowScope.(String) -> Unit = { title ->
        Title(text = title)
    }

    val factBoxTableTitle: @Composable RowScope.(String) -> Unit = { title ->
        Title(text = title)
    }

    val eventTickerTitle: @Composable RowScope.(String) -> Unit = { title ->
        Title(text = title)
    }

    val accordionTitle: @Composable RowScope.(String) -> Unit = { title ->
        Title(text = title)
    }

    /**
     * This is the last of the identical title lambdas, and it also forwards the title unchanged to
     * Title.
     */
    val contentBlockGroupTitle: @Composable RowScope.(String) -> Unit = { title ->
        Title(text = title)
    }

    //endregion
}
