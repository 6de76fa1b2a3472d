/*
 * Top-level body of a tagboard backend reply, built by Jackson through create from the tagboard,
 * posts and meta keys. All three are required by the generated null check, and
 * TagBoardToCardsMapper later turns the post list into cards.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class TagBoardResponse implements Parcelable {
    private static final String JSON_PROPERTY_TAGBOARD = "tagboard";
    private static final String JSON_PROPERTY_POSTS = "posts";
    private static final String JSON_PROPERTY_META = "meta";


    @NonNull
    @JsonProperty(JSON_PROPERTY_TAGBOARD)
    public abstract Tagboard getTagboard();

    /**
     * This is read from the plural posts key even though the getter is singular. The list keeps
     * the order of the JSON array, and that becomes the card order.
     */
    @NonNull
    @JsonProperty(JSON_PROPERTY_POSTS)
    public abstract List<Post> getPost();

    @NonNull
    @JsonProperty(JSON_PROPERTY_META)
    public abstract Meta getMeta();


    @JsonCreator
    public static TagBoardResponse create(
            @JsonProperty(JSON_PROPERTY_TAGBOARD) Tagboard tagboard,
            @JsonProperty(JSON_PROPERTY_POSTS) List<Post> post,
            @JsonProperty(JSON_PROPERTY_META) Meta meta) {
        return new AutoValue_TagBoardResponse(tagboard, post, meta);
    }

}
