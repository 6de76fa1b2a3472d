/*
 * Immutable value holding a measurement's scale, precision, mode, numeric value and optional
 * label, with value-based equality and hashing. The constructor passes each mandatory argument to
 * al.a with its name before storing it, while value and label are stored as given.
 */
package com.pspdfkit.annotations.measurements;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.internal.al;

import j$.util.Objects;

/**
 * MeasurementInfo is a data class that holds useful information about a measurement.
 */
public class MeasurementInfo {

    // Mandatory Information
    @NonNull public final Scale scale;
    @NonNull public final FloatPrecision precision;
    @NonNull public final MeasurementMode measurementMode;

    // Optional Information
    public final float value;
    @Nullable public final String label;

    public MeasurementInfo(@NonNull Scale scale, @NonNull FloatPrecision precision, @NonNull MeasurementMode measurementMode, float value, @Nullable String label) {
        al.a(scale, "scale");
        al.a(precision, "precision");
        al.a(measurementMode, "mode");
        this.scale = scale;
        this.precision = precision;
        this.measurementMode = measurementMode;
        this.value = value;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MeasurementInfo)) {
            return false;
        }

        if (this == o) {
            return true;
        }
        MeasurementInfo that = (MeasurementInfo) o;
        // Float.compare treats NaN as equal to itself and 0.0f and -0.0f as different, unlike ==.
        if (Float.compare(that.value, value) != 0) {
            return false;
        }
        if (!scale.equals(that.scale)) {
            return false;
        }
        // Precision and mode are compared by reference, not with equals.
        if (precision != that.precision) {
            return false;
        }
        if (measurementMode != that.measurementMode) {
            return false;
        }
        // Objects.equals lets two null labels match.
        return Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * result + hash, so the first step gives 527 plus the
        // scale's hash.
        int result = 17;
        result = 31 * result + scale.hashCode();
        result = 31 * result + precision.hashCode();
        result = 31 * result + measurementMode.hashCode();
        result = 31 * result + (label != null ? label.hashCode() : 0);
        // 0.0f and -0.0f both hash to 0 because -0.0f == 0.f holds, while floatToIntBits gives
        // every NaN the same bits, which agrees with Float.compare.
        result = 31 * result + (value != 0.f ? Float.floatToIntBits(value) : 0);
        return result;
    }
}
