package de.dradatec.miasanmia.payment.viewmodel;

import de.dradatec.miasanmia.wallet.viewmodel.Event;

/**
 * The payment provider's confirmation or error, handed out once.
 */
public class AdyenConfirmEvent<T> extends Event<T> {
  public AdyenConfirmEvent(T content) {
    super(content);
  }
}
