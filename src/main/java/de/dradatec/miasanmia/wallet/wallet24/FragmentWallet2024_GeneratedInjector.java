package de.dradatec.miasanmia.wallet.wallet24;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so FragmentWallet2024 receives bindings visible to
 * that component.
 */
@OriginatingElement(
    topLevelClass = FragmentWallet2024.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentWallet2024_GeneratedInjector {
  void injectFragmentWallet2024(FragmentWallet2024 fragmentWallet2024);
}
