/*
 * Declares a documented javax.inject qualifier, kept at runtime, that tells apart bindings of one
 * type.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface AccountWebPresenter {
}
