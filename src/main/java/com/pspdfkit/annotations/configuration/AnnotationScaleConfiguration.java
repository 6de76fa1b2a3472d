/*
 * Adds a non-null default Scale getter to annotation configuration, with a builder interface that
 * inherits the base builder unchanged.
 */
package com.pspdfkit.annotations.configuration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.pspdfkit.annotations.measurements.Scale;

@Keep
public interface AnnotationScaleConfiguration extends AnnotationConfiguration {

    @NonNull
    Scale getDefaultScale();

    @Keep
    interface Builder<T> extends AnnotationConfiguration.Builder<T> { }
}
