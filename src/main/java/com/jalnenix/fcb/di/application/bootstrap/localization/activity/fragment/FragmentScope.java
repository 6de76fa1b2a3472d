package com.jalnenix.fcb.di.application.bootstrap.localization.activity.fragment;

import javax.inject.Scope;

/**
 * Scope for fragment injection.
 */
@Scope
public @interface FragmentScope {
}
