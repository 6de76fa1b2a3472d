/*
 * Wraps the stories state of the storyteller content block as a list item. The factory always sets
 * the view type to STORY_TELLER_STORIES_CARD, so callers supply only the state.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerState;

@AutoValue
public abstract class StoryTellerStoriesCard implements DelegateTypedItem {
	@NonNull
	public static StoryTellerStoriesCard create(final StoryTellerState.StoryTellerStoriesState storyTellerStoriesState) {
		// The parameter has no annotation, but the getter is non-null, so a null state fails in
		// the generated constructor.
		return new AutoValue_StoryTellerStoriesCard(DelegateViewType.STORY_TELLER_STORIES_CARD, storyTellerStoriesState);
	}

	@NonNull
	public abstract StoryTellerState.StoryTellerStoriesState getStoryTellerState();
}
