/*
 * Qualifier retained at runtime that separates one binding from others of the same type at the
 * injection point.
 */
package com.jalnenix.fcb.di.application.auth;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface AccountOnboardingPresenter {
}
