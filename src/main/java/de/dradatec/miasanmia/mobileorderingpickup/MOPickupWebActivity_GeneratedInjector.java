package de.dradatec.miasanmia.mobileorderingpickup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so MOPickupWebActivity receives bindings visible to that
 * component.
 */
@OriginatingElement(
    topLevelClass = MOPickupWebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MOPickupWebActivity_GeneratedInjector {
  void injectMOPickupWebActivity(MOPickupWebActivity mOPickupWebActivity);
}
