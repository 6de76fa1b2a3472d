/*
 * Injection qualifier, retained at runtime, that separates this HTTP client binding from others of
 * the same type.
 */
package com.jalnenix.fcb.api;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DahoamHttpClient
{
}
