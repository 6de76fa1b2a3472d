/*
 * Sponsor banner with a link and an image URL. It returns LIVE_SPONSORED_BANNER from a concrete
 * getDelegateViewType instead of storing it, so the view type is not an AutoValue property. create
 * carries @JsonCreator so Jackson can build instances through it.
 */
package com.jalnenix.fcb.model.cards.match;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class LiveTickerSponsorDelegateModel implements DelegateTypedItem {

    public abstract String getLink();

    public abstract String getImageUrl();

    @Override
    public DelegateViewType getDelegateViewType() {
        return DelegateViewType.LIVE_SPONSORED_BANNER;
    }

    /**
     * The generated constructor takes only link and imageUrl, because the view type is not a
     * stored property.
     */
    @JsonCreator
    public static LiveTickerSponsorDelegateModel create(String link, String imageUrl){
        return new AutoValue_LiveTickerSponsorDelegateModel(link, imageUrl);
    }

}
