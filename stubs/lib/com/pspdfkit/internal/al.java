// Stands in for a class of the PDF SDK (not served by any registry) that its copy in src/main/java/com/pspdfkit uses.
package com.pspdfkit.internal;

/** The argument checks of the SDK's public classes. */
public final class al {
    private al() {
    }

    public static void a(Object argument, String name) {
        if (argument == null) {
            throw new NullPointerException("Argument '" + name + "' may not be null.");
        }
    }
}
