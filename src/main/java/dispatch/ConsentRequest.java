/*
 * Mutable consent action shared by ConsentManager, which sets it, and identity uploads.
 */
package dispatch;

public final class ConsentRequest {

    public String action = "setConsent";

}
