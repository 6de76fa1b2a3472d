/*
 * Picks a list view type for a post and wraps the type and the post together in a card value.
 */
package com.jalnenix.fcb.model.cards;

import android.text.TextUtils;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.tagboard.backend.Post;
import com.jalnenix.fcb.utils.TagboardUtils;

public abstract class TagboardCard implements DelegateTypedItem {

    public static TagboardCard create(Post post) {
        // A post with a video or an image gets an image layout, image-only when both HTML and text
        // are empty; any other post gets a text-only layout. For example, an image post with text
        // "hi" gives TAGBOARD_SLIDER_POST_IMAGE_MSG.
        if (TagboardUtils.isVideo(post) || TagboardUtils.hasImage(post)) {
            if(TextUtils.isEmpty(post.getHtml()) && TextUtils.isEmpty(post.getText())){
                return new AutoValue_TagboardCard(DelegateViewType.TAGBOARD_SLIDER_POST_ONLY_IMAGE, post);
            }
            return new AutoValue_TagboardCard(DelegateViewType.TAGBOARD_SLIDER_POST_IMAGE_MSG, post);
        } else {
            return new AutoValue_TagboardCard(DelegateViewType.TAGBOARD_SLIDER_POST_ONLY_MSG, post);
        }
    }

    public abstract Post getPost();
}
