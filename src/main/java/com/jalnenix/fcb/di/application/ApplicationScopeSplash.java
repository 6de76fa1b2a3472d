/*
 * Dagger scope marker; bindings carrying it live as long as their component.
 */
package com.jalnenix.fcb.di.application;

import javax.inject.Scope;

@Scope
public @interface ApplicationScopeSplash {
}
