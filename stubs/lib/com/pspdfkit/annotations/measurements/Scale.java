// Stands in for a class of the PDF SDK (not served by any registry) that its copy in src/main/java/com/pspdfkit uses.
package com.pspdfkit.annotations.measurements;

import java.util.Objects;

/** The ratio between a length on the page and the length it stands for, with their units. */
public class Scale {
    public final float valueDocument;
    public final String unitDocument;
    public final float valueReal;
    public final String unitReal;

    public Scale(float valueDocument, String unitDocument, float valueReal, String unitReal) {
        this.valueDocument = valueDocument;
        this.unitDocument = unitDocument;
        this.valueReal = valueReal;
        this.unitReal = unitReal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Scale)) return false;
        Scale that = (Scale) o;
        return Float.compare(valueDocument, that.valueDocument) == 0 && Float.compare(valueReal, that.valueReal) == 0
                && Objects.equals(unitDocument, that.unitDocument) && Objects.equals(unitReal, that.unitReal);
    }

    @Override
    public int hashCode() {
        return Objects.hash(valueDocument, unitDocument, valueReal, unitReal);
    }
}
