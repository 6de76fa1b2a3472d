/*
 * Sets up a preloaded data provider that caches its items under a bundle key chosen by the caller
 * and keeps the given tagboard id.
 */
package com.jalnenix.fcb.screens.common;

import com.jalnenix.fcb.model.DelegateTypedItem;

@SuppressWarnings("CheckReturnValue")
public class TagboardDataProvider extends PreloadedDataProvider<DelegateTypedItem> {
    private final String tagboardId;

    public TagboardDataProvider(String tagboardId, String cachedItemsBundleArg) {
        super(cachedItemsBundleArg);
        this.tagboardId = tagboardId;
    }
}
