package de.dradatec.miasanmia.wallet.wallet24;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so FragmentWalletSync receives bindings visible to
 * that component.
 */
@OriginatingElement(
    topLevelClass = FragmentWalletSync.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentWalletSync_GeneratedInjector {
  void injectFragmentWalletSync(FragmentWalletSync fragmentWalletSync);
}
