/*
 * Enumerates five social platforms as plain constants, separate from SocialMediaPlatform.
 */
package de.dradatec.miasanmia.tools

enum class UcSocialMediaPlatform {
    Facebook,
    Giphy,
    Instagram,
    X,
    YouTube
}
