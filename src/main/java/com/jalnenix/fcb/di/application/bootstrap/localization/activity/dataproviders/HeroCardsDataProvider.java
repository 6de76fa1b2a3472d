package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Annotated {@link com.jalnenix.common.provider.RequestingDataProvider} implementation for the hero carousel
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface HeroCardsDataProvider {
}
