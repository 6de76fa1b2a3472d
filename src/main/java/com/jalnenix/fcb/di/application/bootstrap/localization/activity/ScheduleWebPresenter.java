/*
 * Dagger qualifier with runtime retention and no members, so it only tells apart bindings of one
 * type.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ScheduleWebPresenter {
}
