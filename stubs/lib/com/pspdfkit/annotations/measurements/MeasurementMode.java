// Stands in for a class of the PDF SDK (not served by any registry) that its copy in src/main/java/com/pspdfkit uses.
package com.pspdfkit.annotations.measurements;

/** What a measurement annotation measures. */
public enum MeasurementMode {
    DISTANCE,
    PERIMETER,
    AREA,
    UNKNOWN
}
