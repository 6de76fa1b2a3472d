/*
 * Gives the field-less app subscriber value semantics: equals accepts any
 * AppNotificationSubscriber, toString lists no fields, and hashCode is always 1.
 */
package com.jalnenix.fcb.notifications.subscriptions;

abstract class $AutoValue_AppNotificationSubscriber extends AppNotificationSubscriber {

  $AutoValue_AppNotificationSubscriber() {
  }

  @Override
  public String toString() {
    return "AppNotificationSubscriber{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppNotificationSubscriber) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
