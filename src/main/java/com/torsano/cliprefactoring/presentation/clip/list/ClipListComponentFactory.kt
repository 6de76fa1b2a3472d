/*
 * Builds a ClipListViewModelProvider by pairing the base component of the global Storyteller
 * component with the clip list arguments fixed at construction. Because the class is a Function1,
 * it can be passed wherever a (ClipComponentScope) -> ClipListViewModelProvider is expected; the
 * scope argument itself is not used.
 */
package com.torsano.cliprefactoring.presentation.clip.list

import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.di.ClipComponentScope
import com.torsano.ui.di.ClipListViewModelProvider
import com.torsano.ui.di.StorytellerComponentAccess
import com.torsano.ui.di.StorytellerComponentImpl
import com.torsano.ui.search.SearchInput
import dagger.internal.Preconditions

/**
 * Creates the clip list component from the Storyteller component and the clip list arguments.
 */
private class ClipListComponentFactory(
    private val collection: String,
    private val clipKey: ClipKey,
    private val clipFeed: ClipFeedModel,
    private val searchInput: SearchInput,
    private val theme: UiTheme.Theme,
    private val showHeader: Boolean,
    private val reason: OpenedReason,
    private val state: ClipAnalyticsHolder
) : Function1<ClipComponentScope, ClipListViewModelProvider> {

    override fun invoke(scope: ClipComponentScope): ClipListViewModelProvider {
        // The cast throws a ClassCastException if the accessor returns any other implementation,
        // and it runs before any argument is checked.
        val component = (StorytellerComponentAccess.getStorytellerComponent() as StorytellerComponentImpl).baseComponent
        // Each checkNotNull throws a NullPointerException on a null value, which stops creation
        // before the provider is built.
        Preconditions.checkNotNull(collection)
        Preconditions.checkNotNull(clipKey)
        Preconditions.checkNotNull(showHeader)
        Preconditions.checkNotNull(reason)
        Preconditions.checkNotNull(state)
        return ClipListViewModelProvider(
            component,
            collection,
            clipKey,
            clipFeed,
            searchInput,
            theme,
            showHeader,
            reason,
            state
        )
    }
}
