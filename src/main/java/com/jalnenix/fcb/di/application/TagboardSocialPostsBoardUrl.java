/*
 * Runtime-retained injection qualifier that marks this binding apart from others of the same type.
 */
package com.jalnenix.fcb.di.application;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TagboardSocialPostsBoardUrl {
}
