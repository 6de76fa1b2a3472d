/*
 * Marker annotation retained at runtime and included in Javadoc; it declares no members.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ArticleDetailsSidebarDataProvider {
}
