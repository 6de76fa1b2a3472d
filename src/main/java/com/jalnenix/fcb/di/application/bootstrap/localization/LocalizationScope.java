/*
 * Dagger scope annotation; bindings marked with it are shared once per LocalizationComponent
 * instance.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization;

import javax.inject.Scope;

@Scope
public @interface LocalizationScope
{
}
