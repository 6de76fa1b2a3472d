package com.jalnenix.fcb.di.application.network;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * <p>
 * Indicates that the annotated component is for network logging step
 * </p>
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Logging {
}
