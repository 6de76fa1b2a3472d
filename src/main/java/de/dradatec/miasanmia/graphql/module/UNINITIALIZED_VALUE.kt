/*
 * An identity-compared marker for an empty cache, so null can be cached.
 */
package de.dradatec.miasanmia.graphql.module

internal object UNINITIALIZED_VALUE
