/*
 * Extends annotation configuration with a non-null default float precision, plus a builder type
 * that inherits the base builder without adding methods. @Keep keeps both through code shrinking.
 */
package com.pspdfkit.annotations.configuration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.pspdfkit.annotations.measurements.FloatPrecision;

@Keep
public interface AnnotationPrecisionConfiguration extends AnnotationConfiguration {

    @NonNull
    FloatPrecision getDefaultPrecision();

    @Keep
    interface Builder<T> extends AnnotationConfiguration.Builder<T> { }
}
