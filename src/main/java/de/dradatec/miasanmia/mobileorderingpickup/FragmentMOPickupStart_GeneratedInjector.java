package de.dradatec.miasanmia.mobileorderingpickup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so FragmentMOPickupStart receives bindings visible to
 * that component.
 */
@OriginatingElement(
    topLevelClass = FragmentMOPickupStart.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentMOPickupStart_GeneratedInjector {
  void injectFragmentMOPickupStart(FragmentMOPickupStart fragmentMOPickupStart);
}
