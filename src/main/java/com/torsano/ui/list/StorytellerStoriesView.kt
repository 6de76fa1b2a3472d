/*
 * Turns each assigned list configuration into a StorytellerStoriesDataModel held in Compose state.
 * Assigning configuration also re-assigns any current searchInput, whose setter copies it into
 * searchInputState.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.search.SearchInput

@Keep
public abstract class StorytellerStoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : StorytellerListView(context, attrs, defStyle) {

    public data class ListConfiguration(
        override val theme: UiTheme?,
        override val uiStyle: StorytellerListViewStyle,
        override val displayLimit: Int,
        override val cellType: StorytellerListViewCellType,
        override val offset: Int,
        override val context: HashMap<*, *>?,
        public val categories: List<*>?,
    ) : StorytellerListConfiguration()

    override var configuration: StorytellerListConfiguration? = null
        set(value) {
            // Categories come only from a ListConfiguration; any other configuration subtype, or
            // null, gives null categories.
            val categories = (value as? ListConfiguration)?.categories

            // A null configuration still builds a model, with AUTO style, SQUARE cells, and zero
            // limit and offset.
            val model = StorytellerStoriesDataModel(
                categories = categories,
                theme = value?.theme,
                uiStyle = value?.uiStyle ?: StorytellerListViewStyle.AUTO,
                displayLimit = value?.displayLimit ?: 0,
                cellType = value?.cellType ?: StorytellerListViewCellType.SQUARE,
                offset = value?.offset ?: 0,
                context = value?.context,
            )

            // Re-publishes the current search input to the search state.
            val activeSearchInput = searchInput
            if (activeSearchInput != null) {
                searchInput = activeSearchInput
            }

            // The model is published before the backing field changes, so anything reading
            // configuration during this write still sees the old value.
            dataModel.value = model

            field = value
        }

    /**
     * Holds null until configuration is first assigned.
     */
    public val dataModel: MutableState<StorytellerStoriesDataModel?> = mutableStateOf<StorytellerStoriesDataModel?>(null)

    /**
     * Every assignment, including the one made from configuration's setter, pushes the value into
     * searchInputState.
     */
    public var searchInput: SearchInput? = null
        set(value) {
            field = value
            searchInputState.value = value
        }
}
