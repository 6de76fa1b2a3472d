package de.dradatec.miasanmia.payment.viewmodel;

import de.dradatec.miasanmia.wallet.viewmodel.Event;

/**
 * The payment provider's configuration or error, handed out once.
 */
public class AdyenConfigEvent<T> extends Event<T> {
  public AdyenConfigEvent(T content) {
    super(content);
  }
}
