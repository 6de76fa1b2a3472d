/*
 * Declares the single call through which a component injects a FragmentWalletTutorial03.
 */
package de.dradatec.miasanmia.wallet;

public interface FragmentWalletTutorial03_GeneratedInjector {
  void injectFragmentWalletTutorial03(FragmentWalletTutorial03 fragmentWalletTutorial03);
}
