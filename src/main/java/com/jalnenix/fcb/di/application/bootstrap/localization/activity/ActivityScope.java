/*
 * Custom javax.inject scope for bindings kept once per activity-level component.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
