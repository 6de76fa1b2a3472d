package com.jalnenix.fcb.di.application.bootstrap;

import javax.inject.Scope;

/**
 * The scope annotation.
 */
@Scope
public @interface BootstrapConfiguredScope {
}
