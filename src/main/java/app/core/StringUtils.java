package app.core;

/**
 * Provides null-safe utility methods for checking string emptiness.
 */
public final class StringUtils {
    public static boolean isNotBlank(String value) {
        // Null and whitespace-only strings both count as blank.
        return (value != null) && !value.trim().isEmpty();
    }

    public static boolean isBlank(String value) {
        return (value == null) || value.trim().isEmpty();
    }
}
