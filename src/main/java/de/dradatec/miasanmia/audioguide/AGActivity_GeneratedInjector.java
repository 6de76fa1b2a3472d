/*
 * Entry point installed in the activity component. Hilt_AGActivity casts its component to this
 * interface and calls injectAGActivity to fill in an AGActivity's injected members.
 */
package de.dradatec.miasanmia.audioguide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AGActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGActivity_GeneratedInjector {
    void injectAGActivity(AGActivity path);
}
