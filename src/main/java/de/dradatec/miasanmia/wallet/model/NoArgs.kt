package de.dradatec.miasanmia.wallet.model

/**
 * Marks the models that JSON readers create without calling their constructor.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class NoArgs
