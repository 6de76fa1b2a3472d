/*
 * Lets an item expose a cache key and a SaveStateDataProvider that can be attached, replaced or
 * cleared with null after creation.
 */
package com.jalnenix.fcb.model;

import androidx.annotation.Nullable;

import com.jalnenix.common.provider.SaveStateDataProvider;

public interface DataProviderHolder {
    @Nullable
    String getCacheKey();

    @Nullable
    SaveStateDataProvider getDataProvider();

    void setDataProvider(@Nullable SaveStateDataProvider dataProvider);
}
