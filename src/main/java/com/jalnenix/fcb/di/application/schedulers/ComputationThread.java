package com.jalnenix.fcb.di.application.schedulers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * <p>
 * Defines a form to indicate that this is a component definition
 * for computation scheduler
 * </p>
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ComputationThread {
}
