// Stands in for a class of the analytics SDK whose copy is in src/main/java (com/evsatec, app, dispatch, consent) and that the copy lacks (not served by any registry).
package exceptions;

/** Thrown when the SDK is used before it has a context and an API key. */
public class ConfigurationException extends RuntimeException {
    public ConfigurationException() {
        super("SDK is not configured");
    }

    public ConfigurationException(String message) {
        super(message);
    }
}
