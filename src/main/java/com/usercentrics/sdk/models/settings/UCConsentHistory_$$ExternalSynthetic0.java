/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.usercentrics.sdk.models.settings;

public class UCConsentHistory_$$ExternalSynthetic0 {
}
