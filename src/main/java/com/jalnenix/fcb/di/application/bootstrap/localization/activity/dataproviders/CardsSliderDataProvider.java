package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * See {@link com.jalnenix.fcb.screens.common.PreloadedDataProvider}
 * Annotated {@link com.jalnenix.common.provider.RequestingDataProvider} implementation for the cards slider
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CardsSliderDataProvider {

    /**
     * Key passed to the PreloadedDataProvider for this qualifier. The matches slider uses a
     * different key.
     */
    String CACHED_ITEMS_BUNDLE_ARG = "CARDS_SLIDER_DATA_PROVIDER_ARG";

}
