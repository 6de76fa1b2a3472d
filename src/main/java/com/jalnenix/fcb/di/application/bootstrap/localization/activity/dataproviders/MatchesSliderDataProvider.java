/*
 * Dagger qualifier for the matches slider provider, also carrying the key that DataProviderModule
 * passes to its PreloadedDataProvider.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * See {@link com.jalnenix.fcb.screens.common.PreloadedDataProvider}
 * Annotated {@link com.jalnenix.common.provider.RequestingDataProvider} implementation for the matches slider
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MatchesSliderDataProvider {

    /**
     * Differs from the cards slider key, so the two slider bindings are built with separate keys.
     */
    String CACHED_ITEMS_BUNDLE_ARG = "MATCHES_SLIDER_DATA_PROVIDER_ARG";

}
