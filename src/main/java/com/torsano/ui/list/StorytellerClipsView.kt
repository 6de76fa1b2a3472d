/*
 * Setting a configuration rebuilds a Compose-observable clips data model from it, filling defaults
 * for any missing value, and setting the search input also pushes it into the state the base list
 * view exposes to its composition. Rendering and reloading stay abstract for subclasses.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.torsano.data.StorytellerClipsDataModel
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.search.SearchInput

@Keep
abstract class StorytellerClipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StorytellerListView(context, attrs, defStyle) {
    data class ListConfiguration(
        override val theme: UiTheme?,
        override val uiStyle: StorytellerListViewStyle,
        override val displayLimit: Int,
        override val cellType: StorytellerListViewCellType,
        override val offset: Int,
        override val context: HashMap<*, *>?,
        val collection: String
    ) : StorytellerListConfiguration()

    override var configuration: StorytellerListConfiguration? = null
        set(value) {
            // Only ListConfiguration carries a collection; any other configuration subtype still
            // supplies theme, style, limit, offset and context but gets the fallback collection.
            val cfg = value as? ListConfiguration
            // Even a null configuration yields a non-null model: AUTO style, SQUARE cells,
            // displayLimit 0, offset 0, null theme and context.
            dataModel.value =
                StorytellerClipsDataModel(
                    collection = cfg?.collection ?: "",
                    theme = value?.theme,
                    uiStyle = value?.uiStyle ?: StorytellerListViewStyle.AUTO,
                    displayLimit = value?.displayLimit ?: 0,
                    cellType = value?.cellType ?: StorytellerListViewCellType.SQUARE,
                    offset = value?.offset ?: 0,
                    context = value?.context
                )
            field = value
        }

    var searchInput: SearchInput? = null
        set(value) {
            field = value
            // searchInputState belongs to StorytellerListView, so composed content observes input
            // changes without reading this property.
            searchInputState.value = value
        }

    /**
     * Stays null until configuration is first assigned.
     */
    val dataModel: MutableState<StorytellerClipsDataModel?> = mutableStateOf(null)
}
