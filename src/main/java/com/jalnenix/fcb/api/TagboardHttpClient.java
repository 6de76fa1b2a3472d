/*
 * Marker annotation with no members, kept at runtime and included in generated docs.
 */
package com.jalnenix.fcb.api;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TagboardHttpClient {
}
