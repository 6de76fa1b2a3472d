// Stands in for a class of the PDF SDK (not served by any registry) that its copy in src/main/java/com/pspdfkit uses.
package com.pspdfkit.annotations.measurements;

/** How many decimals a measurement shows. */
public enum FloatPrecision {
    WHOLE,
    ONE_DP,
    TWO_DP,
    THREE_DP,
    FOUR_DP
}
