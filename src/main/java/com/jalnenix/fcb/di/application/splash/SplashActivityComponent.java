/*
 * Dagger subcomponent under the splash scope that fills the injectable members of the splash
 * activity passed to inject.
 */
package com.jalnenix.fcb.di.application.splash;

import com.jalnenix.fcb.di.application.ApplicationScopeSplash;
import com.jalnenix.fcb.screens.splash.FlavorSplashActivity;

import dagger.Subcomponent;

@ApplicationScopeSplash
@Subcomponent
public interface SplashActivityComponent {
	void inject(FlavorSplashActivity activity);
}
