/*
 * Wraps the clips state of the storyteller content block as a list item. The factory always sets
 * the view type to STORY_TELLER_CLIPS_CARD, so callers supply only the state.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerState;

@AutoValue
public abstract class StoryTellerClipsCard implements DelegateTypedItem {

	@NonNull
	public static StoryTellerClipsCard create(final StoryTellerState.StoryTellerClipsState storyTellerClipsState) {
		// The parameter has no annotation, but the getter below is non-null, so a null state fails
		// in the generated constructor.
		return new AutoValue_StoryTellerClipsCard(DelegateViewType.STORY_TELLER_CLIPS_CARD, storyTellerClipsState);
	}

	@NonNull
	public abstract StoryTellerState.StoryTellerClipsState getStoryTellerState();

}
