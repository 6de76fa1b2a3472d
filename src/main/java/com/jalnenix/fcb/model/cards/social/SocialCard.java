package com.jalnenix.fcb.model.cards.social;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

/**
 * Common contract for social feed cards. Implementations decide whether the social type and view
 * type are stored or fixed.
 */
public interface SocialCard extends DelegateTypedItem {
    /**
     * Both implementations parcel the id as a plain int.
     */
    int getPostId();

    /**
     * Author name
     */
    String getAuthorName();

    /**
     * Account name, could be null
     */
    String getAccount();

    /**
     * Message to show
     */
    String getText();

    /**
     * Url to accompanying image, may be null
     */
    String getImageUrl();

    /**
     * Timestamp for the social post
     */
    long getCreatedAt();

    /**
     * Id of the social type; specifies the actual implementation of this card.
     */
    int getSocialType();

    @Override
    DelegateViewType getDelegateViewType();
}
