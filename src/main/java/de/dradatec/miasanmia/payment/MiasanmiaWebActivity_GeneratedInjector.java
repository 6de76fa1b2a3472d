/*
 * Entry point installed in the activity component, so that component implements it;
 * Hilt_MiasanmiaWebActivity.inject() casts the component to this type to fill
 * MiasanmiaWebActivity's fields.
 */
package de.dradatec.miasanmia.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MiasanmiaWebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MiasanmiaWebActivity_GeneratedInjector {
  void injectMiasanmiaWebActivity(MiasanmiaWebActivity miasanmiaWebActivity);
}
