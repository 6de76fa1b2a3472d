/*
 * Sets up a preloaded data provider for the related-videos slider under one fixed item argument
 * key. The key is public, so the code that stores the items and this provider can use the same
 * string.
 */
package com.jalnenix.fcb.screens.common;

import com.jalnenix.fcb.model.DelegateTypedItem;

@SuppressWarnings("CheckReturnValue")
public class RelatedVideosSliderDataProvider extends PreloadedDataProvider<DelegateTypedItem> {
    public static final String RELATED_VIDEOS_SLIDER_DATA_PROVIDER_ITEMS_ARG = "RelatedVideosSliderDataProvider_ITEMS_ARG";

    public RelatedVideosSliderDataProvider() {
        super(RELATED_VIDEOS_SLIDER_DATA_PROVIDER_ITEMS_ARG);
    }
}
