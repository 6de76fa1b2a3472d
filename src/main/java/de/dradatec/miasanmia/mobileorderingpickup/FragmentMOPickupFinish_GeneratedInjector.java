package de.dradatec.miasanmia.mobileorderingpickup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so FragmentMOPickupFinish receives bindings visible to
 * that component.
 */
@OriginatingElement(
    topLevelClass = FragmentMOPickupFinish.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentMOPickupFinish_GeneratedInjector {
  void injectFragmentMOPickupFinish(FragmentMOPickupFinish fragmentMOPickupFinish);
}
