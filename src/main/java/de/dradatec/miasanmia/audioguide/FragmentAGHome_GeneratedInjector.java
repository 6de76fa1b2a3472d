/*
 * Entry point installed in the fragment component, through which Hilt injects the members of a
 * FragmentAGHome instance by calling injectFragmentAGHome.
 */
package de.dradatec.miasanmia.audioguide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentAGHome.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentAGHome_GeneratedInjector {
    void injectFragmentAGHome(FragmentAGHome path);
}
