/*
 * Sets the wallet transition state's target to true, so transitions that observe this state
 * animate toward it.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.animation.core.MutableTransitionState

class ShowWalletAnimationEffect(
  private val walletAnimationState: MutableTransitionState<Boolean>
) {
  operator fun invoke() {
    walletAnimationState.targetState = true
  }
}
