package com.torsano.domain.entities.theme.builders

/**
 * Marks the theme builders, so a nested block cannot reach the setters of an outer builder.
 */
@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class UiThemeDsl
