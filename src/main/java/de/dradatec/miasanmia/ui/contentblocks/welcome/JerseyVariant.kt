/*
 * Two jersey variants, the plain default one and a personalized one.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

enum class JerseyVariant {
    Default, Personalized
}
