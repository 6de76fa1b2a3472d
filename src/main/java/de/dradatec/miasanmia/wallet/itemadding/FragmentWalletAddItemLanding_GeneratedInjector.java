/*
 * Entry point installed in the fragment component, so that component implements it;
 * injectFragmentWalletAddItemLanding fills the fields of the FragmentWalletAddItemLanding passed
 * in.
 */
package de.dradatec.miasanmia.wallet.itemadding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentWalletAddItemLanding.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentWalletAddItemLanding_GeneratedInjector {
  void injectFragmentWalletAddItemLanding(FragmentWalletAddItemLanding fragmentWalletAddItemLanding);
}
