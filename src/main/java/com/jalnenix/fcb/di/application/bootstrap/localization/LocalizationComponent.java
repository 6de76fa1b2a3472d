/*
 * Dagger subcomponent in LocalizationScope that exposes the Localization and builds a
 * FlavorActivityComponent from a MenuModule the caller supplies; it declares no modules of its
 * own.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.di.application.bootstrap.localization.activity.MenuModule;
import com.jalnenix.fcb.localization.activity.FlavorActivityComponent;

import dagger.Subcomponent;

@LocalizationScope
@Subcomponent(modules = {})
public interface LocalizationComponent
{
    Localization getLocalization();

    FlavorActivityComponent createActivityComponent(@NonNull MenuModule menuModule);
}
