/*
 * Declares an empty public class that holds no state and does nothing.
 */
package com.usercentrics.sdk.models.common;

public class UserSessionDataConsent_$$ExternalSynthetic0 {
}
