package de.dradatec.miasanmia.payment.viewmodel;

import de.dradatec.miasanmia.wallet.viewmodel.Event;

/**
 * A stored credit card's creation result, handed out once.
 */
public class CCCreateEvent<T> extends Event<T> {
  public CCCreateEvent(T content) {
    super(content);
  }
}
