// Stands in for a class of the PDF SDK (not served by any registry) that its copy in src/main/java/com/pspdfkit uses.
package com.pspdfkit.annotations.configuration;

/** The defaults an annotation tool starts with. */
public interface AnnotationConfiguration {
    interface Builder<T> {
        T build();
    }
}
