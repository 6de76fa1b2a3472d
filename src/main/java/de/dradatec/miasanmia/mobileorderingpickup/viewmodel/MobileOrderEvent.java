package de.dradatec.miasanmia.mobileorderingpickup.viewmodel;

import de.dradatec.miasanmia.wallet.viewmodel.Event;

/**
 * A pickup order's answer or error, handed out once.
 */
public class MobileOrderEvent<T> extends Event<T> {
  public MobileOrderEvent(T content) {
    super(content);
  }
}
